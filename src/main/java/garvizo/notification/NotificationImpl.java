package garvizo.notification;

import java.util.Calendar;
import java.util.Properties;

/**
 * Is a JMX Notification, so it can be sent through JMX, while the topic fields are read through
 * this package's Notification interface.
 */
public class NotificationImpl
extends
	javax.management.Notification
implements
	Notification
{
	private final String m_topicID;
	private final String m_topicUID;
	private final String m_topicNamespace;
	private final String m_topicNamespaceUID;
	private final String m_context;
	private final Properties m_properties;

	private static final long serialVersionUID = -3572496759252450770L;


	protected NotificationImpl(
		String topicID,
		String topicUID,
		String topicNamespace,
		String topicNamespaceUID,
		String context,
		Properties properties,
		String type)
	{
		// Every instance gets a fresh Object as its source and the sequence number 1, so neither
		// one tells notifications apart. The timestamp is the current time in milliseconds.
		super(
			type,
			new Object(),
			1L,
			Calendar.getInstance().getTime().getTime());

		m_topicID = topicID;
		m_topicUID = topicUID;
		m_topicNamespace = topicNamespace;
		m_topicNamespaceUID = topicNamespaceUID;
		m_context = context;
		// Stored as passed without copying, so later changes the caller makes to these Properties
		// show through getProperty.
		m_properties = properties;
	}


	/**
	 * @return Returns the topic ID.
	 */
	public String getTopicID()
	{
		return this.m_topicID;
	}


	/**
	 * @return Returns the topic UID.
	 */
	public String getTopicUID()
	{
		return this.m_topicUID;
	}


	/**
	 * @return Returns the topic namespace.
	 */
	public String getTopicNamespace()
	{
		return this.m_topicNamespace;
	}


	/**
	 * @return Returns the topic namespace UID.
	 */
	public String getTopicNamespaceUID()
	{
		return this.m_topicNamespaceUID;
	}


	/**
	 * @return Returns some context information.
	 */
	public String getContext()
	{
		return this.m_context;
	}


	/**
	 * @param name Name of the property.
	 * @return Returns the property's value.
	 */
	public String getProperty(
		String name)
	{
		// A null Properties object yields null for every name, the same as an absent key.
		if (null != this.m_properties)
		{
			return this.m_properties.getProperty(name);
		}
		else
		{
			return null;
		}
	}
}

/*
 * Holds a notification's correspondence fields on top of the source details kept by
 * NotificationImpl. The constructor hands the source fields and the notification type to the
 * superclass and stores the rest itself. Each getter returns its stored value unchanged, and the
 * fields are private with no setters, so they stay fixed after construction.
 */
package garvizo.notification.correspondence;

import java.util.Properties;

import garvizo.notification.NotificationImpl;

public class CorrespondenceNotificationImpl extends NotificationImpl implements CorrespondenceNotification
{
	private String m_resourceID;
	private String m_documentTypeID;
	private int m_version;
	private int m_state;
	private String m_name;
	private String m_description;
	/**
	 * Set from the constructor's type parameter and returned by getType, separately from the
	 * notificationType given to the superclass.
	 */
	private String m_typeID;
	private String m_externalID;
	private boolean m_adhocEnabled;
	private String m_templateName;
	
	/**
	 * Package-private, so only classes in this package, such as the published and unpublished
	 * subclasses, can create instances. The caller chooses notificationType, and it goes only to
	 * the superclass.
	 */
	CorrespondenceNotificationImpl(String sourceName, 
		String sourceVersion, 
		String sourceHost,
		String sourceUser,
		String sourceLocation,
		Properties properties,
		String notificationType,
		String resourceID, 
		String documentTypeID, 
		int version, 
		int state,
		String name,
		String description,
		String type,
		String externalID,
		boolean adhocEnabled,
		String templateName)
	{
		super(
			sourceName, 
			sourceVersion, 
			sourceHost, 
			sourceUser, 
			sourceLocation, 
			properties, 
			notificationType);
			
		m_resourceID = resourceID;
		m_typeID = type;
		m_version = version;
		m_state = state;
		m_name = name;
		m_description = description;
		m_documentTypeID = documentTypeID;
		m_externalID = externalID;
		m_adhocEnabled = adhocEnabled;
		m_templateName = templateName;
	}	

	public String getID()
	{
		return m_resourceID;
	}

	public String getType()
	{
		return m_typeID;
	}
	
	public int getVersion()
	{
		return m_version;
	}

	public int getState()
	{
		return m_state;
	}
	
	public String getName()
	{
		return m_name;
	}
		
	public String getDescription()
	{
		return m_description;
	}

	public String getDocumentTypeID()
	{
		return m_documentTypeID;
	}

	public String getExternalID()
	{
		return m_externalID;
	}

	public boolean getAdhocEnabled() 
	{
		return m_adhocEnabled;
	}
	
	public String getTemplateName()
	{
		return m_templateName;
	}
	
	private static final long serialVersionUID = 788748040636377657L;

}

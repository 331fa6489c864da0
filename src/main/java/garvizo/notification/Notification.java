package garvizo.notification;

/**
 * Read-only accessors for a notification's topic identity, its context and its named string
 * properties.
 */
public interface Notification
{
	/**
	 * @return Returns the topic ID.
	 */
	public String getTopicID();


	/**
	 * @return Returns the topic UID.
	 */
	public String getTopicUID();


	/**
	 * @return Returns the topic namespace.
	 */
	public String getTopicNamespace();


	/**
	 * @return Returns the topic namespace UID.
	 */
	public String getTopicNamespaceUID();


	/**
	 * @return Returns some context information.
	 */
	public String getContext();


	/**
	 * @param name Name of the property.
	 * @return Returns the property's value.
	 */
	public String getProperty(String name);
}

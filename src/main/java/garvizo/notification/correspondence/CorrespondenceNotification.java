/*
 * Read-only view of the resource that a correspondence notification describes, which adds its
 * identifying, versioning and template details to the base Notification.
 */
package garvizo.notification.correspondence;

import garvizo.notification.Notification;

public interface CorrespondenceNotification extends Notification
{
	public String getID();
	public String getType();
	public int getVersion();
	public int getState();	
	public String getName();
	public String getDescription();
	public String getDocumentTypeID();
	public String getExternalID();
	public boolean getAdhocEnabled();
	public String getTemplateName();
}

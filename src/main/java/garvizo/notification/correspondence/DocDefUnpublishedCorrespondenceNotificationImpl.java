/*
 * Builds a correspondence notification about an unpublished document definition. The constructor
 * takes every correspondence field except the notification type and always passes
 * DOCDEFUNPUBLISHED_CORRESPONDENCE_NOTIFICATION in its place, so callers cannot choose another
 * type. All stored values and getters come from CorrespondenceNotificationImpl.
 */
package garvizo.notification.correspondence;

import java.util.Properties;

public class DocDefUnpublishedCorrespondenceNotificationImpl extends CorrespondenceNotificationImpl implements DocDefUnpublishedCorrespondenceNotification
{
	DocDefUnpublishedCorrespondenceNotificationImpl(String sourceName, 
			String sourceVersion, 
			String sourceHost,
			String sourceUser,
			String sourceLocation,
			Properties properties,
			String resourceID, 
			String documentTypeID,
			int version, 
			int state,
			String name,
			String description,
			String typeID,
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
			DOCDEFUNPUBLISHED_CORRESPONDENCE_NOTIFICATION,			
			resourceID,
			documentTypeID,
			version,
			state,
			name,
			description,
			typeID,
			externalID,
			adhocEnabled,
			templateName);
	}

	private static final long serialVersionUID = -9109357985589964153L;
}

/*
 * Marks correspondence notifications about an unpublished document definition and names their
 * notification type string.
 */
package garvizo.notification.correspondence;

public interface DocDefUnpublishedCorrespondenceNotification extends CorrespondenceNotification
{
	public final static String DOCDEFUNPUBLISHED_CORRESPONDENCE_NOTIFICATION = "garvizo.notification.correspondence.docdefunpublished";
}

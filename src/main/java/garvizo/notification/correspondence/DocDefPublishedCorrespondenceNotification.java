/*
 * Marks correspondence notifications about a published document definition and names their
 * notification type string.
 */
package garvizo.notification.correspondence;

public interface DocDefPublishedCorrespondenceNotification extends CorrespondenceNotification
{
	public final static String DOCDEFPUBLISHED_CORRESPONDENCE_NOTIFICATION = "garvizo.notification.correspondence.docdefpublished";
}

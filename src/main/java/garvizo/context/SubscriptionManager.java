/*
 * Publishes a JMX Notification on a named topic and starts distributed subscription.
 */
package garvizo.context;

import javax.management.Notification;

public interface SubscriptionManager {

	public void publishDistributed(final String topic, final Notification dataToPublish);

	public void subscribeDistributed();
}

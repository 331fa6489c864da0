/*
 * Declares a profiler event notification that carries a thread ID plus timestamp and clock-tick
 * strings, and names its notification type string.
 */
package garvizo.notification.profiler;

import garvizo.notification.Notification;

/**
 * Notification for the thread profiler
 */
public interface ProfilerEventNotification extends Notification
{
	public final static String PROFILER_EVENT_NOTIFICATION = "garvizo.notification.profiler.profilerevent";

	public long getThreadID();

	public String getTimestamp();

	public String getClockTicks();
}

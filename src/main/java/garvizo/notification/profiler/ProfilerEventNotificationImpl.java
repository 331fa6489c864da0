package garvizo.notification.profiler;

import java.util.Properties;

import garvizo.notification.NotificationImpl;

/**
 * Implementation class for a profiler event notification.
 * @see ProfilerEventNotification
 */
public class ProfilerEventNotificationImpl extends NotificationImpl implements ProfilerEventNotification
{
	private long m_threadID;
	/**
	 * Timestamp and clock ticks are stored as the given strings, unparsed and unchecked, so null
	 * or malformed text is returned unchanged by the getters.
	 */
	private String m_timestamp;
	private String m_clockTicks;
	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1725616959940312252L;
	
	/**
	 * Construct a ProfilerEventNotificationImpl with parameters
	 * @param id the notification id
	 * @param group the notification group id
	 * @param origin the notification's origin
	 * @param title the notification title
	 * @param message the notification message or contents
	 * @param appData the notification application data
	 * @param threadID the profiled thread id
	 * @param timestamp the event timestamp as string
	 * @param clockTicks the clock ticks as string
	 */
	ProfilerEventNotificationImpl(String id, String group,
		String origin, String title, String message, Properties appData, 
		long threadID, String timestamp, String clockTicks)
	{
		// Every profiler event passes PROFILER_EVENT_NOTIFICATION as the last base-constructor
		// argument, whatever the caller supplies.
		super(id, group,origin,title,message,appData,PROFILER_EVENT_NOTIFICATION);
		m_threadID = threadID;
		m_timestamp = timestamp;
		m_clockTicks = clockTicks;
	}

	/* (non-Javadoc)
	 * @see garvizo.notification.profiler.ProfilerEventNotification#getThreadID()
	 */
	public long getThreadID()
	{
		return m_threadID;
	}
	/* (non-Javadoc)
	 * @see garvizo.notification.profiler.ProfilerEventNotification#getTimestamp()
	 */
	public String getTimestamp()
	{
		return m_timestamp;
	}
	/* (non-Javadoc)
	 * @see garvizo.notification.profiler.ProfilerEventNotification#getClockTicks()
	 */
	public String getClockTicks()
	{
		return m_clockTicks;
	}
}

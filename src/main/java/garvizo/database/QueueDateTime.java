/*
 * Holds a nullable java.sql.Timestamp and converts it to and from separate date and time fields,
 * with year 0 meaning no value. Both directions use the default time zone and a zero-based month,
 * so set and getQueueDateTime number the fields alike.
 */
package garvizo.database;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class QueueDateTime {

	protected Timestamp m_ts = null;
	
	protected Calendar m_calendar = null;
	
	public QueueDateTime() {
	}
	
	public void set( Timestamp ts ) {
		m_ts = ts;
	}
	
	public void set( int year, byte month, byte day, byte hour, byte min, byte sec, int nanos ) {
		if( year == 0 )
		{
			m_ts = null;
		}
		else
		{
			Calendar cal = new GregorianCalendar( year, month, day, hour, min, sec );

			m_ts = new Timestamp( cal.getTimeInMillis() );

			// Replaces the fractional second, which the calendar left at zero milliseconds.
			m_ts.setNanos( nanos );
		}
	}
	
	/**
	 * values needs at least seven slots; when no timestamp is held, it is left untouched and false
	 * is returned.
	 */
	public boolean getQueueDateTime( int[] values )
	{
		if( m_ts == null )
		{
			return false;
		}
		else
		{
			Calendar cal = new GregorianCalendar();
			cal.setTimeInMillis( m_ts.getTime() );
			
			values[0] = cal.get( Calendar.YEAR );
			values[1] = cal.get( Calendar.MONTH ); 
			values[2] = cal.get( Calendar.DAY_OF_MONTH );
			values[3] = cal.get( Calendar.HOUR_OF_DAY ); 
			values[4] = cal.get( Calendar.MINUTE ); 
			values[5] = cal.get( Calendar.SECOND );
			values[6] = m_ts.getNanos();
			
			return true;
		}
		
	}

	public Timestamp getTimestamp(){
		return m_ts;
	}
}

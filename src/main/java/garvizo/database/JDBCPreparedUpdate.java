/*
 * Runs a parameterized statement that returns no rows. open prepares it, the setters always bind
 * parameters, and execute or executeUpdate runs it, so the record methods do nothing or return
 * false. reset clears parameters for another run, and close releases the statement.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JDBCPreparedUpdate implements IFieldSetter, IJDBCCommand {

	/**
	 * Set by open and nulled by close. Every method except close and the record methods uses it
	 * unchecked, so open must come first.
	 */
	PreparedStatement m_statement = null;

	/****** IJDBCCommand *********/
	public void open( IJDBCConnection connection, String command ) throws SQLException{
		m_statement = connection.getConnection().prepareStatement( command );
	}

	public void reset() throws SQLException{
		m_statement.clearParameters();
	}

	public void execute() throws SQLException{
		// Uses execute rather than executeQuery, so any kind of SQL runs and any result it
		// produces is ignored.
		m_statement.execute();
	}

	public void executeUpdate() throws SQLException{
		m_statement.executeUpdate();
	}

	/**
	 * Nulls the field even if closing throws, and the exception still propagates; a second call
	 * does nothing.
	 */
	public void close()throws SQLException{
		if( m_statement != null )
		{
			try
			{
				m_statement.close();
			}
			finally
			{
				m_statement = null;
			}
		}
	}

	// We don't return records for an update statement
   	public boolean nextRecord( ) throws SQLException{
   		// We return false
   		return false;
   	}

	public boolean lastRecord( ) throws SQLException{
   		// We return false
   		return false;
   	}

	public void dropRecord( ) throws SQLException{
    	// Do nothing
   	}

	public void updateRecord( ) throws SQLException{
    	// Do nothing
   	}

	/*** IFieldSetter ******/
	public void setBYTE(int index, byte value) throws SQLException{
		m_statement.setByte( index, value );
	}

	public void setWORD(int index, short value)throws SQLException{
		m_statement.setShort( index, value );
	}

	public void setDWORD(int index, int value)throws SQLException{
		m_statement.setInt( index, value );
	}

	public void setLLONG( int index, long value )throws SQLException {
		m_statement.setLong( index, value );
	}

	public void setQueueDateTime( int index, QueueDateTime time ) throws SQLException {
		m_statement.setTimestamp( index, time.getTimestamp() );
	}

	public void setString( int index, String value )throws SQLException {
		m_statement.setString( index, value );
	}

	/**
	 * length is narrowed to int; lengths above Integer.MAX_VALUE wrap.
	 */
	public void setInputStream( int index, InputStream stream, long length )throws SQLException {
		m_statement.setBinaryStream( index, stream, (int)length );
	}
}

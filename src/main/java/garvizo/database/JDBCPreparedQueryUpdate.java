/*
 * Runs a parameterized query whose ResultSet is updatable, so rows read with the getters can be
 * changed in place. Parameters are bound with the setters before execute. After execute the same
 * setters change columns of the current row, which updateRecord writes back, and dropRecord
 * deletes that row. The statement and the result set live in fields shared by every method; reset
 * clears them for another run with new parameters, and close releases them.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JDBCPreparedQueryUpdate implements IFieldSetter, IFieldGetter, IJDBCCommand {

	/**
	 * Assigned by open and nulled by close. reset, both execute methods and the setters, when they
	 * bind parameters, dereference it unchecked.
	 */
	PreparedStatement m_statement = null;
	/**
	 * Non-null from execute until reset or close; setters test it to choose between updating the
	 * row and binding a parameter. Example: setString(1, value) before execute binds parameter 1,
	 * and after execute it changes column 1 of the current row.
	 */
	ResultSet m_resultSet = null;

	/****** IJDBCCommand *********/
	public void open( IJDBCConnection connection, String command ) throws SQLException{
		// Scrollable, so lastRecord can move to the last row.
		m_statement = connection.getConnection().prepareStatement( command, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
	}

	/**
	 * Clearing parameters runs first. The result set is closed and nulled in finally blocks even
	 * if that throws, so the next setters bind parameters again.
	 */
	public void reset() throws SQLException{
        try
        {
            m_statement.clearParameters();
        }
        finally
        {
            try
            {
                if( m_resultSet != null )
                {
                    m_resultSet.close();
                }
            }
            finally
            {
                m_resultSet = null;
            }
        }
	}

	public void execute() throws SQLException{
		// Requests one row per driver fetch.
		m_statement.setFetchSize( 1 );
		// Any earlier result set is replaced without being closed, so call reset first when
		// running again.
		m_resultSet = m_statement.executeQuery();
	}

	/**
	 * Does not touch m_resultSet, so setters keep binding parameters when no query ran before.
	 */
	public void executeUpdate() throws SQLException{
		m_statement.executeUpdate();
	}

	/**
	 * Returns false without a result set; otherwise it moves one row forward and reports whether a
	 * row is there.
	 */
	public boolean nextRecord() throws SQLException{
		boolean ret = false;
		if( m_resultSet != null )
		{
			ret = m_resultSet.next();
		}
		return ret;
	}

	/**
	 * Moves to the final row; returns false on an empty result or when no query has run.
	 */
	public boolean lastRecord() throws SQLException{
		boolean ret = false;

		if( m_resultSet != null )
		{
			ret = m_resultSet.last();
		}

		return ret;
	}

	/**
	 * Deletes the current row through the result set; does nothing before execute.
	 */
	public void dropRecord() throws SQLException{

		if( m_resultSet != null )
		{
			System.out.println( "Before calling deleteRow:" +m_resultSet );
			m_resultSet.deleteRow();
			System.out.println( "deleteRow called" );
		}
	}

	/**
	 * Sends the column changes made by setters on this row to the database; moving the cursor
	 * before this call discards them.
	 */
	public void updateRecord() throws SQLException{
		if( m_resultSet != null )
		{
			m_resultSet.updateRow();
		}
	}

	/**
	 * Closes the result set before the statement and attempts both. Both fields are always nulled,
	 * and the first failure is thrown once both attempts are over.
	 */
	public void close() throws SQLException{
        SQLException exception = null;
        if( m_resultSet != null )
        {
            try
            {
                m_resultSet.close();
            }
            catch( SQLException sqlException )
            {
                exception = sqlException;
            }
            finally
            {
                m_resultSet = null;
            }
        }

        if( m_statement != null )
        {
            try
            {
                m_statement.close();
            }
            catch( SQLException sqlException )
            {
                if( exception == null )
                {
                    exception = sqlException;
                }
            }
            finally
            {
                m_statement = null;
            }
        }
        if( exception != null )
        {
            throw exception;
        }
	}

	/*** IFieldSetter ******/
	public void setBYTE(int index, byte value) throws SQLException{
		if( m_resultSet != null )
			m_resultSet.updateByte( index, value );
		else
			m_statement.setByte( index, value );
	}

	public void setWORD(int index, short value) throws SQLException{
		if( m_resultSet != null )
			m_resultSet.updateShort( index, value );
		else
			m_statement.setShort( index, value );
	}

	public void setDWORD(int index, int value) throws SQLException{
		if( m_resultSet != null )
			m_resultSet.updateInt( index, value );
		else
			m_statement.setInt( index, value );
	}

	public void setLLONG( int index, long value )throws SQLException {
		if( m_resultSet != null )
			m_resultSet.updateLong( index, value );
		else
			m_statement.setLong( index, value );
	}

	public void setQueueDateTime( int index, QueueDateTime time ) throws SQLException {
		if( m_resultSet != null )
			m_resultSet.updateTimestamp( index, time.getTimestamp() );
		else
			m_statement.setTimestamp( index, time.getTimestamp() );
	}

	public void setString( int index, String value ) throws SQLException {
		if( m_resultSet != null )
			m_resultSet.updateString( index, value );
		else
			m_statement.setString( index, value );
	}


	/**
	 * length is narrowed to int for JDBC; lengths above Integer.MAX_VALUE wrap.
	 */
	public void setInputStream( int index, InputStream stream, long length ) throws SQLException {
		if( m_resultSet != null )
			m_resultSet.updateBinaryStream( index, stream, (int)length );
		else
			m_statement.setBinaryStream( index, stream, (int)length );
	}

	/*** IFieldGetter ***/
	public byte getBYTE(int index) throws SQLException{
		return m_resultSet.getByte( index );
	}

	public short getWORD(int index) throws SQLException{
		return m_resultSet.getShort( index );	
	}

	public int getDWORD(int index) throws SQLException{
		return m_resultSet.getInt( index );
	}

	public long getLLONG( int index ) throws SQLException {
		return m_resultSet.getLong( index );
	}

	/**
	 * A SQL NULL timestamp gives a QueueDateTime with a null timestamp rather than a null
	 * reference.
	 */
	public QueueDateTime getQueueDateTime( int index ) throws SQLException{
			QueueDateTime time = new QueueDateTime();

			time.set( m_resultSet.getTimestamp( index ) );

			return time;
	}

	public String getString( int index ) throws SQLException {
		return m_resultSet.getString( index );
	}

	public InputStream getInputStream( int index ) throws SQLException {
		return m_resultSet.getBinaryStream( index );
	}
}

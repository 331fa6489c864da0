/*
 * Runs a stored procedure call through one CallableStatement and, after execute, one updatable
 * scrollable ResultSet, both held in fields that every method shares. Setters bind call parameters
 * while no result set is open and update columns of the current row once execute has opened one.
 * Values set before execute therefore become parameters, and values set after it change the row
 * until updateRecord writes it back. Getters read the current row, and the getParam methods read
 * output parameters registered with registerOutputParams. reset allows reuse with new parameters,
 * and close releases both resources.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class JDBCCallableStatement implements IFieldSetter, IFieldGetter, IJDBCCommand, IJDBCOutParams {

	/**
	 * Set by open and nulled by close. reset, the execute methods, registerOutputParams, the
	 * setters and the getParam methods use it without a null check, so open must come first.
	 */
	CallableStatement m_statement = null;
	/**
	 * Non-null only from execute until the next reset or close; its presence decides whether
	 * setters bind parameters or update the row.
	 */
	ResultSet m_resultSet = null;
	int[] m_outputParams = null;

	public JDBCCallableStatement() {
	}

	/****** IJDBCCommand *********/
    public void open( IJDBCConnection connection, String command ) throws SQLException{
		// Updatable result set, so dropRecord and updateRecord can write rows back through the
		// cursor; scrollable, so lastRecord can move to the last row.
		m_statement = connection.getConnection().prepareCall( command, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
	}

	/**
	 * type is a java.sql.Types code. Register before execution so that the getParam methods can
	 * read the value at this index afterwards.
	 */
	public void registerOutputParams( int index, int type )throws SQLException {
		m_statement.registerOutParameter( index, type );
	} 

	/**
	 * Parameters are cleared first. The finally blocks close and drop the result set even if
	 * clearing fails, so later setters bind parameters again; if both steps throw, the close
	 * failure is the one that propagates.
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
        
		// Asks the driver for one row per fetch.
		m_statement.setFetchSize( 1 );

		// Replaces m_resultSet without closing an earlier one, so call reset between executions to
		// close the previous result set.
		m_resultSet = m_statement.executeQuery();
	}

	/**
	 * Leaves m_resultSet as it was, so after executeUpdate alone nextRecord returns false and
	 * setters keep binding parameters.
	 */
	public void executeUpdate() throws SQLException{
		m_statement.executeUpdate();
	}


	/**
	 * Returns false before any execute instead of throwing; otherwise it advances the cursor and
	 * returns false once past the last row.
	 */
	public boolean nextRecord() throws SQLException{

		boolean ret = false;

		if( m_resultSet != null )
		{
			ret = m_resultSet.next();
		}

		return ret;
	}
	
	public boolean lastRecord() throws SQLException{

		boolean ret = false;

		if( m_resultSet != null )
		{
			ret = m_resultSet.last();
		}

		return ret;
	}

	/**
	 * Deletes the row under the cursor from the result set and the database; does nothing without
	 * a result set.
	 */
	public void dropRecord() throws SQLException{

		if( m_resultSet != null )
		{
			System.out.println("Before calling deleteRow:"+m_resultSet);
			m_resultSet.deleteRow();
			System.out.println("deleteRow called");
		}
	}

	/**
	 * Writes the columns changed by the setters on this row back to the database; moving the
	 * cursor before this call discards those changes.
	 */
	public void updateRecord() throws SQLException{

		if( m_resultSet != null )
		{
			m_resultSet.updateRow();
		}
	}

	/**
	 * Closes the result set before the statement and attempts both even if the first fails. Both
	 * fields are nulled either way, and the first failure is rethrown once both attempts are over;
	 * a second call does nothing.
	 */
	public void close() throws SQLException{
        SQLException exception = null;

        // Close result set first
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

	/**
	 * time must not be null; its timestamp is passed on as it is.
	 */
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

	public void setWORD(int index, short value) throws SQLException{
		if( m_resultSet != null )
			m_resultSet.updateShort( index, value );
		else
			m_statement.setShort( index, value );
	}
	/**
	 * The long length is cast to int before reaching JDBC, so a length above Integer.MAX_VALUE
	 * wraps.
	 */
	public void setInputStream( int index, InputStream stream, long length ) throws SQLException {
		if( m_resultSet != null )
			m_resultSet.updateBinaryStream( index, stream, (int )length );
		else
			m_statement.setBinaryStream( index, stream, (int )length );
	}

	/*** IFieldGetter ***/
	public byte getBYTE(int index) throws SQLException{
		// Getters read the row under the cursor, so execute and a nextRecord or lastRecord that
		// returned true must come first.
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
	 * A SQL NULL column yields a QueueDateTime whose timestamp is null, not a null object.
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
	
	/**
	 * The getParam methods read output parameters from the statement; the index must have been
	 * registered with registerOutputParams before execution.
	 */
	public byte getParamBYTE(int index) throws SQLException{
		return m_statement.getByte(index);
	}
	
	public short getParamWORD(int index) throws SQLException{
		return m_statement.getShort(index);
	}

	public int getParamDWORD(int index) throws SQLException{
		return m_statement.getInt(index);
	}

	public long getParamLLONG(int index) throws SQLException{
		return m_statement.getLong(index);
	}

	public QueueDateTime getParamQueueDateTime(int index) throws SQLException{

			QueueDateTime time = new QueueDateTime();

			time.set( m_statement.getTimestamp( index ) );

			return time;	
	}

	public String getParamString(int index) throws SQLException{
		return m_statement.getString(index);
	}
}

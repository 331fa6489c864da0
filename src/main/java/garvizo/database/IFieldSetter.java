/*
 * Declares typed writes by index. The JDBC implementations send each one either to a statement
 * parameter or to a column of the current row, depending on whether a result set is open;
 * setInputStream also takes the stream's byte length.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.SQLException;

public interface IFieldSetter {
	public void setBYTE( int index, byte value )throws SQLException;
	public void setWORD( int index, short value )throws SQLException;
	public void setDWORD( int index, int value )throws SQLException;
	public void setLLONG( int index, long value )throws SQLException;
	public void setString( int index, String value )throws SQLException;
	public void setQueueDateTime( int index, QueueDateTime value )throws SQLException;
	public void setInputStream( int index, InputStream stream, long length )throws SQLException;
}

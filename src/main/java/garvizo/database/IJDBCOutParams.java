/*
 * Declares reading of a callable statement's output parameters: registerOutputParams gives each
 * index its SQL type before execution, then the typed getters read the values by the same index.
 */
package garvizo.database;

import java.sql.SQLException;

public interface IJDBCOutParams
{
	public void registerOutputParams( int index, int type )throws SQLException;
   	
	public byte getParamBYTE( int index ) throws SQLException;

	public int getParamDWORD( int index ) throws SQLException;
	
	public long getParamLLONG( int index ) throws SQLException;
	
	public QueueDateTime getParamQueueDateTime( int index ) throws SQLException;
	
	public String getParamString(int index) throws SQLException;
	
	public short getParamWORD( int index ) throws SQLException;	
}

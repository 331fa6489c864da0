/*
 * Declares the life cycle of a statement: open on a connection with SQL text, bind, execute or
 * executeUpdate, walk rows with nextRecord or lastRecord, change rows, reset for reuse, and close.
 */
package garvizo.database;

import java.sql.SQLException;

public interface IJDBCCommand {
    public void open( IJDBCConnection connection, String command )throws SQLException;
    public void reset()throws SQLException;
    public void execute()throws SQLException;
    public void executeUpdate()throws SQLException;
	public boolean nextRecord()throws SQLException;
	public boolean lastRecord()throws SQLException;
	public void dropRecord()throws SQLException;
	public void updateRecord()throws SQLException;
    public void close()throws SQLException;
}

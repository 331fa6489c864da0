/*
 * Declares a connection opened from a data source, password and Kerberos configuration, exposing
 * its JDBC Connection to commands, with commit, rollback and close.
 */
package garvizo.database;

import java.sql.Connection;
import java.sql.SQLException;

public interface IJDBCConnection {
    public void open( String dataSource, String password, String kerberosConfig ) throws SQLException;
    public Connection getConnection();
    public void commit() throws SQLException;
    public void rollback() throws SQLException;
    public void close() throws SQLException;
}

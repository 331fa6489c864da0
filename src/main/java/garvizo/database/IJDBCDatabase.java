/*
 * Declares loading of JDBC drivers named by the given library string.
 */
package garvizo.database;

public interface IJDBCDatabase {
    public void loadDrivers( String jdbcLibraries )throws ClassNotFoundException;
}

/*
 * Declares lookup of a JDBC Connection by data source name.
 */
package garvizo.database;

import java.sql.Connection;

public interface ConnectionProvider {
	public Connection getConnection(String dataSource);
};

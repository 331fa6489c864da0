package garvizo.database;

import com.ddtek.jdbc.extensions.ExtEmbeddedConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * A utility class to manage the creating db connections.
 * 
 *
 */
public class DriverManagerFacade {

	static {
		// Load the drivers
		// Loading a driver class lets it register with DriverManager. Each load has its own try
		// block, so an absent class does not keep the others from loading.
		try {
			Class.forName("com.garvizo.www.jdbc.sqlserver.SQLServerDriver");
		} catch (ClassNotFoundException e) {
		}
		try {
			Class.forName("com.garvizo.www.jdbc.oracle.OracleDriver");
		} catch (ClassNotFoundException e) {
		}
		try {
			Class.forName("com.garvizo.www.jdbc.db2.DB2Driver");
		} catch (ClassNotFoundException e) {
		}
	}

	/**
	 * Create a {@link Connection} object
	 * 
	 * @param driverURL
	 *            The JDBC URL of the database.
	 * @param props
	 *            A set of Tag and value pairs to be sent as arguments to the
	 *            driver.
	 * @return a {@link Connection} object to the given JDBC URL.
	 * @throws SQLException
	 *             If a database access error occurs.
	 */
	public static Connection getConnection(String driverURL, Properties props)
			throws SQLException {

		// Any registered driver that accepts the URL may supply this connection. Only DataDirect
		// connections need the unlock step below.
		Connection conn = DriverManager.getConnection(driverURL, props);

		// Access to DataDirect driver requires an unlock code.
		if (conn instanceof ExtEmbeddedConnection) {

			ExtEmbeddedConnection embeddedCon = (ExtEmbeddedConnection) conn;

			// If the unlock is refused, the caller gets SQLException instead of a connection.
			if (!embeddedCon.unlock("DRIVER_UNLOCK_CODE_PLACEHOLDER")) {
				throw new SQLException( 
						"Error occurred when unlocking DataDirect JDBC driver");
			}
		}

		return conn;
	}

	/**
	 * @return the login timeout of the {@link DriverManager}
	 */
	public static int getLoginTimeout() {

		return DriverManager.getLoginTimeout();
	}

	/**
	 * Sets the maximum time in seconds that the driver manager waits while
	 * attempting to connect to a database.
	 * 
	 * @param seconds
	 */
	public static void setLoginTimeout(int seconds) {

		// The timeout applies JVM-wide to every DriverManager connection, not only to those opened
		// here.
		DriverManager.setLoginTimeout(seconds);
	}

}

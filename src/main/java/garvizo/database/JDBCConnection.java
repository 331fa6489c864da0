package garvizo.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The connection the commands are opened on. The data source is the JDBC URL; auto-commit is off,
 * so commit and rollback decide what the commands change.
 */
public class JDBCConnection implements IJDBCConnection {

	Connection m_connection = null;

	/**
	 * The password goes to the driver as its "password" property. A non-empty kerberosConfig is
	 * taken as the Kerberos configuration file and handed on as the JVM's java.security.krb5.conf.
	 */
	public void open( String dataSource, String password, String kerberosConfig ) throws SQLException {
		Properties props = new Properties();
		if( password != null )
			props.setProperty( "password", password );
		if( kerberosConfig != null && kerberosConfig.length() != 0 )
			System.setProperty( "java.security.krb5.conf", kerberosConfig );
		m_connection = DriverManagerFacade.getConnection( dataSource, props );
		m_connection.setAutoCommit( false );
	}

	public Connection getConnection() {
		return m_connection;
	}

	public void commit() throws SQLException {
		m_connection.commit();
	}

	public void rollback() throws SQLException {
		m_connection.rollback();
	}

	/**
	 * The field is nulled even when close throws, so a second close does nothing.
	 */
	public void close() throws SQLException {
		if( m_connection != null )
		{
			try
			{
				m_connection.close();
			}
			finally
			{
				m_connection = null;
			}
		}
	}
}

/*
 * Gets JDBC connections through a native method bound to the stub's interface reference.
 * getConnection checks that reference, passes it with the data source name to
 * internalGetConnection, and turns a null result into NativeMethodException, so callers receive
 * either a connection or an exception.
 */
package garvizo.database;

import java.sql.Connection;

import garvizo.UID;
import garvizo.exception.NativeMethodException;
import garvizo.jni.context.NativeInterfaceStubImpl;

public class ConnectionProviderImpl extends NativeInterfaceStubImpl
		implements ConnectionProvider {

	public ConnectionProviderImpl(UID identifier) {
		super(identifier, CoreSecurityServiceInterfaceType);
	}

	/**
	 * @see garvizo.database.ConnectionProvider
	 */
	public Connection getConnection(String dataSource) {
		assert (0 != m_nativeInterfaceReference);

		// The assert runs only when assertions are enabled, so this check still rejects a zero
		// reference when they are off.
		if (0 == m_nativeInterfaceReference)
			throw new NullPointerException("0 == m_nativeInterfaceReference");

		final Connection connection=internalGetConnection(m_nativeInterfaceReference,
			dataSource);

		if(null==connection)
			throw new NativeMethodException("Null connection","internalGetConnection");

		return connection;

	}

	static {
		System.loadLibrary("javaframework");
	}

	protected native Connection internalGetConnection(
			long coreSecurityinterfaceReference, String dataSource);

	protected static final UID CoreSecurityServiceInterfaceType = new UID(
			new int[] { -1403452975, -366435510, -2123810907, 1989756381});

}

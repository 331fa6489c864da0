// Stand-in: the vendor JDBC driver's extension interface cannot be had here. It holds only the
// member that garvizo.database.DriverManagerFacade calls; no connection here implements it.
package com.ddtek.jdbc.extensions;

public interface ExtEmbeddedConnection
{
	boolean unlock(String key);
}

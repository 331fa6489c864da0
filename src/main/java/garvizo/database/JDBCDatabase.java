/*
 * Loads a class by name and keeps a new instance of it as the driver object; a missing class
 * propagates ClassNotFoundException.
 */
package garvizo.database;

public class JDBCDatabase implements IJDBCDatabase{
	Object m_driver;
	
	@Override
	public void loadDrivers(String driverName) throws ClassNotFoundException {
		try {
			m_driver = Class.forName(driverName).newInstance();
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		} 
	}

}

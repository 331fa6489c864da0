/*
 * Holds one value or several in an Object array, with slot 0 as the single value. Native code and
 * Java callers share the holder: the default constructor's one-slot array gives setValue a place
 * to write. getValues returns the array itself, not a copy, and the array constructor and
 * setValues keep the caller's array.
 */
package garvizo.jni.context;

import garvizo.context.DataValue;

public class DataValueImpl implements DataValue {
	//members
	protected Object[] m_values;
	
	//constructors
	public DataValueImpl() {
		// One null slot makes getValue return null, and makes getType throw NullPointerException
		// until a value is set.
		m_values = new Object[1];
	}
	
	public DataValueImpl(Object value) {
		assert (null !=  value);
		m_values = new Object[] {value};
	}
	
	public DataValueImpl(Object[] values) {
		assert (null !=  values);
		m_values = values;
	}

	//interface methods
	@Override
	public Class<?> getType(){
		assert (null != m_values);
		return m_values[0].getClass();
	}

	@Override
	public <T> T getValue(Class<T> type) {
		assert (null != type);
		assert (null != m_values[0]);
		return type.cast(m_values[0]);
	}
	
	@Override
	public Object getValue() {
		assert (null != m_values);
		return m_values[0];
	}
	
	@Override
	public Object[] getValues() {
		// Returns the internal array, so writes into it change this holder.
		return m_values;
	}

	public void setValue(Object value) {
		assert (null != value);
		m_values[0] = value;
	}
	
	public void setValues(Object[] values) {
		assert (null != values);
		m_values = values;
	}
}

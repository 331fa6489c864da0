package garvizo.context;

/**
 * A value, or a list of values, handed out by a context service.
 */
public interface DataValue {
	/**
	 * Returns the class of the (first) value.
	 */
	public Class<?> getType();

	/**
	 * Returns the (first) value as the given type.
	 */
	public <T> T getValue(Class<T> type);

	/**
	 * Returns the (first) value.
	 */
	public Object getValue();

	/**
	 * Returns all values.
	 */
	public Object[] getValues();
}

package garvizo.context;

/**
 * The java garvizo::context::Context representation provided as an input to 
 * the communication classes.
 *
 *
 */
public interface Context {
    /**
     * Returns an instance of the requested type {@code T}.
     * @param interfaceClass specifies the requested type
     */
    public <T> T getInterface(Class<T> interfaceClass);

    /**
     * Releases the interfaces acquired through this context.
     */
    public void dispose();
}

package garvizo.context;

/**
 * The service interface to the garvizo::config::Configuration interface.
 *
 *
 */
public interface Configuration {
    /**
     * Returns an instance of the requested type {@code T}.
     * @param interfaceClass specifies the requested type
     */
    public <T> T getInterface(Class<T> interfaceClass);
}

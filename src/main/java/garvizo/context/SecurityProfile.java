package garvizo.context;

import java.util.Properties;

/**
 * Defines the root profile interface in the Base product. This interface is used
 * to allow managing arbitrary profiles in the base. Actually,profiles of all
 * types (describing infos such as authentication, encryption, and SSL handling)
 * are identified by a common interface. Additional interfaces exist for
 * detailed access and property handling for specific types of profiles.
 *
 */
public interface SecurityProfile {
    /**
     * Returns a specified interface on the information repository.
     *
     * @param interfaceType specifies the requested inferce type from a set of
     * available inferce types. The enumeration type of the profile interfaces
     * is reproduced within the more detailed sub-interfaces.
     */
    public <T> T getInterface(Class<T> interfaceType);

    /**
     * Returns a property value. Additionally, a profile defines more specific
     * methods in detailed sub-classes. The name of the property is defined by
     * the sub-classes.
     *
     * @param propertyName is the name of the property to request information
     * for.
     * @return the property value is returned, of course, this value is type
     * safe. A property has exactly one value of a defined type.
     */
    public Object getProperty(String propertyName);

    /**
     * Returns a set of property values. Additionally, a profile defines more
     * specific methods in detailed sub-classes. The names of the properties are
     * defined by the sub-classes.
     *
     * @param propertyNames are the names of the properties to request
     * information for.
     *
     * @return the property values are returned, of course, this value is type
     * safe. A property has exactly one value of a defined type. Each will be
     * returned with the stored type. The position of the names array will equivalent
     * to the position in the values array.
     */
    public Object[] getProperties(String[] propertyNames);

    /**
     * Returns a map containing all properties, stored as string and typed value.
     *
     * @return the property set is returned. Each property will be returned with
     * the stored type.
     */
    public Properties getProperties();
}

package garvizo.connector;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class holds configuration values that are passed to a connector.
 */
public class StrsConfigVals implements Serializable
{
    private StrsServiceable   m_Service;


    /**
     * Default constructor of the StrsConfigVals class.
     **/
    public StrsConfigVals()
    {
        m_Values = new Hashtable();
        m_SystemValues = new Hashtable();
    }


    // Public routines to allow access to the data inside the config object.
    /**
     * Constructs a StrsConfigVals object and initializes it with the given
     * parameters.
     *
     * @param service                Identifies the service to which this object
     *                                belongs.
     * @param  systemValues         Initial set of system parameters and values.
     * @param  values                Initial set of parameters and values.
     *
     */
    public StrsConfigVals(
        StrsServiceable service,
        Hashtable       systemValues,
        Hashtable       values
    )
    {
        // The tables are kept by reference, so later changes by the caller show through here.
        m_Service = service;
        m_Values = values;
        m_SystemValues = systemValues;
    }

    /**
     * This routine clears all values in the config object.
     **/
    public void clear()
    {
        // Clears both the normal and the system values.
        m_Values.clear();
        m_SystemValues.clear();
    }

    /**
     * This routine returns the number of values in the config object.
     *
     * @return                The number of contained values.
     **/
    public int size()
    {
        // Counts only normal values; system values are not included.
        return m_Values.size();
    }

    /**
     * This routine allows to look-up the value for the given config name.
     *
     * @param configName    The name of the config property.
     *
     * @return    Returns the value for the specified parameter or 'null' if
     *            not defined.
     **/
    public String getValue(String configName)
    {
        // Returns null for an unknown name; a value that is not a String throws
        // ClassCastException.
        return (String)m_Values.get(configName);
    }

    /**
     * This routine allows to set the value for a configuration property.
     *
     * @param configName    The name of the config property.
     * @param configValue    The value to set for the config property.
     *
     */
    public void setValue(String configName, String configValue)
    {
        // new String(null) throws, so null values are rejected; Hashtable also rejects null names.
        m_Values.put(configName, new String(configValue));
    }

    /**
     * This routine allows to look-up the system value for the given name.
     *
     * @param configName    The name of the system property.
     *
     * @return    Returns the value for the specified parameter or 'null' if
     *            not defined.
     **/
    public String getSystemValue(String configName)
    {
        return (String)m_SystemValues.get(configName);
    }

    /**
     * This routine allows to set the system value for a property.
     *
     * @param configName    The name of the system property.
     * @param configValue    The value to set for the config property.
     *
     */
    protected void setSystemValue(String configName, String configValue)
    {
        m_SystemValues.put(configName, new String(configValue));
    }

    /**
     * This routine returns a reference to the associated StrsService object.
     *
     * @return    A reference to the associated service. If the
     *            service had not yet been assigned, 'null' is returned.
     **/
    public StrsServiceable getStrsService()
    {
        return m_Service;
    }

    /**
     * This routine allows to set and change the reference to the service that is
     *    associated with this object.
     **/
    protected void setStrsService(StrsServiceable service)
    {
        m_Service = service;
    }

    /**
     * Returns the next config name, or 'null' when all names have been
     * returned. A non-zero startNew restarts the enumeration.
     **/
    protected String getNextValue(int startNew)
    {
        // The first call must pass a non-zero startNew; after null has been returned the
        // enumeration is reset to null, so the next call must also restart.
        if (startNew != 0)
            m_ValEnumeration = m_Values.keys();

        if (m_ValEnumeration.hasMoreElements())
            return (String)m_ValEnumeration.nextElement();
        else
            m_ValEnumeration = null;

        return null;
    }


    /**
     * Config name to String value for the connector's properties.
     */
    private Hashtable   m_Values;
    private Hashtable   m_SystemValues;
    private Enumeration m_ValEnumeration;
}

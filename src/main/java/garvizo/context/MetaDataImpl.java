package garvizo.context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The MetaDataImpl implements the interface
 * {@link garvizo.context.MetaData}.
 *
 *
 */
public class MetaDataImpl implements MetaData {
    /**
     * Default constructor.
     */
    public MetaDataImpl() {
        // The empty array is normalized by setValues to a single null value of type Object.
        setMetaData("", "", "", "", new Object[0]);
    }

    /**
     * Constructor.
     *
     * @param id - ID of the meta data.
     */
    public MetaDataImpl(String id) {
        // The single empty String makes getType return String.class.
        setMetaData(id, "", "", "", new Object[]{""});
    }

    /**
     * Complete constructor
     *
     * @param id - ID of the meta data.
     * @param context - Context the meta data belongs to.
     * @param group - The group the meta data is attached to.
     * @param name - The name of the meta data.
     */
    public MetaDataImpl(String id,
            String context,
            String group,
            String name) {
        setMetaData(id, context, group, name, new Object[]{""});
    }

    /**
     * Complete constructor
     *
     * @param id - ID of the meta data.
     * @param context - Context the meta data belongs to.
     * @param group - The group the meta data is attached to.
     * @param name - The name of the meta data.
     * @param values - The values of the meta data.
     */
    public MetaDataImpl(String id,
            String context,
            String group,
            String name,
            Object[] values) {
        setMetaData(id, context, group, name, values);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getID() {
        return m_id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContext() {
        return m_context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getGroup() {
        return m_group;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return m_name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getType() {
        return m_type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTypeName() {
        return m_type.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] getValues() {
        return m_values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setID(String id) {
        m_id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContext(String context) {
        m_context = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setGroup(String group) {
        m_group = group;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        m_name = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValues(Object[] values) {
        // A null array, an empty array and a null first element all become {null} with type
        // Object. As a result, m_values is never empty and getTypeName never sees a null m_type.
        if (null == values || 0 == values.length || null == values[0]) {
            m_values = new Object[1];
            m_values[0] = null;
            m_type = Object.class;
        } else {
            // The type check runs only with assertions enabled. Without it, mixed types are
            // stored, and m_type comes from the first element alone.
            assert (internalCheckValueTypes(values));
            // The caller's array is kept by reference, so later changes to it show through
            // getValues.
            m_values = values;
            m_type = values[0].getClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMetaData(String id,
            String context,
            String group,
            String name,
            Object[] values) {
        setID(id);
        setContext(context);
        setGroup(group);
        setName(name);
        setValues(values);
    }

    /**
     * Converts a date to an ISO 8601 date string in UTC.
     *
     * @param dateToConvert - date which should be converted to a UTC date string.
     * @return the converted date string.
     */
    public String adaptDateToISO8601UTCDateString(Date dateToConvert) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The pattern has no zone field, so "Z" is appended literally. Precision is whole seconds,
        // and milliseconds are dropped.
        return format.format(dateToConvert) + "Z";
    }

    /**
     * Converts an ISO 8601 date string in UTC to a date.
     * @param dateString - a string which contains the date which should be converted.
     * @return the converted date
     */
    public Date adaptISO8601UTCDateStringToDate(String dateString) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The trailing "Z" is removed because the pattern cannot parse it. A string without "Z" is
        // still read as UTC. A null dateString throws NullPointerException.
        if (dateString.endsWith("Z")) {
            dateString = dateString.substring(0, dateString.length() - 1);
        }
        return format.parse(dateString);
    }

    /**
     * Internal method to check m_types of values.
     *
     * @param values - values of the meta data.
     * @return true if all values have the same m_type, otherwise false.
     */
    protected boolean internalCheckValueTypes(Object[] values) {
        assert (null != values);

        // values[0] must be non-null, which setValues guarantees before it calls this method. A
        // null element later in the array throws NullPointerException at getClass.
        Class<?> type = values[0].getClass();

        assert (null != type);
        for (int i = 0; i < values.length; ++i) {
            if (type != values[i].getClass()) {
                return false;
            }
        }
        return true;
    }
    /**
     * The ID of the meta data and UNIQUE!
     */
    protected String m_id;
    /**
     * The context the meta data is attached to. CASE SENSITIVE!
     */
    protected String m_context;
    /**
     * The group the meta data is attached to. CASE SENSITIVE!
     */
    protected String m_group;
    /**
     * The name of the meta data. CASE INSENSITIVE!
     */
    protected String m_name;
    /**
     * The m_type of the meta data values.
     */
    protected Class<?> m_type;
    /**
     * The values of the meta data. All values must be of the same m_type!
     */
    protected Object[] m_values;
}

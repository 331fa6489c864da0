package garvizo.context;

/**
 * This interface defines all information needed to describe a resource's meta data.
 *
 *
 */
public interface MetaData {
    /**
     * Return the ID.
     *
     * @return the ID of the meta data.
     */
    public String getID();

    /**
     * Return the context.
     *
     * @return the context of the meta data.
     */
    public String getContext();

    /**
     * Return the group.
     *
     * @return the group of the meta data.
     */
    public String getGroup();

    /**
     * Return the name.
     *
     * @return the name of the meta data.
     */
    public String getName();

    /**
     * Return the type.
     *
     * @return the type of the meta data.
     */
    public Class<?> getType();

    /**
     * Return the type name.
     *
     * @return the type name of the meta data.
     */
    public String getTypeName();

    /**
     * Return the values of the meta data.
     *
     * @return the values of the meta data.
     */
    public Object[] getValues();

    /**
     * Set the ID.
     *
     * @param id - ID of the meta data.
     */
    public void setID(String id);

    /**
     * Set the context.
     *
     * @param context - context of the meta data.
     */
    public void setContext(String context);

    /**
     * Set the group.
     *
     * @param group - group of the meta data.
     */
    public void setGroup(String group);

    /**
     * Set the name.
     *
     * @param name - name of the meta data.
     */
    public void setName(String name);

    /**
     * Set the values.
     *
     * @param values - values of the meta data.
     */
    public void setValues(Object[] values);

    /**
     * Set the meta data.
     *
     * @param id - the ID of the meta data.
     * @param context - the context of the meta data.
     * @param group - the group of the meta data.
     * @param name - the name of the meta data.
     * @param values - the values of the meta data.
     */
    public void setMetaData(String id,
            String context,
            String group,
            String name,
            Object[] values);
}

package garvizo.context;

import java.util.Collection;

/**
 * This interface defines a collection of meta data.
 *
 *
 */
public interface MetaDataCollection {
    /**
     * Return meta data for an ID.
     *
     * @param id - ID of the meta data to return.
     * @return the meta data whith the given ID.
     */
    MetaData getMetaData(String id);

    /**
     * Return meta data for a context and name.
     *
     * @param context - context the meta data is attached to.
     * @param name - name of the meta data to return.
     * @return the meta data whith the given context and name.
     */
    MetaData getMetaData(String context,
            String name);

    /**
     * Return meta data.
     *
     * @return the meta data data.
     */
    Collection<MetaData> getMetaData();

    /**
     * Return meta data for a context.
     *
     * @param context - context of the meta data to return.
     * @return the meta data attached to the given context.
     */
    Collection<MetaData> getMetaDataByContext(String context);

    /**
     * Return meta data for a group.
     *
     * @param group - group of the meta data to return.
     * @return the meta data attached to the given group.
     */
    Collection<MetaData> getMetaDataByGroup(String group);

    /**
     * Return a meta data object collection with the meta data of the given ID's.
     *
     * @param id_list - ID's of the requested meta data.
     * @return the meta data with the given ID's.
     */
    Collection<MetaData> getMetaData(Collection<MetaData> id_list);

    /**
     * Set a value for the meta data with the given id.
     *
     * @param id - ID of the meta data which should be updated.
     * @param values - new values.
     */
    void setMetaData(String id,
            Object[] values);

    /**
     * Set all given metadata.
     *
     * @param metaData - all meta data with IDs and values which should be
     * updated, created or deleted.
     */
    void setMetaData(Collection<MetaData> metaData);
}

package garvizo.context;

/**
 * AuditlogServiceImpl turns these into native codes 1 to 5 with an explicit switch.
 */
public enum AuditLogOperation {
    /**
     * The create operation
     */
    create,
    /**
     * The update operation
     */
    update,
    /**
     * The delete operation
     */
    delete,
    /**
     * The read operation
     */
    read,
    /**
     * The failure
     */
    fail 

}

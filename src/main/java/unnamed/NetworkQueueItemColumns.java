package unnamed;

/**
 * Constants for columns in the network queue items table.
 */
interface NetworkQueueItemColumns {

    String idColumn = idColumnName();
    /**
     * Names match the keys NetworkQueueManager.saveItem puts into its ContentValues.
     */
    String[] columns = {
            idColumn, "handle", "item_creation_timestamp", "item_state", "item_data",
    };

    public static String idColumnName() {
        return "_id";
    }
}

/*
 * Event carrying a collection id, read when deleting a collection.
 */
package unnamed;

public abstract class CollectionIdRequest implements Event {
    public abstract String getCollectionId();
}

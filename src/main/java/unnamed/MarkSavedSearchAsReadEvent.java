/*
 * An abstract event carrying a saved-search id and the time it was viewed, implemented by
 * AutoValue_MarkSavedSearchAsReadEvent.
 */
package unnamed;

public abstract class MarkSavedSearchAsReadEvent implements Event {
   public abstract Timestamp2 viewTime();

   public abstract String savedSearchId();
}

/*
 * Stateless event. Any UpdateEvent counts as equal to it, and its hash is always 1.
 */
package unnamed;

final class PreviewUpdateEvent extends UpdateEvent {
   public PreviewUpdateEvent() {
   }

   public final boolean equals(Object o) {
      return o == this ? true : o instanceof UpdateEvent;
   }

   public final int hashCode() {
      return 1;
   }

   public final String toString() {
      return "PhotoSelectionChangedEvent{}";
   }
}

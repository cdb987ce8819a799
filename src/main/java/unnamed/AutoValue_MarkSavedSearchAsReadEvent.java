/*
 * Holds one immutable mark-as-read event: a saved-search id paired with a view time, both
 * required. The constructor rejects null for either value, so equals, hashCode and toString use
 * the fields without null checks, and the accessors return the stored references.
 */
package unnamed;

public final class AutoValue_MarkSavedSearchAsReadEvent extends MarkSavedSearchAsReadEvent {
   private final String savedSearchId;
   private final Timestamp2 viewTime;

   public AutoValue_MarkSavedSearchAsReadEvent(String savedSearchId, Timestamp2 viewTime) {
      if (savedSearchId == null) {
         throw new NullPointerException("Null savedSearchId");
      } else {
         this.savedSearchId = savedSearchId;
         if (viewTime == null) {
            throw new NullPointerException("Null viewTime");
         } else {
            this.viewTime = viewTime;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equality accepts any MarkSavedSearchAsReadEvent, not only this class, and compares both
      // values through the other object's accessors.
      boolean result = true;
      if (other == this) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof MarkSavedSearchAsReadEvent) {
            MarkSavedSearchAsReadEvent event = (MarkSavedSearchAsReadEvent)other;
            if (this.savedSearchId.equals(event.savedSearchId()) && this.viewTime.equals(event.viewTime())) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         if (!matches) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hashes are mixed as (idHash ^ 1000003) * 1000003 ^ viewTimeHash, so the id hash is
      // spread by the constant before the time hash is folded in.
      int idHash = this.savedSearchId.hashCode() ^ 1000003;
      Timestamp2 viewTime = this.viewTime;
      int viewTimeHash;
      // A mutable view time is hashed on every call. An immutable one caches its hash in
      // memoizedHashCode, where zero means not yet computed, so a real hash of zero is recomputed
      // each time.
      if (viewTime.isMutable()) {
         viewTimeHash = viewTime.computeHashCode();
      } else {
         if (viewTime.memoizedHashCode == 0) {
            viewTime.memoizedHashCode = viewTime.computeHashCode();
         }

         viewTimeHash = viewTime.memoizedHashCode;
      }

      return idHash * 1000003 ^ viewTimeHash;
   }

   @Override
   public final String toString() {
      String id = this.savedSearchId;
      String time = this.viewTime.toString();
      // The initial capacity is both value lengths plus 68 for the fixed text, so the builder
      // normally does not need to grow.
      StringBuilder builder = new StringBuilder(String.valueOf(id).length() + 68 + time.length());
      builder.append("MarkSavedSearchAsReadEvent{savedSearchId=");
      builder.append(id);
      builder.append(", viewTime=");
      builder.append(time);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final Timestamp2 viewTime() {
      return this.viewTime;
   }

   @Override
   public final String savedSearchId() {
      return this.savedSearchId;
   }
}

/*
 * Event wrapping an optional Throwable. Equality and hashing go by that error, and a null error is
 * allowed.
 */
package unnamed;

final class ErrorEvent extends PreviewEvent {
   private final Throwable error;

   public final boolean equals(Object o) {
      // Compares with any PreviewEvent through getError. Two null errors count as equal.
      return o == this ? true : (!(o instanceof PreviewEvent) ? false : (this.error == null ? ((PreviewEvent)o).getError() == null : this.error.equals(((PreviewEvent)o).getError())));
   }

   public final int hashCode() {
      Throwable error = this.error;
      // A null error contributes 0, so the hash is then exactly 1000003.
      return (error == null ? 0 : error.hashCode()) ^ 1000003;
   }

   public final String toString() {
      return "LinkPreviewEvent{error=" + this.error + "}";
   }

   public ErrorEvent(Throwable error) {
      this.error = error;
   }

   @Override
   public final Throwable getError() {
      return this.error;
   }
}

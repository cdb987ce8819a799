/*
 * Checked failure type that FallbackSource catches; the protected constructors restrict creation
 * to subclasses and this package.
 */
package unnamed;

public class SyncException extends Exception {
   protected SyncException() {
   }

   protected SyncException(Throwable cause) {
      super(cause);
   }
}

/*
 * Checked exception thrown when an auth service reply reports failure, with an optional message
 * and cause.
 */
package unnamed;

public
class AuthException extends Exception {
   public AuthException() {
   }

   public AuthException(final String s) {
      super(s);
   }

   public AuthException(final String s, final Throwable t) {
      super(s, t);
   }
}

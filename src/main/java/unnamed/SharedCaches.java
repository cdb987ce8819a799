/*
 * Holds one NumberedToken, created with the argument 16 and shared through a static field.
 */
package unnamed;

public final class SharedCaches {
    public static final NumberedToken cache = new NumberedToken(16);
}

package unnamed;

/** Tells whether a value passes a test. */
public interface Matcher {
    boolean matches(Object value);
}

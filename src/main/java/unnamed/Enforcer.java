package unnamed;

/**
 * A check that runs before bytes are wrapped without a copy; it throws when that is not allowed.
 */
public interface Enforcer {
    void enforce();
}

package unnamed;

/**
 * Injection hook for a tag row, with a single method.
 */
public interface TagRowInjectable
{
    void injectRow();
}

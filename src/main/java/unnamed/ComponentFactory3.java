/*
 * Builds a TimeFormatter from a given provider.
 */
package unnamed;

public interface ComponentFactory3 {
    TimeFormatter create(Provider2 fmt);
}

/*
 * Declares a single refresh3 operation for implementers to provide.
 */
package unnamed;

public interface Refreshable2
{
    void refresh3();
}

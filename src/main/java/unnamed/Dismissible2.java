/*
 * Declares a single dismiss2 operation for implementers to provide.
 */
package unnamed;

public interface Dismissible2
{
    void dismiss2();
}

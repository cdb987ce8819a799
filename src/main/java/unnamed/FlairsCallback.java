/*
 * Callback contract of two no-argument, no-result hooks: refresh and reset.
 */
package unnamed;

public interface FlairsCallback {
    void refresh();

    void reset();
}

/*
 * A single-method callback interface whose implementers receive an onRefresh2 call with no
 * arguments.
 */
package unnamed;

public interface PollRefreshListener2 {
    void onRefresh2();
}

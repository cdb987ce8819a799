/*
 * Callback with a single refresh hook that takes no arguments and returns nothing.
 */
package unnamed;

public interface SquareInviteLinkListener {
    void onRefresh();
}

// Stand-in for the lift listener of Material's AppBarLayout (Material components, not fetched):
// told when the bar's look (its fill or elevation) changes.
package unnamed;

public interface OffsetListener {
    void onUpdate();
}

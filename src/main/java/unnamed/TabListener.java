package unnamed;

/** Told which tab of a HeaderTabBar was picked, by the tab's id. */
public interface TabListener {
    void onTabSelected(int tabId);
}

package unnamed;

/**
 * A component that gives the state of its screen's tabs.
 */
public interface TabStateOwner {
  TabState getTabState();

  TabState provideTabState();
}

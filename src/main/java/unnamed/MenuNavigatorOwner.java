package unnamed;

/**
 * A component that gives its screen's menu navigator.
 */
public interface MenuNavigatorOwner {
  MenuNavigator getMenuNavigator();
}

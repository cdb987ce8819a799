package unnamed;

/**
 * A component that gives its screen's navigator.
 */
public interface NavigatorOwner {
  SocialNavigator getNavigator();

  SocialNavigator provideNavigator();
}

package unnamed;

/** The navigator that a screen's component gives (see NavigatorOwner); no caller asks it for more yet. */
public interface SocialNavigator {
}

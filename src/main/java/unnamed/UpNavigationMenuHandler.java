package unnamed;

/** Handles the up navigation in the options menu, added by UpNavigationModule. */
public final class UpNavigationMenuHandler implements OptionsMenuHandler {
}

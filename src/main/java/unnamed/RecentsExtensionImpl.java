package unnamed;

/** The recents extension of the navigation, bound by NavigationRecentsModule. */
public final class RecentsExtensionImpl implements RecentsExtension {
}

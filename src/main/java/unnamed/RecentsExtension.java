package unnamed;

/** An extension of the navigation's recents list; NavigationRecentsModule adds one. */
public interface RecentsExtension {
}

package unnamed;

/** Has the registry that its parts save their state to and get it back from. */
public interface SavedStateRegistryOwner {
  SavedStateRegistry getSavedStateRegistry();
}

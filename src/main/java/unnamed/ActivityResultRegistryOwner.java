package unnamed;

/** Has the registry that maps its activity results to the keys that asked for them. */
public interface ActivityResultRegistryOwner {
  ResultRegistry getActivityResultRegistry();
}

package unnamed;

/** An account component's entry to its page loader. */
public interface LoaderEntryPoint {
  PageLoader getLoaderFactory();
}

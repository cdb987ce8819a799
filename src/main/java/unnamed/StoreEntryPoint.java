package unnamed;

/** An account component's entry to its posting entry point. */
public interface StoreEntryPoint {
  PostingEntryPoint getEntryPoint();
}

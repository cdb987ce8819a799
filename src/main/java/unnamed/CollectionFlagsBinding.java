package unnamed;

/** The binding of the collection feature's flags. */
public final class CollectionFlagsBinding extends FeatureFlagsBinding {
  public CollectionFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

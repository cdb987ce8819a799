package unnamed;

/** Reads the square feature's flags from the account's flag store. */
public final class SquareFlagsFactory extends FeatureFlagsFactory {
  public SquareFlagsFactory(Provider2 flagStore) {
    super(flagStore, "square");
  }
}

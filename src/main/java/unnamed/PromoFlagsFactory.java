package unnamed;

/** Reads the promo feature's flags from the account's flag store. */
public final class PromoFlagsFactory extends FeatureFlagsFactory {
  public PromoFlagsFactory(Provider2 flagStore) {
    super(flagStore, "promo");
  }
}

package unnamed;

/** The binding of the promo feature's flags. */
public final class PromoFlagsBinding extends FeatureFlagsBinding {
  public PromoFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

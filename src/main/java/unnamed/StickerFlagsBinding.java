package unnamed;

/** The binding of the sticker feature's flags. */
public final class StickerFlagsBinding extends FeatureFlagsBinding {
  public StickerFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

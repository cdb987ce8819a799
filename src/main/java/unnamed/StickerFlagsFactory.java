package unnamed;

/** Reads the sticker feature's flags from the account's flag store. */
public final class StickerFlagsFactory extends FeatureFlagsFactory {
  public StickerFlagsFactory(Provider2 flagStore) {
    super(flagStore, "sticker");
  }
}

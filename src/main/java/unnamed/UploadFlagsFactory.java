package unnamed;

/** Reads the upload feature's flags from the account's flag store. */
public final class UploadFlagsFactory extends FeatureFlagsFactory {
  public UploadFlagsFactory(Provider2 flagStore) {
    super(flagStore, "upload");
  }
}

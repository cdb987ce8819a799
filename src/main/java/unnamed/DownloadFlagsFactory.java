package unnamed;

/** Reads the download feature's flags from the account's flag store. */
public final class DownloadFlagsFactory extends FeatureFlagsFactory {
  public DownloadFlagsFactory(Provider2 flagStore) {
    super(flagStore, "download");
  }
}

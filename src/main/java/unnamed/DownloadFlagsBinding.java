package unnamed;

/** The binding of the download feature's flags. */
public final class DownloadFlagsBinding extends FeatureFlagsBinding {
  public DownloadFlagsBinding(Provider2 factory) {
    super(factory);
  }
}

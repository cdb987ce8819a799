package unnamed;

/**
 * The content providers of the on-device test services that a test run writes its files through:
 * files kept for the runner's own use (coverage) and the test's output files. The authority
 * strings are the ones the test services publish (androidx.test.services:storage).
 */
public enum ProviderAuthority {
  INTERNAL_USE_ONLY("androidx.test.services.storage._internal_use_files"),
  OUTPUT("androidx.test.services.storage.outputfiles");

  public final String authority;

  ProviderAuthority(String authority) {
    this.authority = authority;
  }
}

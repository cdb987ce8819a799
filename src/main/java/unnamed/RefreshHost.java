package unnamed;

/** A screen whose content the user can pull to refresh: it tells whether it is loading. */
public interface RefreshHost {
  boolean isLoading();

  /** The user pulled the content down to refresh it. */
  void onRefresh();
}

package unnamed;

/**
 * Told of a fragment's pause, resume and hide, so that what it started while shown can end.
 */
public interface FragmentCallbacks {
  void onFragmentPaused();

  void onFragmentResumed();

  void onFragmentHiddenChanged(boolean hidden);
}

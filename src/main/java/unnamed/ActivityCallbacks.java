package unnamed;

/**
 * The peer of an activity: the object that holds the activity's logic, made for it by the
 * component graph, and told how the activity's account stands. Without an account, a peer that
 * has nothing of its own to do hands the case to ActivityUtil.runCleanup.
 */
public interface ActivityCallbacks {
  void onAccountLoading();

  void onAccountError();

  void onNoAccount();

  void onAccountChanged(FragmentRequest request);
}

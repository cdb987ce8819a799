package unnamed;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import java.util.List;

/**
 * Asks the user for permissions on behalf of an activity's mixins. A listener is registered
 * under a request id; a request under that id checks each permission first, tells the listener
 * at once where all are held, and else asks through a headless fragment of the activity, whose
 * result goes to the listener.
 */
public final class PermissionRequester {
  private static final String FRAGMENT_TAG = "unnamed.PermissionRequester";

  private final FragmentActivity activity;
  private final SparseArray<PermissionResultListener> listeners = new SparseArray<>();

  public PermissionRequester(FragmentActivity activity) {
    this.activity = activity;
  }

  /** Registers the listener told of the outcome of requests under the id. */
  public final void registerPermissionListener(int requestId, PermissionResultListener listener) {
    listeners.put(requestId, listener);
    RequestFragment fragment =
        (RequestFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    if (fragment != null) {
      fragment.requester = this;
    }
  }

  /** Asks for the permissions under the request id, unless the checker finds all held. */
  public final void requestPermissions(PermissionChecker checker, int requestId, List<String> permissions) {
    String[] names = permissions.toArray(new String[0]);
    int[] results = new int[names.length];
    boolean allGranted = true;
    for (int i = 0; i < names.length; i++) {
      results[i] = checker.checkPermission(activity, names[i]);
      allGranted &= results[i] == PackageManager.PERMISSION_GRANTED;
    }
    if (allGranted) {
      deliver(requestId, names, results);
      return;
    }
    requestFragment().requestPermissions(names, listeners.indexOfKey(requestId) >= 0
        ? listeners.indexOfKey(requestId) : listeners.size());
  }

  private void deliver(int requestId, String[] names, int[] results) {
    PermissionResultListener listener = listeners.get(requestId);
    if (listener != null) {
      listener.onPermissionResult(new PermissionResult(names, results));
    }
  }

  private RequestFragment requestFragment() {
    FragmentManager manager = activity.getSupportFragmentManager();
    RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }
    fragment.requester = this;
    return fragment;
  }

  /** The headless fragment that asks the system and hears its answer. */
  public static final class RequestFragment extends Fragment {
    PermissionRequester requester;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // The request code is the listener's index, as small request codes are asked for.
      if (requester != null && requestCode < requester.listeners.size()) {
        requester.deliver(requester.listeners.keyAt(requestCode), permissions, grantResults);
      }
    }
  }
}

package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The keys of an activity's result callers and the request codes bound to them, kept across a
 * restart: the keys that launched and wait for a result, and the results that came while no
 * caller listened.
 */
public class ResultRegistry {
  public final Map<Integer, String> rcToKey = new HashMap<>();
  public final Map<String, Integer> keyToRc = new HashMap<>();
  public ArrayList<String> launchedKeys = new ArrayList<>();
  public final Bundle pendingResults = new Bundle();
  /** The callers' callbacks by key, while their screens listen. */
  public final Map<String, CallbackHolder> keyToCallback = new HashMap<>();
  /** The results, already read, that came while no caller listened, by key. */
  public final Map<String, Object> parsedPendingResults = new HashMap<>();

  /** Ties key and requestCode to each other. */
  public final void bindRcKey(int requestCode, String key) {
    rcToKey.put(requestCode, key);
    keyToRc.put(key, requestCode);
  }

  /** The state that the activity's restore reads back, under the keys that it reads. */
  public final Bundle saveState() {
    Bundle state = new Bundle();
    state.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
    state.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRc.keySet()));
    state.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(launchedKeys));
    state.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(pendingResults));
    return state;
  }

  /**
   * Hands the result of the launch of requestCode to its caller's callback when one listens and
   * waits for it; else keeps it (its code and data) in pendingResults until a caller registers.
   * False when no caller is bound to requestCode.
   */
  public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
    String key = rcToKey.get(requestCode);
    if (key == null) {
      return false;
    }
    CallbackHolder holder = keyToCallback.get(key);
    if (holder != null && holder.callback != null && launchedKeys.contains(key)) {
      launchedKeys.remove(key);
      holder.callback.onActivityResult(data);
      return true;
    }
    parsedPendingResults.remove(key);
    Bundle result = new Bundle();
    result.putInt("resultCode", resultCode);
    result.putParcelable("data", data);
    pendingResults.putBundle(key, result);
    return true;
  }
}

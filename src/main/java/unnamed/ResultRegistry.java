package unnamed;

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
}

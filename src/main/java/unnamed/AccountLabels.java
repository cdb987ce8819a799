package unnamed;

import android.util.SparseArray;
import java.util.HashSet;
import java.util.Set;

/**
 * The labels of each account that the notifications screens are told of (LabelListener), kept for
 * the app's run.
 */
public final class AccountLabels implements LabelListener {
  private final SparseArray<Set<String>> labels = new SparseArray<>();

  @Override
  public synchronized void onLabelAdded(int accountId, String label) {
    Set<String> set = labels.get(accountId);
    if (set == null) {
      set = new HashSet<>();
      labels.put(accountId, set);
    }
    set.add(label);
  }

  @Override
  public synchronized void onLabelRemoved(int accountId, String label) {
    Set<String> set = labels.get(accountId);
    if (set != null) {
      set.remove(label);
    }
  }
}

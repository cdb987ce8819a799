package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/** A list item's actions, in order: each an id (a menu item id) and its label. */
public final class ActionMenu {
    private final List<Integer> ids = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    public void addAction(int id, String label) {
        ids.add(id);
        labels.add(label);
    }

    public int size() {
        return ids.size();
    }

    public int getId(int index) {
        return ids.get(index);
    }

    public String[] getLabels() {
        return labels.toArray(new String[0]);
    }

    /** Offers the actions to the accessibility services as the view's custom actions. */
    public void applyActions(AccessibilityNodeInfo info) {
        for (int i = 0; i < ids.size(); i++) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(ids.get(i), labels.get(i)));
        }
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A preference item that holds other items in order; what it holds shares its store and is
 * shown after it in its screen's list.
 */
public class ActionSheet extends ActionItem {
    public final List<ActionItem> items = new ArrayList<>();

    public ActionSheet(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final boolean addPreference(ActionItem item) {
        if (items.contains(item)) {
            return true;
        }
        items.add(item);
        if (item instanceof ActionSheet) {
            ((ActionSheet) item).setChangeObserver(changeObserver);
        } else {
            item.changeObserver = changeObserver;
        }
        if (store != null) {
            item.attachStore(store);
        }
        notifyChanged();
        return true;
    }

    public final boolean removePreference(ActionItem item) {
        boolean removed = items.remove(item);
        if (removed) {
            if (item instanceof ActionSheet) {
                ((ActionSheet) item).setChangeObserver(null);
            } else {
                item.changeObserver = null;
            }
            notifyChanged();
        }
        return removed;
    }

    /** Finds the item with the given key here or in the groups held here; null if none has it. */
    public final ActionItem findPreference(CharSequence key) {
        if (key == null) {
            return null;
        }
        if (key.toString().equals(this.key)) {
            return this;
        }
        for (ActionItem item : items) {
            if (key.toString().equals(item.key)) {
                return item;
            }
            if (item instanceof ActionSheet) {
                ActionItem found = ((ActionSheet) item).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void attachStore(PreferenceStore store) {
        super.attachStore(store);
        for (ActionItem item : items) {
            item.attachStore(store);
        }
    }

    /** Hands the observer on to the items held here, so a change in any of them is shown. */
    public final void setChangeObserver(Runnable observer) {
        changeObserver = observer;
        for (ActionItem item : items) {
            if (item instanceof ActionSheet) {
                ((ActionSheet) item).setChangeObserver(observer);
            } else {
                item.changeObserver = observer;
            }
        }
    }

    /** Adds the visible items to the list in the order they show: each group before its items. */
    public final void collectVisible(List<ActionItem> out) {
        for (ActionItem item : items) {
            if (!item.visible) {
                continue;
            }
            out.add(item);
            if (item instanceof ActionSheet) {
                ((ActionSheet) item).collectVisible(out);
            }
        }
    }

    @Override
    public void saveHierarchyState(Bundle container) {
        super.saveHierarchyState(container);
        for (ActionItem item : items) {
            item.saveHierarchyState(container);
        }
    }

    @Override
    public void restoreHierarchyState(Bundle container) {
        super.restoreHierarchyState(container);
        for (ActionItem item : items) {
            item.restoreHierarchyState(container);
        }
    }
}

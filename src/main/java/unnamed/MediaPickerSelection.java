/*
 * Tracks the picked media items and tells each registered CardListListener about every change. It
 * registers itself with the given registrar on construction, and saves and restores the list
 * through the instance-state bundle under one shared key.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaPickerSelection implements Attachable, ActivityResultListener2, SaveStateListener {
    private final ArrayList listeners;
    public ArrayList selected;
    public boolean replaceSelection;

    public MediaPickerSelection(ComponentRegistrar3 registry) {
        this.listeners = new ArrayList();
        this.selected = new ArrayList();
        registry.register(this);
    }

    public final void select(SelectedMedia item, Object extra) {
        // In replace mode the list holds at most one item; otherwise an equal item is removed
        // first, so selecting it again moves it to the end without creating a duplicate.
        if (this.replaceSelection) {
            this.selected.clear();
        } else {
            this.selected.remove(item);
        }
        this.selected.add(item);
        this.notifyListeners();
    }

    public final void addListener(CardListListener listener) {
        this.listeners.add(listener);
    }

    public final boolean isSelected(SelectedMedia item) {
        return this.selected.contains(item);
    }

    @Override
    public final void onCreate(Bundle outState) {
        if (outState == null) {
            return;
        }
        this.selected = outState.getParcelableArrayList("mediapicker_state_selected");
    }

    public final void notifyListeners() {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            CardListListener listener = (CardListListener) iterator.next();
            // Listeners receive the live list, not a copy, in the order they were added.
            listener.onSelectionChanged(this.selected);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("mediapicker_state_selected", this.selected);
    }
}

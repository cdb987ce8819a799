/*
 * Tracks two sets of card id strings, wrapper ids and selected ids, plus a set of selection
 * callbacks. onCreate creates the id sets empty or restores them from the bundle, and
 * onSaveInstanceState writes them back as string array lists. onCreate must run before
 * getSelectedCount, isSelected or clearSelection, since until then both sets are null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class Refresher implements Attachable, SaveStateListener, ActivityResultListener2 {
  public Set wrapperCardIds;

  public Set selectedCardIds;

  /**
   * Being a HashSet, adding the same callback twice keeps one entry.
   */
  public final Set selectionCallbacks = new HashSet();

  public final Activity activity;

  public Refresher(ComponentRegistrar3 componentRegistrar3, Activity activity) {
    this.activity = activity;
    componentRegistrar3.register(this);
  }

  public final int getSelectedCount() {
    return selectedCardIds.size();
  }

  public final void addSelectionListener(SelectionCallback selectionCallback) {
    selectionCallbacks.add(selectionCallback);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    if (bundle == null) {
      wrapperCardIds = new HashSet();
      selectedCardIds = new HashSet();
    } else {
      // A non-null bundle must hold both lists, as onSaveInstanceState writes them; a missing list
      // reaches new HashSet(null) and throws NullPointerException.
      wrapperCardIds = new HashSet(bundle.getStringArrayList("wrapper_card_ids"));
      selectedCardIds = new HashSet(bundle.getStringArrayList("selected_card_ids"));
    }
  }

  public final boolean isSelected(String str) {
    return selectedCardIds.contains(str);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    bundle.putStringArrayList("wrapper_card_ids", new ArrayList(wrapperCardIds));
    bundle.putStringArrayList("selected_card_ids", new ArrayList(selectedCardIds));
  }

  public final void clearSelection() {
    selectedCardIds.clear();
    wrapperCardIds.clear();
    // The event is sent after both sets are emptied, so anything reacting to it sees a count of
    // zero.
    Events.send(SelectionEvent.create(), activity);
  }

  public final void removeSelectionListener(SelectionCallback selectionCallback) {
    selectionCallbacks.remove(selectionCallback);
  }
}

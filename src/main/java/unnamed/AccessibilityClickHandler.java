package unnamed;

import android.app.AlertDialog;
import android.util.SparseArray;

/**
 * Takes a stream card's click while a spoken-feedback service is on (SquareHeroCard): instead of
 * opening what was touched, it lists the card's accessibility actions and performs the one picked.
 * Bound app-wide by StreamCardsModule.
 */
public final class AccessibilityClickHandler {

    public void showActions(final CardBaseView card) {
        final SparseArray actions = (SparseArray) card.buildActions().actions;
        if (actions.size() == 0) {
            return;
        }
        CharSequence[] labels = new CharSequence[actions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (CharSequence) ((RpcStatus) actions.valueAt(i)).payload;
        }
        new AlertDialog.Builder(card.getContext())
                .setItems(labels, (dialog, which) -> card.onMenuItemClicked(actions.keyAt(which)))
                .show();
    }
}

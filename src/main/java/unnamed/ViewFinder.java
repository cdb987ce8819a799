/*
 * Finds views for a dialog-hosting component, preferring the fallback host and otherwise searching
 * the owner's dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class ViewFinder extends ViewHost {
    final ViewHost fallback;
    final DialogFragmentHost owner;

    @Override
    public final View findViewById(final int id) {
        final ViewHost delegate = fallback;
        if (delegate.isViewAvailable()) {
            return delegate.findViewById(id);
        }
        final Dialog dialog = owner.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean isViewAvailable() {
        // Can report true through owner.resumed while owner.dialog is null, in which case
        // findViewById still returns null.
        return fallback.isViewAvailable() || owner.resumed;
    }

    public ViewFinder(final DialogFragmentHost owner, final ViewHost fallback) {
        this.owner = owner;
        this.fallback = fallback;
    }
}

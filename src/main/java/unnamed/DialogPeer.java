/*
 * Holds one object in context, and its type depends on the constructor used: a consent controller,
 * a timestamped stream id, a package manager, a plain context or a descriptor. Readers must cast
 * it back to the type their constructor stored.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

public final class DialogPeer {
    public final Object context;

    /**
     * Besides storing the controller, makes the fragment non-cancelable and tags the dialog with
     * the consent visual element.
     */
    public DialogPeer(SquareDialogFragment fragment, ConsentController consent, VisualElementsDialogMixin dialog) {
        context = consent;
        fragment.setCancelable(false);
        dialog.setDialogVisualElement(new ActionSpec(SquareLabels.CONSENT_DIALOG));
    }

    public DialogPeer(Clock clock) {
        // The context here is a stream id built from the fixed prefix and the wall-clock time.
        this.context = "suggested.tags.sharebox:" + clock.wallTimeMillis();
    }

    public DialogPeer(Context context, byte[] unused) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        this.context = packageManager;
    }

    public DialogPeer(Context context) {
        this.context = context;
    }

    public DialogPeer(Descriptor descriptor) {
        this.context = descriptor;
    }
}

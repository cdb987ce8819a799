/*
 * Keeps the disable-reshares and disable-comments flags across saved instance state. It registers
 * itself with the registrar on construction, restores both flags in onCreate and writes them in
 * onSaveInstanceState under the same keys. notifyListeners calls each ChangeListener in list
 * order.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ReshareCommentSettings
        implements Attachable, SaveStateListener, ActivityResultListener2 {

    public boolean disableReshares;
    public boolean disableComments;
    private final ArrayList listeners = new ArrayList();

    public ReshareCommentSettings(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }

    public final void notifyListeners() {
        for (ChangeListener listener : (ArrayList<ChangeListener>) listeners) {
            listener.onEvent();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null bundle leaves both flags unchanged, which is false on a fresh instance; a bundle
        // missing a key yields false for it.
        if (bundle != null) {
            disableReshares = bundle.getBoolean("disable_reshares");
            disableComments = bundle.getBoolean("disable_comments");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("disable_reshares", disableReshares);
        bundle.putBoolean("disable_comments", disableComments);
    }
}

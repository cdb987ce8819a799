package unnamed;

import android.content.Context;
import android.widget.CheckBox;

/**
 * The confirmation dialog with a check box that must be ticked before its OK button is enabled;
 * the key is what the confirmation is about (the id of the collexion to delete), sent up on OK.
 */
public final class CheckboxDialogPeer {
    public final String key;
    public final CheckboxDialogFragment dialogHost;
    public final ConsentController dialogBuilder;
    public final Context context;
    public CheckBox checkBox;

    public CheckboxDialogPeer(String key, CheckboxDialogFragment dialogHost, ConsentController dialogBuilder) {
        this.key = key;
        this.dialogHost = dialogHost;
        this.dialogBuilder = dialogBuilder;
        this.context = dialogHost.getContext();
    }
}

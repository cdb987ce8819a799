package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

/**
 * The dialog that an activation's out-of-box response shows instead of a sign-up screen (its
 * view's dialog): its header and text; closing it ends the screen.
 */
public final class ActivationErrorDialogs {
    private ActivationErrorDialogs() {}

    public static boolean shouldShow(Network.OutOfBoxResponse response) {
        return response != null && response.getView().hasDialog();
    }

    public static void show(Activity activity, Network.OutOfBoxResponse response) {
        Data.OutOfBoxDialog dialog = response.getView().getDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (dialog.hasHeader()) {
            builder.setTitle(dialog.getHeader());
        }
        if (dialog.hasText()) {
            builder.setMessage(dialog.getText());
        }
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(d -> activity.finish());
        builder.show();
    }
}

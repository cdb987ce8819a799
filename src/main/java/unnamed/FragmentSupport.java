package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/** Shows dialogs from a view, in the fragment activity that the view belongs to. */
public final class FragmentSupport {

    private FragmentSupport() {
    }

    /** Shows the dialog in the activity of the view's context; nothing when the view has none. */
    public static void showDialog(DialogFragment dialog, View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
    }
}

package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Where an ErrorHandler shows an error (the second role of the name ErrorInfo, which is also a
 * proto): the screen's context, and the fragment manager (host) that an upgrade prompt is shown
 * with.
 */
public final class ErrorDisplayContext {
    public final Context context;
    public final android.support.v4.app.FragmentManager host;

    public ErrorDisplayContext(Context context, android.support.v4.app.FragmentManager host) {
        this.context = context;
        this.host = host;
    }

    /** Shows the error's message, under its title when it has one, with an OK button. */
    public void showError(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }
}

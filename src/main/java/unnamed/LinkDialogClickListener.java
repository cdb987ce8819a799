/*
 * Handles the link dialog's positive button: it reads the text and URL fields, checks them, and on
 * success inserts the link into the owning editor and dismisses the dialog. The variant field
 * picks the editor type, with 0 casting composeBox to RichComposeBox and any other value casting
 * it to RichTextEditor, where the whole text must also pass TextScanner. A non-empty URL is
 * accepted only when its scheme is empty, http or https; otherwise an error is set on the URL
 * field and the dialog stays open.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * Implementation of {@link View.OnClickListener} that performs all the necessary checks and then inserts the link.
 */
public final class LinkDialogClickListener implements View.OnClickListener {

    // selects which compose box type this listener serves
    private final int variant;
    /**
     * Held as the shared MultiAutoCompleteTextView supertype and cast back in onClick according to
     * variant.
     */
    public final MultiAutoCompleteTextView composeBox;
    public final EditText textField;
    public final EditText urlField;
    public final AlertDialog2 dialog;
    public final Context context;

    public LinkDialogClickListener(
            RichComposeBox composeBox,
            EditText textField,
            EditText urlField,
            AlertDialog2 dialog,
            Context context,
            int variant) {
        this.variant = variant;
        this.composeBox = composeBox;
        this.textField = textField;
        this.urlField = urlField;
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * Takes context before dialog, the reverse of the other constructor; callers pass a non-zero
     * variant so onClick casts to RichTextEditor.
     */
    public LinkDialogClickListener(
            RichTextEditor composeBox,
            EditText textField,
            EditText urlField,
            Context context,
            AlertDialog2 dialog,
            int variant) {
        this.variant = variant;
        this.composeBox = composeBox;
        this.textField = textField;
        this.urlField = urlField;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                {
                    String text = textField.getText().toString();
                    String url = urlField.getText().toString();

                    // An empty URL skips the scheme check and the link listener and goes straight
                    // to insertLink.
                    if (TextUtils.isEmpty(url)) {
                        ((RichComposeBox) composeBox).insertLink(text, url);

                        dialog.dismiss();
                    } else {
                        // Uri.parse gives a null scheme for text without one, such as a bare host
                        // name, and TextUtils.isEmpty treats null as empty, so such a URL passes.
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();

                        // Rejects only an explicit scheme other than http or https in any letter
                        // case; "ftp" fails while "HTTPS" passes.
                        if (!TextUtils.isEmpty(scheme)
                                && (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))) {
                            urlField.setError(context.getString(R.string.link_dialog_invalid_url_message));
                        } else {
                            ((RichComposeBox) composeBox).toolbar.linkListener.onLinkChosen(url);
                            ((RichComposeBox) composeBox).insertLink(text, url);

                            dialog.dismiss();
                        }
                    }
                    // Returning here keeps this case from falling through into default.
                    return;
                }
            default:
                {
                    String text = textField.getText().toString();
                    String url = urlField.getText().toString();
                    int length = text.length();
                    RichTextEditor editBox = (RichTextEditor) composeBox;

                    // the whole text has to be accepted by the scanner
                    if (TextScanner.findEnd(text, length, false, editBox.scanOptions) != text.length()) {
                        textField.setError(context.getString(2132018427));
                        return;
                    }

                    // As in case 0, an empty URL is inserted without the scheme check or the link
                    // listener.
                    if (TextUtils.isEmpty(url)) {
                        editBox.insertLink(text, url);

                        dialog.dismiss();
                    } else {
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();

                        if (!TextUtils.isEmpty(scheme)
                                && (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))) {
                            urlField.setError(context.getString(R.string.link_dialog_invalid_url_message));
                        } else {
                            // The link listener runs before insertLink, the same order as the other
                            // variant.
                            editBox.linkListener.onLinkChosen(url);
                            editBox.insertLink(text, url);

                            // Dismissed only on success, so a rejected entry leaves the dialog
                            // open with its error shown.
                            dialog.dismiss();
                        }
                    }
                    return;
                }
        }
    }
}

package unnamed;

import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

/**
 * Joins a rich text field to the screen that hosts it: links that the field detects as they are
 * typed, or that the link dialog adds, go to the host (which may fetch their preview), and the
 * host's "add link" control opens the field's link dialog.
 */
public final class LinkListener {
    private final PlusEditTextView editText;
    private final RichTextListener listener;

    public LinkListener(PlusEditTextView editText, RichTextListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    /** A URL typed into the field and turned into a link. */
    public final void onLinkAdded(String url) {
        listener.onLinkUrlChanged(url);
    }

    /** A URL entered in the link dialog. */
    public final void onLinkChosen(String url) {
        listener.onLinkUrlChanged(url);
    }

    /** Opens the field's link dialog. */
    public final void f() {
        editText.showLinkDialog();
    }
}

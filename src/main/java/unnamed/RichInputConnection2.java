package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * The input connection of a rich text field: before the keyboard composes or commits text, the
 * composing spans that the field cleared (and saved) are put back, so that the keyboard finds its
 * composing region where it left it.
 */
public final class RichInputConnection2 extends InputConnectionWrapper {
    private final RichComposeBox editor;

    public RichInputConnection2(RichComposeBox editor, InputConnection target) {
        super(target, true);
        this.editor = editor;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        editor.restoreSavedSpans();
        return super.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        editor.restoreSavedSpans();
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean finishComposingText() {
        editor.restoreSavedSpans();
        return super.finishComposingText();
    }
}

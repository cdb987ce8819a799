package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

/**
 * Hands dropped content to a view: from Android 12 the view receives it as it receives any
 * content (its OnReceiveContentListener, else its own handling); before, an editable text view
 * takes the clip's text in place of its selection.
 */
public final class DropAttacher {
    private DropAttacher() {
    }

    public static void attach(View view, ClipWrapper content) {
        if (Build.VERSION.SDK_INT >= 31 && content.source instanceof ClipDataProvider) {
            view.performReceiveContent(((ClipDataProvider) content.source).contentInfo);
            return;
        }
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) {
            return;
        }
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        ClipData clip = content.source.getClip();
        Context context = textView.getContext();
        StringBuilder dropped = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            dropped.append(clip.getItemAt(i).coerceToText(context));
        }
        int start = Math.max(0, Selection.getSelectionStart(text));
        int end = Math.max(start, Selection.getSelectionEnd(text));
        text.replace(start, end, dropped);
    }
}

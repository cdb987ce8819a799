/*
 * Wraps one compose-box EditText: it toggles focus, cursor, keyboard and hint, forwards clicks to
 * every registered listener, and returns the text either as plain characters or with each
 * auto-link span replaced by its link target. None of the methods check editText for null, so it
 * must be assigned before any of them runs. The presenter's syncComposeBox compares the box
 * against originalText to decide whether to empty it.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposeBoxFragment;
import com.google.android.libraries.social.sharekit.comments.ComposeBox;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComposeBoxController implements View.OnClickListener {

    public final TiktokComposeBoxFragment composeFragment;
    public final WrappedContext analytics;
    public final Boolean enableMentions;
    /**
     * Holds View.OnClickListener entries, and onClick calls each one in the order it was added.
     */
    public final ArrayList clickListeners;
    /**
     * Not set by the constructor; every method below reads it directly, so the owner must assign
     * it first.
     */
    public EditText editText;
    public RecipientListWatcher linkHelper;
    public boolean visible;
    private final Boolean isReply;
    public MentionInput draftState;
    public ComposeBox composeBox;
    /**
     * When the box still holds exactly this text, ComposedContentPresenter.syncComposeBox sets it
     * to null and empties the box.
     */
    public CharSequence originalText;

    static {
        TiktokComposeBoxFragment.class.getSimpleName();
    }

    public ComposeBoxController(TiktokComposeBoxFragment composeFragment,
                                WrappedContext analytics,
                                Boolean enableMentions,
                                Boolean isReply) {
        this.clickListeners = new ArrayList();
        this.visible = true;
        this.composeFragment = composeFragment;
        this.analytics = analytics;
        this.enableMentions = enableMentions;
        this.isReply = isReply;
    }

    public final SpannableStringBuilder getEditableText() {
        // The cast needs the editable to be a SpannableStringBuilder; any other Editable type
        // throws ClassCastException here.
        return (SpannableStringBuilder) this.editText.getEditableText();
    }

    public final void updateHint() {
        // Picks one of two hint resources from isReply. Unboxing throws NullPointerException if
        // isReply was passed as null.
        this.editText.setHint(this.isReply.booleanValue() ? 2132019821 : 2132019819);
    }

    public final void setText(CharSequence text) {
        this.editText.setText(text);
    }

    public final void focusAndShowKeyboard() {
        // Focus is requested before the keyboard is asked for, so the keyboard attaches to this
        // field. The cursor is turned back on because clearFocus in the presenter hides it.
        this.editText.requestFocus();
        showCursor();
        ActivityUtil.showKeyboard(this.editText);
    }

    public final void hideCursor() {
        this.editText.setCursorVisible(false);
    }

    public final void showCursor() {
        this.editText.setCursorVisible(true);
    }

    @Override
    public final void onClick(View v) {
        Iterator it = this.clickListeners.iterator();
        while (it.hasNext()) {
            ((View.OnClickListener) it.next()).onClick(v);
        }
    }

    public final String getText() {
        // Returns only the characters; spans such as auto-links are dropped.
        return this.editText.getText().toString();
    }

    /** Returns the text with each auto-link span replaced by its prefixed link target. */
    public final String getFormattedText() {
        Spannable spanned = this.editText.getText();
        int len = spanned.length();
        URLSpan[] spans = spanned.getSpans(0, len, URLSpan.class);
        ArrayList autoLinks = new ArrayList();

        // Collects the auto-link spans sorted by their end offset.
        for (int i = 0; i < spans.length; i++) {
            // This is an insertion sort by span end. If ends are 10, 4, 7 in span order, the list
            // becomes [10], then [4, 10], then 7 goes before 10, giving [4, 7, 10].
            int k = autoLinks.size();
            int j = 0;
            while (j < k + 1) {
                // A span that is not an auto-link lets j run to k + 1 without being added. Ties on
                // end offset go after existing entries because the test is a strict greater-than.
                if (AutoLinkSpan.isAutoLink(spans[i])) {
                    if (k <= j) {
                        autoLinks.add(spans[i]);
                        break;
                    }
                    if (spanned.getSpanEnd(autoLinks.get(j)) > spanned.getSpanEnd(spans[i])) {
                        autoLinks.add(j, spans[i]);
                        break;
                    }
                }
                j++;
            }
        }

        // Offsets are read from the spanned source before any edit, so every start and end refers
        // to the unedited text.
        ArrayList replacements = new ArrayList(autoLinks.size());
        int[] starts = new int[autoLinks.size()];
        int[] ends = new int[autoLinks.size()];
        int i;
        for (i = 0; i < autoLinks.size(); i++) {
            String formatted;
            // Assumes every auto-link URL starts with AutoLinkSpan.PREFIX; the prefix is cut off,
            // a "g:" or "e:" tag dropped, then the prefix restored. For prefix "p", "pg:abc"
            // becomes "pabc".
            String textPart = ((URLSpan) autoLinks.get(i)).getURL().substring(AutoLinkSpan.PREFIX.length());
            // "g:" and "e:" tags are stripped in the same way. Any other text after the prefix is
            // kept unchanged.
            if (textPart.startsWith("g:")) {
                formatted = AutoLinkSpan.PREFIX + textPart.substring(2);
            } else if (textPart.startsWith("e:")) {
                formatted = AutoLinkSpan.PREFIX + textPart.substring(2);
            } else {
                formatted = AutoLinkSpan.PREFIX + textPart;
            }
            replacements.add(formatted);
            starts[i] = spanned.getSpanStart(autoLinks.get(i));
            ends[i] = spanned.getSpanEnd(autoLinks.get(i));
        }

        // Copies only the characters of the spanned text into a mutable builder.
        StringBuilder builder = new StringBuilder(spanned);
        // Replacements run from the last span to the first. A replacement longer or shorter than
        // its span then never shifts the offsets of spans still waiting. For example, after
        // growing [10,11) to five characters, [4,5) is still at 4.
        for (i = autoLinks.size() - 1; i >= 0; i--) {
            builder.replace(starts[i], ends[i], (String) replacements.get(i));
        }
        return builder.toString();
    }
}

package unnamed;

import android.text.Editable;

/**
 * The mention field's span watcher (MentionInputController): with formatting off it strips the
 * style spans that a paste brings in, so the field keeps plain text.
 */
public final class SpanInserter extends SpanStateWatcher {
    private final boolean formattingEnabled;

    public SpanInserter(Boolean formattingEnabled) {
        this.formattingEnabled = formattingEnabled != null && formattingEnabled;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formattingEnabled) {
            return;
        }
        for (android.text.style.CharacterStyle span : text.getSpans(0, text.length(), android.text.style.StyleSpan.class)) {
            text.removeSpan(span);
        }
    }
}

package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks a hashtag in a text: drawn in the link colour, and found by the editors that keep
 * formatting out of tags and by the tag search that skips tags already used.
 */
public final class HighlightSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(paint.linkColor);
    }
}

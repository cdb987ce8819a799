package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.android.apps.plus.util.TextPaintUtils;

/** Lays out the cards' texts: at most the given lines, the last one ellipsized at its end. */
public class TextLayoutFactory {

    public StaticLayout createLayout(TextPaint paint, CharSequence text, int width, int maxLines) {
        return TextPaintUtils.createConstrainedStaticLayout(paint, text, width, maxLines);
    }
}

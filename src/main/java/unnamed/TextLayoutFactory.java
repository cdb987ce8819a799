package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.TextPaint;

import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.views.PositionedStaticLayout;

/** Lays out the cards' texts: at most the given lines, the last one ellipsized at its end. */
public class TextLayoutFactory {

    public StaticLayout createLayout(TextPaint paint, CharSequence text, int width, int maxLines) {
        return TextPaintUtils.createConstrainedStaticLayout(paint, text, width, maxLines);
    }

    /**
     * The text in at most maxLines lines of width, the last one ellipsized, as a layout that keeps
     * where it was drawn (ActionBarView's label).
     */
    public PositionedStaticLayout createBadge(int width, CharSequence text, TextPaint paint, int maxLines) {
        StaticLayout fitted = createLayout(paint, text, width, maxLines);
        CharSequence shown = text;
        int last = fitted.getLineCount() - 1;
        if (last >= 0 && fitted.getEllipsisCount(last) > 0) {
            int cut = fitted.getLineStart(last) + fitted.getEllipsisStart(last);
            shown = TextUtils.concat(text.subSequence(0, cut), "\u2026");
        }
        return new PositionedStaticLayout(shown, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }
}

package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.apps.plus.util.TextFactory;

/** The text paint of a text appearance style, shared and kept at the font scale (TextFactory). */
public final class TextPaints {

    private TextPaints() {
    }

    public static TextPaint forStyle(Context context, int style) {
        return TextFactory.getTextPaint(context, style);
    }
}

// Stand-in for android.support.v7.widget.AppCompatTextView (Android support library, not fetched):
// the framework's android.widget.TextView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Applies a new text size, in pixels (TextViewSizeHelper's size hook). */
    public static void l(AppCompatTextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /** Applies a new text style, such as Typeface.BOLD (TextViewSizeHelper's style hook). */
    public static void m(AppCompatTextView view, int style) {
        view.setTypeface(view.getTypeface(), style);
    }
}

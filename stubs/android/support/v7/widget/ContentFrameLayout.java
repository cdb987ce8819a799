// Stand-in for android.support.v7.widget.ContentFrameLayout (Android support library, not fetched):
// the framework's android.widget.FrameLayout.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain FrameLayout here, without the support class's decor padding handling.
 */
public class ContentFrameLayout extends android.widget.FrameLayout {
    public ContentFrameLayout(Context context) {
        super(context);
    }

    public ContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

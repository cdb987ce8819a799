// Stand-in for androidx.core.widget.ContentLoadingProgressBar (AndroidX, not fetched): the
// framework's android.widget.ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ContentLoadingProgressBar extends android.widget.ProgressBar {
    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

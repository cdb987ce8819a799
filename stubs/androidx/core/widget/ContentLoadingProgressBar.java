// Stand-in for androidx.core.widget.ContentLoadingProgressBar (AndroidX, not fetched): the
// framework's android.widget.ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ContentLoadingProgressBar extends android.widget.ProgressBar {
    /** The time it was shown (-1: not shown), whether a hide or show is posted, whether dismissed. */
    public long a = -1L;
    public boolean b;
    public boolean c;
    public boolean d;
    /** The posted hide and show. */
    public Runnable e;
    public Runnable f;

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for android.support.v7.widget.SearchView (Android support library, not fetched): the
// framework's android.widget.SearchView. Two members that the app's minified callers call under
// short names are at the end.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** setQuery. */
    public void k(CharSequence query, boolean submit) {
        setQuery(query, submit);
    }

    /** setIconified. */
    public void j(boolean iconified) {
        setIconified(iconified);
    }
}

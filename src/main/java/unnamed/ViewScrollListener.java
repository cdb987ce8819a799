package unnamed;

import android.view.View;

/** Told when a view of the screen scrolls, with the view that scrolled. */
public interface ViewScrollListener {
    void onScrollStateChanged(View view, int scrollState);

    void onScrolled(View view, int dx, int dy, int transientStateCount);
}

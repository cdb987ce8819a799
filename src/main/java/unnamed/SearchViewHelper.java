package unnamed;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.inputmethod.EditorInfo;

/**
 * Fits a search view made for an action bar: open at once, as wide as the bar lets it be, with the
 * keyboard's search key. Both styles (1 for the search screen, 2 for collection search) fit it so.
 */
public final class SearchViewHelper {
    private SearchViewHelper() {
    }

    public static void attach(Context context, SearchView searchView, int style) {
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
}

package unnamed;

import android.content.Context;
import android.support.v7.widget.SearchView;

/**
 * Readies a search screen's SearchView for the action bar: always open (not an icon) and as wide
 * as the bar lets it be. style is the screen's variant (1 the stream search, 2 the squares
 * search); no file tells them apart, so both get the same look.
 */
public final class SearchViewStyles {
    private SearchViewStyles() {
    }

    public static void apply(Context context, SearchView searchView, int style) {
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
    }
}

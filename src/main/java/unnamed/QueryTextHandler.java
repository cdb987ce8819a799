package unnamed;

import android.support.v7.widget.SearchView;

/** A search screen's handler of the query typed in its SearchView (set as the view's l). */
public interface QueryTextHandler extends SearchView.OnQueryTextListener {
}

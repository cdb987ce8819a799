package unnamed;

import android.database.Cursor;

import com.google.android.libraries.social.spaces.SpaceListItemView;

/** Fills a search header's person cell from the cursor's current row. */
public interface PeopleItemBinder {
    void bind(SpaceListItemView view, Cursor cursor, PeopleImageLoader imageLoader);
}

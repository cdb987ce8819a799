package unnamed;

import android.database.Cursor;

import com.google.android.libraries.social.spaces.SpaceListItemView;

/** Fills a search header's space cell from the cursor's current row, for the account. */
public interface SpaceItemBinder {
    void bind(SpaceListItemView view, Cursor cursor, int accountId, SpaceImageLoader imageLoader);
}

/*
 * Loads stream card rows in the background through the StreamDatabase bound in ComponentRegistry.
 * It registers a change observer on each non-null cursor it returns, so changes to that cursor's
 * data reach the loader.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class StreamCursorLoader extends BaseCursorLoader {
	private final String selection;
	private final int profileId;
	private final String selectionArgs;
	private final StreamDatabase dao;
	/**
	 * Built around this loader and registered on every cursor the loader produces.
	 */
	private final ChangeObserver observer = new ChangeObserver(this);

	public StreamCursorLoader(Context context, int profileId, String[] projection, String selection, String selectionArgs) {
		super(context);
		this.projection = projection;
		this.profileId = profileId;
		this.selection = selection;
		this.selectionArgs = selectionArgs;
		dao = ComponentRegistry.get(context,StreamDatabase.class);
	}

	@Override
	public final Cursor loadInBackground() {
		// The selection is passed as the stream key and selectionArgs as the row limit.
		final Cursor cursor = dao.queryCards(profileId, projection, selection, selectionArgs);
		if (cursor != null) {
			cursor.registerContentObserver(observer);
		}
		return cursor;
	}
}

/*
 * Answers stream and activity queries against per-profile database views, setting a notification
 * URI on each returned cursor so its observers hear of changes at that stream or activity. It
 * resolves card view factories and card stores from two type registries built from the context. It
 * also keeps per-stream enable counts, guarded by synchronizing on the count map.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * Provides database hooks for a message stream.
 */
final class ActivityStreamDao implements StreamDatabase {
	/**
	 * Used for database access and for building notification URIs.
	 */
	private final Context appContext;
	private final TypedRegistry activityRegistry, streamRegistry;
	/**
	 * Enable counts keyed by stream id; an id never set reads as 0.
	 */
	private final SparseIntArray refCounts;

	public ActivityStreamDao(Context context) {
		final Context appContext = context.getApplicationContext();
		this.appContext = appContext;
		activityRegistry = new TypedRegistry(context, CardStore.class);
		streamRegistry = new TypedRegistry(context, CardViewFactory.class);
		refCounts = new SparseIntArray();
	}

	@Override
	public final Cursor queryStreams(int profileId, String[] projection, String streamKey, String limit) {
		final String[] selectionArgs = { streamKey };

		// Skips entries that have activity flag 8192 set.
		final Cursor query = DatabaseProvider.getDatabase(appContext, profileId).query("activities_stream_view", projection,
				"stream_key=? AND (activity_flags&8192=0)", selectionArgs, null, null, "sort_index ASC", limit);
		// Observers of this cursor are notified when content at the stream URI changes.
		query.setNotificationUri(appContext.getContentResolver(), UriFactory.streamUri(appContext, streamKey));
		return query;
	}

	@Override
	public final Cursor queryStreamIds(int profileId, String[] projection, String activityId) {
		final String[] selectionArgs = { activityId };

		// The limit of "1" returns at most one row for the activity id.
		final Cursor query = DatabaseProvider.getDatabase(appContext, profileId).query("activity_view", projection, "unique_activity_id=?", selectionArgs,
				null, null, null, "1");
		query.setNotificationUri(appContext.getContentResolver(), UriFactory.activityUri(appContext, activityId));
		return query;
	}

	@Override
	public final java.util.ArrayList getAllViewTypes() {
		// Factories are returned in the same order as the registry's keys; an empty registry
		// yields an empty list.
		final ArrayList<String> streamTypes = streamRegistry.keys();
		final int size = streamTypes.size();

		final ArrayList<CardViewFactory> factories = new ArrayList<>(size);
		// The list's current size is the index of the next key, so element i always comes from key
		// i.
		while (factories.size() < size) {
			factories.add((CardViewFactory) streamRegistry.get(streamTypes.get(factories.size())));
		}
		return factories;
	}

	@Override
	public final CardViewFactory getViewFactory(String typeName) {
		// Resolve the registered name for the type: the type of the activity id.
		typeName = ContextRegistry.getActivityType(typeName);
		// No resolvable type means no factory, so null is returned.
		if (typeName == null) {
			return null;
		}
		return (CardViewFactory) streamRegistry.get(typeName);
	}

	@Override
	public final boolean isStreamEnabled(int streamId) {
		synchronized (refCounts) {
			// A stream counts as enabled while any enable call is unmatched by a disable.
			return refCounts.get(streamId) > 0;
		}
	}

	@Override
	public final void setStreamEnabled(int streamId, boolean enabled) {
		synchronized (refCounts) {
			int refCount = refCounts.get(streamId);

			// Two enables then one disable leave 1, so the stream stays enabled; a disable at 0
			// keeps it at 0 instead of going negative.
			if (enabled) {
				++refCount;
			} else if (refCount > 0) {
				--refCount;
			}
			refCounts.put(streamId, refCount);
		}
	}

	@Override
	public final CardStore getWriter(GeneratedMessage contentType) {
		final CardStore activityStream = (CardStore) activityRegistry.get(contentType);
		// A content type with no registered store yields null.
		if (activityStream != null) {
			return activityStream;
		}
		return null;
	}

	@Override
	public final Cursor queryCards(int profileId, String[] projection, String streamKey, String limit) {
		final String[] selectionArgs = { streamKey };

		// Unlike queryStreams, no flag filter is applied, so every row for the stream key is
		// returned.
		final Cursor query = DatabaseProvider.getDatabase(appContext, profileId).query("activities_stream_view", projection, "stream_key=?", selectionArgs,
				null, null, "sort_index ASC", limit);
		query.setNotificationUri(appContext.getContentResolver(), UriFactory.streamUri(appContext, streamKey));
		return query;
	}
}

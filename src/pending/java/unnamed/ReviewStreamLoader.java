package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * Cursor loader over one locally stored stream. A null continuation token means the query has no
 * token filter.
 */
public final class ReviewStreamLoader extends BaseCursorLoader {
    private final int accountId;
    private final String continuationToken;
    private final StreamDatabase streamService;
    private final String streamId;

    public ReviewStreamLoader(Context context, int accountId, String[] projection, String streamId, String continuationToken) {
        // The superclass receives a URI derived from the stream id, presumably to observe changes.
        super(context, StreamUtils.b(context, streamId));
        this.projection = projection;
        this.accountId = accountId;
        this.streamId = streamId;
        this.continuationToken = continuationToken;
        this.streamService = (StreamDatabase) ComponentRegistry.get(context, StreamDatabase.class);
    }

    @Override
    public final Cursor loadCursor() {
        return this.streamService.queryStreams(this.accountId, this.projection, this.streamId, this.continuationToken);
    }
}

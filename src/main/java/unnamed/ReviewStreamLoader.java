/*
 * Cursor loader for one stream's rows: it stores the account, projection, stream id and
 * continuation value, then queries StreamDatabase with them whenever a load runs.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class ReviewStreamLoader extends BaseCursorLoader {
    private final int accountId;
    private final String continuationToken;
    private final StreamDatabase streamService;
    private final String streamId;

    public ReviewStreamLoader(Context context, int accountId, String[] projection, String streamId, String continuationToken) {
        // The loader is told of changes through the stream's address.
        super(context, UriFactory.streamUri(context, streamId));
        this.projection = projection;
        this.accountId = accountId;
        this.streamId = streamId;
        this.continuationToken = continuationToken;
        // Fetched once at construction and reused by every later load.
        this.streamService = ComponentRegistry.get(context, StreamDatabase.class);
    }

    @Override
    public final Cursor loadCursor() {
        // The fields are final, so every reload repeats the same query; a different stream or
        // token needs a new loader.
        return this.streamService.queryStreams(this.accountId, this.projection, this.streamId, this.continuationToken);
    }
}

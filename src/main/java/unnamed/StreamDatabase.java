/*
 * Per-account database access for streams: cursor queries over stream ids, streams and cards, a
 * per-account enabled flag, and lookup of the view factory for a key and of the card writer for a
 * message type.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public interface StreamDatabase {
    Cursor queryStreamIds(int accountId, String[] columns, String selection);

    Cursor queryStreams(int accountId, String[] columns, String selection, String streamId);

    Cursor queryCards(int accountId, String[] columns, String selection, String sortOrder);

    CardViewFactory getViewFactory(String key);

    ArrayList getAllViewTypes();

    void setStreamEnabled(int accountId, boolean enabled);

    boolean isStreamEnabled(int accountId);

    CardStore getWriter(GeneratedMessage contentType);
}

/*
 * Reads one record for an id from the database through the StreamViewDao given to execute, and
 * mode picks the query. Mode 0 looks up the blob stored under the id in cacheable_data. It returns
 * that blob wrapped as CacheableData in an Optional2, or EmptyOptional.INSTANCE when no row
 * matches. Any other mode reads the first row of the stream views that
 * StreamStore.queryStreamViews returns for the id, and builds a StreamViewInfo from it or returns
 * null. Both branches close the cursor whether the read succeeds or throws, and a failed close is
 * attached to the original exception as a suppressed one.
 */
package unnamed;

import android.database.Cursor;

public final class CacheRecordQuery implements CursorTask {
    public final String cacheId;
    private final int mode;

    @Override
    public final Object execute(StreamViewDao dao) {
        switch (mode) {
            case 0: {
                String cacheId = this.cacheId;
                DatabaseRequest request = new DatabaseRequest();
                request.append("SELECT cacheable_data FROM cacheable_data WHERE cacheable_data_id = ?");
                request.bindString(cacheId);
                // The id goes to the single ? placeholder rather than into the SQL text.
                Cursor cursor = dao.query(request.build());
                Optional2 result;
                try {
                    // Only the first row is read, so if several rows share the id the rest are
                    // ignored.
                    result = cursor.moveToFirst() ? Optional2.of(new CacheableData(cacheId, cursor.getBlob(0))) : EmptyOptional.INSTANCE;
                } catch (Throwable t) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable t2) {
                            Utils.addSuppressed(t, t2);
                        }
                    }
                    throw t;
                }
                cursor.close();
                return result;
            }
            default: {
                String cacheId = this.cacheId;
                Cursor cursor = StreamStore.queryStreamViews(dao, cacheId, 1);
                StreamViewInfo info;
                try {
                    if (cursor.moveToFirst()) {
                        // Columns are found by name, so a missing column throws
                        // IllegalArgumentException here instead of reading the wrong field.
                        int ts = cursor.getColumnIndexOrThrow("timestamp");
                        int svId = cursor.getColumnIndexOrThrow("stream_view_id");
                        int ct = cursor.getColumnIndexOrThrow("continuation_token");
                        long l = cursor.getLong(ts);
                        int streamViewId = cursor.getInt(svId);
                        String cn = cursor.getString(ct);
                        String rn = cursor.getString(cursor.getColumnIndexOrThrow("reverse_continuation_token"));
                        StreamViewInfoBuilder2 b = StreamViewInfo.newBuilder();
                        b.setStreamId(cacheId);
                        b.setStreamViewId(streamViewId);
                        b.setTimestamp(l);
                        b.setForwardContinuationToken(cn);
                        b.reverseContinuationToken = rn;
                        info = b.build();
                    } else {
                        info = null;
                    }
                } catch (Throwable t) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable t2) {
                            Utils.addSuppressed(t, t2);
                        }
                    }
                    throw t;
                }
                cursor.close();
                return info;
            }
        }
    }

    public CacheRecordQuery(String cacheId, int mode) {
        this.mode = mode;
        this.cacheId = cacheId;
    }
}

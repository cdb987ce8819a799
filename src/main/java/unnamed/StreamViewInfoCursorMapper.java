/*
 * Loads one stream view row by id and turns it into a StreamViewInfo, or returns null when the
 * query yields no row. Only the first row is read, and try-with-resources closes the cursor on
 * both paths.
 */
package unnamed;

import android.database.Cursor;

public final class StreamViewInfoCursorMapper
  implements CursorTask
{
  public final int streamViewId;
  
  public final Object execute(StreamViewDao database)
  {
    try (Cursor cursor = StreamStore.queryStreamView(database, streamViewId))
    {
      if (cursor.moveToFirst())
      {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
        // result.
        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        String streamId = cursor.getString(cursor.getColumnIndexOrThrow("stream_id"));
        String tag = cursor.getString(cursor.getColumnIndexOrThrow("stream_tag"));
        String continuationToken = cursor.getString(cursor.getColumnIndexOrThrow("continuation_token"));
        String reverseContinuationToken = cursor.getString(cursor.getColumnIndexOrThrow("reverse_continuation_token"));
        
        // A null stream_id or continuation_token value makes its setter throw
        // NullPointerException.
        StreamViewInfoBuilder2 builder = StreamViewInfo.newBuilder();builder.setStreamId(streamId);builder.setStreamViewId(streamViewId);builder.tag = tag;builder.setTimestamp(timestamp);builder.setForwardContinuationToken(continuationToken);builder.reverseContinuationToken = reverseContinuationToken;return builder.build();
      }
      return null;
    }
  }
  
  public StreamViewInfoCursorMapper(int streamViewId)
  {
    this.streamViewId = streamViewId;
  }
}

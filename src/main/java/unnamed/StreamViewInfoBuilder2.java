/*
 * Collects StreamViewInfo fields and builds one only when all four required ones are present.
 * flags tracks the two primitives, bit 0x1 for timestamp and 0x2 for streamViewId, since a
 * primitive cannot be null. The two required strings are checked against null instead. tag and
 * reverseContinuationToken are public and optional.
 */
package unnamed;

public final class StreamViewInfoBuilder2
{
  private long timestamp;
  private String forwardContinuationToken;
  private int streamViewId;
  public String reverseContinuationToken;
  public String tag;
  private String streamId;
  private byte flags;
  
  public final StreamViewInfo build()
  {
    // flags == 3 means both bits are set. Example: calling only setTimestamp leaves flags at 1, so
    // build throws listing streamViewId, streamId and forwardContinuationToken.
    if ((flags == 3) && (streamId != null) && (forwardContinuationToken != null)) {
      return new StreamViewInfo(timestamp, streamViewId, streamId, tag, forwardContinuationToken, reverseContinuationToken);
    }
    StringBuilder missing = new StringBuilder();
    if ((flags & 0x1) == 0) {
      missing.append(" timestamp");
    }
    if ((flags & 0x2) == 0) {
      missing.append(" streamViewId");
    }
    if (streamId == null) {
      missing.append(" streamId");
    }
    if (forwardContinuationToken == null) {
      missing.append(" forwardContinuationToken");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
  
  public final void setForwardContinuationToken(String forwardContinuationToken)
  {
    if (forwardContinuationToken == null) {
      throw new NullPointerException("Null forwardContinuationToken");
    }
    this.forwardContinuationToken = forwardContinuationToken;
  }
  
  public final void setStreamId(String streamId)
  {
    if (streamId == null) {
      throw new NullPointerException("Null streamId");
    }
    this.streamId = streamId;
  }
  
  public final void setStreamViewId(int streamViewId)
  {
    this.streamViewId = streamViewId;
    flags = ((byte)(flags | 0x2));
  }
  
  public final void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
    flags = ((byte)(flags | 0x1));
  }
}

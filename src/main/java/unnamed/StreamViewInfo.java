/*
 * Describes one stored stream view: timestamp, view id, stream id, optional tag and the two
 * continuation tokens. Instances come from StreamViewInfoBuilder2 via newBuilder(), which presets
 * timestamp 0, view id 0 and the forward token. The caller must still set streamId. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

public final class StreamViewInfo
{
  public long timestamp;
  public int streamViewId;
  private String streamId;
  private String tag;
  public String forwardContinuationToken;
  public String reverseContinuationToken;
  
  public StreamViewInfo() {}
  
  public StreamViewInfo(long timestamp, int streamViewId, String streamId, String tag, String forwardContinuationToken, String reverseContinuationToken)
  {
    this.timestamp = timestamp;
    this.streamViewId = streamViewId;
    this.streamId = streamId;
    this.tag = tag;
    this.forwardContinuationToken = forwardContinuationToken;
    this.reverseContinuationToken = reverseContinuationToken;
  }
  
  public static StreamViewInfoBuilder2 newBuilder()
  {
    StreamViewInfoBuilder2 builder = new StreamViewInfoBuilder2();
    builder.setTimestamp(0L);
    builder.setStreamViewId(0);
    builder.setForwardContinuationToken("");
    return builder;
  }
  
  /**
   * tag and reverseContinuationToken are compared null-safely, but streamId and
   * forwardContinuationToken are dereferenced directly. The builder rejects null for both of
   * these, so built instances satisfy this.
   */
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof StreamViewInfo))
    {
      StreamViewInfo other = (StreamViewInfo)o;
      if ((timestamp == other.timestamp) && 
        (streamViewId == other.streamViewId) && 
        (streamId.equals(other.streamId)))
      {
        if (((tag == null) ? 
          (other.tag == null) : 
          tag.equals(other.tag)) && 
          (forwardContinuationToken.equals(other.forwardContinuationToken)))
        {
          if ((reverseContinuationToken == null) ? 
            (other.reverseContinuationToken == null) : 
            reverseContinuationToken.equals(other.reverseContinuationToken)) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }
  
  public final int hashCode()
  {
    // The long timestamp is folded as timestamp ^ (timestamp >>> 32) before the cast. Example:
    // 0x100000002 gives 0x100000003, which casts to 3.
    int h = (((int)(timestamp ^ timestamp >>> 32) ^ 0xF4243) * 1000003 ^ streamViewId) * 1000003 ^ streamId.hashCode();
    h = ((h * 1000003 ^ (tag == null ? 0 : tag.hashCode())) * 1000003 ^ forwardContinuationToken.hashCode()) * 1000003;
    return h ^ (reverseContinuationToken == null ? 0 : reverseContinuationToken.hashCode());
  }
  
  public final String toString()
  {
    return "StreamViewInfo{timestamp=" + timestamp + ", streamViewId=" + streamViewId + ", streamId=" + streamId + ", tag=" + tag + ", forwardContinuationToken=" + forwardContinuationToken + ", reverseContinuationToken=" + reverseContinuationToken + "}";
  }
}

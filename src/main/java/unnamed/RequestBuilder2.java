/*
 * Gathers Request2 fields and builds one only after checking the required ones.
 */
package unnamed;

import java.util.List;

public final class RequestBuilder2
{
  public String streamId;
  private int streamViewId;
  public String forwardContinuationToken;
  public String reverseContinuationToken;
  public List streamCardIds;
  public List allCardsList;
  public List parentChildRelationships;
  public List cacheableDataInfoList;
  public List sortKeyInfoList;
  public List searchTextList;
  public List cardTagInfoList;
  public Boolean isForward;
  /**
   * Stays 0 until setStreamViewId stores 1, since an int field has no null to mark it unset.
   */
  private byte flags;
  
  public final Request2 build()
  {
    if ((flags == 1) && (streamCardIds != null) && (allCardsList != null)) {
      return new Request2(streamId, streamViewId, forwardContinuationToken, reverseContinuationToken, streamCardIds, allCardsList, parentChildRelationships, cacheableDataInfoList, sortKeyInfoList, searchTextList, cardTagInfoList, isForward);
    }
    StringBuilder missing = new StringBuilder();
    if (flags == 0) {
      missing.append(" streamViewId");
    }
    if (streamCardIds == null) {
      missing.append(" streamCardIds");
    }
    if (allCardsList == null) {
      missing.append(" allCardsList");
    }
    // Each missing name is appended with a leading space. Example: a builder from
    // Request2.newBuilder() with neither card list throws "Missing required properties:
    // streamCardIds allCardsList".
    throw new IllegalStateException("Missing required properties:" + missing);
  }
  
  public final void setStreamViewId(int streamViewId)
  {
    this.streamViewId = streamViewId;
    flags = 1;
  }
}

/*
 * Carries the data passed to DataClient's writeStreamView and writeCardStream. It holds the stream
 * id and view id, the forward and reverse continuation tokens, the card id and card lists,
 * optional lists of relationships, cacheable data, sort keys, search text and card tags, and a
 * nullable direction flag. Instances normally come from newBuilder(), whose RequestBuilder2 checks
 * the required fields before calling the all-fields constructor. equals, hashCode and toString
 * cover all twelve fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Request2
{
  public String streamId;
  public int streamViewId;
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
  
  public Request2() {}
  
  /**
   * Compares all twelve fields: streamViewId by ==, and nullable fields by equals, where null
   * matches only null. streamCardIds and allCardsList are dereferenced with no null check, so this
   * throws NullPointerException if either is null on this object. The builder refuses to build in
   * that case.
   */
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof Request2))
    {
      Request2 other = (Request2)o;
      if (((streamId == null) ? (other.streamId == null) : streamId.equals(other.streamId)) && 
        (streamViewId == other.streamViewId) && 
        ((forwardContinuationToken == null) ? 
        (other.forwardContinuationToken == null) : 
        forwardContinuationToken.equals(other.forwardContinuationToken)) && 
        ((reverseContinuationToken == null) ? 
        (other.reverseContinuationToken == null) : 
        reverseContinuationToken.equals(other.reverseContinuationToken)) && 
        (streamCardIds.equals(other.streamCardIds)) && 
        (allCardsList.equals(other.allCardsList)) && 
        ((parentChildRelationships == null) ? 
        (other.parentChildRelationships == null) : 
        parentChildRelationships.equals(other.parentChildRelationships)) && 
        ((cacheableDataInfoList == null) ? 
        (other.cacheableDataInfoList == null) : 
        cacheableDataInfoList.equals(other.cacheableDataInfoList)) && 
        ((sortKeyInfoList == null) ? 
        (other.sortKeyInfoList == null) : 
        sortKeyInfoList.equals(other.sortKeyInfoList)) && 
        ((searchTextList == null) ? 
        (other.searchTextList == null) : 
        searchTextList.equals(other.searchTextList)) && 
        ((cardTagInfoList == null) ? 
        (other.cardTagInfoList == null) : 
        cardTagInfoList.equals(other.cardTagInfoList)) && 
        ((isForward == null) ? 
        (other.isForward == null) : 
        isForward.equals(other.isForward))) {
        return true;
      }
      return false;
    }
    return false;
  }
  
  public final int hashCode()
  {
    // Starts from 0xF4243, which is 1000003 in decimal. Each field is then folded in by
    // multiplying by 1000003 and XORing, with int overflow wrapping as usual. A null field adds 0.
    int h = ((streamId == null ? 0 : streamId.hashCode()) ^ 0xF4243) * 1000003 ^ streamViewId;
    h = (h * 1000003 ^ (forwardContinuationToken == null ? 0 : forwardContinuationToken.hashCode())) * 1000003;
    h = (((h ^ (reverseContinuationToken == null ? 0 : reverseContinuationToken.hashCode())) * 1000003 ^ streamCardIds.hashCode()) * 1000003 ^ allCardsList.hashCode()) * 1000003;
    h = (h ^ (parentChildRelationships == null ? 0 : parentChildRelationships.hashCode())) * 1000003;
    h = (h ^ (cacheableDataInfoList == null ? 0 : cacheableDataInfoList.hashCode())) * 1000003;
    h = (h ^ (sortKeyInfoList == null ? 0 : sortKeyInfoList.hashCode())) * 1000003;
    h = (h ^ (searchTextList == null ? 0 : searchTextList.hashCode())) * 1000003;
    h = (h ^ (cardTagInfoList == null ? 0 : cardTagInfoList.hashCode())) * 1000003;
    return h ^ (isForward == null ? 0 : isForward.hashCode());
  }
  
  public final String toString()
  {
    // The text is labeled StreamInfo, not Request2, which matters when searching logs for these
    // objects.
    return "StreamInfo{streamId=" + streamId + ", streamViewId=" + streamViewId + ", forwardContinuationToken=" + forwardContinuationToken + ", reverseContinuationToken=" + reverseContinuationToken + ", streamCardIds=" + streamCardIds + ", allCardsList=" + allCardsList + ", parentChildRelationships=" + parentChildRelationships + ", cacheableDataInfoList=" + cacheableDataInfoList + ", sortKeyInfoList=" + sortKeyInfoList + ", searchTextList=" + searchTextList + ", cardTagInfoList=" + cardTagInfoList + ", isForward=" + isForward + "}";
  }
  
  /**
   * Stores each list reference as given, so later changes to a list passed in show through this
   * object.
   */
  public Request2(String streamId, int streamViewId, String forwardContinuationToken, String reverseContinuationToken, List streamCardIds, List allCardsList, List parentChildRelationships, List cacheableDataInfoList, List sortKeyInfoList, List searchTextList, List cardTagInfoList, Boolean isForward)
  {
    this.streamId = streamId;
    this.streamViewId = streamViewId;
    this.forwardContinuationToken = forwardContinuationToken;
    this.reverseContinuationToken = reverseContinuationToken;
    this.streamCardIds = streamCardIds;
    this.allCardsList = allCardsList;
    this.parentChildRelationships = parentChildRelationships;
    this.cacheableDataInfoList = cacheableDataInfoList;
    this.sortKeyInfoList = sortKeyInfoList;
    this.searchTextList = searchTextList;
    this.cardTagInfoList = cardTagInfoList;
    this.isForward = isForward;
  }
  
  /**
   * Presets streamViewId to -1 through its setter, which also marks it as set. It also presets the
   * forward token and two new ArrayLists. The caller must still supply streamCardIds and
   * allCardsList before build().
   */
  public static RequestBuilder2 newBuilder()
  {
    RequestBuilder2 builder = new RequestBuilder2();
    builder.setStreamViewId(-1);
    builder.forwardContinuationToken = "";
    builder.parentChildRelationships = new ArrayList();
    builder.cacheableDataInfoList = new ArrayList();
    return builder;
  }
}

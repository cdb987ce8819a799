package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Operations on stored streams, stream views, cards and cacheable data. Every method returns an
 * ListenableFuture instead of a plain result, so callers read outcomes through that type. Stream ids are
 * strings; stream view ids are ints.
 */
public abstract interface DataClient
{
  public abstract ListenableFuture writeStreamView(Request2 streamInfo);
  
  public abstract ListenableFuture getPending(List streamIds, long timestamp);
  
  public abstract ListenableFuture getByKey(String streamId);
  
  public abstract ListenableFuture getStream(String streamId);
  
  public abstract ListenableFuture getRaw(String streamId);
  
  public abstract ListenableFuture readCards(StreamDescription card);
  
  public abstract ListenableFuture readChildCards(StreamDescription card);
  
  public abstract ListenableFuture readCardCount(StreamDescription card);
  
  public abstract ListenableFuture readStreamView(int streamViewId);
  
  public abstract ListenableFuture readWithCacheKey(String streamId, String cardId);
  
  public abstract ListenableFuture putBytes(String key, byte[] data);
  
  public abstract ListenableFuture loadLatestCards(CardInfo cacheable);
  
  public abstract ListenableFuture readPage(String streamId, String token, int count);
  
  public abstract ListenableFuture writeCardStream(Request2 streamInfo);
  
  public abstract ListenableFuture read(String streamId);
  
  public abstract ListenableFuture putValue(String streamId, String cardId);
  
  public abstract ListenableFuture getAll(Collection streamIds);
  
  public abstract ListenableFuture tagStream(int id, String streamId);
  
  public abstract ListenableFuture loadStreamCards(CardInfo cacheable);
}

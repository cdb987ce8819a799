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
  public abstract ListenableFuture insertStreamInfo(Request2 streamInfo);
  
  public abstract ListenableFuture getCardsSince(List streamIds, long timestamp);
  
  public abstract ListenableFuture clearStream(String streamId);
  
  public abstract ListenableFuture deleteStream(String streamId);
  
  public abstract ListenableFuture getStreamInfo(String streamId);
  
  public abstract ListenableFuture insertCard(StreamDescription card);
  
  public abstract ListenableFuture updateCard(StreamDescription card);
  
  public abstract ListenableFuture deleteCard(StreamDescription card);
  
  public abstract ListenableFuture getStreamViewInfo(int streamViewId);
  
  public abstract ListenableFuture getCard(String streamId, String cardId);
  
  public abstract ListenableFuture putData(String key, byte[] data);
  
  public abstract ListenableFuture insertCacheable(CardInfo cacheable);
  
  public abstract ListenableFuture queryStreamCards(String streamId, String token, int count);
  
  public abstract ListenableFuture updateStreamInfo(Request2 streamInfo);
  
  public abstract ListenableFuture removeStream(String streamId);
  
  public abstract ListenableFuture removeCard(String streamId, String cardId);
  
  public abstract ListenableFuture deleteStreams(Collection streamIds);
  
  public abstract ListenableFuture getStreamViewIdsFor(int id, String streamId);
  
  public abstract ListenableFuture updateCacheable(CardInfo cacheable);
  
  public abstract ListenableFuture queryStream(String streamId);
}

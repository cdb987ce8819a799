package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Operations on stored streams, stream views, cards and cacheable data. Every method returns an
 * nty instead of a plain result, so callers read outcomes through that type. Stream ids are
 * strings; stream view ids are ints.
 */
public abstract interface DataClient
{
  public abstract nty insertStreamInfo(Request2 streamInfo);
  
  public abstract nty getCardsSince(List streamIds, long timestamp);
  
  public abstract nty clearStream(String streamId);
  
  public abstract nty deleteStream(String streamId);
  
  public abstract nty getStreamInfo(String streamId);
  
  public abstract nty insertCard(StreamDescription card);
  
  public abstract nty updateCard(StreamDescription card);
  
  public abstract nty deleteCard(StreamDescription card);
  
  public abstract nty getStreamViewInfo(int streamViewId);
  
  public abstract nty getCard(String streamId, String cardId);
  
  public abstract nty putData(String key, byte[] data);
  
  public abstract nty insertCacheable(CardInfo cacheable);
  
  public abstract nty queryStreamCards(String streamId, String token, int count);
  
  public abstract nty updateStreamInfo(Request2 streamInfo);
  
  public abstract nty removeStream(String streamId);
  
  public abstract nty removeCard(String streamId, String cardId);
  
  public abstract nty deleteStreams(Collection streamIds);
  
  public abstract nty getStreamViewIdsFor(int id, String streamId);
  
  public abstract nty updateCacheable(CardInfo cacheable);
  
  public abstract nty queryStream(String streamId);
}

/*
 * Submits a SetStreamTagTask for the stored view id and stream id through the client, cast to
 * TransactionRunner, and wraps what submit returns in a RemoteResult.
 */
package unnamed;

public final class StreamViewRequestFunction
  implements RemoteQuery
{
  public final int streamViewId;
  public final String streamId;
  
  @Override
  public final RemoteResult invoke(RecommendedStreamFragmentPeer service, Object client)
  {
    return RemoteResult.of(((TransactionRunner)client).submit(new SetStreamTagTask(streamViewId, streamId)));
  }
  
  public StreamViewRequestFunction(int streamViewId, String streamId)
  {
    this.streamViewId = streamViewId;
    this.streamId = streamId;
  }
}

package unnamed;

public final class StreamViewRequestFunction
  implements RemoteCall
{
  public final int streamViewId;
  public final String streamId;
  
  /**
   * Returns the client's result for a SetStreamTagTask built from this view id and stream id.
   */
  public final RemoteResult call(RecommendedStreamFragmentPeer service, Object client)
  {
    return RemoteResult.of(((ServiceStub)client).invoke(new SetStreamTagTask(streamViewId, streamId)));
  }
  
  public StreamViewRequestFunction(int streamViewId, String streamId)
  {
    this.streamViewId = streamViewId;
    this.streamId = streamId;
  }
}

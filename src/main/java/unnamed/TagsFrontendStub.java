package unnamed;

/** The stub of the tags frontend service; its calls are made by the callers on its channel. */
public final class TagsFrontendStub extends MessageObject {
  public TagsFrontendStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
    return new TagsFrontendStub(channel, callOptions);
  }
}

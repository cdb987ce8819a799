package unnamed;

/** A stub of the tags frontend service that its module builds; its calls are made by the callers on its channel. */
public final class TagsClientBuilder extends MessageObject {
  public TagsClientBuilder(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
    return new TagsClientBuilder(channel, callOptions);
  }
}

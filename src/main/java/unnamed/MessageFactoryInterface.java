package unnamed;

/** Makes the stubs of a service on a channel, with the options that their calls are made with. */
public interface MessageFactoryInterface {
  MessageObject create(Channel channel, CallOptions options);
}

package unnamed;

import java.util.concurrent.Executor;

/** The base of the RPC stubs: the channel that their calls go to and the options they are made with. */
public abstract class MessageObject {
  public final Channel channel;
  public final CallOptions callOptions;

  protected MessageObject(Channel channel, CallOptions callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }

  /** A stub made by the factory on the channel, with the default call options. */
  public static MessageObject newStub(MessageFactoryInterface factory, Channel channel) {
    return factory.create(channel, CallOptions.DEFAULT);
  }

  /** A stub of the same service whose calls run on the given executor. */
  public final MessageObject withExecutor(Executor executor) {
    return newInstance(channel, callOptions.withExecutor(executor));
  }

  /** A stub of the same service whose calls send the given headers. */
  public final MessageObject withHeaders(HeaderMap headers) {
    return newInstance(channel, callOptions.withHeaders(headers));
  }

  /** The call option that names the client configuration of a stub's service (withConfig). */
  public static final CallOptions.Key CLIENT_CONFIG = CallOptions.Key.of("client_config");

  /** A stub of the same service whose calls carry the given client configuration. */
  public final MessageObject withConfig(ClientConfig config) {
    return withOption(CLIENT_CONFIG, config);
  }

  /** A stub of the same service whose calls carry the option's value. */
  public final MessageObject withOption(CallOptions.Key key, Object value) {
    return newInstance(channel, callOptions.withOption(key, value));
  }

  /** A stub of the same service on the given channel and options. */
  public abstract MessageObject newInstance(Channel channel, CallOptions callOptions);
}

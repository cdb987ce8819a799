package unnamed;

/**
 * The client of one RPC service: the channel (a method descriptor that invokes calls) through
 * which its requests go, with the call options it was made with (null for the defaults).
 */
public final class AppContextHelper {
  public final Object channel;
  public final Object callOptions;

  public AppContextHelper(Object channel) {
    this(channel, null);
  }

  public AppContextHelper(Object channel, Object callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }
}

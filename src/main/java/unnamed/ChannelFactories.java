package unnamed;

/**
 * Makes the channel of a service's stubs. Every service is reached at the base URL that
 * {@link ClientFactory#getBaseUrl} names, so the service's configuration and host are not read.
 */
public final class ChannelFactories {
  private ChannelFactories() {}

  public static Channel createChannel(Provider2 context, Object config, Object service, Optional2 account) {
    return new Channel();
  }
}

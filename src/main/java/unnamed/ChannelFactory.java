package unnamed;

/**
 * Gives the channel that a service's calls go to: the server that the app is set to call
 * ({@link ClientFactory#getBaseUrl}), for every service.
 */
public final class ChannelFactory {
  public Channel channelFor(ServiceDescriptor service) {
    return new Channel();
  }
}

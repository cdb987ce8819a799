package unnamed;

/** The settings that a services API's client is built with (CommonUtils.buildClientLegacy). */
public class ClientConfig {
  public final String host;
  public final int port;
  public final ServiceDescriptor serviceDescriptor;

  ClientConfig(String host, int port, ServiceDescriptor serviceDescriptor) {
    this.host = host;
    this.port = port;
    this.serviceDescriptor = serviceDescriptor;
  }

  public static ClientConfigBuilder newBuilder() {
    return new ClientConfigBuilder();
  }
}

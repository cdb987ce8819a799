package unnamed;

/** Collects the host, port and service that a services API client is built for (ClientConfig.newBuilder). */
public final class ClientConfigBuilder {
  public String host;
  public Integer port;
  private ServiceDescriptor serviceDescriptor;

  public final ClientConfigBuilder setServiceDescriptor(ServiceDescriptor serviceDescriptor) {
    this.serviceDescriptor = serviceDescriptor;
    return this;
  }

  public final ClientConfig build() {
    return new ClientConfig(host, port, serviceDescriptor);
  }
}

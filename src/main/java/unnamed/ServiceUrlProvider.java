package unnamed;

/** Gives the base URL of a named service, or null for a service that it does not know. */
public interface ServiceUrlProvider {
    String getServiceUrl(String serviceName);
}

package unnamed;

/** A {@link ServiceUrlProvider} that maps service names to base URLs. */
public abstract class UrlMapper implements ServiceUrlProvider {
    @Override
    public abstract String getServiceUrl(String serviceName);
}

/*
 * Maps a service name to its base URL. "plusi" and "plusdatamixer" each read the value of a
 * CacheStore created once from a fixed googleapis.com path. Any other name, null included, yields
 * null.
 */
package unnamed;

final class ServiceUrlMapper extends UrlMapper {
    private static final CacheStore PLUSI_URL_PROVIDER = EsPeopleData.holderOf("www.googleapis.com/plusi/v3/ozInternal/");

    private static final CacheStore DATAMIXER_URL_PROVIDER = EsPeopleData.holderOf("www.googleapis.com/datamixer/v1/");

    @Override
    public final String getServiceUrl(String serviceName) {
        if ("plusi".equals(serviceName)) {
            return (String) PLUSI_URL_PROVIDER.value;
        }
        if ("plusdatamixer".equals(serviceName)) {
            return (String) DATAMIXER_URL_PROVIDER.value;
        }
        return null;
    }

    public ServiceUrlMapper() {
    }
}

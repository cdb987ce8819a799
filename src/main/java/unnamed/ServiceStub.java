package unnamed;

/** The client side of a service call: the request that it sends. */
public final class ServiceStub {
    public final ServiceRequest request;

    public ServiceStub(ServiceRequest request) {
        this.request = request;
    }
}

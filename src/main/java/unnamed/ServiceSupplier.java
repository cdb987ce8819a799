package unnamed;

/**
 * What the account menu's background service is made from: the collected builder, and the kind of
 * service to make (ServiceFactory4 kind 11 uses 18; no file calls a member of it yet).
 */
public final class ServiceSupplier {
    public final ServiceBuilder builder;
    public final int kind;

    public ServiceSupplier(ServiceBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}

/*
 * An immutable built call: the request, its features, its method code and whether auto-resolve is
 * on. RequestBuilder.build creates it after rejecting a null request.
 */
package unnamed;

/** One built call of a services API, made with newBuilder(). */
public final class RequestBuilders {
    public final Object request;
    public final ApiFeature[] features;
    public final int code;
    public final boolean autoResolve;

    /**
     * Package-private, so calls come from RequestBuilder. features may still be null here.
     */
    RequestBuilders(Object request, ApiFeature[] features, int code, boolean autoResolve) {
        this.request = request;
        this.features = features;
        this.code = code;
        this.autoResolve = autoResolve;
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }
}

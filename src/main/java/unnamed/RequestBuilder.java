package unnamed;

/** Builds one call of a services API: the request, the features that it needs and its method code. */
public final class RequestBuilder {
    public Object request;
    public ApiFeature[] features;
    public int code;

    public RequestBuilders build() {
        if (request == null) {
            throw new IllegalArgumentException("A call needs a request");
        }
        return new RequestBuilders(request, features, code);
    }
}

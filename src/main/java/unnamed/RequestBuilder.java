package unnamed;

/** Builds one call of a services API: the request, the features that it needs and its method code. */
public final class RequestBuilder {
    public Object request;
    public ApiFeature[] features;
    public int code;
    /** Whether the client may have the user install what the call's features need; on by default. */
    public boolean autoResolve = true;

    public void disableAutoResolve() {
        autoResolve = false;
    }

    public RequestBuilders build() {
        if (request == null) {
            throw new IllegalArgumentException("A call needs a request");
        }
        return new RequestBuilders(request, features, code, autoResolve);
    }
}

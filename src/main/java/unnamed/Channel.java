package unnamed;

/**
 * Where a stub's calls go: the server at the base URL of {@link ClientFactory#getBaseUrl}, to which
 * each call is an HTTP POST of the request's bytes to the method's full name.
 */
public class Channel {
  private final String baseUrl;

  public Channel() {
    this(ClientFactory.getBaseUrl());
  }

  public Channel(String baseUrl) {
    this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
  }

  public ClientCall newCall(MethodDescriptor method, CallOptions callOptions) {
    return new ClientCall(baseUrl + method.fullMethodName, method, callOptions == null ? null : callOptions.executor,
        callOptions == null ? null : callOptions.headers);
  }
}

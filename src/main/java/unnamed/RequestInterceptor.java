package unnamed;

/**
 * Sees the network requests of the app and the changes of its accounts: it is set up once, may
 * change each request (adding headers), and answers whether the request goes on.
 */
public interface RequestInterceptor {
  void setup(Config config);

  /** Told of a request before it is made. */
  InterceptorResponse onRequest(InterceptedRequest request);

  /** May change the request, as by setting headers. */
  InterceptorResponse intercept(InterceptedRequest request);

  InterceptorResponse getOrder();

  InterceptorResponse onAccountChanged(AccountHelper accountHelper);

  void onAccountAdded(AccountHelper accountHelper);

  void onAccountRemoved(AccountHelper accountHelper);
}

package unnamed;

/** What a RequestInterceptor answers: CONTINUE lets the request go on. */
public enum InterceptorResponse {
  CONTINUE
}

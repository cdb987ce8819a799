package unnamed;

/** A channel whose calls are made by an interceptor, which hands them on to the channel that it wraps. */
final class InterceptingChannel extends Channel {
  private final Channel next;
  private final CallInterceptor interceptor;

  InterceptingChannel(Channel next, CallInterceptor interceptor) {
    super("");
    this.next = next;
    this.interceptor = interceptor;
  }

  @Override
  public ClientCall newCall(MethodDescriptor method, CallOptions callOptions) {
    return interceptor.interceptCall(method, callOptions, next);
  }
}

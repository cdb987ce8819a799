package unnamed;

/** Stands between a caller and a channel: it makes each call, handing it on to next as it sees fit. */
public interface CallInterceptor {
  ClientCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next);
}

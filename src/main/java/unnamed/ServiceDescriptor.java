package unnamed;

/**
 * An RPC service of the app's servers: its methods by full name, and the host that serves it.
 */
public interface ServiceDescriptor {
  /** The method of the given full name ("package.Service/Method"), or null when it has none. */
  ServiceMethod getMethod(String fullMethodName);

  /** The host that serves the service. */
  EventName getHost();

  /** Prepares the service for its first call. */
  void initialize();
}

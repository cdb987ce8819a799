package unnamed;

/** How an RPC method exchanges messages; the app's methods send one request for one response. */
public enum MethodType {
  UNARY
}

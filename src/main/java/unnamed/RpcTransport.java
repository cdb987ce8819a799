package unnamed;

/**
 * A transport that a RejectionService can be built on; RejectionService holds it as its delegate.
 */
public class RpcTransport {
}

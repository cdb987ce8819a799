package unnamed;

/**
 * The detail of a failed status, held as the payload of an RpcStatus.
 */
public class StatusDetail {
}

package unnamed;

/**
 * The source of a message, held as the payload of an RpcStatus.
 */
public class MessageSource {
}

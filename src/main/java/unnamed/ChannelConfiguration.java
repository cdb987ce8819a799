package unnamed;

/**
 * The configuration of a channel, held as the payload of an RpcStatus.
 */
public class ChannelConfiguration {
}

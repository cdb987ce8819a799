package unnamed;

/** The channel that a channel presenter sends through. */
public final class ChannelHandler {
}

package unnamed;

/**
 * A service of an account that is read over the account's channel: the channel, and the executor
 * that its calls run on.
 */
public class ResolvedConfig {
  public final Channel channel;
  public final java.util.concurrent.Executor executor;

  public ResolvedConfig(Channel channel, java.util.concurrent.Executor executor) {
    this.channel = channel;
    this.executor = executor;
  }
}

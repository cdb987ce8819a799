package unnamed;

import java.util.concurrent.Executor;

/**
 * The posting service of an account.
 */
public class PostConfig extends ResolvedConfig {
  public PostConfig(Channel channel, Executor executor) {
    super(channel, executor);
  }
}

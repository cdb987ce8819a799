package unnamed;

import java.util.concurrent.Executor;

/**
 * The comment service of an account.
 */
public class CommentConfig extends ResolvedConfig {
  public CommentConfig(Channel channel, Executor executor) {
    super(channel, executor);
  }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * The display service of an account.
 */
public class DisplayConfig extends ResolvedConfig {
  public DisplayConfig(Channel channel, Executor executor) {
    super(channel, executor);
  }
}

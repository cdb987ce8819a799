package unnamed;

import java.util.concurrent.Executor;

/**
 * The entity card service of an account.
 */
public class EntityConfig extends ResolvedConfig {
  public EntityConfig(Channel channel, Executor executor) {
    super(channel, executor);
  }
}

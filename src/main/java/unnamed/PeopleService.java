package unnamed;

import java.util.concurrent.Executor;

/**
 * The people service of an account.
 */
public class PeopleService extends ResolvedConfig {
  public PeopleService(Channel channel, Executor executor) {
    super(channel, executor);
  }
}

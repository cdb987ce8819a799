package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A data store's initializer that runs its migrations in order on the given executor, each one
 * after the one before has finished; a failed migration fails the initialization.
 */
public final class MigrationRunner implements AsyncFunction {
  private final List migrations;
  private final Executor executor;

  private MigrationRunner(List migrations, Executor executor) {
    this.migrations = migrations;
    this.executor = executor;
  }

  public static MigrationRunner create(List migrations, Executor executor) {
    return new MigrationRunner(migrations, executor);
  }

  @Override
  public ListenableFuture apply(Object context) throws Exception {
    ListenableFuture result = FutureUtils2.immediateFuture(null);
    for (Object migration : migrations) {
      AsyncFunction step = (AsyncFunction) migration;
      result = Futures2.transformAsync(result, ignored -> step.apply(context), executor);
    }
    return result;
  }
}

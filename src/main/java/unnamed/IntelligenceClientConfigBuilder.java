/*
 * Collects the settings of an IntelligenceClientConfig through setters; build checks the required
 * ones and hands this builder to the config's constructor, which copies each field. Options and
 * delegate are public fields set directly, and nothing here requires them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Collects an {@link IntelligenceClientConfig}; context, clock and the executors are required. */
public final class IntelligenceClientConfigBuilder {
  /**
   * These fields are package-private so that the config's constructor can read them straight from
   * the builder.
   */
  Context context;
  Clock clock;
  public ClientOptions options;
  public ObjectDelegate delegate;
  Executor backgroundExecutor;
  Executor blockingExecutor;
  Executor lightweightExecutor;

  IntelligenceClientConfigBuilder() {}

  public void setContext(Context context) {
    this.context = context;
  }

  public void setClock(Clock clock) {
    this.clock = clock;
  }

  public void setBackgroundExecutor(Executor executor) {
    this.backgroundExecutor = executor;
  }

  public void setBlockingExecutor(Executor executor) {
    this.blockingExecutor = executor;
  }

  public void setLightweightExecutor(Executor executor) {
    this.lightweightExecutor = executor;
  }

  public IntelligenceClientConfig build() {
    // Any required setting left unset fails here, so no config with a missing context, clock or
    // executor is made.
    Preconditions.checkState(context != null && clock != null && backgroundExecutor != null
        && blockingExecutor != null && lightweightExecutor != null, "context, clock and executors are required");
    return new IntelligenceClientConfig(this);
  }
}

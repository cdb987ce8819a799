package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The settings that the people-intelligence client is built with: its context and clock, its
 * options, the delegate that serializes its data, and the executors of its background, blocking
 * and lightweight work.
 */
public final class IntelligenceClientConfig {
  public final Context context;
  public final Clock clock;
  public final ClientOptions options;
  public final ObjectDelegate delegate;
  public final Executor backgroundExecutor;
  public final Executor blockingExecutor;
  public final Executor lightweightExecutor;

  IntelligenceClientConfig(IntelligenceClientConfigBuilder builder) {
    this.context = builder.context;
    this.clock = builder.clock;
    this.options = builder.options;
    this.delegate = builder.delegate;
    this.backgroundExecutor = builder.backgroundExecutor;
    this.blockingExecutor = builder.blockingExecutor;
    this.lightweightExecutor = builder.lightweightExecutor;
  }

  public static IntelligenceClientConfigBuilder builder() {
    return new IntelligenceClientConfigBuilder();
  }
}

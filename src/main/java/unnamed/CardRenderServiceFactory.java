/*
 * Builds a new CardRenderService on every get from ten providers and a fixed index. The service's
 * dependency list starts with the boxed index, then each provider's value in field order.
 */
package unnamed;

/**
 * Makes the account's card render service; the index names the binding.
 */
public final class CardRenderServiceFactory implements Factory2 {
  private final Provider2 account;
  private final Provider2 scheduledExecutor;
  private final Provider2 accountRegistry;
  private final Provider2 pipeline;
  private final Provider2 accountContext;
  private final Provider2 registry;
  private final Provider2 clock;
  private final Provider2 renderConfig;
  private final Provider2 plugins;
  private final Provider2 emptyCards;
  /**
   * Put first in each service's dependencies: for an index of 3, dependencies.get(0) is Integer 3
   * and dependencies.get(1) is the account's value.
   */
  private final int index;

  public CardRenderServiceFactory(Provider2 account, Provider2 scheduledExecutor, Provider2 accountRegistry, Provider2 pipeline, Provider2 accountContext, Provider2 registry, Provider2 clock, Provider2 renderConfig, Provider2 plugins, Provider2 emptyCards, int index, float[][] unused1) {
    this.account = account;
    this.scheduledExecutor = scheduledExecutor;
    this.accountRegistry = accountRegistry;
    this.pipeline = pipeline;
    this.accountContext = accountContext;
    this.registry = registry;
    this.clock = clock;
    this.renderConfig = renderConfig;
    this.plugins = plugins;
    this.emptyCards = emptyCards;
    this.index = index;
  }

  @Override
  public Object get() {
    // Each provider is asked anew per call, and a null provider leaves null in its place, so the
    // list always has eleven entries.
    return new CardRenderService(Integer.valueOf(index), account == null ? null : account.get(), scheduledExecutor == null ? null : scheduledExecutor.get(), accountRegistry == null ? null : accountRegistry.get(), pipeline == null ? null : pipeline.get(), accountContext == null ? null : accountContext.get(), registry == null ? null : registry.get(), clock == null ? null : clock.get(), renderConfig == null ? null : renderConfig.get(), plugins == null ? null : plugins.get(), emptyCards == null ? null : emptyCards.get());
  }
}

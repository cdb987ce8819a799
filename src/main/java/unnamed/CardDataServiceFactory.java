/*
 * Builds a new CardDataService on every get call from an int index and seven providers. The index
 * is always the first entry of the service's dependencies list, followed by one value per provider
 * in field order, eight entries in all.
 */
package unnamed;

/**
 * Makes the account's card data service; the index names the binding.
 */
public final class CardDataServiceFactory implements Factory2 {
  private final Provider2 account;
  private final Provider2 peopleService;
  private final Provider2 loaderFactory;
  private final Provider2 controllers;
  private final Provider2 renderService;
  private final Provider2 suggestionResolvers;
  private final Provider2 scheduledExecutor;
  private final int index;

  public CardDataServiceFactory(Provider2 account, Provider2 peopleService, Provider2 loaderFactory, Provider2 controllers, Provider2 renderService, Provider2 suggestionResolvers, Provider2 scheduledExecutor, int index, float[] unused1) {
    this.account = account;
    this.peopleService = peopleService;
    this.loaderFactory = loaderFactory;
    this.controllers = controllers;
    this.renderService = renderService;
    this.suggestionResolvers = suggestionResolvers;
    this.scheduledExecutor = scheduledExecutor;
    this.index = index;
  }

  @Override
  public Object get() {
    // Each provider is asked again on every call, and a null provider adds a null entry rather
    // than throwing. With only account set, the list reads [index, account value, null, null,
    // null, null, null, null].
    return new CardDataService(Integer.valueOf(index), account == null ? null : account.get(), peopleService == null ? null : peopleService.get(), loaderFactory == null ? null : loaderFactory.get(), controllers == null ? null : controllers.get(), renderService == null ? null : renderService.get(), suggestionResolvers == null ? null : suggestionResolvers.get(), scheduledExecutor == null ? null : scheduledExecutor.get());
  }
}

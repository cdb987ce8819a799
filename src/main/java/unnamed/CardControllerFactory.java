/*
 * Builds a card controller each time get is called, by resolving its providers, casting each value
 * to the type that create takes and handing them to CardControllerImpl. Nothing is resolved when
 * the factory is made.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the account's card controller: a new one for each caller, sharing the card loader cache.
 */
public final class CardControllerFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 account;
  private final Provider2 loaderCache;
  private final Provider2 eventBus;
  private final Provider2 clock;
  private final Provider2 httpService;
  private final Provider2 accountRegistry;
  private final Provider2 loaderFactory;
  private final Provider2 peopleService;
  private final Provider2 entityConfig;
  private final Provider2 executor;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public CardControllerFactory(Provider2 context, Provider2 account, Provider2 loaderCache, Provider2 eventBus, Provider2 clock,
      Provider2 httpService, Provider2 accountRegistry, Provider2 loaderFactory, Provider2 peopleService, Provider2 entityConfig,
      Provider2 executor) {
    this.context = context;
    this.account = account;
    this.loaderCache = loaderCache;
    this.eventBus = eventBus;
    this.clock = clock;
    this.httpService = httpService;
    this.accountRegistry = accountRegistry;
    this.loaderFactory = loaderFactory;
    this.peopleService = peopleService;
    this.entityConfig = entityConfig;
    this.executor = executor;
  }

  /**
   * The arguments reach CardControllerImpl in this order and are kept as its dependency list in
   * the same order, so reordering them changes that list.
   */
  public static CardControllerImpl create(Context context, ProfileData account, CardLoaderCache loaderCache, EventBus eventBus,
      Clock clock, HttpService httpService, PeopleService peopleService, EntityConfig entityConfig, ListeningExecutor executor) {
    return new CardControllerImpl(context, account, loaderCache, eventBus, clock, httpService, peopleService, entityConfig, executor);
  }

  @Override
  public Object get() {
    // Each call asks these providers afresh. A provider whose value is not of the cast type fails
    // here with a ClassCastException.
    return create((Context) context.get(), (ProfileData) account.get(), (CardLoaderCache) loaderCache.get(),
        (EventBus) eventBus.get(), (Clock) clock.get(), (HttpService) httpService.get(), (PeopleService) peopleService.get(),
        (EntityConfig) entityConfig.get(), (ListeningExecutor) executor.get());
  }
}

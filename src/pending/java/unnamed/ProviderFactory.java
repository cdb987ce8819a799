package unnamed;

import java.util.concurrent.Executor;

/**
 * One class serves many bindings: index picks which object get() builds, and the extra array
 * parameter only selects a constructor overload.
 */
public final class ProviderFactory
    implements BindingFactory {
  private final Provider2 firstDependency;
  private final Provider2 secondDependency;
  private final Provider2 thirdDependency;
  /**
   * Values 0 to 19 are handled explicitly; any other value falls to the default branch.
   */
  private final int index; // which 'return' we're implementing

  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i) {
    this.index = i;
    this.firstDependency = arg0;
    this.secondDependency = arg1;
    this.thirdDependency = arg2;
  }

  public static SearchDataSource createPresenter(
      FactoryBinding value, CollexionPreviewCardBuilder formatter, Executor uiThreadExecutor) {
    return new SearchDataSource(value, formatter, uiThreadExecutor, 1);
  }

  /**
   * The overloads differ only in which argument goes to which field, so arguments must be passed
   * in the order the chosen overload expects for its index.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, char[] unused) {
    this.index = i;
    this.thirdDependency = arg0;
    this.secondDependency = arg1;
    this.firstDependency = arg2;
  }

  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, float[] unused) {
    this.index = i;
    this.secondDependency = arg0;
    this.thirdDependency = arg1;
    this.firstDependency = arg2;
  }

  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, int[] unused) {
    this.index = i;
    this.thirdDependency = arg0;
    this.firstDependency = arg1;
    this.secondDependency = arg2;
  }

  public ProviderFactory(Provider2 arg0, Provider2 arg1,
       Provider2 arg2, int i, short[] unused) {
    this.index = i;
    this.secondDependency = arg0;
    this.firstDependency = arg1;
    this.thirdDependency = arg2;
  }

  public ProviderFactory(Provider2 arg0, Provider2 arg1,
       Provider2 arg2, int i, byte[][] unused) {
    this.index = i;
    this.firstDependency = arg0;
    this.thirdDependency = arg1;
    this.secondDependency = arg2;
  }

  @Override
  public Object get() {
    // Each case casts its dependencies to fixed provider types; a mismatched index and overload
    // fails with ClassCastException when get() runs, not at construction.
    switch (index) {
      case 0:
        return new CirclesEntityCardPresenter(
            (EntityCardPresenter) firstDependency.get(),
            ((ActivityContextProvider) secondDependency).get(),
            (EventLogger3) thirdDependency.get()
        );

      case 1:
        return new EntityCardPresenter(
            ((MapProvider) firstDependency).get(),
            (ClickHandlerFactory) secondDependency.get(),
            ((ActivityContextProvider) thirdDependency).get());

      case 2:
        return new ActionTextProvider(
            ((ContextProvider) thirdDependency).get(),
            (TextFormatterProviderFactoryFactory) secondDependency.get(),
            ((KeyUtilProvider) firstDependency).get(),
          1
        );

      // The first and third providers are called only for their side effects; their results are
      // discarded and the adapter from the second is returned.
      case 3: {
        CardListAdapter cardListAdapter = (CardListAdapter) secondDependency.get();
        ((ProfileAccountFactory) firstDependency).get();
        ((ContextProvider) thirdDependency).get();
        return cardListAdapter;
      }

      case 4:
        return new CardListAdapter(
            (ViewRecyclerFactory) thirdDependency.get(),
            ((ActivityContextProvider) firstDependency).get(),
            (TileSpanCheckerFactory) secondDependency.get());

      case 5:
        return new MediaItemBinder(
            (TextFormatterProviderFactoryFactory) secondDependency.get(),
            ((ProfileAccountFactory) firstDependency).get(),
            ((ActivityContextProvider) thirdDependency).get());

      case 6:
        return new CardSelectionPresenter(
            (ViewRecyclerFactory) secondDependency.get(),
            ((TileSpanCheckerProvider) thirdDependency).get(),
            (CardSourceFactory) firstDependency.get());

      case 7:
        return new CardActionPresenter(
            ((ActivityContextProvider) firstDependency).get(),
            (ViewRecyclerFactory) thirdDependency.get(),
            (ClickHandlerFactory) secondDependency.get());

      case 8:
        return new CardSpanPresenter(
            ((ActivityContextProvider) thirdDependency).get(),
            (ViewRecyclerFactory) firstDependency.get(),
            (ClickHandlerFactory) secondDependency.get());

      case 9:
        return new ModerationDialogRouter(
            (HostFragment) ((FragmentProvider) thirdDependency).fragment,
            ((ActivityArgsProvider) secondDependency).get(),
            ((ProfileAccountFactory) firstDependency).get(),
            ModerationDefaults.create(),
            1
        );

      case 10:
        return new SubscriptionPresenter(
            ((ActivityArgsProvider) thirdDependency).get(),
            (Executor) secondDependency.get(),
            ((SubscriptionOptionsProvider) firstDependency).get());

      case 11:
        return createPresenter(
            ((ValueProviderWrapper) secondDependency).build(),
            ((CollexionPreviewCardBuilderFactory) firstDependency).get(),
            (Executor) thirdDependency.get()
        );

      case 12:
        return new CommentActionPresenter(
            ((ActivityArgsProvider) secondDependency).get(),
            (HostFragment) ((FragmentProvider) firstDependency).fragment,
            (TextFormatterProviderFactoryFactory) thirdDependency.get(), 1
        );

      case 13:
        return new CommentActionPresenter(
            ((ActivityProvider) thirdDependency).get(),
            ((ActivityArgsProvider) secondDependency).get(),
            ((ProfileAccountFactory) firstDependency).get(), 0);

      case 14:
        return new CommentActionPresenter(
            (HostFragment) ((FragmentProvider) thirdDependency).fragment,
            ((ProfileAccountFactory) firstDependency).get(),
            ((ActivityArgsProvider) secondDependency).get(), 2);

      case 15:
        return new AccountEventLogger(((AccountNameSupplier) firstDependency).get(),
            ((SessionRequestProxyProvider) thirdDependency).get(),
            (Executor) secondDependency.get(), 1);

      // The scope provider is called for its side effect only; its value is not used.
      case 16: {
        ((ScopeProvider) thirdDependency).get();
        return new StreamMenuController(((MenuNavigatorProvider) firstDependency).get(),
            ((ActivityArgsProvider) secondDependency).get());
      }

      case 17:
        return new ColdLaunchReporter(
            (TimeSource) firstDependency.get(),
            ((LongProvider) thirdDependency).get(),
            (InteractionsDocumentBuilder) secondDependency.get());

      case 18:
        return new NavDrawerListener(
            ((ConfigHolderProvider) firstDependency).get(),
            (InviteResult) secondDependency.get(),
            (ActivityArgs) thirdDependency.get());

      case 19:
        return new HighlightsFetcher(((AccountNameSupplier) secondDependency).get(),
            ((ItemAdapterWrapper) thirdDependency).build(),
            ((Boolean) firstDependency.get()).booleanValue());

      default:
        return new NotificationsViewHolder(((ActivityProvider) firstDependency).get(),
            (InviteResult) secondDependency.get(),
            (EventLogger3) thirdDependency.get());
    }
  }
}

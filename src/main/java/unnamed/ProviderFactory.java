/*
 * Supplies one object per get() call: an integer picks the class to construct, and its
 * dependencies come from stored Provider2 instances. Three-provider constructors fill
 * firstDependency to thirdDependency and leave fourArgs false, so get() switches on index.
 * Four-provider constructors fill first to fourth and set fourArgs, so get() hands off to
 * getSecond(), which switches on id. Overloads of the same arity differ only in a trailing array
 * parameter that is never read; its type chooses which argument lands in which field. Nothing is
 * cached here, so each call asks the providers again.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory
    implements Factory2 {
  /**
   * Read only by get() while fourArgs is false; the constructor used decides which argument each
   * of these three holds.
   */
  private Provider2 firstDependency;
  private Provider2 secondDependency;
  private Provider2 thirdDependency;
  private int index; // which 'return' we're implementing
  /**
   * Set only by the four-provider constructors; left false by the others.
   */
  private boolean fourArgs;
  /**
   * Case selector for getSecond(); not read when fourArgs is false.
   */
  private int id;
  /**
   * These four are read only by getSecond().
   */
  private Provider2 first;
  private Provider2 second;
  private Provider2 third;
  private Provider2 fourth;

  /**
   * Keeps the arguments in order. For example, new ProviderFactory(a, b, c, 1).get() builds an
   * EntityCardPresenter from a's map, b's ImageRequestFactory and c's context.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i) {
    this.index = i;
    this.firstDependency = arg0;
    this.secondDependency = arg1;
    this.thirdDependency = arg2;
  }

  /**
   * Builds a SearchDataSource with a fixed trailing argument of 1; case 11 calls it.
   */
  public static SearchDataSource createPresenter(
      StubHolder value, CollexionPreviewCardBuilder formatter, Executor uiThreadExecutor) {
    return new SearchDataSource(value, formatter, uiThreadExecutor, 1);
  }

  /**
   * char[] marker: arg0 goes to thirdDependency, arg1 to secondDependency and arg2 to
   * firstDependency.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, char[] unused) {
    this.index = i;
    this.thirdDependency = arg0;
    this.secondDependency = arg1;
    this.firstDependency = arg2;
  }

  /**
   * float[] marker: arg0 goes to secondDependency, arg1 to thirdDependency and arg2 to
   * firstDependency.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, float[] unused) {
    this.index = i;
    this.secondDependency = arg0;
    this.thirdDependency = arg1;
    this.firstDependency = arg2;
  }

  /**
   * int[] marker: arg0 goes to thirdDependency, arg1 to firstDependency and arg2 to
   * secondDependency.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
      Provider2 arg2, int i, int[] unused) {
    this.index = i;
    this.thirdDependency = arg0;
    this.firstDependency = arg1;
    this.secondDependency = arg2;
  }

  /**
   * short[] marker: arg0 goes to secondDependency, arg1 to firstDependency and arg2 to
   * thirdDependency.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
       Provider2 arg2, int i, short[] unused) {
    this.index = i;
    this.secondDependency = arg0;
    this.firstDependency = arg1;
    this.thirdDependency = arg2;
  }

  /**
   * byte[][] marker: arg0 goes to firstDependency, arg1 to thirdDependency and arg2 to
   * secondDependency.
   */
  public ProviderFactory(Provider2 arg0, Provider2 arg1,
       Provider2 arg2, int i, byte[][] unused) {
    this.index = i;
    this.firstDependency = arg0;
    this.thirdDependency = arg1;
    this.secondDependency = arg2;
  }

  @Override
  public Object get() {
    // The four-provider form takes priority, and index is not consulted in that case.
    if (fourArgs) {
      return getSecond();
    }
    // Each case casts its providers to the types the target needs, and a provider of another type
    // fails with ClassCastException. Some providers are cast to a specific provider class whose
    // typed get() is called; others go through Provider2.get() with the result cast.
    switch (index) {
      case 0:
        return new CirclesEntityCardPresenter(
            (EntityCardPresenter) firstDependency.get(),
            ((ActivityContextProvider) secondDependency).get(),
            (TracingContext) thirdDependency.get()
        );

      case 1:
        return new EntityCardPresenter(
            ((ClassMapFactory) firstDependency).get(),
            (ImageRequestFactory) secondDependency.get(),
            ((ActivityContextProvider) thirdDependency).get());

      case 2:
        return new ActionTextProvider(
            ((ContextSupplier) thirdDependency).get(),
            (TextFormatter) secondDependency.get(),
            ((KeyUtilProvider) firstDependency).get(),
          1
        );

      // Returns the object from secondDependency as-is rather than constructing a new one.
      case 3: {
        CardListAdapter cardListAdapter = (CardListAdapter) secondDependency.get();
        ((ProfileAccountFactory) firstDependency).get();
        ((ContextProvider) thirdDependency).get();
        return cardListAdapter;
      }

      case 4:
        return new CardListAdapter(
            (ViewRecycler) thirdDependency.get(),
            ((ActivityContextProvider) firstDependency).get(),
            ((TileSpanCheckerFactory) secondDependency).get());

      case 5:
        return new MediaItemBinder(
            (TextFormatter) secondDependency.get(),
            ((ProfileAccountFactory) firstDependency).get(),
            ((ActivityContextProvider) thirdDependency).get());

      case 6:
        return new CardSelectionPresenter(
            (ViewRecycler) secondDependency.get(),
            ((TileSpanCheckerProvider) thirdDependency).get(),
            (CardSourceFactory) firstDependency.get());

      case 7:
        return new CardActionPresenter(
            ((ActivityContextProvider) firstDependency).get(),
            (ViewRecycler) thirdDependency.get(),
            (ClickHandlerFactory) secondDependency.get());

      case 8:
        return new CardSpanPresenter(
            ((ActivityContextProvider) thirdDependency).get(),
            (ViewRecycler) firstDependency.get(),
            (ClickHandlerFactory) secondDependency.get());

      case 9:
        // FragmentProvider's instance field is read directly instead of through get().
        return new ModerationDialogRouter(
            (Fragment) ((FragmentProvider) thirdDependency).instance,
            ((FragmentLifecycleProvider) secondDependency).get(),
            ((ProfileAccountFactory) firstDependency).get(),
            ModerationDefaults.create(),
            1
        );

      case 10:
        return new SubscriptionPresenter(
            ((FragmentLifecycleProvider) thirdDependency).get(),
            (Executor) secondDependency.get(),
            ((SubscriptionOptionsProvider) firstDependency).get());

      case 11:
        return createPresenter(
            ((ValueProviderWrapper) secondDependency).get(),
            ((CollexionPreviewCardBuilderFactory) firstDependency).get(),
            (Executor) thirdDependency.get()
        );

      case 12:
        return new CommentActionPresenter(
            ((FragmentLifecycleProvider) secondDependency).get(),
            (Fragment) ((FragmentProvider) firstDependency).instance,
            (TextFormatter) thirdDependency.get(), 1
        );

      case 13:
        return new CommentActionPresenter(
            ((ActivityProvider) thirdDependency).get(),
            ((FragmentLifecycleProvider) secondDependency).get(),
            ((ProfileAccountFactory) firstDependency).get(), 0);

      case 14:
        return new CommentActionPresenter(
            (Fragment) ((FragmentProvider) thirdDependency).instance,
            ((ProfileAccountFactory) firstDependency).get(),
            ((FragmentLifecycleProvider) secondDependency).get(), 2);

      case 15:
        return new AccountEventLogger(((AccountNameSupplier) firstDependency).get(),
            ((SessionRequestProxyProvider) thirdDependency).get(),
            (Executor) secondDependency.get(), 1);

      case 16: {
        ((ScopeProvider) thirdDependency).get();
        return new StreamMenuController(((MenuNavigatorProvider) firstDependency).get(),
            ((FragmentLifecycleProvider) secondDependency).get());
      }

      case 17:
        return new ColdLaunchReporter(
            (Clock) firstDependency.get(),
            ((LongProvider) thirdDependency).get(),
            (InteractionsDocumentBuilder) secondDependency.get());

      case 18:
        return new NavDrawerListener(
            (Peer) firstDependency.get(),
            (InviteResult) secondDependency.get(),
            (ComponentRegistrar3) thirdDependency.get());

      case 19:
        return new HighlightsFetcher(((AccountNameSupplier) secondDependency).get(),
            ((ItemAdapterWrapper) thirdDependency).get(),
            ((Boolean) firstDependency.get()).booleanValue());

      // Any index outside 0 to 19, including a negative one, builds a DismissNotificationsHelper.
      default:
        return new DismissNotificationsHelper(((ActivityProvider) firstDependency).get(),
            (InviteResult) secondDependency.get(),
            (TracingContext) thirdDependency.get());
    }
  }

  private Object getSecond() {
    // Same selector scheme as get(), keyed by id over the four providers.
    switch (id) {
      case 0:
        return new ModerationDialogRouter(((FragmentLifecycleProvider) this.first).get(), (Fragment)((FragmentProvider) this.second).instance, ((ActivityProvider) this.third).get(), (Refresher)this.fourth.get(), 3, null);

      case 1:
        return new ModerationCardPresenter((CirclesEntityCardPresenter)this.second.get(), (ImageRequestFactory)this.first.get(), (Refresher)this.fourth.get(), ((ActivityContextProvider) this.third).get());

      case 2:
        return new StreamDataProvider((StreamDataManager)this.first.get(), ((SquareEventStreamAdapter) this.second).get(), (Clock)this.fourth.get(), (TaskExecutor)this.third.get(), 0);

      case 3:
        return new ListenableFetcher(((ContextSupplier) this.fourth).get(), ((CachedSyncProvider) this.first).get(), (Executor)this.second.get(), ((FetchSourceFactory) this.third).get(), 5);

      case 4:
        {
          ProfileData account = ((ProfileDataProvider) this.third).get();
          FetchStore accountSource = ((AccountSourceProvider) this.first).get();
          WakefulFutures futureUtils = (WakefulFutures) this.fourth.get();
          TaskExecutor taskExecutor = (TaskExecutor) this.second.get();
          return new FragmentPeer3(account, accountSource, taskExecutor);
        }

      case 5:
        return new TagRowAdapter(((ActivityContextProvider) this.second).get(), ((TileTypeMatcherFactory) this.fourth).get(), (ImageRequestFactory)this.first.get(), ((ClickHandlerFactoryProvider) this.third).get());

      case 6:
        return new TagCompactAdapter(((ActivityContextProvider) this.second).get(), ((ClickHandlerFactoryProvider) this.fourth).get(), (ClickHandlerFactory)this.first.get(), (TextFormatter)this.third.get());

      case 7:
        return new TagSelectionAdapter(((ActivityContextProvider) this.second).get(), (ViewRecycler)this.third.get(), (ClickHandlerFactory)this.first.get(), ((ClickHandlerFactoryProvider) this.fourth).get());

      case 8:
        return new DetailPresenter(((ActivityProvider) this.third).get(), ((FragmentLifecycleProvider) this.fourth).get(), (StreamViewManager)this.second.get(), (TracingContext)this.first.get());

      case 9:
        return new EventDispatcher2(((ContextSupplier) this.third).get(), ((DescriptorProvider) this.fourth).get(), ((DescriptorSupplier) this.second).get(), (DialogPeer)this.first.get());

      case 10:
        // Here and in cases 11 and 12, some providers are passed on as providers (second is lazily
        // wrapped) instead of being resolved in this call.
        return new SquareEventSource(Providers2.lazy(this.second), this.fourth, (Optional2)((FragmentProvider) this.first).instance, (Executor)this.third.get());

      case 11:
        return new CollexionPresenter((CollexionProvider)this.third.get(), this.first, this.fourth, this.second);

      case 12:
        // Passes all four providers unresolved, whereas case 9 passes resolved values to another
        // EventDispatcher2 constructor.
        return new EventDispatcher2(this.third, this.second, this.first, this.fourth);

      case 13:
        {
          Context appContext = ((ContextSupplier) this.second).get();
          Set set = (Set) ((FragmentProvider) this.fourth).instance;
          Provider2 third = this.third;
          j$.util.Optional optional = ((OptionalProvider) this.first).get();
          return new ModerationHelper(appContext, third, optional);
        }

      // Cases 14 and 15 differ only in how the fourth provider is read: typed
      // FragmentLifecycleProvider.get() here, generic get() with a cast below.
      case 14:
        {
          ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider) this.fourth).get();
          this.third.get();
          this.first.get();
          this.second.get();
          return new FragmentViewBinder(activityArgs);
        }

      case 15:
        {
          ComponentRegistrar3 activityArgs = (ComponentRegistrar3) this.fourth.get();
          this.third.get();
          this.first.get();
          this.second.get();
          return new FragmentViewBinder(activityArgs);
        }

      case 16:
        return new BottomSheetManager(((ContextSupplier) this.third).get(), (ComponentRegistrar3)this.second.get(), (BaseFragment)((FragmentProvider) this.fourth).instance, (TracingContext)this.first.get());

      case 17:
        return new SettingsCardConverter((Map)this.third.get(), (TextFormatter)this.fourth.get(), (PreferenceBuilder)this.second.get(), ((ActionResolverProvider) this.first).get(), 0);

      case 18:
        return new AccountSettingsPresenter((AccountStore)this.third.get(), ((FragmentLifecycleProvider) this.second).get(), (AccountSettings)this.first.get(), (TaskRunner)this.fourth.get());

      case 19:
        return new GalleryMixin((Fragment)((FragmentProvider) this.fourth).instance, ((FragmentLifecycleProvider) this.second).get(), (FragmentViewBinder)this.third.get(), ((MediaPickerControllerProvider) this.first).get());

      // Any id outside 0 to 19 builds a FragmentActionHandler.
      default:
        {
          Context fragmentContext = ((ContextSupplier) this.third).get();
          WarmupDependency dependency = (WarmupDependency) this.second.get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.fourth).instance;
          ActionHandler actionHandler = (ActionHandler) this.first.get();
          return new FragmentActionHandler(fragmentContext, fragment, actionHandler);
        }
    }
  }

  /**
   * Keeps the arguments in order. For example, new ProviderFactory(p, q, r, s, 1).get() builds a
   * ModerationCardPresenter from q, p, s and r's context.
   */
  public ProviderFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fourArgs = true;
  }

  /**
   * In this and each following overload, the parameter names give the field each argument fills;
   * the trailing arrays only tell the overloads apart.
   */
  public ProviderFactory(Provider2 second, Provider2 first, Provider2 fourth, Provider2 third, int id, byte[] per) {
    this.id = id;
    this.second = second;
    this.first = first;
    this.fourth = fourth;
    this.third = third;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 fourth, Provider2 second, Provider2 third, Provider2 first, int id, byte[] per, byte[] per2) {
    this.id = id;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
    this.first = first;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 first, Provider2 second, Provider2 fourth, Provider2 third, int id, char[] per) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 second, Provider2 fourth, Provider2 first, Provider2 third, int id, float[] per) {
    this.id = id;
    this.second = second;
    this.fourth = fourth;
    this.first = first;
    this.third = third;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 third, Provider2 first, Provider2 fourth, Provider2 second, int id, int[] per) {
    this.id = id;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 fourth, Provider2 first, Provider2 second, Provider2 third, int id, short[] per) {
    this.id = id;
    this.fourth = fourth;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 second, Provider2 third, Provider2 first, Provider2 fourth, int id, byte[][] per) {
    this.id = id;
    this.second = second;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 third, Provider2 fourth, Provider2 second, Provider2 first, int id, char[][] per) {
    this.id = id;
    this.third = third;
    this.fourth = fourth;
    this.second = second;
    this.first = first;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 third, Provider2 second, Provider2 first, Provider2 fourth, int id, float[][] per) {
    this.id = id;
    this.third = third;
    this.second = second;
    this.first = first;
    this.fourth = fourth;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 second, Provider2 fourth, Provider2 third, Provider2 first, int id, byte[][][] per) {
    this.id = id;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 fourth, Provider2 third, Provider2 first, Provider2 second, int id, char[][][] per) {
    this.id = id;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
    this.second = second;
    this.fourArgs = true;
  }

  public ProviderFactory(Provider2 third, Provider2 second, Provider2 fourth, Provider2 first, int id, int[][][] per) {
    this.id = id;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
    this.first = first;
    this.fourArgs = true;
  }
}

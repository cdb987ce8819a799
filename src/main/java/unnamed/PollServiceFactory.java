/*
 * Builds one of twenty-one poll and community objects on demand from three injected providers,
 * choosing which by providerId. Each constructor only fixes the id and the three providers. get()
 * unwraps them per case: some through their plain get(), some through typed wrapper getters, and
 * some by reading a FragmentProvider's instance field directly. Which slot supplies which
 * dependency changes from case to case. A caller must therefore pair each id with providers of the
 * matching types in the matching slots, or get() fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class PollServiceFactory implements Factory2
{
  /**
   * Chooses the branch in get(); every id outside 0 to 19 behaves like 19.
   */
  private final int providerId;
  private final Provider firstProvider;
  private final Provider secondProvider;
  private final Provider thirdProvider;

  /**
   * Each provider argument goes to the field of the same name.
   */
  public PollServiceFactory(Provider firstProvider, Provider secondProvider, 
    Provider thirdProvider, int providerId)
  {
    this.providerId = providerId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * This and the next three overloads take the same three providers in other positional orders.
   * The trailing array only selects the overload and is not stored. Each argument still lands in
   * the field named like its parameter, so callers must follow the parameter order of the overload
   * they pick.
   */
  public PollServiceFactory(Provider firstProvider, Provider thirdProvider, 
    Provider secondProvider, int providerId, char[] overloadTag)
  {
    this.providerId = providerId;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
  }

  public PollServiceFactory(Provider thirdProvider, Provider secondProvider, 
    Provider firstProvider, int providerId, int[] overloadTag)
  {
    this.providerId = providerId;
    this.thirdProvider = thirdProvider;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
  }

  public PollServiceFactory(Provider secondProvider, Provider firstProvider, 
    Provider thirdProvider, int providerId, short[][] overloadTag)
  {
    this.providerId = providerId;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
    this.thirdProvider = thirdProvider;
  }

  public PollServiceFactory(Provider secondProvider, Provider thirdProvider, 
    Provider firstProvider, int providerId, char[][][] overloadTag)
  {
    this.providerId = providerId;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.firstProvider = firstProvider;
  }

  /**
   * Static helper used by case 9; the trailing 0 is passed to SearchDataSource as is.
   */
  public static SearchDataSource createSearchDataSource(SquaresClient streamBuilder, SquareResultsConverter streamConfig, Executor executor) {
    return new SearchDataSource(streamBuilder, streamConfig, executor, 0);
  }

  @Override
  public final Object get() {
    switch (providerId)
    {
    case 0:
      {
        Context context = ((ContextSupplier)firstProvider).get();
        TextFormatter formatter = (TextFormatter)secondProvider.get();
        // The fragment is read from the provider's instance field rather than obtained by calling
        // get().
        Fragment fragment = (Fragment)((FragmentProvider) thirdProvider).instance;
        return new PollSuggestionProvider(context, formatter, fragment);
      }
    case 1:
      {
        TextFormatter formatter = (TextFormatter)firstProvider.get();
        TracingContext tracingContext = (TracingContext)secondProvider.get();
        ClickHandlerFactory actionFactory = ((ClickHandlerFactoryProvider)thirdProvider).get();
        return new ViewHolder(formatter, tracingContext, actionFactory);
      }
    case 2:
      {
        FragmentActivity activity = (FragmentActivity)firstProvider.get();
        ComponentRegistrar3 activityArgs = (ComponentRegistrar3)thirdProvider.get();
        TracingContext tracingContext = (TracingContext)secondProvider.get();
        // Cases 2 and 3 build the same tracer: case 2 takes the activity from a provider, and case
        // 3 asks the fragment for its activity.
        return new ActivityTracer(activity, activityArgs, tracingContext);
      }
    case 3:
      {
        Fragment fragment = (Fragment)((FragmentProvider) firstProvider).instance;
        ComponentRegistrar3 activityArgs = (ComponentRegistrar3)thirdProvider.get();
        TracingContext tracingContext = (TracingContext)secondProvider.get();
        return new ActivityTracer(fragment.requireActivity(), activityArgs, tracingContext);
      }
    case 4:
      {
        // Here thirdProvider must be a FragmentLifecycleProvider whose typed get() is used, unlike
        // cases 2 and 3, which cast the result of a plain get().
        ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider)thirdProvider).get();
        Executor executor = (Executor)secondProvider.get();
        SquaresClient squaresClient = (SquaresClient)firstProvider.get();
        return new DismissSquareSuggestionListener(activityArgs, executor, squaresClient);
      }
    case 5:
      {
        Fragment fragment = (Fragment)((FragmentProvider) firstProvider).instance;
        ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider)thirdProvider).get();
        ProfileTarget sessionHandle = (ProfileTarget)secondProvider.get();
        // Cases 5 and 10 both build a CommentActionPresenter with different argument types; the
        // trailing codes 3 and 4 are passed through unchanged.
        return new CommentActionPresenter(fragment, activityArgs, sessionHandle, 3);
      }
    case 6:
      {
        Context context = ((ContextSupplier)firstProvider).get();
        InviteResult joinRequests = ((JoinRequestProviderWrapper)thirdProvider).get();
        InviteResult groupMembers = ((GroupMemberProviderWrapper)secondProvider).get();
        // ProtoStreamSource is also built in case 13, from different inputs and with trailing code
        // 3 instead of 0.
        return new ProtoStreamSource(context, joinRequests, groupMembers, 0);
      }
    case 7:
      {
        Context context = ((ContextSupplier)firstProvider).get();
        TextFormatter formatter = (TextFormatter)thirdProvider.get();
        AccountHelper accountHelper = (AccountHelper)secondProvider.get();
        return new SquareCardBinder(context, formatter, accountHelper);
      }
    case 8:
      {
        Context context = ((ContextSupplier)firstProvider).get();
        InviteResult joinRequests = ((JoinRequestProviderWrapper)secondProvider).get();
        InviteSource invites = ((InviteProviderWrapper)thirdProvider).get();
        return new RecommendedSquaresFetcher(context, joinRequests, invites);
      }
    case 9:
      // The second provider supplies the client and the first supplies the converter, the reverse
      // of their order in the helper's signature.
      return createSearchDataSource((SquaresClient)secondProvider.get(), 
        (SquareResultsConverter)firstProvider.get(), (Executor)thirdProvider.get());
    case 10:
      {
        Context context = ((ContextSupplier)firstProvider).get();
        ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider)secondProvider).get();
        Fragment fragment = (Fragment)((FragmentProvider) thirdProvider).instance;
        return new CommentActionPresenter(context, activityArgs, fragment, 4);
      }
    case 11:
      {
        WrappedContext scopedContext = ((ActivityContextProvider)firstProvider).get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory)secondProvider.get();
        Refresher refresher = (Refresher)thirdProvider.get();
        return new ModerationCardAdapter(scopedContext, imageRequestFactory, refresher);
      }
    // Builds the same adapter from the same slots as case 11; only the order in which the
    // providers are queried differs.
    case 12:
      {
        WrappedContext scopedContext = ((ActivityContextProvider)firstProvider).get();
        Refresher refresher = (Refresher)thirdProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory)secondProvider.get();
        return new ModerationCardAdapter(scopedContext, imageRequestFactory, refresher);
      }
    case 13:
      {
        GunsRegistrationManager streamInput = (GunsRegistrationManager)secondProvider.get();
        PostActivitiesArguments contentFragment = (PostActivitiesArguments)firstProvider.get();
        Executor executor = (Executor)thirdProvider.get();
        return new ProtoStreamSource(streamInput, contentFragment, executor, 3);
      }
    case 14:
      {
        WrappedContext scopedContext = ((ActivityContextProvider)secondProvider).get();
        ViewRecycler viewRecycler = (ViewRecycler)thirdProvider.get();
        ClickHandlerFactory actionFactory = ((ClickHandlerFactoryProvider)firstProvider).get();
        return new TagEntityAdapter(scopedContext, viewRecycler, actionFactory);
      }
    case 15:
      {
        // Here secondProvider must be a TagsControllerProvider, and firstProvider supplies the
        // clock.
        TagsFrontendStub tagsController = ((TagsControllerProvider)secondProvider).get();
        ManagedDataStore promotionStore = (ManagedDataStore)thirdProvider.get();
        Clock clock = (Clock)firstProvider.get();
        return new PromotionStateDataSource(tagsController, promotionStore, clock);
      }
    case 16:
      {
        WrappedContext scopedContext = ((ActivityContextProvider)secondProvider).get();
        MemberModerationPeer rowPresenter = ((RowPresenterProvider)thirdProvider).get();
        MapMatcher mapMatcher = ((MapMatcherFactory)firstProvider).get();
        return new RowBinder(scopedContext, rowPresenter, mapMatcher);
      }
    case 17:
      // Cases 17 and 18 return the same isDasherAccount result from the same slots.
      return SocialUtils.isDasherAccount((CreateSquarePeer)secondProvider.get(), 
        (AccountStore)thirdProvider.get(), ((DasherConfigProvider)firstProvider)
        .get());
    case 18:
      return SocialUtils.isDasherAccount((CreateSquarePeer)secondProvider.get(), 
        (AccountStore)thirdProvider.get(), ((DasherConfigProvider)firstProvider)
        .get());
    case 19:
      {
        // Case 19 and every other id return the same wrapped executor. It is built from the
        // scheduled-executor delegate, an optional read from the first provider's instance field,
        // and the consent config.
        return ConsentHelpers.wrapConditionally(((ScheduledExecutorProvider)secondProvider)
          .getDelegate(), 
          (Optional2)((FragmentProvider)firstProvider)
          .instance, ((ConsentConfigProvider)thirdProvider)
          .get());
      }
    default:
      {
        return ConsentHelpers.wrapConditionally(((ScheduledExecutorProvider)secondProvider)
          .getDelegate(), 
          (Optional2)((FragmentProvider)firstProvider)
          .instance, ((ConsentConfigProvider)thirdProvider)
          .get());
      }
    }
  }
}

/*
 * Builds one of twenty numbered kinds of objects from two injected providers, choosing the kind by
 * an integer fixed at construction. Each get call reads the needed values from the two providers
 * and casts them to the types that case expects. It then returns a newly constructed object,
 * except in cases 9 and 17, which return an accessor made from a cache spec. Any other id reaches
 * the default, which returns a wrapped scheduled executor. The id and the providers must match
 * these casts, or get fails with ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;

public final class SwitchingProvider3 implements Factory2 {

	/**
	 * Selects the branch in get: ids 0 to 19 have their own cases, and every other id, negatives
	 * included, reaches default.
	 */
	private final int switchId;
  private final Provider2 firstFactory;
  private final Provider2 secondFactory;

  /**
   * Nothing is cached, so every call to a constructing case builds a new instance from fresh
   * provider reads.
   */
  @Override
  public final Object get() {
    switch (switchId) {
      case 0: {
        final AccountStore accountStore = (AccountStore) firstFactory.get();
        final ProfileData profileData = ((ProfileDataProvider) secondFactory).get();
        return new ConsistencyTokenTask(accountStore, profileData, 1);
      }
      case 1: {
        final Context context = ((ContextSupplier) secondFactory).get();
        final ListeningExecutor listeningExecutor = (ListeningExecutor) firstFactory.get();
        return new PeopleServiceImpl(context, listeningExecutor);
      }
      case 2: {
        final WrappedContext contextProvider = ((ContextProviderFactory) firstFactory).get();
        final DomainRestrictionPeer domainAclPeer = ((DomainRestrictionPeerFactory) secondFactory).get();
        return new PollCardViewController(contextProvider, domainAclPeer);
      }
      case 3: {
        // Cases 3 to 5 read the same two providers in the same order, but build different objects.
        final FragmentActivity clientVeTracker = (FragmentActivity) secondFactory.get();
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        return new ActivityActionHandler(clientVeTracker, componentRegistrar);
      }
      case 4: {
        final FragmentActivity clientVeTracker = (FragmentActivity) secondFactory.get();
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        return new ActivityActionListener(clientVeTracker, componentRegistrar);
      }
      case 5: {
        final FragmentActivity clientVeTracker = (FragmentActivity) secondFactory.get();
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        return new ReshareCommentSettings(componentRegistrar);
      }
      case 6: {
        ((ContextSupplier) secondFactory).get();
        final SquareInviteDependencies photoProviderHolder = (SquareInviteDependencies) firstFactory.get();
        return new SquareInviteBinder(photoProviderHolder);
      }
      case 7: {
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        final Activity activity = ((ActivityInstanceFactory) secondFactory).getActivity();
        return new Refresher(componentRegistrar, activity);
      }
      case 8: {
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        // Reads FragmentProvider's public instance field directly instead of calling get.
        final Fragment fragment = (Fragment) ((FragmentProvider) secondFactory).instance;
        return new FragmentActionHandler(componentRegistrar, fragment);
      }
      case 9: {
        // Builds a new cache spec on every call, then asks the accessor factory from secondFactory
        // to create an accessor for it, with firstFactory's value as the listener.
        final CacheSpec moderationInfoData = SquareUtils2.createModerationInfoData();
        return ((AccessorFactoryProvider) secondFactory).get().createAccessor(moderationInfoData, (ModerationListener) firstFactory.get());
      }
      case 10: {
        final Context context = ((ContextSupplier) secondFactory).get();
        final StringResolver stringResolver = (StringResolver) firstFactory.get();
        return new SquaresFragmentPeer(context, stringResolver);
      }
      case 11: {
        final Fragment fragment = (Fragment) ((FragmentProvider) secondFactory).instance;
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        // The typed null arguments only steer Java's overload choice between ActionRouter
        // constructors; cases 11, 12, 13 and 15 pass 5, 6, 7 and 8, with their arguments in
        // differing orders.
        return new ActionRouter(fragment, componentRegistrar, 5, (short[]) null);
      }
      case 12: {
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        final Fragment fragment = (Fragment) ((FragmentProvider) secondFactory).instance;
        return new ActionRouter(componentRegistrar, fragment, 6, null);
      }
      case 13: {
        final Fragment fragment = (Fragment) ((FragmentProvider) secondFactory).instance;
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        return new ActionRouter(fragment, componentRegistrar, 7, (int[]) null);
      }
      case 14: {
        final WrappedContext contextProvider = ((ContextProviderFactory) secondFactory).get();
        final ViewRecycler viewRecycler = (ViewRecycler) firstFactory.get();
        return new ViewRecyclerBinder(contextProvider, viewRecycler);
      }
      case 15: {
        final StreamViewManager streamViewManager = (StreamViewManager) firstFactory.get();
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) secondFactory).get();
        return new ActionRouter(streamViewManager, componentRegistrar, 8);
      }
      case 16: {
        final Fragment fragment = (Fragment) ((FragmentProvider) secondFactory).instance;
        final ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) firstFactory).get();
        return new SetOneUpActivityResultMixin(fragment, componentRegistrar);
      }
      case 17: {
        // Same pattern as case 9, but with a cache spec from NotificationChannelHelper.
        final CacheSpec tagPromotionStateStore = NotificationChannelHelper.createTagPromotionStateStore();
        return ((AccessorFactoryProvider) secondFactory).get().createAccessor(tagPromotionStateStore,
            (ModerationListener) firstFactory.get());
      }
      case 18: {
        final ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3) firstFactory.get();
        final ClickHandlerFactory clickHandlerFactory = ((ClickHandlerFactoryProvider) secondFactory).get();
        return new EmptyStateView(componentRegistrar, clickHandlerFactory);
      }
      case 19: {
        final Context context = ((ContextSupplier) secondFactory).get();
        final StringResolver stringResolver = (StringResolver) firstFactory.get();
        return new RpcStatus(context, stringResolver);
      }
      default: {
        // The executor is wrapped by ConsentHelpers.wrapDecorator when the Optional2 held in
        // secondFactory's instance yields true through or(false); otherwise ExecutorWrappers.wrap
        // is used.
        ScheduledExecutor remoteScheduledExecutor = ((RemoteExecutorFactory) firstFactory).getExecutor();
        if (((Boolean)((Optional2)((FragmentProvider) secondFactory).instance).or(false)).booleanValue()) {
          remoteScheduledExecutor = ConsentHelpers.wrapDecorator(remoteScheduledExecutor);
        } else {
          remoteScheduledExecutor = ExecutorWrappers.wrap(remoteScheduledExecutor);
        }
        return remoteScheduledExecutor;
      }
    }
  }
  
  /**
   * The switch id comes from the third argument; the first provider becomes firstFactory and the
   * second becomes secondFactory.
   */
  public SwitchingProvider3(Provider2 component2, Provider2 component3, int swScrollViewWidthDp450) {
	  this.switchId = swScrollViewWidthDp450;
	  this.firstFactory = component2;
	  this.secondFactory = component3;
  }

	/**
	 * Stores the same fields with the provider roles swapped, so the first argument becomes
	 * secondFactory; the byte[] parameter only tells this overload apart from the one above.
	 */
	public SwitchingProvider3(Provider2 component, Provider2 component2, int swScrollViewWidthDp450, byte[] zeroTravelAccount) {
		this.switchId = swScrollViewWidthDp450;
		this.secondFactory = component;
		this.firstFactory = component2;
	}
}

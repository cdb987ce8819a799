package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One factory class serving many bindings; switchingId selects which object get builds from the
 * delegate.
 */
public final class SwitchingFactory implements Factory {
	private final int switchingId;
	private final Provider delegate;

	@Override
	public final Object get() {
	    // Ids 0 to 19 are handled explicitly; any other id falls through to the task case.
	    switch (this.switchingId){
	    case 0:
	        // Yields the result of a minimum version check against 12200000.
	        return ((ContextInfoFactory) this.delegate).get().apiAvailability.checkMinVersion(12200000);
	    case 1: {
	        Delegate delegateValue = (Delegate) this.delegate.get();
	        return new Delegator(delegateValue, 0);
	    }
	    case 2:
	        return FeatureUtil.isEnabled(((ContextSupplier) this.delegate).get());
	    case 3: {
	        ActivityHost2 host = (ActivityHost2) this.delegate.get();
	        return new ActivityTracker(host);
	    }
	    case 4:
	        return new ObjectPair(this.delegate);
	    case 5: {
	        EntrySource source = (EntrySource) ((FragmentProvider) this.delegate).value;
	        Set set;
	        // An absent source yields an empty set rather than a set holding null.
	        if (source == null) {
	            set = Collections.emptySet();
	        } else {
	            EntryBuilder builder = SetEntry.newBuilder();
	            EntryWriter.write(builder, source);
	            set = Collections.singleton(((SetEntry) builder).build());
	        }
	        return set;
	    }
	    case 6: {
	        Activity activity = ((ActivitySupplier) this.delegate).getActivity();
	        // Casting a reference never runs the catch unless the cast fails, turning a wrong
	        // activity type into a clear error.
	        try {
	          return (Activity2) activity;
	        } catch (ClassCastException ex) {
	          throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, ex);
	        }
	    }
	    case 7:
	        return CommonChecks.checkNotNull((Activity) ((FragmentProvider) this.delegate).value);
	    case 8: {
	        Fragment fragment = (Fragment) ((FragmentProvider) this.delegate).value;
	        // Rejects fragments without a lifecycle before the cast below could fail.
	        CommonChecks.checkArgument(fragment instanceof HasLifecycle, "Cannot inject lifecycle for fragment that doesn't have a lifecycle: %s", fragment);
	        ComponentLifecycle lifecycle = ((HasLifecycle) fragment).getLifecycle();
	        return Objects.requireNonNull(lifecycle);
	    }
	    case 9: {
	        Activity activity = (Activity) this.delegate.get();
	        // Same lifecycle check as above, for activities.
	        CommonChecks.checkArgument(activity instanceof HasLifecycle, "Cannot inject lifecycle for an activity that doesn't have a lifecycle: %s", activity);
	        ComponentLifecycle lifecycle = ((HasLifecycle) activity).getLifecycle();
	        return Objects.requireNonNull(lifecycle);
	    }
	    case 10:
	        return ScopeHelper.bind(((AccountSession) this.delegate.get()).account, ScopeHelper.ACCOUNT_KEY);
	    case 11: {
	        Lifecycled fragment = (Lifecycled) (Fragment) ((FragmentProvider) this.delegate).value;
	        return ScopeHelper.bind(fragment.getLifecycle(), ScopeHelper.PROFILE_KEY);
	    }
	    case 12:
	        return new SyncAdapterCore(this.delegate, 2);
	    case 13:
	        return FutureChains.immediateFuture((ResultMessage) this.delegate.get());
	    case 14: {
	        Context context = ((ContextSupplier) this.delegate).get();
	        return new Delegator(context, 2);
	    }
	    case 15: {
	        Context context = ((ContextSupplier) this.delegate).get();
	        return new SyncAdapterCore(context, 3);
	    }
	    case 16: {
	        Context context = ((ContextSupplier) this.delegate).get();
	        // Service fallback is enabled before the user manager reference is built.
	        DirectBootUtils.enableServiceFallback();
	        UserManagerRef userManagerRef = UserManagerRef.of(context).build();
	        return new ModerationListener(ImmutableList.of(userManagerRef));
	    }
	    case 17: {
	        Context context = ((ContextSupplier) this.delegate).get();
	        return new ContextHelper(context);
	    }
	    case 18: {
	        Provider provider = this.delegate;
	        ComposeContent builder = SyncletFactory.builder();
	        builder.name = ComponentNames.of("WipeoutSynclet");
	        builder.provider = provider;
	        ScheduleBuilder scheduleBuilder = Schedules.builder();
	        // Runs every three days on charger, with a four-day deadline after which the charger
	        // condition no longer holds it back.
	        scheduleBuilder.setPeriod(3L, TimeUnit.DAYS);
	        RequirementBuilder requirementBuilder = Conditions.builder();
	        requirementBuilder.condition = Condition.ON_CHARGER;
	        requirementBuilder.setDeadline(4L, TimeUnit.DAYS);
	        scheduleBuilder.setRequirement(requirementBuilder.build());
	        builder.schedule = scheduleBuilder.build();
	        return builder.build();
	    }
	    case 19: {
	        Context context = ((ContextSupplier) this.delegate).get();
	        return new WipeoutHandler(context);
	    }
	    default: {
	        TaskSource source = (TaskSource) this.delegate.get();
	        return new SimpleTask(source, 2);
	    }
	    }
	}

	public SwitchingFactory(Provider delegate, int index){
		this.switchingId = index;
		this.delegate = delegate;
	}

	/**
	 * Shortcut for id 6, the FragmentActivity cast.
	 */
	public static SwitchingFactory fragmentActivityFactory(Provider delegate) {
		return new SwitchingFactory(delegate, 6);
	}

	/**
	 * Shortcut for id 9, the activity lifecycle lookup.
	 */
	public static SwitchingFactory lifecycleFactory(Provider delegate) {
		return new SwitchingFactory(delegate, 9);
	}

}

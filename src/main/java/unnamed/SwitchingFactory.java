/*
 * get switches on the id fixed at construction and casts the delegate to the provider type that
 * branch expects. A delegate of the wrong type therefore fails with ClassCastException, and an
 * unhandled id throws IllegalStateException. Two static helpers create the variants for ids 6 and
 * 9.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/** Provides one of several bindings, chosen by its id. */
public final class SwitchingFactory implements Factory2 {
    /**
     * Picks the branch in get; only 6, 7, 9 and 10 are handled.
     */
    private final int switchingId;
    private final Provider delegate;

    public SwitchingFactory(Provider delegate, int index){
        this.switchingId = index;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchingId){
        case 6: {
            Activity activity = ((ActivityProvider) this.delegate).getActivity();
            try {
              // The FragmentActivity cast sits inside the try, so a wrong activity type becomes an
              // IllegalStateException that names the activity.
              return (FragmentActivity) activity;
            } catch (ClassCastException ex) {
              throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, ex);
            }
        }
        case 7:
            // Throws NullPointerException when the fragment provider holds no instance.
            return Objects.requireNonNull((Activity) ((FragmentProvider) this.delegate).instance);
        case 9: {
            Activity activity = (Activity) this.delegate.get();
            // An activity without a lifecycle is rejected before the cast below could fail.
            Preconditions.checkArgument(activity instanceof Lifecycled, "Cannot inject lifecycle for an activity that doesn't have a lifecycle: %s", activity);
            LifecycleTracer lifecycle = ((Lifecycled) activity).getLifecycle();
            // The activity's parts register with a ComponentRegistrar3 that follows this lifecycle.
            return TracedLifecycleRegistrar.of(activity, Objects.requireNonNull(lifecycle));
        }
        case 10:
            // Binds the account session's lifecycle under the account key.
            return ScopeHelper.bind(((AccountSession) this.delegate.get()).getLifecycle(), ScopeHelper.ACCOUNT_KEY);
        default:
            throw new IllegalStateException("Unknown binding " + this.switchingId);
        }
    }

    public static SwitchingFactory fragmentActivityFactory(Provider delegate) {
        return new SwitchingFactory(delegate, 6);
    }

    public static SwitchingFactory lifecycleFactory(Provider delegate) {
        return new SwitchingFactory(delegate, 9);
    }
}

/*
 * One factory builds a different object for each case id fixed at construction, using the single
 * stored provider. Several cases cast the provider itself to a concrete type
 * (OptionalValueProvider, FragmentProvider or ActivityProvider), so pairing an id with the wrong
 * kind of provider fails with ClassCastException on get(). Any id without its own case falls to
 * the default branch, which reads an Optional2 from a FragmentProvider.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class SwitchingProvider4 implements Factory2 {
    private final int caseId;
    private final Provider2 provider;

    @Override
    public final Object get() {
        switch (caseId) {
            case 2:
                // The provider is passed on unread, so the SyncManager is looked up only when the
                // scheduler runs.
                return new InitialSyncScheduler(provider);
            case 3:
                // Unlike case 2, the SyncManager is resolved here, once on every get() call.
                final SyncManager syncManager3 = (SyncManager) this.provider.get();
                return new SyncWorker(syncManager3);
            case 7:
                // Cases 7, 8 and 9 differ only in where the Optional2 comes from and in the id
                // given to SwitchingProvider5 (5, 6 and 4).
                final Optional2 optional2 = ((OptionalValueProvider) this.provider).provideOptionalValue();
                return new SwitchingProvider5(optional2, 5);
            case 8:
                final Optional2 optional3 = (Optional2) ((FragmentProvider) this.provider).instance;
                return new SwitchingProvider5(optional3, 6);
            case 9:
                final Optional2 optional4 = (Optional2) ((FragmentProvider) this.provider).instance;
                return new SwitchingProvider5(optional4, 4);
            case 12:
                // Nothing builds kind 12 (AccountHomeComponent's idProvider is a
                // SocialSingleFactory): UnbuiltSwitchingProvider4's.
                throw new IllegalStateException("Kind 12 is built by UnbuiltSwitchingProvider4");
            case 13:
                final Activity activity = ((ActivityProvider) this.provider).getActivity();
                // The cast inside the try turns an activity that is not a FragmentActivity into an
                // IllegalStateException naming that activity, instead of a bare
                // ClassCastException.
                try {
                    return (FragmentActivity) activity;
                } catch (ClassCastException ex) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: ".concat(activity.toString()), ex);
                }
            case 14:
                // Cases 14 to 16 unwrap an optional Long, falling back to 10, 6 or 14 when it is
                // empty, before converting with fromLong.
                return CommonUtils.fromLong((Long) ((Optional2) ((FragmentProvider) this.provider).instance).or(10L));
            case 15:
                return CommonUtils.fromLong((Long) ((Optional2) ((FragmentProvider) this.provider).instance).or(6L));
            case 16:
                return CommonUtils.fromLong((Long) ((Optional2) ((FragmentProvider) this.provider).instance).or(14L));
            case 17:
                return CommonUtils.fromOptional((Optional2) ((FragmentProvider) this.provider).instance);
            case 18:
                return CommonUtils.fromOptional((Optional2) ((FragmentProvider) this.provider).instance);
            case 19:
                return CommonUtils.fromOptional((Optional2) ((FragmentProvider) this.provider).instance);
            default:
                return CommonUtils.fromOptional((Optional2) ((FragmentProvider) this.provider).instance);
        }
    }

    public SwitchingProvider4(final Provider2 provider2, final int caseId) {
        this.caseId = caseId;
        this.provider = provider2;
    }
}

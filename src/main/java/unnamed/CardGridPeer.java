/*
 * Pairs a context with a model object for the card grid. The four-argument constructor also
 * configures the stream manager, hooking in the fetcher and status controller, turning scrolling
 * off, setting the cache and first-load policies and forcing a reload, and it sets the status
 * title and fallback texts. The two-argument constructor only stores an account and a profile.
 */
package unnamed;

import android.content.Context;

public final class CardGridPeer {
    public final Object model;
    public final Object context;

    public CardGridPeer(Context context, StreamViewManager manager, StatusViewController statusViewController,
            RecommendedSquaresFetcher provider) {
        this.context = context;
        model = manager;

        manager.setStreamProviderTag(provider);
        manager.setStatusListener(statusViewController);
        manager.disableScroll();
        manager.cachePolicy = DurationUnit.FEW_MINUTES;
        manager.initialNewDataPolicy = 1;
        // The reload comes after the cache and first-load policies are set, so it runs under them.
        manager.forceReload();

        statusViewController.setTitle(2132020244);
        statusViewController.fallbackResId = 2132020245;
    }

    public CardGridPeer(AccountStore account, ProfileData profile) {
        context = account;
        model = profile;
    }
}

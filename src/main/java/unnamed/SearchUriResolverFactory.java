package unnamed;

import android.app.Activity;

/**
 * Builds a new SearchUriResolver (the tags redirect) on every get(), from the bound activity and string resolver.
 */
public final class SearchUriResolverFactory implements Factory2 {
    private final Provider2 activityProvider;
    private final Provider2 accountProvider;

    public SearchUriResolverFactory(Provider2 activityProvider, Provider2 accountProvider) {
        this.activityProvider = activityProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final SearchUriResolver get() {
        Activity activity = ((ActivityProvider) this.activityProvider).getActivity();
        StringResolver stringResolver = ((StringResolverProvider) this.accountProvider).get();
        // The trailing 2 is passed through unchanged.
        return new SearchUriResolver(activity, stringResolver, 2);
    }
}

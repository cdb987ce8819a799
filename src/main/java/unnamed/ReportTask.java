package unnamed;

import java.util.concurrent.Callable;

/**
 * Background step of a loader, chosen by case number. Case 2 gives the URL that the web view of
 * a LoginUrlFetcher loads: the page to open for the account. The account sign-in that would wrap
 * it in a signed-in link is a service that this build does not rebuild, so the page's URL is given
 * as it is.
 */
public final class ReportTask implements Callable {
    private final Object target;
    private final int kind;

    public ReportTask(LoginUrlFetcher fetcher, int kind) {
        this.target = fetcher;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                return ((LoginUrlFetcher) target).cachedUrl;
            default:
                throw new IllegalStateException("No task " + kind);
        }
    }
}

package unnamed;

import android.app.Activity;

/**
 * Kind 9 of IndexedProvider, which only PeopleSheetComponent builds and nothing builds that
 * (moved out, see README, "Left out"): the activity delegate of the component's host activity.
 */
public final class UnbuiltIndexedProvider implements Factory2 {
    private final Provider2 delegate;

    public UnbuiltIndexedProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Activity activity = ((ActivityProvider) this.delegate).getActivity();
        return new ActivityDelegate(activity, 1, null);
    }
}

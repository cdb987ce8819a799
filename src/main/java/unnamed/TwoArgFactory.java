package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Builds one object of an activity's component from two providers, the kind picking the recipe
 * (as AccountHomeComponent builds them): 15 (create) the activity's session (AccountSession over
 * the activity of the first provider; the second fills a slot that nothing reads), which is also
 * the activity's parameters; 9 the holder of the activity's account controller that its account
 * state is made with (the controller of the second provider).
 */
public final class TwoArgFactory implements Factory2 {
    private final Provider2 first;
    private final Provider2 second;
    private final int kind;

    public TwoArgFactory(Provider2 first, Provider2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static TwoArgFactory create(Provider2 first, Provider2 second) {
        return new TwoArgFactory(first, second, 15);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 9:
                return (ActivityAccountController) second.get();
            case 15:
                return new AccountSession((FragmentActivity) first.get());
            default:
                throw new AssertionError(kind);
        }
    }
}

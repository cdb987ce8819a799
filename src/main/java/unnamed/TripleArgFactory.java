package unnamed;

import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel;
import com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel;

/**
 * Makes a view model of the view-model component (ViewModelMapProvider) from three providers; kind
 * picks which: 11 the futures mixin's (saved-state owner, context, executor), 13 the
 * subscriptions' (user manager, system health, executor).
 */
public final class TripleArgFactory implements Factory2 {
    private final Provider2 first;
    private final Provider2 second;
    private final Provider2 third;
    private final int kind;

    public TripleArgFactory(Provider2 first, Provider2 second, Provider2 third, int kind, boolean[] marker) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public TripleArgFactory(Provider2 first, Provider2 second, Provider2 third, int kind, byte[] marker) {
        this(first, second, third, kind, (boolean[]) null);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11:
                return new FuturesMixinViewModel(first.get(), second.get(), third.get());
            case 13:
                return new SubscriptionMixinViewModel(first.get(), second.get(), third.get());
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

/*
 * Factory2 whose get() builds a DialogPeer4 from three stored providers, passed unresolved and in
 * constructor order; nothing is cached, so every call yields a new instance.
 */
package unnamed;

public final class DialogPeer4Factory implements Factory2 {
    private final Provider2 first;
    private final Provider2 second;
    private final Provider2 third;

    public DialogPeer4Factory(Provider2 first, Provider2 second, Provider2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final DialogPeer4 get() {
        return new DialogPeer4(this.first, this.second, this.third);
    }
}

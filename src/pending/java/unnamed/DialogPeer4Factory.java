package unnamed;

public final class DialogPeer4Factory implements qia {
    private final qxh first;
    private final qxh second;
    private final qxh third;

    public DialogPeer4Factory(qxh first, qxh second, qxh third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final DialogPeer4 b() {
        return new DialogPeer4(this.first, this.second, this.third);
    }
}

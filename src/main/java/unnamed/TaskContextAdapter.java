package unnamed;

public final class TaskContextAdapter implements Factory2 {
    private final Provider2 source;

    public TaskContextAdapter(Provider2 source) {
        this.source = source;
    }

    @Override
    public final PeerWrapper get() {
        // Requires source to be a FragmentProvider holding an Optional2; any other type throws
        // ClassCastException.
        Optional2 value = (Optional2) ((FragmentProvider) source).instance;
        return new PeerWrapper(value);
    }
}

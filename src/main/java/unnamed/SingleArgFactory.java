package unnamed;

/**
 * Builds one object of an activity's component from one provider, the kind picking the recipe (as
 * AccountHomeComponent builds them): 3 the media picker's selection, kept on the activity's
 * lifecycle; 18 the activity's home contributions that its account state is made with (the set,
 * read when asked); 19 the keep-state handler of the account state, the activity's session (which
 * keeps the state through its saved-state registry).
 */
public final class SingleArgFactory implements Factory2 {
    private final Provider2 source;
    private final int kind;

    public SingleArgFactory(Provider2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return new MediaPickerSelection(((FragmentLifecycleProvider) source).get());
            case 18:
                return (SetProvider) source;
            case 19:
                return (AccountSession) source.get();
            default:
                throw new AssertionError(kind);
        }
    }
}

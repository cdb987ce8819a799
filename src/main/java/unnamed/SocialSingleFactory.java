package unnamed;

/**
 * One class serving an activity component's one-input bindings; kind picks what get() builds.
 * Kind 12 is the screen's visual element interaction logger (its readers take it as an
 * InviteResult); the flags it is handed change nothing of it.
 */
public final class SocialSingleFactory implements Factory2 {
    private final int kind;
    private final Provider2 provider;

    public SocialSingleFactory(Provider2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                // No context: the logger names a view by its class.
                return new InviteResult();
            default:
                throw new IllegalStateException("No provider of kind " + kind);
        }
    }
}

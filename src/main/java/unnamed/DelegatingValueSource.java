package unnamed;

/** A value source that hands on to another one (SocialIntentHelper.wrapWithDelegate). */
public final class DelegatingValueSource implements ValueSource {
    public final ValueSource delegate;

    public DelegatingValueSource(ValueSource delegate) {
        this.delegate = delegate;
    }
}

/*
 * Builds a new MemberModerationPeer on each get(), taking a TextFormatter and a Tracer from its
 * two providers at call time.
 */
package unnamed;

/**
 * A factory of {@link MemberModerationPeer}.
 */
public final class RowPresenterProvider implements Factory2 {

  private final Provider2 settingsProvider;

  private final Provider2 preferencesProvider;

  @Override
  public final MemberModerationPeer get() {
    return new MemberModerationPeer((TextFormatter) settingsProvider.get(),
        (Tracer) preferencesProvider.get());
  }

  public RowPresenterProvider(Provider2 settingsProvider, Provider2 preferencesProvider) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
  }
}

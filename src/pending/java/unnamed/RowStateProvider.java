/*
 * Builds a new ModerationListener on each get(), taking session data, row settings and row
 * preferences from its three providers at call time.
 */
package unnamed;

/**
 * A factory of {@link ModerationListener}.
 */
public final class RowStateProvider implements Factory2 {

  private final Provider2 sessionProvider;

  private final Provider2 settingsProvider;

  private final Provider2 preferencesProvider;

  @Override
  public final ModerationListener get() {
    // The session provider is cast to SessionDataFactory and its own get() is called; the other
    // two values come from Provider2.get().
    return new ModerationListener(((SessionDataFactory) sessionProvider).get(),
        (RowSettings) settingsProvider.get(),
        (RowPreferences) preferencesProvider.get());
  }

  public RowStateProvider(Provider2 sessionProvider, Provider2 settingsProvider, Provider2 preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
  }
}

package unnamed;

/**
 * A factory of {@link MemberModerationPeer}.
 */
public final class RowPresenterProvider implements InstanceFactory {

  private final InstanceProvider settingsProvider;

  private final InstanceProvider preferencesProvider;

  @Override
  public final MemberModerationPeer get() {
    return new MemberModerationPeer((RowSettings) settingsProvider.get(),
        (RowPreferences) preferencesProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public RowPresenterProvider(InstanceProvider settingsProvider, InstanceProvider preferencesProvider) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
  }
}

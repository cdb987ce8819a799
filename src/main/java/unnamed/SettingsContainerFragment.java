package unnamed;

/**
 * The fragment that holds a settings screen; its context and one-time injection come from
 * {@link HiltSettingsContainerFragment}.
 */
public final class SettingsContainerFragment extends HiltSettingsContainerFragment {
}

package unnamed;

/** A fragment that hosts a sharelet's screen and shows it again when told (PhotoPollFragment). */
public interface HostFragment {
    void refresh();
}

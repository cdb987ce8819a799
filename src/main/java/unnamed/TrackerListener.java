package unnamed;

/** Told, on the tracker's executor, each time the state that a tracker follows changes. */
public interface TrackerListener {
    void onStateChanged(Object state);
}

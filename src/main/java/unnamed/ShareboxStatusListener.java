package unnamed;

/** Hears how the sharebox's post ended (bound in the sharebox screen). */
public interface ShareboxStatusListener {
    void onPostFinished(boolean success);
}

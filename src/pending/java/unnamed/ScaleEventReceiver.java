package unnamed;

/**
 * Takes the events of a scale gesture.
 * Split off ConsentHelpers, a class merged under that name (see /work/tools/leftout.txt).
 */
public final class ScaleEventReceiver {
    public void onEventReceived(ScaleEvent event) {
    }
}

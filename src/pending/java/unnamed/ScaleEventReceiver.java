package unnamed;

/**
 * Takes the events of a scale gesture.
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class ScaleEventReceiver {
    public void onEventReceived(ScaleEvent event) {
    }
}

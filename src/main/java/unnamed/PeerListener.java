package unnamed;

/** A listener that an activity's component manager keeps for the activity's peer. */
public interface PeerListener {
}

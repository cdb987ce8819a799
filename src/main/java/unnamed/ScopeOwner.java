package unnamed;

/** A component that makes the scope of the activity peers below it (FragmentComponent2). */
public interface ScopeOwner {
    ActivityPeerScope createScope();
}

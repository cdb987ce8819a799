/*
 * Forwards display-state changes to one of two targets chosen by mode. Mode 0 casts target to
 * TagAutoCompleteController and toggles its enabled flag; any other mode casts it to MentionPeer
 * and toggles loaded. In both branches state 2 sets the flag, states 3 and 4 clear it, and other
 * states do nothing. The target's callback runs only when the flag actually changes.
 */
package unnamed;

public final class IntStateListener implements StateListener
{
    /**
     * mode, not the constructor that was called, decides the cast in setDisplayState, so a target
     * paired with the other type's mode fails with a ClassCastException.
     */
    private final int mode; public final Object target;

    @Override public final void setDisplayState(int state) { switch (mode)
    {
        case 0:
        {
            TagAutoCompleteController target = (TagAutoCompleteController) this.target;

            // a zero state is never expected here
            if (state == 0) throw null;
            switch (state - 1)
            {
                case 1:
                    if (!target.enabled) { target.enabled = true; target.notifyHandler(); }
                    return;
                case 2:
                case 3:
                    if (target.enabled) { target.enabled = false; target.notifyHandler(); }
                    return;
                default: return;
            }
        }
        default:
        {
            MentionPeer peer = (MentionPeer) target;

            // a zero state is never expected here
            if (state == 0) throw null;
            switch (state - 1)
            {
                case 1:
                    if (!peer.loaded) { peer.loaded = true; peer.dismissSuggestions(); }
                    return;
                case 2:
                case 3:
                    if (peer.loaded) { peer.loaded = false; peer.dismissSuggestions(); }
                    return;
                default: return;
            }
        }
    } }

    public IntStateListener(MentionPeer target, int mode) { this.mode = mode; this.target = target; }
    public IntStateListener(TagAutoCompleteController target, int mode) { this.mode = mode; this.target = target; }
}

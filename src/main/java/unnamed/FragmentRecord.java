/*
 * Mutable bookkeeping for one fragment: its index, container, animation, view id and lifecycle
 * bounds, with both states starting at RESUMED in the two non-empty constructors.
 */
package unnamed;

final class FragmentRecord {
    int containerId;
    Fragment fragment;
    int index;
    int nextAnim;
    LifecycleState currentState;
    LifecycleState maxState;
    boolean retained;
    int transitionStyle;
    int viewId;

    public FragmentRecord(int i, Fragment fragment) {
        this.index = i;
        this.fragment = fragment;
        this.retained = false;
        this.maxState = LifecycleState.RESUMED;
        this.currentState = LifecycleState.RESUMED;
    }

    /**
     * The byte array is not stored; this overload differs from the first only by setting retained
     * to true.
     */
    public FragmentRecord(int i, Fragment fragment, byte[] marker) {
        this.index = i;
        this.fragment = fragment;
        this.retained = true;
        this.maxState = LifecycleState.RESUMED;
        this.currentState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its default: null states and fragment, zero ints and retained false.
     */
    public FragmentRecord() {
    }
}

package unnamed;

import android.view.View;

/** An operation on a fragment of a container: the state (OperationState) its view ends in, and the fragment. */
public final class FragmentStateManagerOperation {
    public int mFinalState;
    public final OperationFragment mFragment;

    public FragmentStateManagerOperation(int finalState, OperationFragment fragment) {
        this.mFinalState = finalState;
        this.mFragment = fragment;
    }

    /** The fragment that an operation moves, as the operation reads it: its view. */
    public static final class OperationFragment {
        public final View mView;

        public OperationFragment(View view) {
            this.mView = view;
        }
    }
}

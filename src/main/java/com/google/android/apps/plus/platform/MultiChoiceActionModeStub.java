/*
 * Keeps the list's current ActionMode in mActionMode while the mode is live, and passes every
 * platform callback on to the stub callback with this wrapper in place of the ActionMode. finish,
 * invalidate and setTitle act on that stored mode and do nothing when none is recorded. The
 * listener from getCallback must be set on the list for any of this to happen.
 */
package com.google.android.apps.plus.platform;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

/**
 * Wraps the platform's multiple choice action mode of a list, so that callers see the mode through
 * this class and its callback only.
 */
public class MultiChoiceActionModeStub {

    /**
     * Callbacks of a multiple choice action mode.
     */
    public interface MultiChoiceCallbackStub {
        boolean onCreateActionMode(MultiChoiceActionModeStub mode, Menu menu);

        boolean onPrepareActionMode(MultiChoiceActionModeStub mode, Menu menu);

        boolean onActionItemClicked(MultiChoiceActionModeStub mode, MenuItem item);

        void onDestroyActionMode(MultiChoiceActionModeStub mode);

        void onItemCheckedStateChanged(MultiChoiceActionModeStub mode, int position, long id,
                boolean checked);
    }

    private final MultiChoiceCallbackStub mCallbackStub;
    /**
     * Set by the create, prepare and checked-state callbacks and cleared on destroy, so null means
     * no mode is live.
     */
    private ActionMode mActionMode;

    private final AbsListView.MultiChoiceModeListener mCallback =
            new AbsListView.MultiChoiceModeListener() {
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stored before forwarding, so the callback can already call setTitle or finish on
            // this wrapper from inside onCreateActionMode.
            mActionMode = mode;
            return mCallbackStub.onCreateActionMode(MultiChoiceActionModeStub.this, menu);
        }

        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            mActionMode = mode;
            return mCallbackStub.onPrepareActionMode(MultiChoiceActionModeStub.this, menu);
        }

        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return mCallbackStub.onActionItemClicked(MultiChoiceActionModeStub.this, item);
        }

        public void onDestroyActionMode(ActionMode mode) {
            mCallbackStub.onDestroyActionMode(MultiChoiceActionModeStub.this);
            // Cleared only after the callback has run, so from here on finish, invalidate and
            // setTitle do nothing until a new mode is created.
            mActionMode = null;
        }

        public void onItemCheckedStateChanged(ActionMode mode, int position, long id,
                boolean checked) {
            // Recorded here as well, so a checked-state change also leaves the current mode
            // available to setTitle and the other calls.
            mActionMode = mode;
            mCallbackStub.onItemCheckedStateChanged(MultiChoiceActionModeStub.this, position, id,
                    checked);
        }
    };

    public MultiChoiceActionModeStub(MultiChoiceCallbackStub callback) {
        mCallbackStub = callback;
    }

    /**
     * Returns the listener to hand to AbsListView.setMultiChoiceModeListener.
     */
    public AbsListView.MultiChoiceModeListener getCallback() {
        return mCallback;
    }

    /**
     * Ends the live mode if there is one, which in turn leads the platform to call
     * onDestroyActionMode.
     */
    public void finish() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    public void invalidate() {
        if (mActionMode != null) {
            mActionMode.invalidate();
        }
    }

    public void setTitle(CharSequence title) {
        if (mActionMode != null) {
            mActionMode.setTitle(title);
        }
    }
}

package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Adds the shareables that a picker returned to a share being composed (moved from
 * ActivityResultHandler case 3, with its ComposeActions constructor, which nothing calls).
 */
public final class ComposeShareablesResultHandler implements ActivityResultListener {
    private final int kind;
    public final Object target;

    public ComposeShareablesResultHandler(ComposeActions composeActions, int i) {
        this.kind = i;
        this.target = composeActions;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        switch (this.kind) {
            case 3:
                if (resultCode == -1 && data != null) {
                    ArrayList<Shareable> parcelableArrayListExtra = data.getParcelableArrayListExtra("shareables");
                    ((ComposeActions) this.target).dispatcher.addShareables(parcelableArrayListExtra, this);
                    return;
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}

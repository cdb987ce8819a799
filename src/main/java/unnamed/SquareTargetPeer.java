package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.ProgressBar;

import com.google.android.libraries.social.squares.content.GetSquareTask;

/**
 * The square target dialog's work: it waits (a progress bar) until the square of "square_target"
 * is stored on this device (loader 1 watches its row), loading it with "GetSquareTask" when it is
 * not, then hands the target, with the stored name, to the controller and closes. A failed load
 * closes the dialog and cancels.
 */
public final class SquareTargetPeer implements LoaderManager.LoaderCallbacks<Cursor>, ShareFailureHandler {
    private static final String[] PROJECTION = {"square_id", "square_name"};

    public final Context context;
    public final SquareTargetController controller;
    public final SquareTargetDialogFragment fragment;
    private final int accountId;
    public SquareTarget target;
    public ProgressBar progressBar;
    public TaskManager taskManager;

    public SquareTargetPeer(ProfileData profileData, SquareTargetController controller, SquareTargetDialogFragment fragment) {
        this.accountId = profileData.accountId;
        this.controller = controller;
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final String squareId = target.squareId;
        return new BaseCursorLoader(context) {
            @Override
            public Cursor loadCursor() {
                FlairsSettingsSource store = ComponentRegistry.get(this.context, FlairsSettingsSource.class);
                return store.query(accountId, squareId, PROJECTION);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {
            String name = cursor.getString(1);
            if (name != null) {
                target.squareName = name;
            }
            if (controller != null) {
                controller.onSquareTargetReady(target);
            }
            fragment.dismiss();
        } else if (!taskManager.isTaskPending("GetSquareTask")) {
            taskManager.submit(new LoadSquareTargetTask(accountId, target.squareId));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onFailure() {
        fragment.dismiss();
        if (controller != null) {
            controller.cancel();
        }
    }

    /** Loads the square, failing with the load-square-failed text. */
    static final class LoadSquareTargetTask extends GetSquareTask {
        LoadSquareTargetTask(int accountId, String squareId) {
            super(accountId, squareId);
        }

        @Override
        public String getErrorMessage(Context context) {
            return context.getString(R.string.load_square_failed_toast);
        }
    }
}

/*
 * Lets the user pick comments from a list and either report them as spam or delete them, then
 * waits for the model to report the outcome. The selection lives in ModerateCommentsAdapter, which
 * is built from the activity id or photo ref in the intent; list taps toggle it, and updateButtons
 * enables each action from the current selection. An action is confirmed in a dialog, then
 * makeRequest records the task type, enters WORKING mode with a progress dialog and hands the
 * selection to DraftModel. onModelChanged consumes the ACTIVITY_ACTION error or success entry from
 * Model, returns to IDLE and shows a toast; selection, mode and task type survive recreation
 * through the saved bundle.
 */
package com.google.android.apps.plusone.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.view.ModerateCommentsAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;
import com.google.wireless.tacotruck.proto.Network.Request.Type;
import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;

import java.util.List;

public class ModerateCommentsActivity extends ManagedPhotosListActivity implements
        OnClickListener, Model.Observer {

    private static final String TAG = "ModerateCommentsActivity";

    private static final String SAVED_SELECTION_BOOLEAN_ARRAY = "g+1:moderateComments:selection";
    private static final String SAVED_MODE = "g+1:moderateComments:mode";
    private static final String SAVED_TASK_TYPE = "g+1:moderateComments:taskType";

    /**
     * Modes are saved by ordinal and restored through Mode.values(), so reordering or inserting
     * constants changes what an existing saved bundle restores to. In setMode only ERROR and
     * WORKING change the UI; LOADING and IDLE just hide the error view.
     */
    private enum Mode {
        ERROR, LOADING, IDLE, WORKING,
    }

    /**
     * Saved as a plain int and compared directly; the progress title checks for REPORT, while the
     * toast helpers check for DELETE.
     */
    private static final int TASK_TYPE_REPORT = 1;
    private static final int TASK_TYPE_DELETE = 2;

    private Model mModel;
    private DraftModel mDraftModel;
    private ModerateCommentsAdapter mAdapter;

    private Mode mMode; // The state of this activity
    private int mTaskType; // we are currently working on this task if
                           // mode==Mode.WORKING

    private TextView mDeleteButton;
    private TextView mSpamButton;

    private ProgressDialog mDialog;
    private View mError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlusOneApplication app = PlusOneApplication.get(this);

        mDraftModel = app.getDraftModel();
        mModel = app.getModel();

        setContentView(R.layout.moderate_comments_activity);

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setCustomText(R.string.moderate_comments_title);

        // mError must be looked up before the first setMode call, because setMode always hides or
        // shows it.
        mError = findViewById(R.id.error);
        setMode(Mode.LOADING);

        String activityId = getIntent().getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");
        PhotoRef photoRef = getIntent().getParcelableExtra("com.google.plusone.intent.extra.PHOTO_REF");
        // getAdapter switches to ERROR mode if the new adapter reports an error.
        mAdapter = getAdapter(activityId, photoRef);
        setListAdapter(mAdapter);
        ListView listView = (ListView) findViewById(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        mSpamButton = (TextView) findViewById(R.id.spam_button);
        mSpamButton.setOnClickListener(this);
        mDeleteButton = (TextView) findViewById(R.id.delete_button);
        mDeleteButton.setOnClickListener(this);

        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getString(R.string.please_wait));
        mDialog.setCancelable(false);
        // Default task type for a fresh start; it is replaced below when there is a saved bundle.
        mTaskType = TASK_TYPE_REPORT;
        if (savedInstanceState != null) {
            // Each saved flag restores the selection of the comment at the same index, e.g.
            // [false, true] selects only position 1.
            boolean[] checked = savedInstanceState.getBooleanArray(SAVED_SELECTION_BOOLEAN_ARRAY);
            if (checked != null) {
                for (int i = 0; i < checked.length; i++) {
                    mAdapter.setCommentSelection(i, checked[i]);
                }
                mAdapter.notifyDataSetChanged();
            }
            // The task type is restored before the mode so that, if the saved mode was WORKING,
            // showProgressDialog picks the title for the request that was in flight.
            mTaskType = savedInstanceState.getInt(SAVED_TASK_TYPE);
            Mode savedMode = Mode.values()[savedInstanceState.getInt(SAVED_MODE)];
            setMode(savedMode);
        }
        // Buttons are set last so they reflect any restored selection.
        updateButtons();
    }

    @Override
    protected void onPause() {
        // Observers are only attached while resumed, so results that arrive while paused are
        // handled when the activity resumes with a request still working.
        mModel.unregisterObserver(this);
        mModel.unregisterObserver(mAdapter);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mModel.registerObserver(mAdapter);
        mModel.registerObserver(this);
        if (mMode == Mode.WORKING) {
            onModelChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // One boolean per list position, read back index by index in onCreate.
        boolean[] c = mAdapter.getSelectionArray();
        outState.putBooleanArray(SAVED_SELECTION_BOOLEAN_ARRAY, c);
        outState.putInt(SAVED_MODE, mMode.ordinal());
        outState.putInt(SAVED_TASK_TYPE, mTaskType);
        super.onSaveInstanceState(outState);
    }

    private ModerateCommentsAdapter getAdapter(String activityId, PhotoRef photoRef) {
        ModerateCommentsAdapter adapter;

        adapter = new ModerateCommentsAdapter(this, mModel, activityId, photoRef, this);

        if (adapter.hasError())
            setMode(Mode.ERROR);
        return adapter;
    }

    /**
     * The error view is hidden first, so only ERROR leaves it visible; WORKING also opens the
     * progress dialog, which onModelChanged dismisses. mMode is assigned last and is what onResume
     * and onSaveInstanceState read.
     */
    private void setMode(Mode mode) {
        mError.setVisibility(View.GONE);
        switch (mode) {
            case ERROR:
                mError.setVisibility(View.VISIBLE);
                break;
            case WORKING:
                showProgressDialog();
                break;
        }
        mMode = mode;
    }

    private void showProgressDialog() {
        int title = mTaskType == TASK_TYPE_REPORT ? R.string.report_comments_progress_title : R.string.delete_comments_progress_title;
        mDialog.setTitle(title);
        mDialog.show();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The adapter owns the selection; notifyDataSetChanged redraws the rows, and updateButtons
        // re-evaluates which actions apply.
        mAdapter.toggleCommentSelection(position);
        mAdapter.notifyDataSetChanged();
        updateButtons();
    }

    /**
     * Delete needs any selected comment, while report needs at least one selected comment that the
     * adapter counts as reportable; e.g. two selected comments with none reportable enable only
     * Delete.
     */
    private void updateButtons() {
        boolean deleteEnabled, spamEnabled;

        deleteEnabled = mAdapter.getSelectionSize() > 0;

        spamEnabled = mAdapter.getReportableSelectionSize() > 0;
        setButtonEnabled(mSpamButton, spamEnabled);
        setButtonEnabled(mDeleteButton, deleteEnabled);

    }

    /**
     * Enabled buttons are drawn in black and disabled ones in the disabled text color resource, in
     * addition to toggling setEnabled.
     */
    private void setButtonEnabled(TextView button, boolean enabled) {
        int color;
        color = enabled ? Color.BLACK
                : getResources().getColor(R.color.widgets_action_button_disabled_text_color);
        button.setEnabled(enabled);
        button.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spam_button:
                confirmAndMakeRequest(true);
                break;
            case R.id.delete_button:
                confirmAndMakeRequest(false);
                break;
        }
    }

    /**
     * The plural message is chosen by the full selection count. Only OK starts the request; Cancel
     * just closes the dialog and leaves the selection untouched.
     */
    private void confirmAndMakeRequest(final boolean report) {
        int title = report ? R.string.report_comments_confirm_title
                : R.string.delete_comments_confirm_title;
        int message = report ? R.plurals.report_comments_confirm_message
                : R.plurals.delete_comments_confirm_message;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title).setMessage(
                getResources().getQuantityString(message, mAdapter.getSelectionSize()));
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                makeRequest(report);
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.create().show();
    }

    private void makeRequest(boolean report) {
        // The task type is set before setMode so the progress dialog shows the matching title. A
        // report sends only the reportable selection; a delete sends every selected comment.
        mTaskType = report ? TASK_TYPE_REPORT : TASK_TYPE_DELETE;
        setMode(Mode.WORKING);
        mDraftModel.moderateComments(report ? mAdapter.getReportableSelection() : mAdapter
                .getSelection(),
                report);
    }

    @Override
    public void onModelChanged() {
        // Runs on every model change, so it acts only when an ACTIVITY_ACTION error or success is
        // pending. Each found entry is removed at once, so a later notification or the call from
        // onResume does not handle the same outcome again.
        boolean errorFound = false, successFound = false;
        List<ErrorCode> errors = mModel.getErrors(Type.ACTIVITY_ACTION);
        if (errors != null) {
            mModel.removeErrorsForRequest(Type.ACTIVITY_ACTION);
            errorFound = true;
            Log.d(TAG, "error found");
        }
        successFound = mModel.hasSuccess(Type.ACTIVITY_ACTION);
        if (successFound)
            mModel.removeSuccessForRequest(Type.ACTIVITY_ACTION);
        // The dialog is dismissed only once an outcome exists; unrelated model changes leave it
        // showing.
        if (mDialog.isShowing()) {
            if (errorFound || successFound) {
                Log.d(TAG, "dismissing progress dialog");
                mDialog.dismiss();
            }
        }
        // If both an error and a success are present, the error wins and no success handling runs.
        if (errorFound) {
            Log.d(TAG, "showing error dialog");
            reportError();
        } else if (successFound) {
            Log.d(TAG, "no error, closing task correctly...");
            reportSuccess();
        }
    }

    /**
     * Leaves WORKING, then tells the adapter which kind of request succeeded; the buttons and the
     * toast count are read from the adapter only after mAdapter.success has run.
     */
    private void reportSuccess() {
        setMode(Mode.IDLE);
        mAdapter.success(mTaskType == TASK_TYPE_REPORT);
        updateButtons();
        showToast(getSuccessMessage());
    }

    private String getSuccessMessage() {
        int messageId = mTaskType == TASK_TYPE_DELETE ? R.plurals.success_delete_comments
                : R.plurals.success_report_comments;
        return getResources().getQuantityString(messageId, mAdapter.getSelectionSize());
    }

    private String getErrorMessage() {
        int messageId = mTaskType == TASK_TYPE_DELETE ? R.string.error_delete_comments
                : R.string.error_report_comments;
        return getString(messageId);
    }

    /**
     * On failure the selection and buttons stay as they were, so the same comments can be
     * submitted again.
     */
    private void reportError() {
        setMode(Mode.IDLE);
        showToast(getErrorMessage());
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Views getViewForLogging() {
        return Views.UNKNOWN;
    }
}

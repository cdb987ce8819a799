package com.google.android.libraries.social.collexions.impl.share;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.social.collexions.impl.async.MovePostToCollexionTask;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountStore;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ComponentRegistrar3;
import unnamed.ComponentRegistry;
import unnamed.DatabaseProvider;
import unnamed.TaskManager;

/**
 * Moves a post ("clx_activity_id" of the account "account_id") into another of the account's
 * collexions: the user picks one of the account's own collexions stored on the device (the one
 * that the post is in, "from_collexion_id", left out), the post is moved there, and the screen
 * ends with
 * RESULT_OK and the destination's id, or shows a toast when that fails (CallbackDispatcher case
 * 19). Backing out of the choice ends the screen with RESULT_CANCELED.
 */
public final class MovePostToCollexionActivity extends BaseActivity {
    private final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
    private TaskManager taskManager;
    private boolean moveSubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskManager = new TaskManager(this, lifecycle);
        taskManager.register("moveposttoclx", new CallbackDispatcher(this, 19));
        // A recreated screen waits for the move that it started before, if it started one.
        moveSubmitted = savedInstanceState != null && savedInstanceState.getBoolean("move_submitted");
        if (!moveSubmitted) {
            showChoice();
        }
    }

    private void showChoice() {
        Intent intent = getIntent();
        final int accountId = intent.getIntExtra("account_id", -1);
        final String postId = intent.getStringExtra("clx_activity_id");
        final String fromCollexionId = intent.getStringExtra("from_collexion_id");
        final List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Only the account's own collexions take posts.
        String ownerGaiaId = ComponentRegistry.get(this, AccountStore.class).getAccount(accountId)
                .getString2("gaia_id");
        SQLiteDatabase database = DatabaseProvider.getDatabase(this, accountId);
        Cursor cursor = database.query("cxns", new String[] {"cxn_id", "cxn_name"}, "owner_gaia_id = ?",
                new String[] {String.valueOf(ownerGaiaId)}, null, null, "cxn_name");
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                if (!TextUtils.isEmpty(id) && !id.equals(fromCollexionId)) {
                    ids.add(id);
                    names.add(cursor.isNull(1) ? id : cursor.getString(1));
                }
            }
        } finally {
            cursor.close();
        }
        new AlertDialog.Builder(this)
                .setItems(names.toArray(new CharSequence[0]), (dialog, which) -> {
                    moveSubmitted = true;
                    taskManager.submit(
                            new MovePostToCollexionTask(accountId, postId, fromCollexionId, ids.get(which)));
                })
                .setOnCancelListener(dialog -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("move_submitted", moveSubmitted);
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatchDestroy();
        super.onDestroy();
    }
}

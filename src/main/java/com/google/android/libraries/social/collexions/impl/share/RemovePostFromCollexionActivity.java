package com.google.android.libraries.social.collexions.impl.share;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.social.collexions.impl.async.MovePostToCollexionTask;

import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ComponentRegistrar3;
import unnamed.TaskManager;

/**
 * Takes a post out of the collexion it is in ("clx_activity_id", "fromCollexionId" of the account
 * "account_id"): the post is moved to no collexion, and the screen ends with RESULT_OK, or with
 * RESULT_CANCELED and a toast when that fails (CallbackDispatcher's default case).
 */
public final class RemovePostFromCollexionActivity extends BaseActivity {
    private final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskManager taskManager = new TaskManager(this, lifecycle);
        taskManager.register("moveposttoclx", new CallbackDispatcher(this, 20));
        // A recreated screen waits for the move that it started before.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            taskManager.submit(new MovePostToCollexionTask(intent.getIntExtra("account_id", -1),
                    intent.getStringExtra("clx_activity_id"), intent.getStringExtra("fromCollexionId"), null));
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatchDestroy();
        super.onDestroy();
    }
}

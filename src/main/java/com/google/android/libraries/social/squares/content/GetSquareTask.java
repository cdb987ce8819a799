package com.google.android.libraries.social.squares.content;

import android.content.Context;

import unnamed.ComponentRegistry;
import unnamed.FlairsSettingsSource;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Loads one square of an account into the local store, under the task name "GetSquareTask"; a
 * subclass gives the message that a failed load carries.
 */
public abstract class GetSquareTask extends RpcTask2 {
    private final int accountId;
    private final String squareId;

    public GetSquareTask(int accountId, String squareId) {
        super("GetSquareTask");
        this.accountId = accountId;
        this.squareId = squareId;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        FlairsSettingsSource store = ComponentRegistry.get(context, FlairsSettingsSource.class);
        if (store.loadSquare(context, this.accountId, this.squareId)) {
            return new TaskResult(true);
        }
        return new TaskResult(0, null, getErrorMessage(context));
    }

    /** The message that a failed load carries. */
    public abstract String getErrorMessage(Context context);
}

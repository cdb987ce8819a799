package com.google.android.libraries.social.editorres;

import android.content.Context;

import unnamed.DownloadManager;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Gets the photo editor's resources ready before the editor opens. A stand-in: the resources are
 * the maker's and are not fetched (DownloadManager), so the task only records them as ready.
 */
public final class EditorIntentRedirector$DownloadResourcesTask extends RpcTask2 {
    public EditorIntentRedirector$DownloadResourcesTask() {
        super("DownloadResourcesTask");
    }

    @Override
    public TaskResult doInBackground(Context context) {
        DownloadManager.setReady(context);
        return TaskResult.success();
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.plus.R;

/**
 * Hears the sharebox's post tasks (ShareTask, CreatePostTask, an embed's share task): once one
 * is done the sharebox ends with RESULT_OK and the share's metadata; a failed one leaves it open
 * with an error.
 */
public final class ShareboxTaskListener implements TaskListener {
    private final Activity activity;
    private final Bundle metadata;

    public ShareboxTaskListener(Activity activity, Bundle metadata) {
        this.activity = activity;
        this.metadata = metadata;
    }

    @Override
    public void onTaskFinished(String taskName, TaskResult result, TaskCompletionOptions options) {
        options.showDefaultError = false;
        if (TaskResult.isFailure(result)) {
            Toast.makeText(activity, R.string.share_post_error, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, R.string.share_post_success, Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        if (metadata != null) {
            data.putExtras(metadata);
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}

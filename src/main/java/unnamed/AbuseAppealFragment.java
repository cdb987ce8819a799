package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * The appeal against the abuse ruling on a collexion (arguments "account_id" and "clx_id"): the
 * owner writes why the collexion should stand and sends it (CollexionAbuseAppealTask, run by the
 * activity's TaskManager); once it is sent the screen ends, when sending fails it says so and stays.
 */
public final class AbuseAppealFragment extends Fragment {
    private static final String TAG = "collexion_abuse_appeal";
    private EditText appealText;
    private TaskManager taskManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        taskManager = ComponentRegistry.get(activity, TaskManager.class);
        taskManager.register(TAG, this::onAppealSent);
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        appealText = new EditText(context);
        appealText.setHint(R.string.collexion_abuse_appeal_hint);
        root.addView(appealText);
        Button send = new Button(context);
        send.setText(R.string.collexion_abuse_appeal_send);
        send.setOnClickListener(view -> send());
        root.addView(send);
        return root;
    }

    /** An empty appeal is not sent, nor one while another is on its way. */
    private void send() {
        String text = appealText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || taskManager.isTaskPending(TAG)) {
            return;
        }
        Bundle args = getArguments();
        taskManager.submit(new CollexionAbuseAppealTask(args.getInt("account_id", -1), args.getString("clx_id"), text));
    }

    private void onAppealSent(TaskResult result) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (TaskResult.isFailure(result)) {
            Toast.makeText(activity, R.string.collexion_abuse_appeal_error, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, R.string.collexion_abuse_appeal_sent, Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

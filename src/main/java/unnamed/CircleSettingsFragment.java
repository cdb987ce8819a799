package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.fragments.AlertFragmentDialog;
import com.google.android.libraries.social.people.async.RemoveCircleTask;

/**
 * One circle's settings (CircleSettingsActivity, extras "account_id", "circle_id" and
 * "is_following_circle"): its name, which the name row renames (ClickDispatcher kind 8), whether
 * it notifies and whether it shows in the stream (kinds 10 and 11), and its volume, which the
 * volume settings load fills in (ResultCallbackHandler kind 2). Edits go to settings; originalSettings
 * keeps what was stored, to go back to when a save fails (kind 1). Without a circle id the screen
 * creates a circle (kind 12).
 */
public class CircleSettingsFragment extends BaseFragment implements View.OnClickListener,
        AlertFragmentDialog.AlertDialogListener {
    public Context fragmentContext;
    public int accountId;
    public String circleId;
    /** The settings as edited, and as stored. */
    public CircleSettings settings;
    public CircleSettings originalSettings;
    /** Whether the volume settings are written once the edit is saved. */
    public boolean shouldSave;
    public VolumeLevel volume = VolumeLevel.NORMAL;
    public boolean notificationEnabled;
    public boolean settingsLoaded;
    public TaskManager taskManager;
    public FragmentManager fragmentManager;
    /** The message of the dialog that confirms the circle's removal. */
    public String removeMessage;
    public CheckBox notifyCheckBox;
    public CheckBox enabledCheckBox;
    private TextView nameView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        taskManager = binder.get(TaskManager.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
        Bundle extras = getActivity().getIntent().getExtras();
        accountId = extras.getInt("account_id", -1);
        circleId = extras.getString("circle_id");
        if (savedInstanceState != null) {
            settings = (CircleSettings) savedInstanceState.getSerializable("circle_settings");
            originalSettings = (CircleSettings) savedInstanceState.getSerializable("original_circle_settings");
        }
        if (settings == null) {
            settings = new CircleSettings(circleId, extras.getString("circle_name"), VolumeLevel.NORMAL, true, false);
            originalSettings = new CircleSettings(settings);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(fragmentContext);
        root.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(fragmentContext);
        nameView.setOnClickListener(new ClickDispatcher(this, isCreateMode() ? 12 : 8));
        root.addView(nameView);
        notifyCheckBox = new CheckBox(fragmentContext);
        notifyCheckBox.setOnCheckedChangeListener((button, checked) -> settings.notify = checked);
        root.addView(notifyCheckBox);
        enabledCheckBox = new CheckBox(fragmentContext);
        enabledCheckBox.setOnCheckedChangeListener((button, checked) -> settings.enabled = checked);
        root.addView(enabledCheckBox);
        updateSummary();
        updateNotify();
        enabledCheckBox.setChecked(settings.enabled);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("circle_settings", settings);
        outState.putSerializable("original_circle_settings", originalSettings);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The removal confirmation (ClickDispatcher case 9, tag "velocity") was accepted: the circle is
     * removed and the screen closes with RESULT_OK.
     */
    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        if ("velocity".equals(tag)) {
            taskManager.submit(new RemoveCircleTask(accountId, circleId));
            finishWithResult(-1);
        }
    }

    /** True when the screen makes a new circle rather than editing one. */
    protected boolean isCreateMode() {
        return circleId == null;
    }

    /** True when what is posted to the circle is not shared on (the following circle overrides it). */
    protected boolean isSharingDisabled() {
        return false;
    }

    public final void updateSummary() {
        if (nameView != null) {
            nameView.setText(settings.summary);
        }
    }

    public final void updateNotify() {
        if (notifyCheckBox != null) {
            notifyCheckBox.setChecked(settings.notify);
        }
    }

    /** Shows the loaded volume settings. */
    public final void updateSettingsViews() {
        if (!settingsLoaded) {
            return;
        }
        settings.volume = volume;
        originalSettings.volume = volume;
        if (notifyCheckBox != null) {
            notifyCheckBox.setEnabled(notificationEnabled);
        }
    }

    /** The save has ended, well or not: the edited settings are no longer pending. */
    public final void onSaveFinished() {
        settings.dirty = false;
    }

    public final void finishWithResult(int resultCode) {
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    /** Opens the profile of the viewer, whose followers the following circle holds. */
    protected final void openProfile() {
        String gaiaId = binder.get(AccountStore.class).getAccount(accountId).getString2("gaia_id");
        startActivity(IntentFactory.createProfileIntent(fragmentContext, accountId, gaiaId));
    }

    protected final void toggleShareToFollowing() {
        settings.shareToFollowing = !settings.shareToFollowing;
    }
}

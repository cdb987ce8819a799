/*
 * Runs one onboarding step in which the user picks a profile photo and sends it to the server.
 * Clicking the photo or either button opens a picker, whose result bytes are handed to
 * ProfilePhotoUploadTask. uploadProfilePhoto starts the service request, keeps its id in
 * profileRequestId and shows a progress dialog tagged "pending". The service listener and loader
 * callbacks are built with this fragment, and static helpers give them access to its private
 * state. photoChanged decides the message, which button shows and whether the host action bar lets
 * the user continue.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.ClientOobActionBar;
import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.AvatarUtils;
import unnamed.AccountStore;
import unnamed.PickerFilter;
import unnamed.ProfilePhotoServiceListener;
import unnamed.ProfileLoaderCallbacks;
import unnamed.ProfilePhotoUploadTask;
import unnamed.ActivityUtil;
import unnamed.BaseOobActivity;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import unnamed.AccountStatus;
import unnamed.UserAction;
import unnamed.ComponentRegistry;
import unnamed.BaseFragment;
import unnamed.DialogListener;

public class OobProfilePhotoFragment extends BaseFragment
    implements View.OnClickListener, DialogListener {
    /**
     * Same object as activity, kept as a plain Context for the error toast.
     */
    private Context hostActivity;
    /** The activity that the step is shown in, and its fragments, from onAttach on. */
    private FragmentActivity activity;
    /**
     * Taken in onAttach and used to show and find the "pending" progress dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Looked up in onCreate from the intent's account_id extra.
     */
    public AccountStatus account;
    private AvatarView avatarView;
    private Button changeButton;
    private Button submitButton;
    private TextView messageView;
    /**
     * Id of the outstanding service request that sets the profile photo, or null when there is
     * none; saved across recreation.
     */
    private Integer profileRequestId;
    /**
     * Public so other code can set it; read through AvatarUtils.isTrue to pick the message, the
     * buttons and the upload action.
     */
    public Boolean photoChanged;
    private Integer cameraRequestId;
    /**
     * Registered with EsService only between onResume and onPause.
     */
    private final EsServiceListener syncObserver = new ProfilePhotoServiceListener(this);

    public static ComponentRegistry getComponentRegistry(OobProfilePhotoFragment fragment) {
        return fragment.componentRegistry;
    }

    public static Integer setProfileRequestId(OobProfilePhotoFragment fragment, Integer requestId) {
        fragment.profileRequestId = requestId;
        return requestId;
    }

    /**
     * Keeps the request id so the result can be matched later; the "pending" tag lets
     * dismissPendingDialog find the dialog.
     */
    public static void uploadProfilePhoto(OobProfilePhotoFragment fragment, byte[] photoData) {
        fragment.profileRequestId = EsService.setProfilePhoto(fragment.activity, fragment.account.accountId, photoData);
        ProgressFragmentDialog.newInstance(null, fragment.getString(2131298235), false).show(fragment.fragmentManager, "pending");
    }

    public static void refreshViews(OobProfilePhotoFragment fragment) {
        fragment.updateViews();
    }

    /**
     * Returns -1 when no account was found.
     */
    public static int getAccountId(OobProfilePhotoFragment fragment) {
        return fragment.account != null ? fragment.account.accountId : -1;
    }

    public static AvatarView getAvatarView(OobProfilePhotoFragment fragment) {
        return fragment.avatarView;
    }

    public static ComponentRegistry componentRegistryOf(OobProfilePhotoFragment fragment) {
        return fragment.componentRegistry;
    }

    /**
     * A set photo selects an unset-photo message, with the trash variant only when the host is a
     * BaseOobActivity with useAlternateMessage set; otherwise the set-photo message is used.
     */
    protected int getTitleResId() {
        boolean photoSet = AvatarUtils.isTrue(this.photoChanged);
        int resId;
        if (photoSet) {
            FragmentActivity hostActivity = this.activity;
            boolean trash = hostActivity instanceof BaseOobActivity && ((BaseOobActivity) hostActivity).useAlternateMessage;
            int messageId;
            if (trash) {
                messageId = R.string.oob_unset_photo_message_trash;
            } else {
                messageId = R.string.oob_unset_photo_message;
            }

            resId = messageId;
        } else {
            resId = R.string.oob_set_photo_message;
        }

        return resId;
    }

    /**
     * Needs the views from onCreateView. changeButton and submitButton show in turn, never
     * together; on a BaseOobActivity host, continue is enabled only once a photo is set, and skip
     * and next swap only while the bar buttons are visible.
     */
    private void updateViews() {
        boolean photoSet = AvatarUtils.isTrue(this.photoChanged);
        this.messageView.setText(this.getTitleResId());
        this.changeButton.setVisibility(photoSet ? View.VISIBLE : View.GONE);

        this.submitButton.setVisibility(photoSet ? View.GONE : View.VISIBLE);
        FragmentActivity hostActivity = this.activity;
        ClientOobActionBar actionBar;
        if (hostActivity instanceof BaseOobActivity) {
            actionBar = ((BaseOobActivity) hostActivity).actionBar;
        } else {
            actionBar = null;
        }

        if (actionBar != null) {
            actionBar.continueEnabled = photoSet;
            if (actionBar.buttonsVisible) {
                actionBar.skipButton.setVisibility(photoSet ? View.GONE : View.VISIBLE);
                actionBar.nextButton.setVisibility(photoSet ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is already set, because onAttach runs before onCreate; a missing account_id
        // extra is looked up as -1.
        Intent intent = this.activity.getIntent();
        this.account = AccountStore.getAccount(this.activity, intent.getIntExtra("account_id", -1));
        // onSaveInstanceState writes a key only for a non-null value, so an absent key leaves the
        // field null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("profile_request_id")) {
                this.profileRequestId = savedInstanceState.getInt("profile_request_id");
            }

            if (savedInstanceState.containsKey("photo_changed")) {
                this.photoChanged = savedInstanceState.getBoolean("photo_changed");
            }

            if (savedInstanceState.containsKey("camera_request_id")) {
                this.cameraRequestId = savedInstanceState.getInt("camera_request_id");
            }
        }

        // loaderCallbacks is a field initializer and so is already built when this runs.
        this.getLoaderManager().initLoader(100, null, loaderCallbacks);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.profileRequestId != null) {
            outState.putInt("profile_request_id", this.profileRequestId);
        }

        if (this.photoChanged != null) {
            outState.putBoolean("photo_changed", this.photoChanged);
        }

        if (this.cameraRequestId != null) {
            outState.putInt("camera_request_id", this.cameraRequestId);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.oob_profile_photo_view, container, false);
        this.avatarView = rootView.findViewById(R.id.profile_photo);
        this.avatarView.setOnClickListener(this);
        this.changeButton = rootView.findViewById(R.id.change_profile_photo_button);
        this.changeButton.setOnClickListener(this);
        this.submitButton = rootView.findViewById(R.id.change_profile_photo_img_button);
        this.submitButton.setOnClickListener(this);
        this.messageView = rootView.findViewById(R.id.message);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering before the check below lets later results reach the listener, while a
        // request that finished during the pause is handled here.
        EsService.registerListener(this.syncObserver);
        this.updateViews();
        // A request that is no longer pending finished while paused: its result is taken out of
        // EsService, the progress dialog is closed and the result is reported.
        if (this.profileRequestId != null && !EsService.isRequestPending(this.profileRequestId.intValue())) {
            ServiceResult result = EsService.removeResult(this.profileRequestId.intValue());
            dismissPendingDialog(this);
            // Must run before the id is cleared, since onProfileLoaded acts only while the id
            // still matches.
            this.onProfileLoaded(this.profileRequestId.intValue(), result);
            this.profileRequestId = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistered while paused, which is why onResume checks for results that finished in the
        // meantime.
        EsService.unregisterListener(this.syncObserver);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
        this.activity = (FragmentActivity) activity;
        this.fragmentManager = getFragmentManager();
    }

    /**
     * Any dialog confirm moves to the next step. The host must be a BaseOobActivity or this cast
     * throws.
     */
    @Override
    public final void onDialogConfirm(Bundle params, String dialogTag) {
        ((BaseOobActivity) this.activity).onContinue();
    }

    @Override
    public final void onDialogCancel(Bundle params, String dialogTag) {
    }

    @Override
    public final void onDialogDismiss(Bundle params, String dialogTag) {
    }

    @Override
    public final void onLoaderEvent(int loaderId, Bundle eventParams, String dialogTag) {
    }

    @Override
    public final void onDialogResult(int requestCode, boolean success, Bundle data, String tag) {
    }

    @Override
    public void onClick(View v) {
        int accountId = this.account.accountId;
        // All three views open the same picker, and request code 0 ties its result to
        // onActivityResult.
        if (v == this.avatarView || v == this.changeButton || v == this.submitButton) {
            Intent cropIntent = AvatarUtils.createPhotoPickerIntent(this.activity, accountId, PickerFilter.create(1, new String[0]), 1, false, true, null, true, 480, 270);
            this.startActivityForResult(cropIntent, 0);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (resultCode) {
            // -1 is Activity.RESULT_OK; any other result code or request code, or a missing intent
            // or data extra, does nothing.
            case -1:
                switch (requestCode) {
                    case 0:
                        if (intent != null) {
                            byte[] output = intent.getByteArrayExtra("data");
                            if (output != null) {
                                boolean photoSet = AvatarUtils.isTrue(this.photoChanged);
                                // The recorded action is change when a photo was already set and
                                // submit otherwise.
                                UserAction type = photoSet ? UserAction.CHANGE_PROFILE_PHOTO : UserAction.SUBMIT_PROFILE_PHOTO;
                                ActivityUtil.execute(new ProfilePhotoUploadTask(this, output, this.account.accountId, type));
                            }
                        }
                    default:
                }
            default:
        }
    }

    /**
     * Finds the dialog by the "pending" tag that uploadProfilePhoto used, and does nothing when
     * that dialog is not showing.
     */
    public static void dismissPendingDialog(OobProfilePhotoFragment fragment) {
        DialogFragment progressDialog = (DialogFragment) fragment.fragmentManager.findFragmentByTag("pending");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * Callbacks for loader 100, started in onCreate and built with this fragment.
     */
    private final LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> loaderCallbacks = new ProfileLoaderCallbacks(this);

    public void onProfileLoaded(int requestId, ServiceResult result) {
        // Results for any id other than the outstanding one are ignored. A null result, an error
        // flag or an exception shows a short failure toast, and the outstanding id is cleared
        // either way.
        if (this.profileRequestId != null && this.profileRequestId.intValue() == requestId) {
            if (result == null || result.hasError() || result.getException() != null) {
                Toast.makeText(this.hostActivity, R.string.profile_error_profile_not_updated, Toast.LENGTH_SHORT).show();
            }

            this.profileRequestId = null;
        }

    }
}

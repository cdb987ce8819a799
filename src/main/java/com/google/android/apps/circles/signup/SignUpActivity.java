package com.google.android.apps.circles.signup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.signup.widgets.BaseFieldLayout;
import com.google.android.apps.circles.signup.widgets.CheckBoxFieldLayout;
import com.google.android.apps.circles.signup.widgets.CustomSignUpDialog;
import com.google.android.apps.circles.signup.widgets.DropdownFieldLayout;
import com.google.android.apps.circles.signup.widgets.FieldLayoutInterface;
import com.google.android.apps.circles.signup.widgets.ImageFieldLayout;
import com.google.android.apps.circles.signup.widgets.MessageFieldLayout;
import com.google.android.apps.circles.signup.widgets.ProgressSignUpDialog;
import com.google.android.apps.circles.signup.widgets.RadioButtonFieldLayout;
import com.google.android.apps.circles.signup.widgets.RadioGroupLayout;
import com.google.android.apps.circles.signup.widgets.SmsSignUpDialog;
import com.google.android.apps.circles.signup.widgets.TextInputFieldLayout;
import com.google.android.apps.circles.webupdates.WebUpdatesClient;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The sign-up (out-of-box) screens of the selected account, as the server describes them: the
 * page's title, header and fields (inputs, images, texts, errors and buttons, in order), its
 * actions, and its dialog. An action sends the page's inputs to the server (ActionHandler builds
 * the request on the account's SignUpInfo); the answer is the next page, or the end of sign-up,
 * after which the camera sync page is shown once where the application syncs the camera. With no
 * page yet, the screen asks the server for the first one as it opens. Back
 * goes to the page before. A link from a verification SMS (SmsReceiver, extra GOTO_URL) is
 * followed to its end and sent to the server as the page's URL action.
 */
public class SignUpActivity extends Activity implements ActionCallback {
    public static final String EXTRA_GOTO_URL = "com.google.android.apps.circles.signup.GOTO_URL";

    private final ActionHandler mActionHandler = new ActionHandler();
    private final List<Button> mActionButtons = new ArrayList<Button>();
    private SignUpInfo mSignUpInfo;
    private StoredUserInfo mUserInfo;
    private TextView mTitle;
    private TextView mHeader;
    /** The page's fields; every child is a FieldLayoutInterface, as ActionHandler reads them. */
    private LinearLayout mFields;
    private LinearLayout mActions;
    private Dialog mDialog;
    private ProgressSignUpDialog mProgress;
    /** The screen that the sign-up request in flight answers; handed on to a recreated screen. */
    private SignUpActivity[] mPendingTarget;
    private boolean mDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an account the account picker is started and this activity finishes.
        mSignUpInfo = SignUpInfo.getInstanceForActivity(this);
        if (mSignUpInfo == null) {
            return;
        }
        mUserInfo = new StoredUserInfo(this);

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        mTitle = new TextView(this);
        mTitle.setTextSize(20);
        page.addView(mTitle);
        mHeader = new TextView(this);
        page.addView(mHeader);
        mFields = new LinearLayout(this);
        mFields.setOrientation(LinearLayout.VERTICAL);
        page.addView(mFields);
        mActions = new LinearLayout(this);
        mActions.setOrientation(LinearLayout.HORIZONTAL);
        page.addView(mActions);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);

        showView(mSignUpInfo.getOutOfBoxView());
        SignUpActivity[] pending = (SignUpActivity[]) getLastNonConfigurationInstance();
        if (pending != null) {
            // A request sent before the screen was recreated answers here.
            pending[0] = this;
            mPendingTarget = pending;
            mProgress = new ProgressSignUpDialog(this, R.string.loading);
            mProgress.show();
        }
        if (getIntent().hasExtra(EXTRA_GOTO_URL)) {
            handleGotoUrl(getIntent());
        } else if (pending == null && mSignUpInfo.getOutOfBoxView().getFieldCount() == 0) {
            // No page yet: the first request, with no action, asks the server for the first page.
            mSignUpInfo.setOutOfBoxRequest(Network.OutOfBoxRequest.getDefaultInstance());
            send();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mSignUpInfo != null) {
            handleGotoUrl(intent);
        }
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        dismissDialogs();
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return mPendingTarget;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /** Sends the link of a verification SMS, once followed, as the current page's URL action. */
    private void handleGotoUrl(Intent intent) {
        String url = intent.getStringExtra(EXTRA_GOTO_URL);
        if (url == null) {
            return;
        }
        // Taken out, so that a recreated screen does not send it again.
        intent.removeExtra(EXTRA_GOTO_URL);
        mSignUpInfo.setOneTimeUri(Uri.parse(url));
        mActionHandler.handleDialogAction(mSignUpInfo, Data.OutOfBoxAction.Type.URL, mFields);
        send();
    }

    private void showView(Data.OutOfBoxView view) {
        dismissDialogs();
        mTitle.setText(view.getTitle());
        mTitle.setVisibility(view.hasTitle() ? View.VISIBLE : View.GONE);
        mHeader.setText(view.getHeader());
        mHeader.setVisibility(view.hasHeader() ? View.VISIBLE : View.GONE);
        mFields.removeAllViews();
        mActions.removeAllViews();
        mActionButtons.clear();

        // The radio buttons that follow a radio group are its choices.
        RadioGroup radioGroup = null;
        for (Data.OutOfBoxField field : view.getFieldList()) {
            FieldLayoutInterface layout;
            if (field.hasInput()) {
                Data.OutOfBoxInputField input = field.getInput();
                switch (input.getType()) {
                    case HIDDEN:
                        continue;
                    case RADIO_BUTTON:
                        RadioButtonFieldLayout button = new RadioButtonFieldLayout(this, null);
                        button.bindToField(field, mUserInfo, this);
                        if (radioGroup != null) {
                            radioGroup.addView(button);
                        } else {
                            mFields.addView(button);
                        }
                        continue;
                    case RADIO_GROUP:
                        radioGroup = new RadioGroup(this);
                        layout = newFieldLayout(new RadioGroupLayout(this, null), radioGroup);
                        break;
                    case CHECKBOX:
                        layout = newFieldLayout(new CheckBoxFieldLayout(this, null), new CheckBox(this));
                        break;
                    case DROPDOWN:
                        layout = newFieldLayout(new DropdownFieldLayout(this, null), new Spinner(this));
                        break;
                    default:
                        layout = newFieldLayout(new TextInputFieldLayout(this, null), new EditText(this));
                        break;
                }
            } else if (field.hasImage()) {
                layout = newFieldLayout(new ImageFieldLayout(this, null), new ImageView(this));
            } else {
                layout = newFieldLayout(new MessageFieldLayout(this, null), new Button(this));
            }
            if (!field.hasInput() || field.getInput().getType() != Data.OutOfBoxInputField.Type.RADIO_GROUP) {
                radioGroup = null;
            }
            layout.bindToField(field, mUserInfo, this);
            mFields.addView(layout.getView());
        }

        for (final Data.OutOfBoxAction action : view.getActionList()) {
            Button button = new Button(this);
            button.setText(action.getText());
            button.setTag(action.getType());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAction(action.getType());
                }
            });
            mActionButtons.add(button);
            mActions.addView(button);
        }
        updateActionButtons();

        if (view.hasDialog()) {
            showDialog(view.getDialog());
        }
    }

    /** The field layout with a label view (id label) and the given input view (id input). */
    private FieldLayoutInterface newFieldLayout(BaseFieldLayout layout, View input) {
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(this);
        label.setId(R.id.label);
        layout.addView(label);
        input.setId(R.id.input);
        layout.addView(input);
        return layout;
    }

    /**
     * A dialog that offers to change the phone number waits for the verification SMS; any other
     * is shown as the server gives it.
     */
    private void showDialog(Data.OutOfBoxDialog dialog) {
        boolean waitsForSms = false;
        for (Data.OutOfBoxAction action : dialog.getActionList()) {
            if (action.getType() == Data.OutOfBoxAction.Type.CHANGE_PHONE_NUMBER) {
                waitsForSms = true;
            }
        }
        mDialog = waitsForSms ? new SmsSignUpDialog(this, dialog, this) : new CustomSignUpDialog(this, dialog, this);
        mDialog.show();
    }

    private void dismissDialogs() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        mProgress = null;
    }

    /** A continue button is enabled only while no field holds the page back (an empty mandatory one). */
    private void updateActionButtons() {
        boolean complete = true;
        for (int i = 0; i < mFields.getChildCount(); i++) {
            if (((FieldLayoutInterface) mFields.getChildAt(i)).shouldPreventCompletionAction()) {
                complete = false;
            }
        }
        for (Button button : mActionButtons) {
            if (button.getTag() == Data.OutOfBoxAction.Type.CONTINUE) {
                button.setEnabled(complete);
            }
        }
    }

    private void goBack() {
        SignUpInfo.BackStackInfo back = mSignUpInfo == null ? null : mSignUpInfo.popBackStack();
        if (back == null) {
            finish();
            return;
        }
        Data.OutOfBoxView view = back.getOutOfBoxResponse().getView();
        mSignUpInfo.setOutOfBoxView(view);
        showView(view);
    }

    @Override
    public void onInputChanged(FieldLayoutInterface field) {
        updateActionButtons();
    }

    @Override
    public void onAction(Data.OutOfBoxAction.Type type) {
        switch (type) {
            case BACK:
                goBack();
                break;
            case CLOSE:
                finish();
                break;
            default:
                mActionHandler.handleActionClicked(mSignUpInfo, type, mFields);
                send();
                break;
        }
    }

    @Override
    public void onClickLinkAction(Data.OutOfBoxAction.Type type, String id) {
        Log.i("Link action " + type + " of " + id);
        mActionHandler.handleAction(mSignUpInfo, type);
        send();
    }

    @Override
    public void onDialogAction(Data.OutOfBoxAction.Type type) {
        switch (type) {
            case BACK:
                goBack();
                break;
            case CLOSE:
                finish();
                break;
            default:
                mActionHandler.handleDialogAction(mSignUpInfo, type, mFields);
                send();
                break;
        }
    }

    @Override
    public void onFailureDialog() {
        Data.OutOfBoxView failure = mSignUpInfo.getFailureView();
        if (failure != null) {
            showView(failure);
        } else {
            Toast.makeText(this, R.string.transient_server_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the request that ActionHandler left on the SignUpInfo, with the followed SMS link as
     * its URL where one waits. A page handled here (ActionHandler leaves no request) ends sign-up.
     */
    private void send() {
        if (!mSignUpInfo.hasOutOfBoxRequest()) {
            finishSignUp();
            return;
        }
        final Network.OutOfBoxRequest request = mSignUpInfo.getOutOfBoxRequest();
        final boolean withUri = mSignUpInfo.hasOneTimeUri();
        final SignUpActivity[] target = { this };
        mPendingTarget = target;
        mProgress = new ProgressSignUpDialog(this, R.string.loading);
        mProgress.show();
        new AsyncTask<Void, Void, Network.OutOfBoxResponse>() {
            @Override
            protected Network.OutOfBoxResponse doInBackground(Void... params) {
                Network.OutOfBoxRequest sent = request;
                if (withUri) {
                    Uri uri = mSignUpInfo.getAndResetOneTimeUri();
                    if (uri == null) {
                        return null;
                    }
                    sent = request.toBuilder().setAction(request.getAction().toBuilder()
                            .setUrl(uri.toString()).build()).build();
                }
                try {
                    return new WebUpdatesClient(getApplicationContext(), mSignUpInfo.getAccount(),
                            Locale.getDefault()).executeRequest(Network.Request.Type.OUT_OF_BOX, sent,
                            Network.OutOfBoxResponse.newBuilder());
                } catch (IOException e) {
                    Log.w("Sign-up request failed", e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Network.OutOfBoxResponse response) {
                SignUpActivity activity = target[0];
                if (activity.mPendingTarget == target) {
                    activity.mPendingTarget = null;
                }
                if (!activity.mDestroyed && !activity.isFinishing()) {
                    activity.handleResponse(response);
                }
            }
        }.execute();
    }

    private void handleResponse(Network.OutOfBoxResponse response) {
        dismissDialogs();
        if (response == null) {
            onFailureDialog();
            return;
        }
        if (response.getSignupComplete()) {
            // The camera sync page is offered once, where the application syncs the camera: the
            // photos app, whose photos updater the uploads need (the other CloudSyncs give none).
            if (mSignUpInfo.getDidCameraSyncScreen() || !(getApplication() instanceof PlusOneApplication)) {
                finishSignUp();
                return;
            }
            response = mSignUpInfo.createEnableCameraSyncResponse();
        }
        if (response.hasRedirectUrl()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getRedirectUrl())));
        }
        if (!response.hasView()) {
            return;
        }
        mSignUpInfo.setOutOfBoxResponse(response);
        mSignUpInfo.setOutOfBoxView(response.getView());
        showView(response.getView());
    }

    private void finishSignUp() {
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Holds one account's sign-up state: the current and failure out-of-box views, the last request
 * and response, a back stack of earlier responses, and a one-time Uri that is resolved in the
 * background. getInstance hands CREATOR to Accounts.getSingletonForAccount to obtain instances.
 * pushBackStack saves the response last given to setOutOfBoxResponse, with the user's entries from
 * the request merged into its view. popBackStack restores the latest saved response as the current
 * one. setOneTimeUri starts a redirect lookup through UrlFollower, and getAndResetOneTimeUri waits
 * for it and then clears it. The camera sync screen is built locally, and whether it was shown is
 * recorded per account in the default shared preferences.
 */
package com.google.android.apps.circles.signup;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SignUpInfo {
    /**
     * Factory handed to Accounts.getSingletonForAccount in getInstance; it builds instances
     * through the public constructor.
     */
    private static final Accounts.SingletonCreator<SignUpInfo> CREATOR =
            new Accounts.SingletonCreator<SignUpInfo>() {
        @Override
        public SignUpInfo createInstance(Account account, Context context) {
            return new SignUpInfo(account, context);
        }
    };

    /**
     * Key and value that createEnableCameraSyncView writes into the camera sync view as a hidden
     * field.
     */
    public static final String SPECIAL_SCREEN_KEY = "SpecialScreen";
    public static final String SPECIAL_ENABLE_CAMERA_SYNC = "ECS";

    /**
     * Prefix only; getCameraSyncKey appends ":" and the account name, so each account on the
     * device keeps its own flag.
     */
    public static final String PREF_CAMERA_SYNC_SCREEN =
            "com.google.circles.apps.circles.signup.CAMERA_SYNC_SCREEN";

    private final Context mContext;
    private final Account mAccount;

    private Data.OutOfBoxView mOutOfBoxView;
    private Data.OutOfBoxView mFailureView;
    private Network.OutOfBoxRequest mOutOfBoxRequest;
    private SharedPreferences mPrefs;
    private Uri mOneTimeUri;
    /**
     * Used as a stack: pushBackStack appends and popBackStack removes the last element, so the end
     * of the list is the most recent page.
     */
    private List<BackStackInfo> mBackStack;
    /**
     * Most recent response; pushBackStack saves this value, and popBackStack replaces it with the
     * restored one.
     */
    private Network.OutOfBoxResponse mResponse;
    /**
     * Non-null from setOneTimeUri until getAndResetOneTimeUri; while set, hasOneTimeUri reports
     * true even before the lookup has finished.
     */
    private AsyncTask<Void, Void, Uri> mRedirectTask;

    /**
     * Snapshot of an earlier response whose view input fields are refilled with what the user
     * entered, so going back shows the earlier input again.
     */
    public class BackStackInfo {
        private Network.OutOfBoxResponse mBackResponse;

        private BackStackInfo(Network.OutOfBoxResponse response,
                Network.OutOfBoxRequest request) {
            // With a null request, the response is kept exactly as received.
            if (request != null) {
                mBackResponse = storeRequestInfoInResponse(response, request);
            } else {
                mBackResponse = response;
            }
        }

        Network.OutOfBoxResponse getOutOfBoxResponse() {
            return mBackResponse;
        }

        /**
         * Indexes the request's inputs by id, then copies each value into the view field with the
         * same input id; e.g. a request input with id X and value "5" sets the value of view field
         * X to "5".
         */
        private Network.OutOfBoxResponse storeRequestInfoInResponse(
                Network.OutOfBoxResponse response,
                Network.OutOfBoxRequest request) {
            // Get the user's input information data
            Map<Data.OutOfBoxInputField.Id, Data.OutOfBoxInputField> userInput
                    = new HashMap<Data.OutOfBoxInputField.Id, Data.OutOfBoxInputField>();
            for (Data.OutOfBoxInputField userInputField : request.getInputList()) {
                // Inputs without an id or value are skipped, and hidden inputs are skipped so the
                // view keeps its own hidden values; if two inputs share an id, the later one wins
                // in the map.
                if (userInputField.hasId() && userInputField.hasValue() &&
                        userInputField.getType() != Data.OutOfBoxInputField.Type.HIDDEN) {
                    userInput.put(userInputField.getId(), userInputField);
                }
            }

            // Update the new Out of Box View with the user's data, if it can.
            Data.OutOfBoxView.Builder newView = response.getView().toBuilder();
            // Fields with no input, or whose id the user did not fill in, are left unchanged.
            for (int i = 0; i < newView.getFieldCount(); i++) {
                Data.OutOfBoxField.Builder field = newView.getField(i).toBuilder();
                if (field.hasInput() && field.getInput().hasId()) {
                    Data.OutOfBoxInputField.Builder inputField = field.getInput().toBuilder();
                    if (userInput.containsKey(inputField.getId())) {
                        Data.OutOfBoxInputField userInputField = userInput.get(inputField.getId());
                        inputField.setValue(userInputField.getValue());
                        // The builder from toBuilder is a separate copy, so the edited field must
                        // be written back into the view builder at index i.
                        newView.setField(i, field.setInput(inputField));
                    }
                }
            }
            // Only the view is replaced; all other fields of the response are carried over.
            return response.toBuilder().setView(newView.build()).build();
        }
    }

    public SignUpInfo(Account account, Context context) {
        mAccount = account;
        mContext = context;

        // The default preferences are shared by all accounts, which is why getCameraSyncKey adds
        // the account name.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mBackStack = new ArrayList<BackStackInfo>();
        init();
        clear();
    }

    /**
     * Returns the SignUpInfo for the account selected in the given activity.
     */
    public static SignUpInfo getInstanceForActivity(Activity activity) {
        return getInstance(Accounts.getAccountOrRequireSelection(activity), activity);
    }

    /**
     * Builds the initial out of box view, including the SIM country when known.
     */
    private void init() {
        OobView oobView = new OobView();
        oobView.addAction(Data.OutOfBoxAction.Type.CHANGE_PHONE_NUMBER, null);

        TelephonyManager manager = (TelephonyManager)
                getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso can be empty when no SIM is present, so the country is set only when a
        // value is known.
        String country = manager.getSimCountryIso();
        if (!TextUtils.isEmpty(country)) {
            oobView.setCountry(country);
        }

        mOutOfBoxView = oobView.build();
        mFailureView = null;
    }

    public Context getContext() {
        return mContext;
    }

    protected static SignUpInfo getInstance(Account account, Context context) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }

    public Account getAccount() {
        return mAccount;
    }

    /**
     * Set an out of box view from the response of an OutOfBoxRequest.
     */
    public void setOutOfBoxView(Data.OutOfBoxView newView) {
        mOutOfBoxView = newView;
    }

    /**
     * Get an out of box view from the response of an OutOfBoxRequest.
     */
    public Data.OutOfBoxView getOutOfBoxView() {
        return mOutOfBoxView;
    }

    public void setOutOfBoxResponse(Network.OutOfBoxResponse response) {
        mResponse = response;
    }

    /**
     * Set a failure view.
     */
    public void setFailureView(Data.OutOfBoxView view) {
        mFailureView = view;
    }

    /**
     * Get the failure view.
     */
    public Data.OutOfBoxView getFailureView() {
        return mFailureView;
    }

    /**
     * Set a request. The request remains stored until replaced.
     */
    public void setOutOfBoxRequest(Network.OutOfBoxRequest newRequest) {
        mOutOfBoxRequest = newRequest;
    }

    /**
     * Returns if there is an out of box request
     */
    public boolean hasOutOfBoxRequest() {
        return mOutOfBoxRequest != null;
    }

    /**
     * Get an OutOfBoxRequest.
     */
    public Network.OutOfBoxRequest getOutOfBoxRequest() {
        // A default instance is substituted lazily so callers never get null; once it is stored,
        // hasOutOfBoxRequest returns true.
        if (mOutOfBoxRequest == null) {
            mOutOfBoxRequest = Network.OutOfBoxRequest.getDefaultInstance();
        }
        return mOutOfBoxRequest;
    }

    /**
     * Set a one-time-use Uri, which, when set and then requested, will be cleared.
     */
    public void setOneTimeUri(Uri uri) {
        // Each call replaces mRedirectTask, so getAndResetOneTimeUri only waits on the task from
        // the latest call.
        mRedirectTask = new AsyncTask<Void, Void, Uri>() {
            @Override
            protected void onPreExecute() {
                // We'll finish filling this in when the task completes.
                mOneTimeUri = null;
            }

            @Override
            protected Uri doInBackground(Void... params) {
                // Returns the redirect target, the original uri when there is no redirect, or null
                // on failure; this becomes the task's result.
                return UrlFollower.follow(getContext(), uri);
            }
        }.execute();
    }

    /**
     * Check if the class has a one-time-use Uri, which, when called, will be cleared.
     */
    public boolean hasOneTimeUri() {
        // The uri is available if it's synchronously available or
        // asynchronously available.
        return mOneTimeUri != null || mRedirectTask != null;
    }

    /**
     * Get and clear a one-time-use Uri.
     */
    public Uri getAndResetOneTimeUri() {
        if (mRedirectTask != null) {
            // Wait until the task has completed fetching the Uri.
            try {
                // Blocks the calling thread for up to 30 seconds. On any of the exceptions below,
                // mOneTimeUri keeps the null set in onPreExecute, so null is returned.
                mOneTimeUri = mRedirectTask.get(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.w("Interrupted waiting for goo.gl url redirect");
            } catch (ExecutionException e) {
                Log.w("Problem executing goo.gl url redirect");
            } catch (TimeoutException e) {
                Log.w("Timeout waiting for goo.gl url redirect");
            }
        }

        Uri ret = mOneTimeUri;
        // Clearing both fields makes the Uri one-time: hasOneTimeUri is false until setOneTimeUri
        // is called again.
        mRedirectTask = null;
        mOneTimeUri = null;
        return ret;
    }

    /**
     * Clear the cached views.
     */
    public void clear() {
        // Only the views are reset; the request, response, back stack and one-time Uri are kept.
        mOutOfBoxView = Data.OutOfBoxView.getDefaultInstance();
        mFailureView = null;
    }

    /**
     * Get the OutOfBoxResponse for the camera sync view
     */
    public Network.OutOfBoxResponse createEnableCameraSyncResponse() {
        Network.OutOfBoxResponse.Builder response = Network.OutOfBoxResponse.newBuilder();
        response.setView(createEnableCameraSyncView());
        return response.build();
    }

    public boolean getDidCameraSyncScreen() {
        // Defaults to false, so the screen counts as not done for an account until
        // setDidCameraSyncScreen runs.
        return mPrefs.getBoolean(getCameraSyncKey(), false);
    }

    public void setDidCameraSyncScreen() {
        // commit writes synchronously and blocks until the value is stored.
        mPrefs.edit().putBoolean(getCameraSyncKey(), true).commit();
    }

    public boolean hasBackStack() {
        return !mBackStack.isEmpty();
    }

    public void pushBackStack(Network.OutOfBoxRequest request) {
        // Pushes only when a response has been set and its view has no dialog; otherwise the push
        // is dropped and only logged.
        if (mResponse != null && !mResponse.getView().hasDialog()) {
            // Dialogs should not be on the stack.
            Log.i("Push Back with request: " + request);
            // The request, which may be null, supplies the user's entries that BackStackInfo
            // merges into the saved view.
            mBackStack.add(new BackStackInfo(mResponse, request));
        } else {
            Log.i("Not storing dialog on stack");
        }
    }

    public BackStackInfo popBackStack() {
        BackStackInfo backInfo;
        // On an empty stack this returns null and leaves mResponse unchanged.
        if (mBackStack.size() == 0) {
            Log.w("Trying to pop back on the first page, ignored.");
            backInfo = null;
        } else {
            // The popped response also becomes mResponse, so a later pushBackStack would save it
            // again.
            backInfo = mBackStack.remove(mBackStack.size() - 1);
            Log.i("back: " + backInfo.getOutOfBoxResponse());
            setOutOfBoxResponse(backInfo.getOutOfBoxResponse());
        }
        return backInfo;
    }

    private String getCameraSyncKey() {
        return PREF_CAMERA_SYNC_SCREEN + ":" + mAccount.name;
    }

    /**
     * Builds the screen in display order: title, header, hidden marker field, image with
     * description, a group of three radio buttons, warning text, and a continue button.
     */
    private Data.OutOfBoxView createEnableCameraSyncView() {
        OobView oobView = new OobView();
        oobView.setTitle(mContext.getString(R.string.signup_camera_sync_title));
        oobView.setHeader(mContext.getString(R.string.signup_camera_sync_header));
        oobView.addHiddenField(SignUpInfo.SPECIAL_SCREEN_KEY,
                SignUpInfo.SPECIAL_ENABLE_CAMERA_SYNC);
        oobView.addImageField(Data.OutOfBoxImageField.Type.INSTANT_UPLOAD,
                mContext.getString(R.string.signup_camera_sync_desc));
        oobView.addRadioGroup(null);
        // This is the only radio button passed true; the other two are passed false.
        oobView.addRadioButton(mContext.getString(R.string.signup_camera_sync_radio_1),
                Data.OutOfBoxInputField.Id.ENABLE_CAMERASYNC,
                true);
        oobView.addRadioButton(mContext.getString(R.string.signup_camera_sync_radio_2),
                Data.OutOfBoxInputField.Id.ENABLE_WIFI_CAMERASYNC,
                false);
        oobView.addRadioButton(mContext.getString(R.string.signup_camera_sync_radio_3),
                Data.OutOfBoxInputField.Id.DISABLE_CAMERASYNC,
                false);
        oobView.addText(mContext.getString(R.string.signup_camera_sync_warning));
        oobView.addButtonField(Data.OutOfBoxAction.Type.CONTINUE,
                mContext.getString(R.string.signup_continue));
        return oobView.build();
    }
}

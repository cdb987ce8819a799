/*
 * Serves two incoming actions on behalf of a calling app, picking a photo and opening location
 * settings, and returns a result to that app. onCreate maps the intent action to code 0 or 1,
 * validates location requests and resolves an account: the active account for photo picking,
 * otherwise the Google account in the "account" extra, which LoginTask logs in when needed. Login
 * completion arrives in onTaskFinished, which may first run an out-of-box flow as request 2 before
 * loadLoggedInAccount calls startPicker. startPicker launches its screen as request 1, and
 * onActivityResult turns the answer into this activity's own result. The action and account id
 * survive recreation through the saved state.
 */
package com.google.android.apps.plus.phone;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import unnamed.AccountActivationResponse;
import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.AvatarUtils;
import unnamed.BaseAccountActivity;
import unnamed.LoginTask;
import unnamed.PickerFilter;
import unnamed.Presenter;
import unnamed.ResolveTileTask;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.TaskCompletionOptions;
import unnamed.TaskListener;
import unnamed.TaskResult;

public class GatewayActivity extends BaseAccountActivity
    implements TaskListener
{

    /**
     * Runs the login task and delivers its completion to onTaskFinished, because this activity is
     * its listener.
     */
    private final Presenter presenter;
    /**
     * Null until onCreate, restored state or loadLoggedInAccount sets it; getAccount returns it
     * directly.
     */
    private AccountStatus account;
    /**
     * 0 for photo picking and 1 for location settings; it selects the branch in startPicker,
     * onTaskFinished and onActivityResult.
     */
    private int action;

    public GatewayActivity()
    {
        presenter = new Presenter(this, presenterId).withListener((TaskListener) this);
        // The base class's account requirement is switched off because this activity resolves its
        // own account.
        accountRequirement.enabled = false;
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // On recreation the action and the account are restored.
        if(bundle != null)
        {
            action = bundle.getInt("action");
            account = AccountStore.getAccount(this, bundle.getInt("account_id", -1));
            // Returning here skips parsing and the picker launch; a screen started before
            // recreation still answers through onActivityResult.
            return;
        }
        String intentAction = getIntent().getAction();
        if("com.google.android.apps.plus.PICK_PHOTO".equals(intentAction))
        {
            action = 0;
        } else
        if("com.google.android.apps.plus.LOCATION_PLUS_SETTINGS".equals(intentAction))
        {
            action = 1;
        } else
        {
            // Any other action throws before any result is set.
            throw new IllegalArgumentException("Unrecognized action: " + intentAction);
        }
        switch(action)
        {
        case 0:
            // Without an active account, account stays null, and the "account" extra is used
            // below.
            AccountStatus activeAccount = AccountStore.getActiveAccount(this);
            if(activeAccount != null)
                account = activeAccount;
            break;

        case 1:
            // Only a supported request version from a caller signed like this app is accepted.
            Intent intent = getIntent();
            int version = intent.getIntExtra("version", 0);
            Parcelable accountExtra = intent.getParcelableExtra("account");
            boolean valid;
            // Example: version 2 with an Account extra gives result 3; version 1 from a caller
            // whose checkSignatures result is nonzero gives 4; a version of 0 or no Account extra
            // gives 2.
            if(version != 0 && (accountExtra instanceof Account))
            {
                if(version > 1) {
                    setResult(3);
                    valid = false;
                } else {
                    ComponentName callingActivity = getCallingActivity();
                    String callingPackage = callingActivity == null ? null : callingActivity.getPackageName();
                    if(callingPackage == null) {
                        setResult(2);
                        valid = false;
                    } else
                    if(getPackageManager().checkSignatures(getPackageName(), callingPackage) != 0) {
                        setResult(4);
                        valid = false;
                    } else {
                        valid = true;
                    }
                }
            } else {
                setResult(2);
                valid = false;
            }
            if(!valid)
            {
                finish();
                return;
            }
            break;
        }
        if(account == null)
        {
            // Always reached for location settings, and for photo picking only when there is no
            // active account; each failed check throws instead of setting a result.
            Account googleAccount = (Account)getIntent().getParcelableExtra("account");
            if(googleAccount == null)
                throw new IllegalArgumentException("Intent does not contain an 'account' extra");
            if(!"com.google".equals(googleAccount.type))
                throw new IllegalArgumentException("Not a Google account");
            String accountName = googleAccount.name;
            if(!AvatarUtils.accountExists(this, accountName))
                throw new IllegalArgumentException("Account does not exist on the device");
            AccountStatus accountInfo = AccountStore.getAccountByName(this, accountName);
            if(accountInfo == null || !accountInfo.loggedIn)
            {
                // The picker is not started yet; it starts only after the login task completes in
                // onTaskFinished.
                presenter.startTask(new LoginTask(this, accountName, 0, true));
                return;
            }
            account = accountInfo;
        }
        startPicker();
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putInt("action", action);
        if(account != null)
            bundle.putInt("account_id", account.accountId);
    }

    public final void onTaskFinished(String taskName, TaskResult result, TaskCompletionOptions options)
    {
        options.showDefaultError = false;
        // On failure a toast is shown, and the caller gets result 1 for location settings or 0 for
        // photo picking.
        if(TaskResult.isFailure(result))
        {
            Toast.makeText(this, 0x7f090285, Toast.LENGTH_SHORT).show();
            switch(action)
            {
            case 1:
                setResult(1);
                break;

            case 0:
                setResult(0);
                break;
            }
            finish();
        } else
        {
            AccountActivationResponse response = null;
            if(result != null)
                response = (AccountActivationResponse)result.getExtras().getParcelable("account_activation_response");
            if(response != null)
            {
                // If the login returned an activation response with an out-of-box intent, that
                // flow runs first as request 2 and the picker waits for its result.
                Intent intent = AvatarUtils.createOutOfBoxIntent(this, response, 0, 15, true);
                if(intent != null)
                {
                    startActivityForResult(intent, 2);
                    return;
                }
            }
            loadLoggedInAccount();
        }
    }

    private void loadLoggedInAccount()
    {
        // Reads the account name from the "account" extra again and requires that login has marked
        // that account logged in.
        Account googleAccount = (Account)getIntent().getParcelableExtra("account");
        AccountStatus accountInfo = AccountStore.getAccountByName(this, googleAccount.name);
        if(accountInfo == null || !accountInfo.loggedIn)
            throw new IllegalStateException("Account login operation succeeded, but the account is not marked as logged in");
        account = accountInfo;
        if(Log.isLoggable("GatewayActivity", Log.DEBUG))
            new StringBuilder("Passively logged in: ").append(accountInfo);
        startPicker();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch(requestCode)
        {
        // Request 1 is the picker or settings screen, and its answer becomes this activity's
        // result.
        case 1:
            int code = 0;
            Intent result = null;
            switch(action)
            {
            case 0:
                // Any result other than -1 from the picker is passed through unchanged, with no
                // data.
                if(resultCode != -1)
                {
                    code = resultCode;
                    break;
                }
                Bundle extras = data.getExtras();
                if(extras != null)
                {
                    String photoUrl = extras.getString("photo_url");
                    if(!TextUtils.isEmpty(photoUrl))
                    {
                        // The photo's own account id is preferred, with this activity's account as
                        // the fallback.
                        AccountStatus photoAccount = AccountStore.getAccount(this, extras.getInt("account_id", -1));
                        if(photoAccount == null)
                            photoAccount = account;
                        result = new Intent();
                        result.putExtra("photo_url", photoUrl);
                        result.putExtra("media_type", extras.getInt("media_type"));
                        long photoId = extras.getLong("photo_id", 0L);
                        // A nonzero photo id adds the account's gaia id and the photo id;
                        // otherwise a nonempty tile id is handed to ResolveTileTask, and this
                        // method returns without setting a result or finishing.
                        if(photoId != 0L)
                        {
                            result.putExtra("account_gaia_id", photoAccount.getGaiaId());
                            result.putExtra("picasa_photo_id", photoId);
                        } else
                        {
                            String tileId = extras.getString("tile_id");
                            if(!TextUtils.isEmpty(tileId))
                            {
                                (new ResolveTileTask(this, tileId, photoAccount, result)).execute(new Void[0]);
                                return;
                            }
                        }
                    }
                }
                // With -1 but no extras or no photo url, code stays 0 and no data is returned.
                break;

            case 1:
                // Reports -1 only when the returned data says location sharing is enabled; missing
                // data counts as disabled.
                if(data != null ? data.getBooleanExtra("location_sharing_enabled", false) : false)
                    code = -1;
                else
                    code = 0;
                break;
            }
            setResult(code, result);
            finish();
            break;

        case 2:
            // Request 2 is the out-of-box flow. On -1 the account is loaded and the picker
            // started; otherwise the caller gets 2 for photo picking or 1 for location settings.
            if(resultCode == -1)
            {
                loadLoggedInAccount();
                break;
            }
            switch(action)
            {
            case 0:
                setResult(2);
                break;

            case 1:
                setResult(1);
                break;
            }
            finish();
            break;

        default:
            super.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    private void startPicker()
    {
        int accountId = account.accountId;
        switch(action)
        {
        // Any other action starts nothing.
        default:
            return;

        case 0:
        {
            startActivityForResult(AvatarUtils.createPhotoPickerIntent(this, accountId, PickerFilter.create(1, new String[0]), 0, true, true, null, true, 0, 0), 1);
            return;
        }

        case 1:
            startActivityForResult(AvatarUtils.createLocationSettingsIntent(this, accountId), 1);
            return;
        }
    }

    public final OzViews getScreenType()
    {
        return OzViews.BACKGROUND;
    }

    public final AccountStatus getAccount()
    {
        return account;
    }

    public final boolean isAccountRequired()
    {
        return false;
    }
}

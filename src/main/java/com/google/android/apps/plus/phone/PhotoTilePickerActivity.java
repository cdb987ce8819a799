/*
 * Hosts the photo tile picker fragment and binds a shared selection model, photo action and launch
 * helpers, an image cache and the account Presenter. When the intent's external flag is set, the
 * action bar gets a spinner of the device's Google accounts. Picking another account switches at
 * once if that account is logged in. Otherwise a LoginTask runs through the Presenter, and its
 * result arrives in onTaskFinished, which may first start an out-of-box flow under request code 2.
 * useLoggedInAccount then makes the switch. The account and the pending account name survive
 * recreation through saved state.
 */
package com.google.android.apps.plus.phone;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.actionbar.ActionBarSpinner;

import unnamed.AccountActivationResponse;
import unnamed.AccountStatus;
import unnamed.LoginTask;
import unnamed.AccountSwitchRunnable;
import unnamed.AccountStore;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.AvatarUtils;
import unnamed.BaseHostActivity;
import unnamed.DefaultPhotoActionConfig;
import unnamed.DefaultPhotoLauncher;
import unnamed.HostActionBar;
import unnamed.HostEvent;
import unnamed.Fragment;
import unnamed.ImageCacheHelper;
import unnamed.PhotoActionController;
import unnamed.PhotoLauncher;
import unnamed.PhotoOneUpHelper;
import unnamed.PhotoTilePickerFragment;
import unnamed.Presenter;
import unnamed.SelectionModel;
import unnamed.SelectionSource;
import unnamed.SpinnerSelectionListener;
import unnamed.TaskListener;
import unnamed.TaskResult;
import unnamed.TaskCompletionOptions;

public class PhotoTilePickerActivity extends BaseHostActivity implements SpinnerSelectionListener, TaskListener {

    /**
     * Created in the constructor with this activity as its task listener, so finished login tasks
     * call onTaskFinished. The same instance is also bound on the binder.
     */
    private final Presenter accountController;

    private ArrayAdapter accountAdapter;
    /**
     * Read from the intent's external extra. Only when it is true does the fragment receive
     * account_id and the action bar show the account spinner.
     */
    private boolean externalLaunch;
    /**
     * Name of the account being logged in. It is saved across recreation so useLoggedInAccount can
     * still look it up when the login task or the out-of-box flow returns.
     */
    private String selectedAccountName;
    /**
     * Spinner index last acted on, so that selecting the same position again is ignored.
     */
    private int spinnerPosition;
    private AccountStatus account;

    public PhotoTilePickerActivity() {
        accountController = new Presenter(this, lifecycle).addListener((TaskListener) this);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        // One SelectionModel is bound under both SelectionSource and SelectionModel, so users of
        // either type share one selection state.
        SelectionModel eventBus = new SelectionModel();
        getBinder().bind(SelectionSource.class, eventBus);
        getBinder().bind(SelectionModel.class, eventBus);

        getBinder().bind(PhotoActionController.class, new PhotoActionController(this, lifecycle, new DefaultPhotoActionConfig()));
        getBinder().bind(PhotoOneUpHelper.class, new PhotoOneUpHelper(this, lifecycle));
        getBinder().bind(PhotoLauncher.class, new DefaultPhotoLauncher(this, lifecycle));
        getBinder().bind(ImageCacheHelper.class, new ImageCacheHelper(this));
        getBinder().bind(Presenter.class, accountController);
    }

    @Override
    protected final void onPrepareCreate(Bundle savedInstanceState) {
        // On recreation, the account and the pending name come from the saved bundle instead of
        // the intent. externalLaunch is not saved, so it is read from the intent on every
        // creation.
        if (savedInstanceState != null) {
            account = (AccountStatus) savedInstanceState.getParcelable("account");
            selectedAccountName = savedInstanceState.getString("selected_account");
        } else {
            account = AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
        }
        externalLaunch = getIntent().getBooleanExtra("external", false);

        ArrayAdapter accountAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        accountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Only accounts of type com.google fill the adapter. A null result leaves the adapter
        // empty, which later keeps the spinner out of the action bar.
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts != null) {
            for (int i = 0; i < accounts.length; i++) {
                accountAdapter.add(accounts[i].name);
            }
        }

        this.accountAdapter = accountAdapter;
        // createDefaultFragment and onPrepareActionBar read externalLaunch, account and
        // accountAdapter, which are all filled in here before the base class step.
        super.onPrepareCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("account", account);
        outState.putString("selected_account", selectedAccountName);
    }

    private void setAccount(AccountStatus account) {
        this.account = account;
        // The field is updated first, then an AccountSwitchRunnable for this activity is posted to
        // run on the UI thread.
        AvatarUtils.postOnUiThread(new AccountSwitchRunnable(this));
    }

    @Override
    public final Fragment createDefaultFragment() {
        PhotoTilePickerFragment f = new PhotoTilePickerFragment();
        // Without an external launch, the fragment gets no arguments at all.
        if (externalLaunch) {
            Bundle args = new Bundle();
            args.putInt("account_id", account.accountId);
            f.setArguments(args);
        }
        return f;
    }

    @Override
    public final void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);

        if (externalLaunch) {
            int accountCount = accountAdapter.getCount();
            // With zero accounts no custom view is installed, and the normal title stays.
            if (accountCount > 0) {
                // Falls back to index 0 when the current account's name is not in the list.
                // Example: for accounts [a, b, c] with current account b, the loop stops at index
                // 1.
                int initialIndex = 0;
                for (int i = 0; i < accountCount; i++) {
                    if (account.accountName.equals(accountAdapter.getItem(i))) {
                        initialIndex = i;
                        break;
                    }
                }

                // Matching the initial selection means onSpinnerItemSelected ignores a selection
                // of that same position.
                spinnerPosition = initialIndex;

                View customNav = View.inflate(this, R.layout.photo_tile_picker_actionbar, null);
                ActionBarSpinner accountSpinner = (ActionBarSpinner) customNav
                        .findViewById(R.id.account_spinner);
                accountSpinner.setAdapter(accountAdapter);
                accountSpinner.setSelection(initialIndex);
                accountSpinner.setItemSelectedListener(this);

                actionBar.setCustomView(customNav);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public final void onResetActionBar(HostActionBar actionBar) {
        super.onResetActionBar(actionBar);
        // Undoes the custom view and hidden title from onPrepareActionBar. It runs whether or not
        // a spinner was shown.
        actionBar.setCustomView((View) null);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    public final void onHostEvent(HostEvent event) {
        super.onHostEvent(event);
    }

    @Override
    public final boolean onSpinnerItemSelected(int position) {
        // Returns false for non-external launches or an unchanged position. Otherwise it returns
        // true, even when the chosen name equals the current account and nothing switches.
        if (externalLaunch && spinnerPosition != position) {
            spinnerPosition = position;
            String accountName = (String) accountAdapter.getItem(position);
            if (!accountName.equals(account.accountName)) {
                AccountStatus account = AccountStore.getAccountByName(this, accountName);
                // A known, logged-in account switches immediately. Any other name is remembered in
                // selectedAccountName, and a LoginTask is started whose result comes back through
                // onTaskFinished.
                if (account != null && account.loggedIn) {
                    setAccount(account);
                } else {
                    selectedAccountName = accountName;
                    LoginTask op = new LoginTask(this, selectedAccountName, 0, true);
                    accountController.startTask(op);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onTaskFinished(
            String accountName,
            TaskResult result,
            TaskCompletionOptions state) {
        // The failure is shown here, so the runner shows no error of its own.
        state.showDefaultError = false;
        // A failure shows a toast and finishes the host. On success, if the result extras hold an
        // account_activation_response and createOutOfBoxIntent returns an intent, that flow starts
        // under request code 2 and the switch waits for onActivityResult; otherwise the switch
        // happens right away.
        if (TaskResult.isFailure(result)) {
            showLoginFailure();
        } else {
            AccountActivationResponse accountActivationResponse =
                result != null ? (AccountActivationResponse) result.getExtras().getParcelable("account_activation_response")
                               : null;
            if (accountActivationResponse != null) {
                Intent intent = AvatarUtils.createOutOfBoxIntent(this, accountActivationResponse, 0,
                        15, true);
                if (intent != null) {
                    startActivityForResult(intent, 2);
                    return;
                }
            }

            useLoggedInAccount();
        }
    }

    private void showLoginFailure() {
        Toast.makeText(this, R.string.acc_setup_account_login_error, Toast.LENGTH_SHORT).show();
        // The picker closes after the error toast, so no stale account choice remains on screen.
        finishHost();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2: {
                // RESULT_OK from the out-of-box flow completes the switch. Any other result,
                // including a cancel, is treated as a login failure. Other request codes go to the
                // base class.
                if (resultCode == RESULT_OK) {
                    useLoggedInAccount();
                    break;
                }
                showLoginFailure();
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void useLoggedInAccount() {
        AccountStatus account = AccountStore.getAccountByName(this, selectedAccountName);
        // Throws when, after a successful login or out-of-box flow, the store has no account with
        // the pending name or does not mark it as logged in.
        if (account != null && account.loggedIn) {
            setAccount(account);
        } else {
            throw new IllegalStateException(
                    "Account login operation succeeded, but the account is not marked as logged in");
        }
    }

    @Override
    public final OzViews getAnalyticsView() {
        return OzViews.PERMA_LINK;
    }

    @Override
    public final boolean isPhotosActivity() {
        return true;
    }
}

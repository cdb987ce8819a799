/*
 * Shows the messenger conversation list for the active account and keeps a real-time chat
 * connection open for that account while the activity is resumed. onCreate and onResume check the
 * active account from EsService. A missing account, or one without a Gaia ID, goes through
 * switchAccounts to account selection, and a different account restarts the activity. An account
 * that is kept is stored by setAccount, which also hands it to the list fragment. onResume calls
 * connectAndStayConnected and onPause calls allowDisconnect, and mIsResumed tells setAccount
 * whether it may move the connection itself. Dialog id 1 is a rename dialog: onPrepareDialog
 * stores the conversation row id in the input field's tag, and the save button reads it back from
 * there.
 */
package com.google.android.apps.plus.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.ConversationListFragment;
import com.google.android.apps.plus.fragments.EsSwitcherActivity;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * The activity of messenger for phone.
 */
public class ConversationListActivity extends EsSwitcherActivity implements View.OnClickListener {

    /**
     * Account whose conversations are shown; null before setAccount runs and after switchAccounts,
     * and compared with the active account on every resume.
     */
    private EsAccount mAccount;
    /**
     * True only between onResume and onPause; setAccount uses it to decide whether to change the
     * chat connection directly.
     */
    private boolean mIsResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Being false here means the setAccount call below does not connect; the connection is
        // opened by the equal-account branch of onResume that follows.
        mIsResumed = false;

        EsAccount account = EsService.getActiveAccount(this);

        if (account != null) {
            // Without a Gaia ID the layout is never set, because switchAccounts finishes this
            // activity and opens account selection instead.
            if (!account.hasGaiaId()) {
                // if account is set but it is missing Gaia ID, reset
                switchAccounts();
            } else { // account != null && has Gaia ID
                setContentView(R.layout.conversation_list_activity);

                setAccount(account);

                // Cancel any active notifications (if any)
                if (getIntent().getBooleanExtra("reset_notifications", false)) {
                    // Notifications are cleared only when the launching intent carries
                    // reset_notifications set to true; a missing extra counts as false.
                    RealTimeChatService.resetNotifications(this, account);
                }

                setClickableActionBarTitle(R.drawable.ic_menu_huddle,
                        getString(R.string.home_screen_huddle_label), mAccount);

                // Below API 11 the titlebar buttons are built by recreateTitlebarMenu from the
                // same menu resource, so it must run once the account and title are set.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    // Must explicitly redraw action bar
                    recreateTitlebarMenu();
                }
            }
        } else { // account == null
            // no account is set, then switch accounts
            switchAccounts();
        }
    }

    /**
     * In the titlebar only the new conversation item stays visible; settings, feedback and help
     * are hidden there and left to the options menu.
     */
    @Override
    public void onPrepareTitlebarButtons(Menu menu) {
        // Hide menu items on the overflow menu
        menu.findItem(R.id.settings_menu_item).setVisible(false);
        menu.findItem(R.id.feedback_menu_item).setVisible(false);
        menu.findItem(R.id.realtimechat_help_menu_item).setVisible(false);

        menu.findItem(R.id.realtimechat_new_conversation_menu_item).setVisible(true);

        updateMenu(menu, true);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item is made visible first, undoing any hiding from earlier calls, and then the
        // new conversation item is hidden again below API 11, where the titlebar already offers
        // it.
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(true);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menu.findItem(R.id.realtimechat_new_conversation_menu_item).setVisible(false);
        }

        updateMenu(menu, false);

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        mIsResumed = true;

        EsAccount activeAccount = EsService.getActiveAccount(this);
        // Three cases: no stored account (adopt a valid active one or switch accounts), a stored
        // account that differs from the active one (switch or restart), or the same account
        // (reconnect). For example, after onCreate stored account A and A is still active, only
        // the reconnect runs.
        if (mAccount == null) {
            // If activeAccount != null and it has a Gaia ID, we can safely call
            // setAccount, else switch accounts
            if (activeAccount != null) {
                if (activeAccount.hasGaiaId()) {
                    setAccount(activeAccount);
                } else {
                    switchAccounts();
                }
            } else {
                switchAccounts();
            }
        } else if (!mAccount.equals(activeAccount)) {
            // There was an account previously set for this activity, but it was
            // changed to a totally new account, or the active account is null.
            if (activeAccount == null) {
                // No account is set. switchAccounts will check the active
                // account again, and setup accordingly.
                switchAccounts();
            } else {
                // activeAccount != null, and a different one from pre-selected
                // account. Create the activity again for the new account
                Intent intent = Intents.getConversationListActivityIntent(this, activeAccount);
                // A different active account is handled by starting a fresh instance for it and
                // finishing this one, rather than by calling setAccount here.
                startActivity(intent);
                finish();
            }
        } else {
            // Paired with allowDisconnect in onPause, so the connection is held only while this
            // activity is in the foreground.
            RealTimeChatService.connectAndStayConnected(this, mAccount);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mIsResumed = false;

        if (mAccount != null) {
            // mAccount can be null here if switchAccounts ran during onCreate or onResume.
            RealTimeChatService.allowDisconnect(this, mAccount);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent cannot change the account shown; any mismatch just finishes this instance.
        if (mAccount == null) {
            // no account is set, then finish existing activity and
            // Create new activity for account
            finish();
            return;
        } else {
            EsAccount account = intent.getParcelableExtra("account");
            // Accounts are compared by name here, not with equals as in onResume; a missing
            // account extra is treated as a mismatch.
            if (account == null || !account.getName().equals(mAccount.getName())) {
                // the intent's account is not the account displayed by this
                // activity
                finish();
            } else {
                // Cancel any active notifications (if any).
                if (intent.getBooleanExtra("reset_notifications", false)) {
                    RealTimeChatService.resetNotifications(this, mAccount);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.conversation_list_activity_menu, menu);
        return true;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(mAccount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled, so only ids not listed below fall through to the superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(mAccount);
                break;
            case R.id.settings_menu_item:
                Intent intent = Intents.getSettingsActivityIntent(this, mAccount);
                startActivity(intent);
                break;
            case R.id.feedback_menu_item:
                // The feedback action is logged before the feedback screen is launched.
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;
            case R.id.realtimechat_help_menu_item:
                viewUri(HelpUrl.getHelpUrl(this, "plus_messenger"));
                break;
            case R.id.realtimechat_new_conversation_menu_item:
                startNewConversation();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void viewUri(final Uri uri) {
        startExternalActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Views with any other id are ignored.
        if (id == R.id.title_button_1) {
            startNewConversation();
        }
    }

    /**
     * Called to create dialog based on id.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Any id other than 1 yields null.
        Dialog dialog = null;

        if (id == 1) {
            // Dialog for renaming group conversations
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            LayoutInflater factory = getLayoutInflater();
            View conversationFragment = factory.inflate(R.layout.conversation_rename, null);
            final EditText conversationRenameInput = (EditText) conversationFragment
                    .findViewById(R.id.conversation_rename_input);

            builder.setTitle(R.string.realtimechat_conversation_rename_dialog_title)
                    .setCancelable(false)
                    .setView(conversationFragment)
                    .setPositiveButton(
                            getString(R.string.realtimechat_conversation_rename_save_button_text),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The new name is sent as typed, without trimming, even though
                                    // the save button's enabled state is based on the trimmed
                                    // text.
                                    recordUserAction(Logging.Targets.Action.GROUP_CONVERSATION_RENAME);

                                    // Extract updated conversation name from
                                    // input field
                                    String updatedName = conversationRenameInput.getText().toString();
                                    // Extract id of the conversation that needs
                                    // to be renamed
                                    Long conversationRowId = (Long) conversationRenameInput
                                            .getTag();

                                    // Ask real time chat to rename conversation
                                    RealTimeChatService.setConversationName(
                                            ConversationListActivity.this, mAccount,
                                            conversationRowId, updatedName);
                                }
                            })
                    .setNegativeButton(
                            getString(R.string.realtimechat_conversation_rename_cancel_button_text),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

            dialog = builder.create();
            // Final copy of the dialog so the text watcher below can reach its positive button.
            final AlertDialog dialog1 = (AlertDialog) dialog;

            conversationRenameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Save is enabled only when the trimmed text is not empty: "  " disables it
                    // and " Team " enables it. The setText call in onPrepareDialog also fires
                    // this, so a prefilled name enables the button.
                    Button saveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
                    String conversationNameText = s.toString().trim();
                    saveButton.setEnabled(conversationNameText.length() > 0);
                }
            });

            Window window = dialog.getWindow();
            // Asks for the soft keyboard to be shown whenever the dialog window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        return dialog;
    }

    /**
     * Called to prepare dialog for showing according to id and args.
     */
    @Override
    public void onPrepareDialog(int id, Dialog dialog, Bundle args) {

        if (id == 1) {
            EditText conversationRenameInput = (EditText) dialog
                    .findViewById(R.id.conversation_rename_input);
            // args is expected to carry conversation_name and conversation_row_id; an absent row
            // id reads as 0.
            String conversationName = args.getString("conversation_name");

            conversationRenameInput.setText(conversationName);

            // Select all text in the edit box
            conversationRenameInput.setSelection(0, conversationRenameInput.getText().toString()
                    .length());

            // Set focus to edit text
            conversationRenameInput.requestFocus();

            long conversationRowId = args.getLong("conversation_row_id");
            // The row id is stored on the view so the save listener created in onCreateDialog can
            // find which conversation to rename.
            conversationRenameInput.setTag(conversationRowId);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // A list fragment attached after the account is known gets it here; one attached earlier
        // receives it through the findFragmentById lookup in setAccount.
        if (fragment instanceof ConversationListFragment) {
            ConversationListFragment clf = (ConversationListFragment) fragment;
            if (mAccount != null) {
                clf.setAccount(mAccount);
            }
        }
    }

    /**
     * Sets the account of this activity and its conversation list fragment,
     * moving the real time chat connection to the new account while resumed.
     */
    private void setAccount(EsAccount account) {
        // While paused, the connection is left to onResume and onPause. Accounts are compared by
        // reference, so passing the same object changes nothing, while passing a new object for
        // the same account reconnects.
        if (mIsResumed) {
            if (mAccount != null && mAccount != account) {
                RealTimeChatService.allowDisconnect(this, mAccount);
            }

            if (account != null && mAccount != account) {
                RealTimeChatService.connectAndStayConnected(this, account);
            }
        }

        mAccount = account;

        // The lookup returns null if the layout holding the list fragment has not been set.
        ConversationListFragment listFragment = (ConversationListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.conversation_list_fragment);
        if (listFragment != null) {
            listFragment.setAccount(account);
        }
    }

    /**
     * Clears the currently displayed account and launches the accounts
     * activity.
     */
    private void switchAccounts() {
        // Releases the connection and removes the stored account before clearing the field, so
        // onPause later skips allowDisconnect.
        if (mAccount != null) {
            if (mAccount != null) {
                RealTimeChatService.allowDisconnect(this, mAccount);
            }
            EsService.removeAccount(this, mAccount);
            mAccount = null;
        }

        // show the accounts and select one
        Intent intent = Intents.getAccountsActivityIntent(this,
                Intents.getConversationListActivityIntent(this, null));
        // Clearing the task stops Back from returning to this activity; the accounts screen later
        // opens a conversation list intent that carries no account.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Start the new conversation workflow.
     */
    private void startNewConversation() {
        recordUserAction(Logging.Targets.Action.CONVERSATIONS_START_NEW);
        // The cast picks the overload that takes an audience, with null meaning no recipients are
        // preset.
        Intent intent = Intents.getNewConversationActivityIntent(this, mAccount, (com.google.wireless.tacotruck.proto.Data.Audience) null);
        startActivity(intent);
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CONVERSATIONS;
    }

    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    protected void recreateTitlebarMenu() {
        // Uses the same menu resource that onCreateOptionsMenu inflates.
        createTitlebarButtons(R.menu.conversation_list_activity_menu);
    }
}

/*
 * Builds the search-history settings screen and starts server-side history deletion.
 * onAttachBinder reads the account id, account data and task manager from the binder;
 * loadPreferences and the message callbacks then use them. loadPreferences adds a delete item
 * handled by ActionHandler3, then two items that open web account pages through VIEW intents with
 * account-specific URIs. onMessageExtras submits a DeleteServerSideSearchHistoryTask, while
 * onMessageRemoved and onMessageReceived cancel the held dialog, if any.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.search.impl.DeleteServerSideSearchHistoryTask;

public final class SearchHistoryFragment extends BaseFragment implements MenuHost, MessageCallbacks {
    private AccountDataReader accountSettings;
    public BaseDialogFragment dialogManager;
    private TaskManager taskManager;
    /**
     * Created in the constructor with the lifecycle, so it exists before loadPreferences adds
     * items to it.
     */
    private final ActionPresenter preferenceHelper;
    private int accountId;

    /** {@inheritDoc} */
    @Override
    public final void loadPreferences() {
      final ActionHandler3 clickListener = new ActionHandler3(this, 1);
      {
        final ActionItem deleteHistoryItem = new ActionItem(this.context);
        deleteHistoryItem.setTitle(this.getString(2132017614));
        deleteHistoryItem.setSummary(this.getString(2132017613));
        deleteHistoryItem.clickListener = clickListener;
        this.preferenceHelper.addPreference(deleteHistoryItem);
      }

      // The account data read once here is shared by both web items below.
      final String accountName = this.accountSettings.getString2("account_name");
      final boolean e = this.accountSettings.getBoolean2("is_plus_page");
      final String c = this.accountSettings.getString2("effective_gaia_id");
      {
        final ActionItem webSearchHistoryItem;
        {
          final Uri uri;
          {
            final Uri b = Uri.parse("https://myaccount.google.com/activitycontrols");
            // An empty account name keeps the base address. A page account, where is_plus_page is
            // true, gets the name and the effective id added; otherwise only the name is added.
            // For example, a set name with is_plus_page false uses buildAccountChooserUri.
            if (TextUtils.isEmpty(accountName)) {
              uri = b;
            } else {
              if (e) {
                uri = SocialUtils.buildAccountChooserUriWithPage(b, accountName, c);
              } else {
                uri = SocialUtils.buildAccountChooserUri(b, accountName);
              }
            }
          }

          final Intent intent = new Intent("android.intent.action.VIEW", uri);
          // Listener id 1 here and id 0 below both launch their intent from this fragment's host
          // context.
          final SearchHistoryActionListener webClickListener = new SearchHistoryActionListener(this, intent, 1);
          webSearchHistoryItem = new ActionItem(this.context, (byte[])null);
          webSearchHistoryItem.setTitle(this.getString(2132018543));
          webSearchHistoryItem.setSummary(this.getString(2132018542));
          webSearchHistoryItem.clickListener = webClickListener;
          this.preferenceHelper.addPreference(webSearchHistoryItem);
        }
      }

      {
        // Same URI rules as above, applied to the second base address.
        final Uri uri;
        {
          final Uri b = Uri.parse("https://myaccount.google.com/privacy#accounthistory");
          if (TextUtils.isEmpty(accountName)) {
            uri = b;
          } else {
            if (e) {
              uri = SocialUtils.buildAccountChooserUriWithPage(b, accountName, c);
            } else {
              uri = SocialUtils.buildAccountChooserUri(b, accountName);
            }
          }
        }
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        final SearchHistoryActionListener deviceClickListener = new SearchHistoryActionListener(this, intent, 0);
        final ActionItem deviceHistoryItem = new ActionItem(this.context);
        deviceHistoryItem.setTitle(this.getString(2132018541));
        deviceHistoryItem.setSummary(this.getString(2132018540));
        deviceHistoryItem.clickListener = deviceClickListener;
        this.preferenceHelper.addPreference(deviceHistoryItem);
      }
    }

    /** {@inheritDoc} */
    @Override
    public final void onMessageExtras(Bundle bundle, final String context) {
      // this.context is the fragment's field, not the String parameter of the same name, and
      // accountId comes from onAttachBinder.
      this.taskManager.submit(new DeleteServerSideSearchHistoryTask(this.accountId, this.context));
    }

    /** {@inheritDoc} */
    @Override
    public final void onMessageRemoved(String str) {
      // Both message callbacks cancel the dialog only when a dialog manager has been set.
      if (this.dialogManager != null) {
        this.dialogManager.getDialog().cancel();
      }
    }

    /** {@inheritDoc} */
    @Override
    public final void onMessageReceived(String str) {
      if (this.dialogManager != null) {
        this.dialogManager.getDialog().cancel();
      }
    }

    /** {@inheritDoc} */
    @Override
    protected final void onAttachBinder(Bundle bundle) {
      super.onAttachBinder(bundle);
      AccountStateSource accountInfo = this.binder.get(AccountStateSource.class);
      this.accountId = accountInfo.getCount();
      this.accountSettings = accountInfo.getAccountData();
      this.taskManager = this.binder.get(TaskManager.class);
    }

    /** {@inheritDoc} */
    @Override
    public final void onMessageUpdated(int which, String str) {}


    public SearchHistoryFragment() {
        super();
        this.preferenceHelper = new ActionPresenter(this, this.lifecycle);
    }
}

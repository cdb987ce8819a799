package unnamed;

import android.content.Context;

/**
 * The screen that offers to delete the account's profile: its delete item (ActionHandler3 case 2)
 * asks for confirmation in a dialog that names the account, and its cancel item (case 0) closes
 * the dialog that shows this screen (helper, set by whoever shows it).
 */
public final class ProfileDeleteFragment extends BaseFragment implements MenuHost {
    public final AccountHandle accountHandle = new AccountHandle();
    public BaseAndroidFragment helper;
    public int accountId = -1;
    public EditPhotoDialog dialog;
    private final ActionPresenter presenter = new ActionPresenter(this, super.lifecycle);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.accountHandle.attachBaseContext(context);
        this.accountHandle.attach(ComponentRegistry.getRegistry(context));
        this.accountId = super.account.getAccountId();
    }

    @Override
    public final void loadPreferences() {
        ActionItem deleteItem = new ActionItem(this.accountHandle);
        deleteItem.setTitle(this.accountHandle.getString(2132019410));
        deleteItem.clickListener = new ActionHandler3(this, 2);
        this.presenter.addPreference(deleteItem);
        ActionItem cancelItem = new ActionItem(this.accountHandle);
        cancelItem.setTitle(this.accountHandle.getString(2132017481));
        cancelItem.clickListener = new ActionHandler3(this, 0);
        this.presenter.addPreference(cancelItem);
    }
}

package unnamed;

/**
 * Presents the account of a screen: its context and activity, the lifecycle it registers with, the account's data, the fragment's view binder and its helper.
 */
public final class AccountPresenter {
    public final android.content.Context context;
    public final android.app.Activity activity;
    public final ComponentRegistrar3 registrar;
    public final AccountDataReader accountData;
    public final FragmentViewBinder viewBinder;
    public final PresenterHelper helper;

    public AccountPresenter(android.content.Context context, android.app.Activity activity, ComponentRegistrar3 registrar, AccountDataReader accountData, FragmentViewBinder viewBinder, PresenterHelper helper) {
        this.context = context;
        this.activity = activity;
        this.registrar = registrar;
        this.accountData = accountData;
        this.viewBinder = viewBinder;
        this.helper = helper;
    }
}

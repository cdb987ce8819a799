package unnamed;

import android.content.Context;

/**
 * Who an account's uploads are made for: the upload settings (UploadConfig) of the account, with its
 * name and gaia id as the uploader sends them.
 */
public final class UploadRequester {
    private final Context context;
    private final int accountId;

    public UploadRequester(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public UploadConfig getConfig() {
        UploadConfig config = new UploadConfig(context);
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        config.accountName = store.getAccount(accountId).getString2("account_name");
        config.userId = store.getAccount(accountId).getString2("gaia_id");
        return config;
    }
}

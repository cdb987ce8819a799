/*
 * Creates the profile header card by resolving the account context once at construction and, on
 * each apply, starting the lookups the card needs. apply combines those futures and runs a
 * HeaderCardBuilder with this provider and the input data on the stored executor; the builder
 * reads the public fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class HeaderCardProvider implements ProfileHeaderTransform {
    public final String accountId;
    public final String accountName;
    private final ListeningExecutor executor;
    public final boolean isCurrentAccount;
    public final ConfigRegistry config;
    public final ProfileHeaderPeer cardHelper;
    public final Context context;

    /**
     * isCurrentAccount compares the stored account's gaia_id with options.label; TextUtils.equals
     * treats two nulls as equal.
     */
    public HeaderCardProvider(Context context, ProfileOptions options, ViewHolder viewHolder, AccountStore accountStore, ProfileData profileData, ProfileHeaderPeer cardHelper, ListeningExecutor executor) {
        this.context = context;
        this.accountId = options.label;
        this.config = (ConfigRegistry) viewHolder.config;
        this.cardHelper = cardHelper;
        this.executor = executor;
        AccountDataReader accountDataReader = accountStore.getAccount(profileData.accountId);
        this.isCurrentAccount = TextUtils.equals(accountDataReader.getString2("gaia_id"), this.accountId);
        this.accountName = accountDataReader.getString2("account_name");
    }

    /**
     * Starts thirteen futures, including the streamSpec response; only the style lookup maps
     * ProfileRequestException to the null fallback, matching the builder. The builder runs through
     * whenAllSucceed(...).callAsync on this.executor, wrapped by TraceWrappers.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        NetworkConnectivityHelper data = (NetworkConnectivityHelper) input;
        ListenableFuture[] futures = new ListenableFuture[] {ViewHolder.getPagerState(data, this.config), ViewHolder.getPageIdentity(data, this.config), ViewHolder.getPageTitle(data, this.config), Futures2.catching(ViewHolder.getStyleMessage(data, this.config), ProfileRequestException.class, Fallbacks.NULL_FALLBACK, DirectExecutor.INSTANCE), ViewHolder.getCursorPage(data, this.config), ViewHolder.getEnabledFlag(data, this.config), ViewHolder.getImageHolder(data, this.config), ViewHolder.getSearchQuery(data, this.config), ViewHolder.getUriFlag(data, this.config), ViewHolder.getKindHolder(data, this.config), ViewHolder.getLabelHolder(data, this.config), data.getResponse(this.config.streamSpec), ViewHolder.getFlagMessage(data, this.config)};
        return FutureUtils2.whenAllSucceed(futures).callAsync(TraceWrappers.wrapAsyncCallable(new HeaderCardBuilder(this, data)), this.executor);
    }
}

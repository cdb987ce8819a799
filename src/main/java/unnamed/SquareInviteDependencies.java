package unnamed;

import android.content.Context;

/**
 * What a square invite card (SquareInviteBinder) is bound with: the context of its strings, the
 * formatter of the square's name, the name of the invited account, the icons of the square labels
 * (RpcStatus.getIcon) and the domain restriction button's binder.
 */
public final class SquareInviteDependencies {
    public final Context context;
    public final TextFormatter textFormatter;
    public final String accountName;
    public final RpcStatus rpcStatus;
    public final DomainRestrictionPeer restrictionPeer;

    public SquareInviteDependencies(Context context, TextFormatter textFormatter, String accountName,
            RpcStatus rpcStatus, DomainRestrictionPeer restrictionPeer) {
        this.context = context;
        this.textFormatter = textFormatter;
        this.accountName = accountName;
        this.rpcStatus = rpcStatus;
        this.restrictionPeer = restrictionPeer;
    }
}

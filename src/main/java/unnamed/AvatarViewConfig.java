package unnamed;

import android.content.Context;

/** How an avatar's views are built: the options of its image loads, its shape and its size. */
public final class AvatarViewConfig {
    public final Context context;
    public final Optional2 account;
    public Object requestOptions;
    public int shape;
    /** The avatar's side in pixels; 0 keeps the default size. */
    public int avatarSize;
    public AvatarFactory avatarFactory;

    /** account is the signed-in account that images are loaded for, or null. */
    public AvatarViewConfig(Context context, android.accounts.Account account) {
        this.context = context;
        this.account = Optional2.ofNullable(account);
    }
}

package unnamed;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells the listener that the profile photo of the account was updated. */
public final class ProfilePhotoReceiver extends BroadcastReceiver {
    private final ProfileListener listener;
    private final Account account;

    public ProfilePhotoReceiver(ProfileListener listener, Account account) {
        this.listener = listener;
        this.account = account;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onProfileChanged(account);
    }
}

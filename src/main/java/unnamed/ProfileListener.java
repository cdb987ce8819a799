package unnamed;

import android.accounts.Account;

/** Told when the profile of an account changed on the device. */
public interface ProfileListener {
    void onProfileChanged(Account account);
}

/*
 * Shared stateless factory that builds an explicit Intent for EditProfileActivity, carrying the
 * account id and gaia id as extras under the keys account_id and gaia_id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.profile.impl.EditProfileActivity;

public final class EditProfileIntentFactory implements PollIntentFactory {
    public static final EditProfileIntentFactory instance = new EditProfileIntentFactory();

    @Override
    public final Intent createIntent(Context context, int accountId, String gaiaId) {
        return new Intent(context, EditProfileActivity.class).putExtra("account_id", accountId).putExtra("gaia_id", gaiaId);
    }

    private EditProfileIntentFactory() {
    }
}

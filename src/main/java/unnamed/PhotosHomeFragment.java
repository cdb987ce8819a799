/*
 * Makes the photos home child from the screen's extras, marked with "photos_home", and adds the
 * account's gaia id when the extras lack one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.content.EsAccount;

/** The photos home of the screen's account: its albums and photo groups. */
public class PhotosHomeFragment extends PhotoChildHost {
    @Override
    protected Fragment createChild(Bundle extras) {
        EsAccount account = (EsAccount) extras.getParcelable("account");
        Intent intent = new Intent().putExtras(extras).putExtra("photos_home", true);
        // An existing "gaia_id" extra wins, and without an account none is added.
        if (account != null && !intent.hasExtra("gaia_id")) {
            intent.putExtra("gaia_id", account.getGaiaId());
        }
        return new com.google.android.apps.plus.fragments.PhotosHomeFragment(intent);
    }
}

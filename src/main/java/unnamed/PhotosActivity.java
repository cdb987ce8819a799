/*
 * Redirects straight to PhotosAppPromoActivity with a VIEW action and closes itself.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.phone.PhotosAppPromoActivity;

public final class PhotosActivity extends BaseActivity3 {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the target class and action are set; extras of the incoming intent are not copied.
        Intent intent = new Intent(this, PhotosAppPromoActivity.class);
        intent.setAction("android.intent.action.VIEW");

        startActivity(intent);
        // finish() removes this activity from the back stack, so Back from the promo screen skips
        // it.
        finish();
    }
}

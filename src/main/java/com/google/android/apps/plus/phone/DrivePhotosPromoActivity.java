/*
 * Full-screen prompt asking whether to turn on Drive photos, returning the answer to the caller as
 * an activity result.
 */
package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.AvatarUtils;

public class DrivePhotosPromoActivity extends Activity
        implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drive_photos_opt_in);

        ((Button) findViewById(R.id.turn_on_drive)).setOnClickListener(this);
        ((Button) findViewById(R.id.decline)).setOnClickListener(this);

        // The learn-more URL is formatted into the details text, parsed as HTML, and
        // LinkMovementMethod makes its links clickable.
        String promoUrl = getString(R.string.drive_promo_learn_more_url);
        ((TextView) findViewById(R.id.more_details)).setText(
                AvatarUtils.fromHtml(getString(R.string.drive_photos_more_details, promoUrl)));
        ((TextView) findViewById(R.id.more_details)).setMovementMethod(
                LinkMovementMethod.getInstance());
    }

    /**
     * Back is swallowed, so the screen closes only through one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();

        // Both buttons return RESULT_OK; only turn_on_drive adds "google_drive_enabled", so
        // declining leaves the extra absent.
        if (v.getId() == R.id.turn_on_drive) {
            result.putExtra("google_drive_enabled", true);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
        // Called after finish() to set the exit animation.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

}

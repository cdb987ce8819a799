/*
 * Prompt asking whether to turn on the find-my-face option, with a learn-more link in its
 * description, returning the choice as an activity result.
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

public class FindMyFacePromoActivity extends Activity
        implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fmf_opt_in);

        ((Button) findViewById(R.id.turn_on_fmf)).setOnClickListener(this);
        ((Button) findViewById(R.id.turn_off_fmf)).setOnClickListener(this);

        // The URL is placed into the description string, rendered from HTML, and
        // LinkMovementMethod lets its link be tapped.
        String promoUrl = getString(R.string.fmf_promo_description_learn_more_url);

        TextView fmfDescription = (TextView) findViewById(R.id.fmf_description);
        fmfDescription.setText(AvatarUtils.fromHtml(
                getString(R.string.fmf_promo_description, promoUrl)));
        fmfDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Either button returns RESULT_OK, and only turn_on_fmf sets "fmf_enabled" to true. Back
        // is not overridden, so pressing it ends with the default RESULT_CANCELED and no intent.
        if (v.getId() == R.id.turn_on_fmf) {
            intent.putExtra("fmf_enabled", true);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

}

package unnamed;

import android.view.View;

import com.google.android.libraries.social.cardkit.ui.CardSocialBarViewGroup;

/** Hands the taps on a card social bar's button and counters to the bar. */
public final class SocialBarClickListener implements View.OnClickListener {
    private final CardSocialBarViewGroup bar;

    public SocialBarClickListener(CardSocialBarViewGroup bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        bar.onClick(view);
    }
}

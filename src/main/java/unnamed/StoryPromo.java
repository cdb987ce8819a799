/*
 * Adds nothing to Promo; the constructor passes its four arguments through unchanged.
 */
package unnamed;

import android.content.Context;

/** The stories' promo (StoryPromoEntry). */
public final class StoryPromo extends Promo {
    public StoryPromo(Context context, AccountStatus account, PromoData promoData, PromoCallback callback) {
        super(context, account, promoData, callback);
    }
}

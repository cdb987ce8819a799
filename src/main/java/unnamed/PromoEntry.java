package unnamed;

import android.content.Context;

/**
 * A promo that a part of the app offers, loaded by its class name as the stream entries are
 * (StoryPromoEntry): it makes the promo for an account.
 */
public abstract class PromoEntry {
    public abstract Promo createPromo(Context context, AccountStatus account, PromoData promoData, PromoCallback callback);
}

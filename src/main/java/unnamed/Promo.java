package unnamed;

import android.content.Context;

/** A promo made for an account by its PromoEntry: what it shows, and whom it tells of the user's answer. */
public class Promo {
    public final Context context;
    public final AccountStatus account;
    public final PromoData promoData;
    public final PromoCallback callback;

    public Promo(Context context, AccountStatus account, PromoData promoData, PromoCallback callback) {
        this.context = context;
        this.account = account;
        this.promoData = promoData;
        this.callback = callback;
    }
}

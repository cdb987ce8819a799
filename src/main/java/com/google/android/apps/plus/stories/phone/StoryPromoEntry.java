/*
 * Supplies story promos to the promo framework: each createPromo call returns a new StoryPromo
 * built from the caller's context, account, promo data and callback, and the entry keeps no state.
 */
package com.google.android.apps.plus.stories.phone;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AccountStatus;
import unnamed.Promo;
import unnamed.PromoCallback;
import unnamed.PromoData;
import unnamed.PromoEntry;
import unnamed.StoryPromo;

@UsedByReflection
public class StoryPromoEntry extends PromoEntry {
    public StoryPromoEntry() {
    }

    @Override
    public final Promo createPromo(Context context, AccountStatus accountInfo, PromoData promoData, PromoCallback promoCallback) {
        return new StoryPromo(context, accountInfo, promoData, promoCallback);
    }
}

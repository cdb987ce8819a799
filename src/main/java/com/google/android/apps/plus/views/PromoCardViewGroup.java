/*
 * Stream card for promotions that looks up its promo type for the activity on init and forwards
 * user actions to an optional PromoCardActionListener. All instances share one lazily built
 * background list and the static border padding. A card always reports itself visible. The promo
 * type is cleared on recycle and mapped to a fixed logging code.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.apps.plus.api.BirthdayData;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.util.StreamLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public class PromoCardViewGroup extends StreamCardViewGroup {

    /**
     * Receives the actions performed on a promo card.
     */
    public interface PromoCardActionListener {
        void onLaunchCircles(int promoType);
        void onPersonAdded(String fullName, String personId, boolean addToCircle,
                String gaiaId, String avatarUrl);
        void onPersonClicked(String gaiaId, String personCardId);
        void onLaunchSearch(String topic);
        void onWishHappyBirthday(BirthdayData birthdayData);
    }

    /**
     * Promo types as returned by EsPostsData.retrievePromoType().
     */
    protected static final int PROMO_CARD_TYPE_ADD_FOLLOWERS = 1;

    protected static final int PROMO_CARD_TYPE_SMS_SIGNUP = 2;

    protected static final int PROMO_CARD_TYPE_GPLUS_WELCOME = 3;

    protected PromoCardActionListener mPromoActionListener;
    /**
     * Holds one of the PROMO_CARD_TYPE constants; 0 means no type is known, as after onRecycle.
     */
    protected int mPromoType;


    /**
     * Built by the first constructor from the shared rounded card background and then reused by
     * every instance.
     */
    protected static List<Background> sBackgrounds;

    public PromoCardViewGroup(Context context) {
        this(context, null);
    }

    public PromoCardViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PromoCardViewGroup(Context context, AttributeSet attributeSet,
            int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        // The null check makes the list get built once; later constructors reuse the existing
        // list.
        if (sBackgrounds == null) {
            Background bg = new Background(sStaticData.roundedCardBackground);
            sBackgrounds = new ArrayList<Background>();
            sBackgrounds.add(bg);
        }
    }

    public void setPromoActionListener(PromoCardActionListener listener) {
        mPromoActionListener = listener;
    }

    /**
     * Promo cards are always treated as visible.
     */
    @Override
    protected final boolean isVisible() {
        return true;
    }

    @Override
    protected void initCard(Cursor cursor, StreamLayoutInfo layoutInfo,
            int maximumHoleSize) {
        // The type is looked up from mActivityId and stored before delegating to super.initCard.
        mPromoType = EsPostsData.retrievePromoType(mActivityId);
        super.initCard(cursor, layoutInfo, maximumHoleSize);
    }

    @Override
    protected final List<Background> getBackgrounds() {
        // Returns the same shared list for every instance, not a per-card copy.
        return sBackgrounds;
    }

    @Override
    protected final Rect getBackgroundPadding() {
        return sStaticData.streamCardBorderPadding;
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Clearing the type makes a recycled card log "0" until initCard assigns a new type.
        mPromoType = 0;
    }

    /**
     * Returns the promo type as a string for logging purposes.
     */
    public final String getPromoTypeForLogging() {
        String promoTypeForLogging;
        // Each known type maps to a fixed code; any other value, including 0, falls through to
        // "0".
        switch (mPromoType) {
            case PROMO_CARD_TYPE_ADD_FOLLOWERS:
                promoTypeForLogging = "104";
                break;
            case PROMO_CARD_TYPE_SMS_SIGNUP:
                promoTypeForLogging = "103";
                break;
            case PROMO_CARD_TYPE_GPLUS_WELCOME:
                promoTypeForLogging = "105";
                break;
            default:
                promoTypeForLogging = "0";
                break;
        }
        return promoTypeForLogging;
    }
}

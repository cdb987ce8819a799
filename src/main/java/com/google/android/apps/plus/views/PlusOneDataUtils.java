package com.google.android.apps.plus.views;

import android.content.Context;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The words that tell how many people +1'd something: a short "+N" for counts beside a button,
 * a full sentence for the text and its spoken description.
 */
public final class PlusOneDataUtils {

    private PlusOneDataUtils() {
    }

    public static String getShortPlusOnesString(Context context, Data.PlusOneData plusOneData) {
        return context.getString(R.string.stream_plus_one_count_with_plus,
                plusOneData.getTotalPlusoneCount());
    }

    public static String getLongPlusOnesString(Context context, EsAccount account,
            Data.PlusOneData plusOneData) {
        int count = plusOneData.getTotalPlusoneCount();
        return context.getResources().getQuantityString(
                R.plurals.plus_one_accessibility_description, count, count);
    }
}

/*
 * Works out how many card columns fit across the padded screen width and how wide each is, once in
 * the constructor. Its methods then convert between pixel widths and column counts.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.ScreenMetrics;

public final class StreamLayoutInfo {
    public int streamWidth;
    public int streamHeight;
    public int paddingWidth;
    public int separatorWidth;
    public int totalColumns;
    public int columnWidth;

    public StreamLayoutInfo(Context context) {
        ScreenMetrics metrics = ScreenMetrics.getInstance(context);
        Resources resources = context.getResources();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        streamWidth = displayMetrics.widthPixels;
        streamHeight = displayMetrics.heightPixels;
        // Type 0 uses a fixed phone padding; any other type takes a fraction of the screen width
        // from a dimension resource.
        if (metrics.screenDisplayType == 0) {
            paddingWidth = (int) resources.getDimension(R.dimen.riviera_padding_phone);
        } else {
            float paddingPercent = resources.getDimension(R.dimen.riviera_padding_percent_tablet);
            paddingWidth = (int) (paddingPercent * streamWidth);
        }
        streamWidth -= 2 * paddingWidth;
        separatorWidth = (int) resources.getDimension(R.dimen.riviera_desired_separator_width);
        int cardWidth = (int) resources.getDimension(R.dimen.riviera_desired_card_width);
        // After padding, width 1000, card 300 and separator 20 give 1 + 700 / 320 = 3 columns,
        // each (1000 - 40) / 3 = 320 wide. Width 250 gives 1 + 0 = 1 column. Math.max keeps the
        // count at 1 when the quotient reaches -1 or less.
        int columns = 1 + ((streamWidth - cardWidth) / (cardWidth + separatorWidth));
        totalColumns = Math.max(1, columns);
        if (streamWidth < cardWidth) {
            columnWidth = streamWidth;
        } else {
            columnWidth = (streamWidth - (totalColumns - 1) * separatorWidth) / totalColumns;
        }
    }

    public final int getNumberOfColumnsForWidth(int width) {
        int columnsWidth = (columnWidth + separatorWidth) * totalColumns - separatorWidth;

        // Returns the largest count whose combined width is strictly below width. Three 320-wide
        // columns with separator 20 give thresholds 1000 and 660, so width 1000 gives 2 and width
        // 660 gives 1.
        for (int columns = totalColumns; columns >= 2; --columns) {
            if (width > columnsWidth) {
                return columns;
            }

            columnsWidth -= columnWidth + separatorWidth;
        }

        return 1;
    }

    public final int getWidthForColumns(int columns) {
        return (columnWidth + separatorWidth) * columns - separatorWidth;
    }
}

/*
 * setupButtons first makes sure PlusBarUtils' shared paints and drawables are loaded, and decodes
 * the two +1 icons once into static fields. It then picks the icon, the label, and the count
 * button's paint and backgrounds by whether the viewer has +1'd. The count button starts at the +1
 * button's right edge and uses the same y, so the two sit side by side.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.views.ClickableButton;
import com.google.android.apps.plus.views.ClickableImageButton;
import com.google.android.apps.plus.views.PlusOneDataUtils;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Lays out the +1 controls of a post or comment in its full view: the +1 button, which shows
 * whether the viewer has +1'd, and after it the button with the count of +1s.
 */
public final class PlusOneViewUtils {

    /** The two buttons, placed. */
    public static final class PlusOneViews {
        public final ClickableImageButton mPlusOneButton;
        public final ClickableButton mPlusOneCountButton;

        /**
         * Package-private, so only code in this package builds the pair.
         */
        PlusOneViews(ClickableImageButton plusOneButton, ClickableButton plusOneCountButton) {
            mPlusOneButton = plusOneButton;
            mPlusOneCountButton = plusOneCountButton;
        }
    }

    /**
     * Both are decoded together on the first setupButtons call, so a non-null sPlusOneBitmap is
     * taken to mean both are ready.
     */
    private static Bitmap sPlusOneBitmap;
    private static Bitmap sPlusOneByMeBitmap;

    private PlusOneViewUtils() {
    }

    /**
     * Places the buttons from x, y on; a missing +1 data counts as no +1s, not by the viewer.
     */
    public static PlusOneViews setupButtons(Context context,
            ClickableImageButton.ClickableImageButtonListener plusOneListener,
            ClickableButton.ClickableButtonListener countListener, Data.PlusOneData plusOneData,
            int x, int contentWidth, int y, boolean postScale) {
        // Must run before PlusBarUtils' static paints and drawables are read below, because they
        // stay null until init.
        PlusBarUtils.init(context);
        if (sPlusOneBitmap == null) {
            Resources resources = context.getResources();
            sPlusOneBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_plus_one);
            sPlusOneByMeBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_plus_one_by_me);
        }
        if (plusOneData == null) {
            // A protobuf default instance has getPlusonedByViewer false, so the plain icon and the
            // grey button styling are chosen.
            plusOneData = Data.PlusOneData.getDefaultInstance();
        }
        boolean plusOnedByMe = plusOneData.getPlusonedByViewer();
        // The label names what a tap would do: remove the +1 when the viewer has given one, add
        // one otherwise.
        ClickableImageButton plusOneButton = new ClickableImageButton(context,
                plusOnedByMe ? sPlusOneByMeBitmap : sPlusOneBitmap,
                context.getString(plusOnedByMe ? R.string.menu_remove_plus_one
                        : R.string.menu_add_plus_one), plusOneListener);
        plusOneButton.setPosition(x, y);
        // Its left edge is the +1 button's right edge; for example, if the +1 rect spans x 10 to
        // 40, the count button starts at 40.
        ClickableButton countButton = new ClickableButton(context,
                PlusOneDataUtils.getShortPlusOnesString(context, plusOneData),
                plusOnedByMe ? PlusBarUtils.sPlusOnedTextPaint : PlusBarUtils.sNotPlusOnedTextPaint,
                plusOnedByMe ? PlusBarUtils.sPlusOnedDrawable : PlusBarUtils.sButtonDrawable,
                plusOnedByMe ? PlusBarUtils.sPlusOnedPressedDrawable
                        : PlusBarUtils.sButtonPressedDrawable,
                countListener, plusOneButton.getRect().right, y);
        return new PlusOneViews(plusOneButton, countButton);
    }
}

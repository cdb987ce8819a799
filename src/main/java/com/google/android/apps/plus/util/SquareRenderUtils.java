/*
 * Draws a square-invitation card body: an icon, an optional invitation line and an optional square
 * name, stacked and centred vertically. init loads the shared paints, icon bitmap and padding into
 * static fields once, and it must run before the layout builders or the drawing method read them.
 * Each builder sizes a centred StaticLayout to the height left below a top margin and returns null
 * when not even one line fits. drawIconAndText accepts those nullable layouts and skips any that
 * is null.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbEmbedSquare;

public final class SquareRenderUtils {
    private static boolean sSquareRenderUtilsInitialized = false;
    protected static TextPaint sInvitationTextPaint;
    protected static TextPaint sSquareNameTextPaint;
    protected static int sContentYPadding;
    protected static Bitmap sSquareBitmap;

    public static void init(Context context) {
        // The flag is set before loading, so later calls are no-ops and the first context's
        // resources decide every paint and dimension.
        if (!sSquareRenderUtilsInitialized) {
            sSquareRenderUtilsInitialized = true;
            Resources resources = context.getResources();
            sInvitationTextPaint = new TextPaint();
            sInvitationTextPaint.setAntiAlias(true);
            sInvitationTextPaint.setColor(resources.getColor(R.color.card_square_invite_invitation_text));
            sInvitationTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            sInvitationTextPaint
                    .setTextSize(resources.getDimension(R.dimen.card_square_invite_invitation_text_size));
            sInvitationTextPaint.setShadowLayer(resources.getDimension(R.dimen.card_square_invite_shadow_radius),
                    resources.getDimension(R.dimen.card_square_invite_shadow_x),
                    resources.getDimension(R.dimen.card_square_invite_shadow_y),
                    resources.getColor(R.color.card_square_invite_shadow_text));
            // Hands the paint and its text-size resource to TextPaintUtils. The two paints share
            // one shadow setup but take separate colour and size resources.
            TextPaintUtils.registerTextPaint(sInvitationTextPaint,
                    R.dimen.card_square_invite_invitation_text_size);
            sSquareNameTextPaint = new TextPaint();
            sSquareNameTextPaint.setAntiAlias(true);
            sSquareNameTextPaint.setColor(resources.getColor(R.color.card_square_invite_name_text));
            sSquareNameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            sSquareNameTextPaint
                    .setTextSize(resources.getDimension(R.dimen.card_square_invite_name_text_size));
            sSquareNameTextPaint.setShadowLayer(resources.getDimension(R.dimen.card_square_invite_shadow_radius),
                    resources.getDimension(R.dimen.card_square_invite_shadow_x),
                    resources.getDimension(R.dimen.card_square_invite_shadow_y),
                    resources.getColor(R.color.card_square_invite_shadow_text));
            TextPaintUtils.registerTextPaint(sSquareNameTextPaint,
                    R.dimen.card_square_invite_name_text_size);
            sSquareBitmap = ImageUtils.decodeResource(resources, R.drawable.ic_community_share);
            sContentYPadding = (int) resources.getDimension(R.dimen.card_content_y_padding);
        }
    }

    public static Bitmap getSquareIconBitmap() {
        return sSquareBitmap;
    }

    public static int getContentYPadding() {
        return sContentYPadding;
    }

    public static StaticLayout createSquareName$3db85e19(DbEmbedSquare square, int topMargin, int contentWidth,
            int maxHeight) {
        // A null or empty name yields no layout.
        if (!TextUtils.isEmpty(square.getSquareName())) {
            // Lines that fit are the space below the margin divided by the truncated line height.
            // For example, maxHeight 100, topMargin 20 and line height 16 give 80 / 16 = 5 lines.
            // A margin at or past maxHeight gives zero or fewer lines, and so null.
            int maxLines = (maxHeight - topMargin)
                    / (int) (sSquareNameTextPaint.descent() - sSquareNameTextPaint.ascent());
            if (maxLines > 0) {
                return TextPaintUtils.createConstrainedStaticLayout(sSquareNameTextPaint, square.getSquareName(),
                        contentWidth, maxLines, Layout.Alignment.ALIGN_CENTER);
            }
        }
        return null;
    }

    public static StaticLayout createInvitation$5f0039f6(Context context, int topMargin, int contentWidth,
            int maxHeight) {
        // Uses the same line budget as the name layout, but with the invitation paint and text
        // from a string resource.
        int maxLines = (maxHeight - topMargin)
                / (int) (sInvitationTextPaint.descent() - sInvitationTextPaint.ascent());
        return maxLines > 0 ? TextPaintUtils.createConstrainedStaticLayout(sInvitationTextPaint,
                context.getString(R.string.card_square_invite_invitation), contentWidth, maxLines,
                Layout.Alignment.ALIGN_CENTER) : null;
    }

    public static void drawIconAndText$65511810(Canvas canvas, int x, int width,
            int height, StaticLayout invitationLayout, StaticLayout squareNameLayout) {
        Bitmap bitmap = sSquareBitmap;
        // The total is one padding plus the icon, then each present layout's height plus a
        // padding. With padding 8, icon 48 and a 30-pixel invitation it is 94, so in height 200
        // the icon starts at (200 - 94) / 2 = 53.
        int contentHeight = sContentYPadding + bitmap.getHeight();
        if (invitationLayout != null) {
            contentHeight += invitationLayout.getHeight() + sContentYPadding;
        }
        if (squareNameLayout != null) {
            contentHeight += squareNameLayout.getHeight() + sContentYPadding;
        }
        int contentStartY = (height - contentHeight) / 2;
        // The icon is centred across width. The layouts keep the canvas's current x and rely on
        // their centred alignment.
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, contentStartY, null);
        contentStartY += bitmap.getHeight() + sContentYPadding;
        if (invitationLayout != null) {
            // Translating down, drawing and translating back leaves the canvas as it was for the
            // next element.
            canvas.translate(0.0F, contentStartY);
            invitationLayout.draw(canvas);
            canvas.translate(0.0F, -contentStartY);
            contentStartY += invitationLayout.getHeight() + sContentYPadding;
        }

        if (squareNameLayout != null) {
            canvas.translate(0.0F, contentStartY);
            squareNameLayout.draw(canvas);
            canvas.translate(0.0F, -contentStartY);
            contentStartY += squareNameLayout.getHeight() + sContentYPadding;
        }

    }
}

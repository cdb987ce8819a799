/*
 * Shows a card: a cover bitmap center-cropped to fill the whole view, an optional secondary image,
 * and a content box holding a title, subtitle, rating text, five star icons and a review count.
 * onMeasure builds the text layouts from content and stores the offsets that onDraw reads, so each
 * draw relies on a measure having run first. Image requests start in startLoad when the view is
 * attached and are released by stopLoad on detach or reset. Each request that reports LOADED makes
 * onRequestEvent invalidate the view. reset puts every field back to empty so the view can be
 * reused for other content.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewDebug;

import java.text.NumberFormat;

// Draws a cover image with a title, a snippet, a star rating and a review count.
public final class MediaCardView extends View implements Resettable, RequestListener {
    /**
     * Current request for coverMedia, or null when nothing is loading. Its payload is drawn only
     * when it is a Bitmap.
     */
    private ImageRequest coverImage;
    /**
     * Size saved by onMeasure and used as the destination rectangle for the cover bitmap.
     */
    private int measuredHeight;
    private int measuredWidth;
    /**
     * Side in pixels of the square area reserved for the secondary image. Also used as the height
     * of the content background.
     */
    public int mediaSize;
    private ImageRequest secondaryImage;
    private StaticLayout titleLayout;
    private StaticLayout subtitleLayout;
    private StaticLayout ratingLayout;
    private StaticLayout countLayout;
    /**
     * Vertical offsets that center the secondary image and the text block in the measured height,
     * each on its own.
     */
    private int imageTop;
    private int textTop;
    /**
     * Left edge of the secondary image, or of the content box when there is none, chosen so that
     * the pair is centered horizontally.
     */
    private int imageLeft;
    private int contentWidth;
    /**
     * Set to mediaSize in onMeasure and used as the height of the content background rectangle.
     */
    private int secondaryWidth;

    public MediaCardView(Context context) {
        super(context, null, 0);
        theme = StringHelperFactory.from(context);
        cropRect = new Rect();
        boundsRect = new Rect();
        textLayouter =
                ComponentRegistry.get(context, TextLayoutFactory.class);
    }

    @Override
    public final void startLoad() {
        // Loads only while attached. onAttachedToWindow calls this again, so content set before
        // attachment still gets loaded.
        if (ViewGeometry.isAttached(this)) {
            if (coverMedia != null) {
                // The cover is requested with 0, 0 as its size arguments, while the secondary
                // image is requested at mediaSize by mediaSize.
                coverImage = MediaLoader.getInstance().load(getContext(), coverMedia, 0, 0, this);
            }

            if (secondaryMedia != null) {
                int i = mediaSize;
                secondaryImage = MediaLoader.getInstance().load(getContext(), secondaryMedia, i, i, this);
            }
        }
    }

    @Override
    public final void reset() {
        // Listeners are removed before the fields are nulled so no pending request can still call
        // onRequestEvent for this view.
        stopLoad();
        content = null;
        titleLayout = null;
        subtitleLayout = null;
        ratingLayout = null;
        countLayout = null;
        // Image requests have already been released above.
        coverMedia = null;
        coverImage = null;
        secondaryMedia = null;
        secondaryImage = null;
        // Emptying both rectangles makes onDraw work out the crop again for the next cover bitmap.
        cropRect.setEmpty();
        boundsRect.setEmpty();
        measuredHeight = 0;
        measuredWidth = 0;
        mediaSize = 0;
        imageTop = 0;
        textTop = 0;
        imageLeft = 0;
        contentWidth = 0;
        secondaryWidth = 0;
    }

    @Override
    public final void stopLoad() {
        // Removing this view as listener stops a request that finishes later from invalidating it.
        // Nulling the field makes onDraw skip the image.
        if (coverImage != null) {
            coverImage.removeListener(this);
            coverImage = null;
        }

        if (secondaryImage != null) {
            secondaryImage.removeListener(this);
            secondaryImage = null;
        }
    }

    @Override
    public final void onRequestEvent(Request request) {
        // Events from any request other than the two current ones are ignored, and only the LOADED
        // type causes a redraw.
        if (request == coverImage && coverImage.type == Request.LOADED) {
            invalidate();
        }

        if (request == secondaryImage && secondaryImage.type == Request.LOADED) {
            invalidate();
        }
    }

    @Override
    @ViewDebug.ExportedProperty(category = "accessibility")
    public final CharSequence getContentDescription() {
        // Without content the description is an empty string rather than null.
        if (content == null) {
            return "";
        }

        // Joins the name, the url, the rating as a float string, and content.width used as the
        // review count in a quantity string.
        StringBuilder builder = StringBuilderUtils.obtain();
        TextAppender.appendSeparated(builder, content.name);
        TextAppender.appendSeparated(builder, content.url);
        TextAppender.appendSeparated(builder, Float.toString(content.ratio));
        int i = content.width;
        TextAppender.appendSeparated(builder, getResources().getQuantityString(2131886210, i, Integer.valueOf(i)));
        return StringBuilderUtils.finish(builder);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoad();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoad();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The cover image is center cropped to fill the entire view.

        if (coverImage != null) {
            // A payload that is not a Bitmap, including null, means the cover is not drawn.
            Bitmap bitmap = coverImage.payload instanceof Bitmap ? (Bitmap) coverImage.payload : null;
            if (bitmap != null) {
                // The crop is cached in cropRect and worked out again only when either rectangle
                // is empty, as it is after reset.
                if (boundsRect.isEmpty() || cropRect.isEmpty()) {
                    boundsRect.set(0, 0, measuredWidth, measuredHeight);
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    float bitmapAspectRatio = (float) bitmapWidth / (float) bitmapHeight;
                    Rect rect = boundsRect;
                    float rectAspectRatio = (float) rect.width() / rect.height();
                    // The bitmap is wider than the view, so its sides are trimmed equally.
                    // Example: a 400x200 bitmap (ratio 2.0) in a 300x300 view (ratio 1.0) gives
                    // centeredWidth 200 and xOffset 100, so the crop is (100,0)-(300,200).
                    if (bitmapAspectRatio > rectAspectRatio) {
                        int centeredWidth = (int) ((float) bitmapHeight * rectAspectRatio);
                        int xOffset = (bitmapWidth - centeredWidth) / 2;
                        cropRect.set(xOffset, 0, bitmapWidth - xOffset, bitmapHeight);
                    } else {
                        // The bitmap is taller than the view or has the same ratio, so its top and
                        // bottom are trimmed. Example: a 200x400 bitmap in a 300x300 view gives
                        // centeredHeight 200 and yOffset 100, so the crop is (0,100)-(200,300).
                        int centeredHeight = (int) ((float) bitmapWidth / rectAspectRatio);
                        int yOffset = (bitmapHeight - centeredHeight) / 2;
                        cropRect.set(0, yOffset, bitmapWidth, bitmapHeight - yOffset);
                    }
                }
                canvas.drawBitmap(bitmap, cropRect, boundsRect, theme.bitmapPaint);
            }
        }

        int x = imageLeft;
        int y = imageTop;

        // Draw secondary media.
        if (secondaryImage != null) {
            Bitmap bitmap = secondaryImage.payload instanceof Bitmap ? (Bitmap) secondaryImage.payload : null;
            if (bitmap != null) {
                // The secondary bitmap is drawn at its own pixel size without scaling, but x still
                // advances by exactly mediaSize.
                canvas.drawBitmap(bitmap, x, y, theme.bitmapPaint);
                x += mediaSize;
            } else {
                // While the secondary image has no bitmap yet, the content box moves right by only
                // half of mediaSize.
                x += mediaSize / 2;
            }
        }

        // Draw the content background.
        canvas.drawRect(x, y, x + contentWidth, y + secondaryWidth, theme.contentBackgroundPaint);

        // Draw text.
        x += theme.padding;
        // The text starts at textTop, not at imageTop, so the text block is centered apart from
        // the image.
        y = textTop;

        if (titleLayout != null) {
            canvas.translate(x, y);
            titleLayout.draw(canvas);
            canvas.translate(-x, -y);
            // Each text layout moves y down by its height plus lineSpacing. The last layout drawn
            // gets no extra spacing.
            y += titleLayout.getHeight() + theme.lineSpacing;
        }

        if (subtitleLayout != null) {
            canvas.translate(x, y);
            subtitleLayout.draw(canvas);
            canvas.translate(-x, -y);
            y += subtitleLayout.getHeight() + theme.lineSpacing;
        }

        // The review count is placed on the same line of text as the rating.

        if (ratingLayout != null) {
            canvas.translate(x, y);
            ratingLayout.draw(canvas);
            canvas.translate(-x, -y);
            // x moves by padding plus ratingSpacing rather than by the width of the rating text,
            // so the stars start at that fixed offset.
            x = x + theme.padding + theme.ratingSpacing;
        }

        // Like onMeasure, this reads content without a null check, so content has to be set before
        // the view is drawn.
        float rating = content.ratio;
        if (rating > 0.0f) {
            int starY = y;
            if (ratingLayout != null) {
                // Vertically center the rating icons against the rating text.
                starY = (ratingLayout.getHeight() - theme.fullStar.getHeight()) / 2 + y;
            }
            Bitmap full = theme.fullStar;
            Bitmap half = theme.halfStar;
            Bitmap empty = theme.emptyStar;
            Paint p = theme.bitmapPaint;
            int delta = theme.starSpacing + theme.fullStar.getWidth();
            // Draw five star icons, where the star fill matches the rating.
            for (float i = 1.0f; i <= 5.0f; i += 1.0f) {
                if (rating >= i) {
                    canvas.drawBitmap(full, x, starY, p);
                } else if (rating >= i - 0.5f) {
                    canvas.drawBitmap(half, x, starY, p);
                } else {
                    canvas.drawBitmap(empty, x, starY, p);
                }
                x += delta;
            }
            // After five stars, x has moved 5 * delta plus one more starSpacing, so the count text
            // starts after that gap.
            x += theme.starSpacing;
        }

        // The count is drawn at the same y as the rating, on the same line.
        if (countLayout != null) {
            canvas.translate(x, y);
            countLayout.draw(canvas);
            canvas.translate(-x, -y);
            y += countLayout.getHeight();
            y += theme.lineSpacing;
        }
    }
    /**
     * cropRect is the source region inside the cover bitmap, and boundsRect is the destination
     * covering the whole view.
     */
    private final Rect cropRect;
    private final Rect boundsRect;
    public BannerPhoto coverMedia;
    public BannerPhoto secondaryMedia;
    public final StringHelperFactory theme;
    private final TextLayoutFactory textLayouter;
    /**
     * Supplies all the text: name is the title, url the subtitle, ratio the star rating and width
     * the review count.
     */
    public MediaInfo content;

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Disregard any height measure spec.
        int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        Context context = getContext();
        Resources resources = getResources();
        String title = content.name;
        String subtitle = content.url;
        int reviewCount = content.width;
        float rating = content.ratio;
        // The content box width is the total width minus both card margins, minus mediaSize when
        // there is secondary media, and capped at maxContentWidth.
        int contentWidth = totalWidth - theme.cardMargin - theme.cardMargin;
        if (secondaryMedia != null) {
            contentWidth -= mediaSize;
        }
        // Example: total 1080, cardMargin 32, mediaSize 200 and maxContentWidth 600 give 1080 - 64
        // - 200 = 816, which is capped to 600.
        contentWidth = Math.min(contentWidth, theme.maxContentWidth);
        this.contentWidth = contentWidth;
        secondaryWidth = mediaSize;
        int totalHeight = 0;

        // The text width loses the padding on both sides of the content box.
        contentWidth = contentWidth - theme.padding - theme.padding;

        if (!TextUtils.isEmpty(title)) {
            titleLayout = textLayouter.createLayout(TextPaints.forStyle(context, 2132083798), title, contentWidth, theme.titleMaxLines);
            totalHeight += titleLayout.getHeight() + theme.lineSpacing;
        }

        // The subtitle, the rating text and the review count all share this one paint.
        TextPaint paint = TextPaints.forStyle(context, 2132083754);

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleLayout = textLayouter.createLayout(paint, subtitle, contentWidth, theme.snippetMaxLines);
            totalHeight += subtitleLayout.getHeight() + theme.lineSpacing;
        }

        if (rating > 0.0f) {
            // The rating is formatted with the default-locale NumberFormat, so its decimal
            // separator follows the device locale.
            ratingLayout = textLayouter.createLayout(paint, NumberFormat.getInstance().format(rating), contentWidth,
                    theme.ratingMaxLines);
        }

        // The count shares a line with the five stars, so its width is whatever remains after five
        // star widths plus their spacing.
        int space = theme.starSpacing + theme.fullStar.getWidth();
        contentWidth = contentWidth - 5 * space;

        // The count is laid out only when there is at least one review and some width is left.
        // Because rating and count share a line, only the taller of the two adds to the height.
        if (reviewCount > 0 && contentWidth > 0) {
            countLayout = textLayouter.createLayout(paint, resources.getQuantityString(2131886210, reviewCount, Integer.valueOf(reviewCount)), contentWidth, theme.reviewCountMaxLines);
            if (ratingLayout != null) {
                totalHeight += Math.max(ratingLayout.getHeight(), countLayout.getHeight());
            } else {
                totalHeight += countLayout.getHeight();
            }
        } else if (ratingLayout != null) {
            countLayout = null;
            totalHeight += ratingLayout.getHeight();
        }

        // The view is at least as tall as the media plus its top and bottom margins, even when
        // there is little text.
        int viewHeight = Math.max(mediaSize + theme.mediaTopMargin + theme.mediaBottomMargin, totalHeight);

        measuredHeight = viewHeight;
        measuredWidth = totalWidth;

        // Example: viewHeight 300, mediaSize 200 and totalHeight 180 give imageTop 50 and textTop
        // 60.
        imageTop = (viewHeight - mediaSize) / 2;
        textTop = (viewHeight - totalHeight) / 2;
        // Centers the secondary image and content box as one block. Example: totalWidth 1080,
        // contentWidth 600 and mediaSize 200 give (1080 - 600 - 200) / 2 = 140.
        imageLeft = totalWidth - this.contentWidth;
        if (secondaryMedia != null) {
            imageLeft -= mediaSize;
        }
        imageLeft = imageLeft / 2;
        setMeasuredDimension(totalWidth, viewHeight);
    }
}

package com.google.android.apps.plus.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Custom-drawn stream row: each process* method measures a section when given a null canvas and
 * draws it when given a real one, returning the y just below that section.
 */
public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener,
        ClickableButton.ClickableButtonListener, ClickableImageButton.ClickableImageButtonListener,
        ClickableRect.ClickableRectListener {
    private static int AUTHOR_X_OFFSET;
    private static int AUTHOR_Y_OFFSET;
    private static int AVATAR_RESHARE_SIZE;
    private static int AVATAR_RESHARE_X_OFFSET;
    private static int AVATAR_SIZE;
    private static int AVATAR_X_OFFSET;
    private static int AVATAR_Y_OFFSET;
    private static int BANNER_HEIGHT;
    private static int BANNER_Y_OFFSET;
    private static int FAV_ICON_SIZE;
    private static float FONT_SPACING;
    private static int GENERIC_Y_PADDING;
    private static int HEADER_BOTTOM_Y_OFFSET;
    private static int ICON_RIGHT_MARGIN;
    private static int INSET_X_OFFSET;
    private static int POPULAR_POST_Y_OFFSET;
    private static int TIMESTAMP_X_OFFSET;
    private static int TIMESTAMP_Y_OFFSET;
    private static Bitmap sAuthorBitmap;
    private static Paint sBannerBackgroundPaint;
    private static Paint sBannerPaint;
    private static Paint sBannerStrokePaint;
    private static TextPaint sContentPaint;
    private static NinePatchDrawable sHeaderBottomDrawable;
    private static NinePatchDrawable sHeaderMiddleDrawable;
    private static NinePatchDrawable sHeaderTopDrawable;
    private static TextPaint sNamePaint;
    private static Bitmap sPopularPostIcon;
    private static TextPaint sReshareAttributionPaint;
    private static TextPaint sTimestampAclPaint;
    private static TextPaint sTitleContentPaint;

    /**
     * Bitmap filtering smooths avatars scaled from their source size into the avatar rects.
     */
    private static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private String mAclDisplay;
    private String mActivityId;
    private StaticLayout mAuthorLayout;
    private String mAuthorName;
    private ItemClickListener mClickListener;
    private Spanned mContent;
    private ClickableStaticLayout mContentLayout;
    private String mCreationSource;
    private Spanned mDocumentContent;
    private ClickableStaticLayout mDocumentContentLayout;
    private Spanned mDocumentDescription;
    private ClickableStaticLayout mDocumentDescriptionLayout;
    private int mDrawMode;
    private EventInfo mEventInfo;
    private HangoutInfo mHangoutInfo;
    private String mOriginalAuthorId;
    private ClickableUserImage mOriginalAuthorImage;
    private String mOriginalAuthorName;
    private boolean mPopularPost;
    private String mRelativeTime;
    private ClickableStaticLayout mReshareAttributionLayout;
    private SkyjamInfo mSkyjamInfo;
    private ClickableStaticLayout mTimestampAclLayout;
    private Spanned mTitleContent;
    private ClickableStaticLayout mTitleContentLayout;
    private Spanned mTitleDescription;
    private ClickableStaticLayout mTitleDescriptionLayout;
    private ClickableUserImage mUserImage;
    /**
     * A LinkedHashMap keeps media images in insertion order.
     */
    private final Map<String, ClickableMediaImage> mImages = new LinkedHashMap<String, ClickableMediaImage>();

    // Private set of clickable text items
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();
    /**
     * Bounds of the content rectangle in view coordinates, filled in by measureHeight; empty when
     * only media images are shown.
     */
    private Rect mContentRect = new Rect();

    /**
     * Also builds every text layout and clickable rect that onDraw later relies on. Returns 0 when
     * there is no activity to show.
     */
    private int measureHeight(int width, int heightMeasureSpec) {
        int result = 0;
        if (mActivityId != null) {
            int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int specSize = View.MeasureSpec.getSize(heightMeasureSpec);
            result = 0;
            // With an exact spec the sections are not measured here, so layouts keep whatever an
            // earlier measure pass built.
            if (specMode == View.MeasureSpec.EXACTLY) {
                result = specSize;
            } else {
                int fullWidth = width - getPaddingRight() - getPaddingLeft();
                int xStart = INSET_X_OFFSET;
                // Text sections are inset on both sides, e.g. fullWidth 480 and INSET_X_OFFSET 16
                // give insetWidth 448 starting at x 16.
                int insetWidth = fullWidth - INSET_X_OFFSET * 2;

                // Items showing only media images are drawn without the content rectangle
                boolean shouldDisplayContentRect;
                // Only media images and no event, Skyjam or hangout: the images stand alone
                // without the content rectangle.
                if (mImages.size() != 0 && mEventInfo == null && mSkyjamInfo == null && mHangoutInfo == null) {
                    shouldDisplayContentRect = false;
                } else {
                    shouldDisplayContentRect = true;
                }

                // Modes 0/1 are for the stream, 2/3 for the 1up view; odd modes have no content rectangle
                if (is1UpView()) {
                    mDrawMode = shouldDisplayContentRect ? 2 : 3;
                } else {
                    mDrawMode = shouldDisplayContentRect ? 0 : 1;
                }

                // A null canvas makes each section measure itself only
                result = processHeader(fullWidth, 0, result, null);
                if (shouldDisplayContentRect) {
                    mContentRect.left = 0;
                    // processHeader may add GENERIC_Y_PADDING below the header; the rectangle
                    // starts that padding higher so it meets the header.
                    mContentRect.top = result - GENERIC_Y_PADDING;
                    mContentRect.right = fullWidth;
                } else {
                    mContentRect.setEmpty();
                }
                // Media spans the full width; the text sections after it use the inset width and
                // offset.
                result = processMedia(fullWidth, 0, result, null);
                result = processContent(insetWidth, xStart, result, null);
                result = processDocument(insetWidth, xStart, result, null);
                result = processTitle(insetWidth, xStart, result, null);
                result = processSkyjam(insetWidth, xStart, result, null);
                result = processHangout(insetWidth, xStart, result, null);
                result = processLocation(insetWidth, xStart, result, null);
                result = processEvent(insetWidth, xStart, result, null);
                result = processCommentsPlusOne(insetWidth, xStart, result, null);
                if (shouldDisplayContentRect) {
                    // The bottom is set only after every section has advanced result, so the
                    // rectangle encloses all of them.
                    mContentRect.bottom = result;
                }
                if (specMode == View.MeasureSpec.AT_MOST) {
                    // AT_MOST clamps the measured height to the parent's limit, even if sections
                    // run past it.
                    result = Math.min(result, specSize);
                }
            }
        }
        return result;
    }

    private int processHeader(int contentWidth, int xStart, int yStart, Canvas canvas) {
        boolean measureMode;
        if (canvas == null) {
            measureMode = true;
        } else {
            measureMode = false;
        }
        // Measure pass: places the avatars and rebuilds the author and timestamp layouts for the
        // current width.
        if (measureMode) {
            // Both avatars share this bottom edge, so the smaller reshare avatar lines up with the
            // author's.
            int headerBottom = AVATAR_Y_OFFSET + yStart + AVATAR_SIZE;
            mUserImage.setRect(AVATAR_X_OFFSET + xStart, headerBottom - AVATAR_SIZE,
                    AVATAR_X_OFFSET + xStart + AVATAR_SIZE, headerBottom);
            if (isReshare()) {
                mOriginalAuthorImage.setRect(AVATAR_RESHARE_X_OFFSET + xStart, headerBottom - AVATAR_RESHARE_SIZE,
                        AVATAR_RESHARE_X_OFFSET + xStart + AVATAR_RESHARE_SIZE, headerBottom);
            }

            // Leave room for the popular post icon
            int textWidth;
            if (mPopularPost) {
                // The popular post icon is drawn at the right edge, so the text must stop before
                // it.
                textWidth = contentWidth - AUTHOR_X_OFFSET - sPopularPostIcon.getWidth();
            } else {
                textWidth = contentWidth - AUTHOR_X_OFFSET;
            }
            // The author name is cut to one line with an ellipsis so it never runs under the
            // popular post icon.
            CharSequence ellipsizedAuthor = TextUtils.ellipsize(mAuthorName, sNamePaint, textWidth,
                    TextUtils.TruncateAt.END);
            mAuthorLayout = new StaticLayout(ellipsizedAuthor, sNamePaint, contentWidth - AUTHOR_X_OFFSET,
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false);

            String tsaHtml;
            if (is1UpView()) {
                // Only the 1up view shows the creation source; the stream shows time and ACL
                // alone.
                tsaHtml = mRelativeTime + " &middot; " + mCreationSource + " &middot; " + mAclDisplay;
            } else {
                tsaHtml = mRelativeTime + " &middot; " + mAclDisplay;
            }
            // fromHtml turns each &middot; entity into a single character, so offsets must come
            // from the parsed text, not from tsaHtml.
            Spanned timeSourceAcl = Html.fromHtml(tsaHtml);
            SpannableStringBuilder s = new SpannableStringBuilder(timeSourceAcl);

            // The ACL text is at the end; in the 1up view it is clickable
            int back = timeSourceAcl.length() - mAclDisplay.length();
            if (is1UpView() && back >= 0) {
                ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(mAclDisplay);
                s.setSpan(span, back, timeSourceAcl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Removing the old layout before adding the new one stops each measure pass from
            // leaving stale click targets in the set.
            mClickableItems.remove(mTimestampAclLayout);
            mTimestampAclLayout = new ClickableStaticLayout(s, sTimestampAclPaint, textWidth,
                    Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mAclClickListener);
            // The position recorded here must match the translate used when drawing, or taps land
            // on the wrong text.
            mTimestampAclLayout.setPosition(TIMESTAMP_X_OFFSET + xStart, TIMESTAMP_Y_OFFSET + yStart);
            mClickableItems.add(mTimestampAclLayout);
        } else {
            // Draw pass: uses the layouts and rects built in the measure pass, so it must follow
            // at least one measure.
            canvas.drawRect(xStart, yStart, xStart + contentWidth, BANNER_Y_OFFSET + yStart, sBannerBackgroundPaint);
            canvas.drawRect(xStart, BANNER_Y_OFFSET + yStart, xStart + contentWidth,
                    BANNER_Y_OFFSET + yStart + BANNER_HEIGHT, sBannerPaint);
            // The top and middle nine-patches frame the area above the banner; the bottom one
            // overlaps the banner by HEADER_BOTTOM_Y_OFFSET.
            sHeaderTopDrawable.setBounds(xStart, yStart, xStart + contentWidth,
                    sHeaderTopDrawable.getMinimumHeight() + yStart);
            sHeaderTopDrawable.draw(canvas);
            sHeaderMiddleDrawable.setBounds(xStart, BANNER_Y_OFFSET + yStart - sHeaderMiddleDrawable.getMinimumHeight(),
                    xStart + contentWidth, BANNER_Y_OFFSET + yStart);
            sHeaderMiddleDrawable.draw(canvas);
            int drawableTop = BANNER_Y_OFFSET + yStart + BANNER_HEIGHT - HEADER_BOTTOM_Y_OFFSET;
            sHeaderBottomDrawable.setBounds(xStart, drawableTop, xStart + contentWidth,
                    HEADER_BOTTOM_Y_OFFSET + drawableTop);
            sHeaderBottomDrawable.draw(canvas);
            // The stroke is inset by one pixel on every side so it sits inside the banner fill.
            canvas.drawRect(xStart + 1, BANNER_Y_OFFSET + yStart + 1, xStart + contentWidth - 1,
                    BANNER_Y_OFFSET + yStart + BANNER_HEIGHT - 1, sBannerStrokePaint);

            // Fall back to the default avatar until the real one is loaded
            Bitmap userImageToDraw;
            if (mUserImage.getBitmap() != null) {
                userImageToDraw = mUserImage.getBitmap();
            } else {
                userImageToDraw = sAuthorBitmap;
            }
            // Avatar rects are stored relative to xStart and yStart, so the canvas is shifted for
            // the draw and shifted back afterwards.
            canvas.translate(xStart, yStart);
            canvas.drawBitmap(userImageToDraw, null, mUserImage.getRect(), sResizePaint);
            if (mUserImage.isClicked()) {
                mUserImage.drawSelectionRect(canvas);
            }
            canvas.translate(-xStart, -yStart);
            if (isReshare()) {
                Bitmap originalUserImageToDraw;
                if (mOriginalAuthorImage.getBitmap() != null) {
                    originalUserImageToDraw = mOriginalAuthorImage.getBitmap();
                } else {
                    originalUserImageToDraw = sAuthorBitmap;
                }
                canvas.translate(xStart, yStart);
                canvas.drawBitmap(originalUserImageToDraw, null, mOriginalAuthorImage.getRect(), sResizePaint);
                canvas.translate(-xStart, -yStart);
            }
            int authorXTranslate = xStart + AUTHOR_X_OFFSET;
            int authorYTranslate = yStart + AUTHOR_Y_OFFSET;
            canvas.translate(authorXTranslate, authorYTranslate);
            mAuthorLayout.draw(canvas);
            canvas.translate(-authorXTranslate, -authorYTranslate);
            int timestampXTranslate = xStart + TIMESTAMP_X_OFFSET;
            int timestampYTranslate = yStart + TIMESTAMP_Y_OFFSET;
            canvas.translate(timestampXTranslate, timestampYTranslate);
            mTimestampAclLayout.draw(canvas);
            canvas.translate(-timestampXTranslate, -timestampYTranslate);
            // Drawn flush with the right edge of the content width, matching the width reserved in
            // the measure pass.
            if (mPopularPost) {
                int popularPostIconX = xStart + contentWidth - sPopularPostIcon.getWidth();
                int popularPostIconY = yStart + POPULAR_POST_Y_OFFSET;
                canvas.drawBitmap(sPopularPostIcon, popularPostIconX, popularPostIconY, null);
            }
        }
        // Header height is fixed by the avatar, whatever the text layouts measure.
        int headerEnd = yStart + (AVATAR_SIZE + AVATAR_Y_OFFSET);
        // Extra padding only when content sections follow directly; media images start right below
        // the header.
        return shouldDrawContentSections() && mImages.size() == 0 ? headerEnd + GENERIC_Y_PADDING : headerEnd;
    }

    /**
     * Reshare attribution can show even with no content text. Skipped for events, whose own
     * section is used instead.
     */
    private int processContent(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mContent != null || isReshare()) && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mContent != null) {
                    mClickableItems.remove(mContentLayout);
                    mContentLayout = new ClickableStaticLayout(mContent, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mContentLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mContentLayout);
                    // Each block is followed by GENERIC_Y_PADDING, and the draw pass must advance
                    // y by the same amounts to stay aligned with the click positions.
                    yStart += mContentLayout.getHeight() + GENERIC_Y_PADDING;
                }
                if (isReshare()) {
                    // Attribution line with a link to the original author's profile
                    mClickableItems.remove(mReshareAttributionLayout);
                    Resources res = getResources();
                    String attribution = res.getString(R.string.stream_original_author, mOriginalAuthorName);
                    SpannableStringBuilder builder = new SpannableStringBuilder(attribution);
                    ClickableStaticLayout.StateURLSpan span = new ClickableStaticLayout.StateURLSpan(Intents.makeProfileUrl(mOriginalAuthorId));
                    // Only the author's name inside the localized attribution string becomes the
                    // profile link.
                    int start = attribution.indexOf(mOriginalAuthorName);
                    int end = start + mOriginalAuthorName.length();
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mReshareAttributionLayout = new ClickableStaticLayout(builder, sReshareAttributionPaint,
                            contentWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mReshareAttributionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mReshareAttributionLayout);
                    yStart += mReshareAttributionLayout.getHeight() + GENERIC_Y_PADDING;
                }
            } else {
                // Tests the layout, not mContent, since the draw pass may only use what a measure
                // pass built.
                if (mContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mContentLayout.getHeight() + GENERIC_Y_PADDING;
                }
                if (isReshare()) {
                    canvas.translate(xStart, yStart);
                    mReshareAttributionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mReshareAttributionLayout.getHeight() + GENERIC_Y_PADDING;
                }
            }
        }
        return yStart;
    }

    /**
     * Document content and description are stacked with no gap; one GENERIC_Y_PADDING follows the
     * whole section.
     */
    private int processDocument(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mDocumentContent != null || mDocumentDescription != null)
                && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mDocumentContent != null) {
                    mClickableItems.remove(mDocumentContentLayout);
                    mDocumentContentLayout = new ClickableStaticLayout(mDocumentContent, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mDocumentContentLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mDocumentContentLayout);
                    yStart += mDocumentContentLayout.getHeight();
                }
                // The description is shown in the 1up view, or in the stream when there is no content
                if (mDocumentDescription != null && (is1UpView() || mDocumentContent == null)) {
                    mClickableItems.remove(mDocumentDescriptionLayout);
                    mDocumentDescriptionLayout = new ClickableStaticLayout(mDocumentDescription, sContentPaint,
                            contentWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mDocumentDescriptionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mDocumentDescriptionLayout);
                    yStart += mDocumentDescriptionLayout.getHeight();
                }
            } else {
                // Draws whichever layouts the last measure pass built.
                if (mDocumentContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mDocumentContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mDocumentContentLayout.getHeight();
                }
                if (mDocumentDescriptionLayout != null) {
                    canvas.translate(xStart, yStart);
                    mDocumentDescriptionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mDocumentDescriptionLayout.getHeight();
                }
            }
            // Padding is added only when the section is shown; a skipped section returns yStart
            // unchanged.
            yStart = GENERIC_Y_PADDING + yStart;
        }
        return yStart;
    }

    /**
     * Same layout rules as processDocument, but the title is indented past the favicon.
     */
    private int processTitle(int contentWidth, int xStart, int yStart, Canvas canvas) {
        if ((mTitleContent != null || mTitleDescription != null) && (shouldDrawContentSections() && mEventInfo == null)) {
            boolean measureMode;
            if (canvas == null) {
                measureMode = true;
            } else {
                measureMode = false;
            }
            if (measureMode) {
                if (mTitleContent != null) {
                    // The title sits to the right of the favicon
                    mClickableItems.remove(mTitleContentLayout);
                    // Width leaves room for the favicon and its margin, e.g. contentWidth 448,
                    // FAV_ICON_SIZE 16 and ICON_RIGHT_MARGIN 8 give 424.
                    mTitleContentLayout = new ClickableStaticLayout(mTitleContent, sTitleContentPaint,
                            contentWidth - FAV_ICON_SIZE - ICON_RIGHT_MARGIN, Layout.Alignment.ALIGN_NORMAL,
                            FONT_SPACING, 0.0F, false, mClickListener);
                    int titleContentXStart = FAV_ICON_SIZE + xStart + ICON_RIGHT_MARGIN;
                    mTitleContentLayout.setPosition(titleContentXStart, yStart);
                    mClickableItems.add(mTitleContentLayout);
                    yStart += mTitleContentLayout.getHeight();
                }
                // The description is shown in the 1up view, or in the stream when there is no title
                if (mTitleDescription != null && (is1UpView() || mTitleContent == null)) {
                    mClickableItems.remove(mTitleDescriptionLayout);
                    mTitleDescriptionLayout = new ClickableStaticLayout(mTitleDescription, sContentPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, FONT_SPACING, 0.0F, false, mClickListener);
                    mTitleDescriptionLayout.setPosition(xStart, yStart);
                    mClickableItems.add(mTitleDescriptionLayout);
                    yStart += mTitleDescriptionLayout.getHeight();
                }
            } else {
                if (mTitleContentLayout != null) {
                    canvas.translate(xStart, yStart);
                    mTitleContentLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mTitleContentLayout.getHeight();
                }
                if (mTitleDescriptionLayout != null) {
                    canvas.translate(xStart, yStart);
                    mTitleDescriptionLayout.draw(canvas);
                    canvas.translate(-xStart, -yStart);
                    yStart += mTitleDescriptionLayout.getHeight();
                }
            }
            // One GENERIC_Y_PADDING below the whole title section, matching processDocument.
            yStart = GENERIC_Y_PADDING + yStart;
        }
        return yStart;
    }
}

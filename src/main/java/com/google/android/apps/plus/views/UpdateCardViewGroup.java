/*
 * Turns one stream row from a Cursor into a drawn card: author row, optional what's-hot header,
 * annotation, reshare attribution, title, location, an optional hero area, a
 * plus-one/reshare/comments bar and inline comments. The steps must run in order. setSquareMode
 * comes first, then initCard reads columns into fields, then createCard builds StaticLayouts and
 * clickable items top to bottom and returns the bottom y. layoutCard places the comment child
 * views, and drawCard paints in the same order while redoing the same spacing arithmetic. Fields
 * set during binding, and the shared static paints, bitmaps and paddings, link these steps.
 * onRecycle clears them before the next row. Button and rect taps come back through the listener
 * interfaces this class implements and go out to the caller's listeners. The plus-one animation
 * helpers reuse the bar's saved position.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.Layout.Alignment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedDeepLink;
import com.google.android.apps.plus.content.DbEmbedMedia;
import com.google.android.apps.plus.content.DbLocation;
import com.google.android.apps.plus.content.DbPlusOneData;
import com.google.android.apps.plus.content.DbSquareUpdate;
import com.google.android.apps.plus.content.DbStreamComments;
import com.google.android.apps.plus.content.DbWhatsHot;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.util.AccessibilityUtils;
import com.google.android.apps.plus.util.AnimationUtils;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.PlusBarUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.PlusEventJson;

import java.util.ArrayList;
import java.util.List;

/**
 * A card view that registers itself as the listener of its own buttons, of the gray-spam rect and
 * of its comment view, so every tap and comment change comes back here before it reaches any
 * outside listener.
 */
public class UpdateCardViewGroup extends StreamCardViewGroup implements ClickableButton.ClickableButtonListener,
        ClickableRect.ClickableRectListener, StreamCommentView.OnCommentDisplayedListener {

    /**
     * Receives taps on the plus-one bar; onClickableButtonListenerClick chooses the method by
     * comparing the tapped button with the card's button fields.
     */
    public interface StreamPlusBarClickListener {
        /**
         * Gets the current plus-one data, which may be null, and the card itself so the handler
         * can call togglePlusOne or the animation helpers.
         */
        void onPlusOneClicked(String activityId, DbPlusOneData plusOneData, UpdateCardViewGroup view);
        void onCommentsClicked$40e28b52(UpdateCardViewGroup view);
        /**
         * The flag passed is mIsLimited, which is true when cursor column 9 was zero.
         */
        void onReshareClicked(String activityId, boolean isLimited);
    }

    /**
     * Declares no methods here; a listener is kept only while the viewer has not read the post, as
     * setViewedListener and initCard enforce.
     */
    public interface ViewedListener {
    }

    /** Hears of taps on the side button of a square's post. */
    public interface SideButtonClickListener {
    }

    /**
     * Set through setMediaClickListener and cleared in onRecycle; the instant-upload and wallpaper
     * flags travel with the media reference.
     */
    public interface StreamMediaClickListener {
        void onMediaClicked(String activityId, String dominantColor,
                MediaRef mediaRef, boolean isInstantUpload, UpdateCardViewGroup view, boolean isWallpaper);
    }

    /**
     * Stored by setGoogleOfferClickListener and cleared in onRecycle; the view callback takes the
     * creation source id read from cursor column 37.
     */
    public interface GoogleOfferClickListener {
        void onGoogleOfferViewClicked(String activityId, String offerUrl, String creationSourceId);

        void onGoogleOfferSaveClicked(String activityId, UpdateCardViewGroup view);
    }

    /**
     * Called from onClickableRectClick with the square id first and the activity id second.
     */
    public interface GraySpamBarClickListener {
        void onGraySpamBarClicked(String mSquareId, String mActivityId);
    }

    /**
     * Stored by setAppLinkClickListener and cleared in onRecycle; both callbacks carry the
     * deep-link record with the content URL.
     */
    public interface LinkClickListener {
        void onAppLinkClicked$5db46bd0(String contentUrl, String appLabel,
                String appPackage, String appData, DbEmbedDeepLink deepLink);

        void onContentLinkClicked$599fa128(String contentUrl, String contentName,
                String contentDescription, String contentThumbnailUrl,
                DbEmbedMedia media, DbEmbedDeepLink deepLink);
    }

    // Damped sine (sinc) curve used for the card shake
    private static final Interpolator sDampingInterpolator = new Interpolator() {
        // val = π(4x − 1), so input 0 gives sin(−π)/−π ≈ 0, input 0.375 gives sin(π/2)/(π/2) ≈
        // 0.64, and input 1 gives sin(3π)/3π ≈ 0. The curve begins and ends near zero, so the
        // animated properties swing toward their targets and settle back close to where they
        // started.
        @Override
        public final float getInterpolation(float input) {
            double val = Math.PI * (4.0F * input - 1.0F);
            return (float) (Math.sin(val) / val);
        }
    };

    /**
     * Absolute y where the plus-one bar starts, saved in createCard so togglePlusOne can rebuild
     * the bar in the same place without laying out the whole card again.
     */
    protected int mPlusOneBarTop;
    /**
     * Absolute y below the plus-one bar; layoutCard places the inline comment view here.
     */
    protected int mCommentTop;
    protected String mCreationSourceId;
    protected String mAuthorGaiaId;
    protected String mAuthorName;
    protected String mAuthorAvatarUrl;
    /**
     * Made again on each initCard and kept in the clickable-item list; a listener set through
     * setAvatarClickListener belongs to the current instance only.
     */
    protected ClickableAvatar mAuthorImage;
    protected StaticLayout mAuthorNameLayout;
    protected String mRelativeTime;
    protected String mSquareName;
    protected String mOriginalSquareName;
    /**
     * One line holding either the relative time or the square name and time template, truncated to
     * the width left beside the avatar.
     */
    protected StaticLayout mSquareNameAndRelativeTimeLayout;
    protected String mAnnotation;
    protected StaticLayout mAnnotationLayout;
    /**
     * Reshare credit; initCard bolds the original author's name inside it when that name appears
     * exactly once.
     */
    protected SpannableStringBuilder mAttribution;
    protected StaticLayout mAttributionLayout;
    protected String mTitle;
    protected StaticLayout mTitleLayout;
    protected String mWhatsHotSubHeader;
    protected StaticLayout mWhatsHotSubHeaderLayout;
    protected String mWhatsHotHeader;
    protected StaticLayout mWhatsHotLayout;
    private Bitmap mWhatsHotHeaderIcon;
    /**
     * Top-right badge: the squares bitmap, the what's-hot bitmap or none, chosen in initCard; it
     * also narrows the name column in createCard.
     */
    private Bitmap mCornerIcon;
    /**
     * initCard fills this only while it is null, so a card that has not been recycled keeps its
     * earlier location.
     */
    protected CharSequence mLocation;
    /**
     * initCard sets the first location bitmap and createCard swaps in the second one before
     * measuring the location text.
     */
    protected Bitmap mLocationIcon;
    protected StaticLayout mLocationLayout;
    protected String mEventId;
    protected String mEventOwnerId;
    /**
     * Parallel to the comment indices in mCommentData; filled by bindResources and released by
     * unbindResources. A null slot makes drawCard use the default commenter bitmap.
     */
    protected Resource[] mCommenterAvatars;
    protected StreamCommentView mCommentView;
    /**
     * Thin bar drawn under one commenter avatar; it is added only when there is more than one
     * inline comment, and onCommentDisplayed slides it sideways.
     */
    protected View mCommenterIndicatorView;
    protected ClickableButton mCommentsButton;
    protected ClickableButton mReshareButton;
    protected ClickableButton mPlusOneButton;
    /**
     * Plus-one'd style button built on first use by getPlusOneButtonAnimationCopies at the
     * plus-one button's rect; drawCard shows it only when mPlusOneButton is null.
     */
    protected ClickableButton mOverridePlusOnedButton;
    /**
     * While true, drawCard skips both plus-one buttons; startDelayedShakeAnimation sets it and
     * togglePlusOne clears it.
     */
    protected boolean mInvisiblePlusOneButton;
    protected boolean mOverridePlusOnedButtonDisplay;
    /**
     * Total comment count from the cursor, which can be larger than the number of inline comments
     * in mCommentData; it drives the comments button label and hasComments.
     */
    protected int mTotalComments;
    protected DbPlusOneData mPlusOneData;
    protected DbStreamComments mCommentData;
    protected LinkClickListener mAppLinkClickListener;
    protected StreamPlusBarClickListener mStreamPlusBarClickListener;
    protected ViewedListener mViewedListener;
    protected StreamMediaClickListener mStreamMediaClickListener;
    protected GraySpamBarClickListener mGraySpamBarClickListener;
    protected GoogleOfferClickListener mGoogleOfferClickListener;
    protected boolean mCanReshare;
    protected boolean mCanPlusOne;
    protected boolean mCanComment;
    /**
     * Set when cursor column 9 is zero; handed to the reshare callback.
     */
    protected boolean mIsLimited;
    protected boolean mViewerHasRead;
    protected boolean mViewerIsSquareAdmin;
    protected StaticLayout mGraySpamLayout;
    protected ClickableRect mGraySpamClickableRect;
    /**
     * Delayed runnable waiting to start the shake on the fallback path; onRecycle and
     * onDetachedFromWindow remove it from the queue and set it to null.
     */
    private Runnable mShakeAnimation;
    protected boolean mIsSquarePost;
    /**
     * True only when the viewer is a square admin, the post is a square post and cursor column 10
     * equals 1; createGraySpamBar draws a bar only in that case.
     */
    protected boolean mIsGraySpam;
    protected String mSquareId;
    /**
     * Set by setSquareMode; in square mode a square post gets the what's-hot badge rule rather
     * than the squares badge.
     */
    protected boolean mSquareMode;
    protected boolean mIsApprovedGraySpam;
    /**
     * Holds the top and then the bottom background; createCard sets the top one's height to the y
     * where the plus-one bar starts.
     */
    protected List<StreamCardViewGroup.Background> mBackgrounds;
    protected StreamCardViewGroup.Background mTopBackground;
    protected StreamCardViewGroup.Background mBottomBackground;

    public UpdateCardViewGroup(Context context) {
        this(context, null);
    }

    public UpdateCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the comment view, the indicator view and both backgrounds once per view. They are
     * reused across recycles, and initCard and createCard only refill them.
     */
    public UpdateCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sets up PlusBarUtils, whose static paints and drawables createPlusOneBar and
        // getPlusOneButtonAnimationCopies read.
        PlusBarUtils.init(context);
        mCommentView = new StreamCommentView(context, attrs, defStyle);
        mCommenterIndicatorView = new View(context, attrs, defStyle);
        mCommenterIndicatorView.setBackgroundColor(context.getResources().getColor(R.color.riviera_commenter_indicator));
        // On API 11 and later, layer type 2 is View.LAYER_TYPE_HARDWARE, which gives the indicator
        // its own hardware layer while onCommentDisplayed moves it.
        if (Build.VERSION.SDK_INT >= 11)
        {
            mCommenterIndicatorView.setLayerType(2, null);
        }
        // The order matters: getBackgrounds returns this list as it is, with the top background
        // ahead of the bottom one.
        mBackgrounds = new ArrayList<StreamCardViewGroup.Background>();
        mTopBackground = new StreamCardViewGroup.Background(sStaticData.topBackground);
        mBottomBackground = new StreamCardViewGroup.Background(sStaticData.bottomBackground);
        mBackgrounds.add(mTopBackground);
        mBackgrounds.add(mBottomBackground);
    }

    /**
     * Only stores the flag; the approved text appears the next time createGraySpamBar runs, in
     * createCard or pokeGraySpamHeader.
     */
    public void setGraySpamApproved(boolean isApproved)
    {
        mIsApprovedGraySpam = isApproved;
    }

    /**
     * Rebuilds only the gray-spam bar, at the top border padding and across the width between the
     * side borders. The card below is not laid out again. This works because createGraySpamBar
     * sizes the bar for the taller of its two texts, so the approved text keeps the same height.
     */
    public final void pokeGraySpamHeader()
    {
        mIsApprovedGraySpam = true;
        createGraySpamBar(sStaticData.leftBorderPadding, sStaticData.topBorderPadding, mWidthDimension - sStaticData.leftBorderPadding - sStaticData.rightBorderPadding);
        invalidate();
    }

    /**
     * Reads one row by fixed column index into fields. setSquareMode must run before this, because
     * mIsGraySpam and the corner badge depend on mSquareMode and mViewerIsSquareAdmin. Fields that
     * are filled only when a flag bit or blob is present keep their old value otherwise, so a
     * reused view depends on onRecycle having cleared them.
     */
    protected final void initCard(Cursor cursor, StreamLayoutInfo streamLayoutInfo, int maximumHoleSize)
    {
        Resources res = getResources();
        mActivityId = cursor.getString(1);
        mCreationSourceId = cursor.getString(37);
        mAuthorGaiaId = cursor.getString(2);
        mAuthorName = cursor.getString(3);
        // An empty name in place of null lets the name layout and the content description use it
        // without null checks.
        if (mAuthorName == null)
        {
            mAuthorName = "";
        }
        mAuthorAvatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(4));
        // The old avatar is taken out of the clickable items first, so binding again does not
        // leave a stale avatar that still responds to touches.
        if (mAuthorImage != null)
        {
            removeClickableItem(mAuthorImage);
        }
        mAuthorImage = new ClickableAvatar(this, mAuthorGaiaId, mAuthorAvatarUrl, mAuthorName, null, 2);
        addClickableItem(mAuthorImage);
        // Column 8 is a timestamp turned into relative text once, at bind time; the text does not
        // refresh while the card is shown.
        mRelativeTime = Dates.getRelativeTimeSpanString(getContext(), cursor.getLong(8)).toString();
        long contentFlags = cursor.getLong(17);
        // contentFlags is a bit set: bit 1 means a title, bit 2 an annotation, bit 8 a location
        // and bit 32768 a square post.
        if ((contentFlags & 2) != 0)
        {
            mAnnotation = cursor.getString(18);
        }
        // The location blob in column 7 is decoded only when none is set yet and bit 8 is on; a
        // null blob leaves both location and icon unset.
        if ((mLocation == null) && (contentFlags & 8) != 0)
        {
            byte[] locationData = cursor.getBlob(7);
            if (locationData != null)
            {
                DbLocation location = DbLocation.deserialize(locationData);
                mLocation = location.getLocationName(getContext());
                mLocationIcon = sStaticData.locationBitmaps[0];
            }
        }
        // Column 28 holds the square update of a reshared post; its square name selects the
        // community form of the attribution string.
        byte[] squareReshareUpdateBytes = cursor.getBlob(28);
        if (squareReshareUpdateBytes != null)
        {
            DbSquareUpdate dbSquareReshareUpdate = DbSquareUpdate.deserialize(squareReshareUpdateBytes);
            mOriginalSquareName = dbSquareReshareUpdate.getSquareName();
        }
        else
        {
            mOriginalSquareName = null;
        }
        String originalAuthorId = cursor.getString(20);
        String originalAuthorName = cursor.getString(21);
        // Attribution needs both the original author's id and name; if either is empty the credit
        // line is dropped.
        if ((TextUtils.isEmpty(originalAuthorId)) || (TextUtils.isEmpty(originalAuthorName)))
        {
            mAttribution = null;
        }
        else
        {
            if (TextUtils.isEmpty(mOriginalSquareName))
            {
                mAttribution = new SpannableStringBuilder(res.getString(R.string.stream_original_author, originalAuthorName));
            }
            else
            {
                mAttribution = new SpannableStringBuilder(res.getString(R.string.stream_original_author_community, originalAuthorName, mOriginalSquareName));
            }
            String attribution = mAttribution.toString();
            // The name is bolded only when indexOf and lastIndexOf agree, meaning it appears once.
            // If the name also occurred inside the template's own words, the span might land on
            // the wrong copy, so no bold is added in that case.
            int start = attribution.indexOf(originalAuthorName);
            if (start == attribution.lastIndexOf(originalAuthorName))
            {
                int end = start + originalAuthorName.length();
                mAttribution.setSpan(sStaticData.boldSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if ((contentFlags & 1) != 0)
        {
            mTitle = cursor.getString(19);
        }
        // Column 6 is the total count, while the blob in column 23 holds only the comments shown
        // inline.
        mTotalComments = cursor.getInt(6);
        byte[] commentBytes = cursor.getBlob(23);
        if (commentBytes != null)
        {
            mCommentData = DbStreamComments.deserialize(commentBytes);
        }
        else
        {
            mCommentData = null;
        }

        // A null plus-one blob leaves mPlusOneData null. Code here counts that as 0 plus-ones,
        // while createPlusOneBar and getPlusOneButtonAnimationCopies label it as 1.
        byte[] plusOneBytes = cursor.getBlob(5);
        if (plusOneBytes != null)
        {
            mPlusOneData = DbPlusOneData.deserialize(plusOneBytes);
        }
        else
        {
            mPlusOneData = null;
        }
        mCanReshare = cursor.getInt(12) != 0;
        mCanPlusOne = cursor.getInt(14) != 0;
        mCanComment = cursor.getInt(13) != 0;
        // The check is inverted: a zero in column 9 marks the post as limited.
        mIsLimited = cursor.getInt(9) == 0;
        mViewerHasRead = cursor.getInt(11) != 0;
        mIsSquarePost = (contentFlags & 32768) != 0;
        mIsGraySpam = (mViewerIsSquareAdmin) && (mIsSquarePost) && (cursor.getInt(10) == 1);
        // Square id and name come from column 27 only when that blob is present; getOneUpIntent
        // later adds the id as an extra.
        byte[] squareUpdateBytes = cursor.getBlob(27);
        if (squareUpdateBytes != null)
        {
            DbSquareUpdate dbSquareUpdate = DbSquareUpdate.deserialize(squareUpdateBytes);
            mSquareId = dbSquareUpdate.getSquareId();
            mSquareName = dbSquareUpdate.getSquareName();
        }
        // Once the post is read, the viewed listener is dropped, and setViewedListener ignores
        // later calls for this bind.
        if (mViewerHasRead)
        {
            mViewedListener = null;
        }
        // Column 15 is a JSON event; its id and creator id make getOneUpIntent open the event page
        // instead of the post.
        byte[] eventData = cursor.getBlob(15);
        if (eventData != null)
        {
            PlusEvent event = PlusEventJson.getInstance().fromByteArray(eventData);
            mEventId = event.id;
            mEventOwnerId = event.creatorObfuscatedId;
        }
        // Subclasses read their own columns here, before createCard asks hasHero and createHero
        // for the hero area.
        initHero(cursor, streamLayoutInfo, maximumHoleSize);
        boolean whatsHotPresent = !cursor.isNull(16);
        // Badge rule: in square mode, or for a post that is not a square post, the what's-hot
        // bitmap shows when column 16 is present and no badge shows otherwise. A square post in a
        // normal stream gets the squares bitmap.
        if ((mSquareMode) || (!mIsSquarePost))
        {
            if (!whatsHotPresent)
            {
                    mCornerIcon = null;
            }
            else
            {
                    mCornerIcon = sStaticData.whatsHotBitmap;
            }
        }
        else
        {
            mCornerIcon = sStaticData.squaresBitmap;
        }
        // A non-empty what's-hot message becomes a header with subheader and an inline header
        // icon. The corner badge is cleared in that case, so the card shows only one what's-hot
        // icon.
        if (whatsHotPresent)
        {
            DbWhatsHot whatsHot = DbWhatsHot.deserialize(cursor.getBlob(16));
            String message = whatsHot.getMessage();
            if (!TextUtils.isEmpty(message))
            {
                mWhatsHotHeader = res.getString(R.string.stream_whats_hot);
                mWhatsHotSubHeader = message;
                mWhatsHotHeaderIcon = sStaticData.whatsHotHeaderBitmap;
                mCornerIcon = null;
            }

        }
        // The accessibility description follows the visual order: what's-hot text, author, time,
        // annotation, attribution and title, then the plural comment and plus-one counts.
        StringBuilder sb = new StringBuilder();
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mWhatsHotHeader);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mWhatsHotSubHeader);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mAuthorName);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mRelativeTime);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mAnnotation);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mAttribution);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(sb, mTitle);
        if (mTotalComments > 0)
        {
            sb.append(res.getQuantityString(
                    R.plurals.comments, mTotalComments, new Object[]{Integer.valueOf(mTotalComments)})).append(". ");
        }
        int plusOneCount;
        if (mPlusOneData == null) {
            plusOneCount = 0;
        } else {
            plusOneCount = mPlusOneData.getCount();
        }
        // The plus-one phrase is left out for a count of zero, including when there is no plus-one
        // data.
        if (plusOneCount > 0) {
            sb.append(res.getQuantityString(
                    R.plurals.plus_one_accessibility_description,
                    plusOneCount, new Object[]{Integer.valueOf(plusOneCount)}));
        }
        setContentDescription(sb.toString());
    }

    /**
     * Lays out every part top to bottom starting at heightDimension and returns the bottom y.
     * Full-bleed arguments cover edge-to-edge parts such as the gray-spam bar and hero; startX and
     * width cover inset text. drawCard repeats the same padding sums, so any spacing change must
     * be made in both methods.
     */
    public final int createCard$3fd9ad2e(int heightDimension, int fullBleedStartX, int fullBleedWidth, int startX, int width)
    {
        // The gray-spam bar returns the y below it, or heightDimension unchanged when no bar is
        // built, and one default padding follows either way.
        int contentTop = createGraySpamBar(fullBleedStartX, heightDimension, fullBleedWidth) + sStaticData.defaultPadding;
        // Header text width leaves room for the header icon; if there is no icon the full width is
        // used.
        int whatsHotWidth = width - (mWhatsHotHeaderIcon == null ? 0 : Math.max(0, mWhatsHotHeaderIcon.getWidth()));
        boolean hasHeader = !TextUtils.isEmpty(mWhatsHotHeader);
        boolean hasSubHeader = !TextUtils.isEmpty(mWhatsHotSubHeader);
        Context context = getContext();
        // Vertical cost of a header with subheader: one padding, the header height, the media
        // metadata gap, the subheader height, then four paddings. drawCard adds one padding before
        // the text, then two paddings, a separator line and two more paddings.
        if ((hasHeader || hasSubHeader))
        {
            if ((hasHeader) || (hasSubHeader))
            {
                contentTop += sStaticData.defaultPadding;
            }
            if (hasHeader)
            {
                TextPaint textPaint = TextFactory.getTextPaint(context, 18);
                mWhatsHotLayout = new StaticLayout(mWhatsHotHeader, textPaint, whatsHotWidth, Alignment.ALIGN_NORMAL, 1.0F, 0, false);
                contentTop += mWhatsHotLayout.getHeight();
            }
            if ((hasHeader) && (hasSubHeader))
            {
                contentTop += sStaticData.mediaMetaDataPadding;
            }
            if (hasSubHeader)
            {
                TextPaint textPaint = TextFactory.getTextPaint(context, 15);
                mWhatsHotSubHeaderLayout = new StaticLayout(mWhatsHotSubHeader, textPaint, whatsHotWidth, Alignment.ALIGN_NORMAL, 1.0F, 0, false);
                contentTop += mWhatsHotSubHeaderLayout.getHeight();
            }
            if ((hasHeader) || (hasSubHeader))
            {
                contentTop += sStaticData.defaultPadding * 4;
            }
        }
        mAuthorImage.setRect(startX, contentTop, sStaticData.avatarSize + startX, sStaticData.avatarSize + contentTop);
        // Name column width: for example width 400, avatar 48 and padding 8 leave 344. A 24-wide
        // badge with corner padding 12 then takes 24 + 12 − 8 = 28 more, leaving 316.
        int nameWidth = width - (sStaticData.avatarSize + sStaticData.defaultPadding);
        if (mCornerIcon != null)
        {
            nameWidth -= (mCornerIcon.getWidth() + sStaticData.cornerIconPadding - sStaticData.defaultPadding);
        }
        context = getContext();
        String squareAndTime = mRelativeTime;
        // The square name joins the time line only when a corner badge is present.
        if ((!TextUtils.isEmpty(mSquareName)) && (mCornerIcon != null))
        {
            squareAndTime = getResources().getString(R.string.stream_square_and_time_template, new Object[] { mSquareName, mRelativeTime });
        }
        TextPaint textPaint = TextFactory.getTextPaint(context, 13);
        mAuthorNameLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, mAuthorName, nameWidth, 1);
        TextPaint textPaintSmall = TextFactory.getTextPaint(context, 15);
        TextUtils.TruncateAt ellipsis = TextUtils.TruncateAt.END;
        // With a square name in the text, middle truncation keeps both ends of the combined line
        // visible instead of cutting off its tail.
        if (!TextUtils.isEmpty(mSquareName)) {
            ellipsis = TextUtils.TruncateAt.MIDDLE;
        }
        mSquareNameAndRelativeTimeLayout = TextPaintUtils.createConstrainedStaticLayout(textPaintSmall, squareAndTime, nameWidth, 1, Alignment.ALIGN_NORMAL, ellipsis);
        // The author row takes the taller of the avatar and the text stack (first-line baseline +
        // gap + time line), plus padding. For example, avatar 48 against 14 + 4 + 18 = 36 gives 48
        // + 8 = 56.
        contentTop += Math.max(sStaticData.avatarSize, mAuthorNameLayout.getLineBaseline(0) + sStaticData.contentYPadding + mSquareNameAndRelativeTimeLayout.getHeight()) + sStaticData.defaultPadding;
        context = getContext();
        if (!TextUtils.isEmpty(mAnnotation))
        {
            mAnnotationLayout = new StaticLayout(mAnnotation, TextFactory.getTextPaint(context, 10), width, Alignment.ALIGN_NORMAL, 1.0F, 0, false);
            contentTop += mAnnotationLayout.getHeight();
        }
        // When an annotation sits above the attribution, an extra padding separates them ahead of
        // the usual one.
        if (!TextUtils.isEmpty(mAttribution))
        {
            if (mAnnotationLayout != null)
            {
                contentTop += sStaticData.defaultPadding;
            }
            contentTop += sStaticData.defaultPadding;
            mAttributionLayout = new StaticLayout(mAttribution, TextFactory.getTextPaint(context, 10), width, Alignment.ALIGN_NORMAL, 1.0F, 0, false);
            contentTop += mAttributionLayout.getHeight();
        }
        if (!TextUtils.isEmpty(mTitle))
        {
            if ((mAnnotationLayout != null) || (mAttributionLayout != null))
            {
                contentTop += sStaticData.contentYPadding;
            }
            // With a hero below, the title is capped at cardWithHeroTitleMaxLines by the
            // constrained layout; without one, it wraps to any number of lines.
            if (hasHero())
            {
                mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(TextFactory.getTextPaint(getContext(), 10), mTitle, width, sStaticData.cardWithHeroTitleMaxLines);
            }
            else
            {
                mTitleLayout = new StaticLayout(mTitle, TextFactory.getTextPaint(getContext(), 10), width, Alignment.ALIGN_NORMAL, 1.0F, 0, false);
            }
            contentTop += mTitleLayout.getHeight();
        }
        // One padding closes the text block if any annotation, attribution or title exists.
        if ((mAnnotationLayout != null) || (mAttributionLayout != null) || (mTitleLayout != null))
        {
            contentTop += sStaticData.defaultPadding;
        }
        // Location text wraps in the width left after the second location icon, and takes one
        // padding above and one below.
        if (mLocation != null)
        {
            contentTop += sStaticData.defaultPadding;
            mLocationIcon = sStaticData.locationBitmaps[1];
            mLocationLayout = new StaticLayout(mLocation, TextFactory.getTextPaint(getContext(), 15), width - mLocationIcon.getWidth(), Alignment.ALIGN_NORMAL, 1.0F, 0, false);
            contentTop += mLocationLayout.getHeight() + sStaticData.defaultPadding;
        }
        if (hasHero())
        {
            contentTop = createHero(fullBleedStartX, contentTop, fullBleedWidth);
        }
        // The top background covers everything above the plus-one bar, and that same y is saved
        // for togglePlusOne.
        mTopBackground.height = contentTop;
        mPlusOneBarTop = contentTop;
        contentTop = createPlusOneBar(startX, contentTop, width);
        mCommentTop = contentTop;
        // The comment view is removed before init and added again, because addView throws if the
        // child already has a parent. The indicator is added only when more than one comment will
        // cycle.
        if (mCommentData != null)
        {
            int numComments = mCommentData.getNumComments();
            if (numComments != 0)
            {
                removeView(mCommentView);
                contentTop = mCommentView.init(mCommentData, contentTop, this);
                addView(mCommentView);
                removeView(mCommenterIndicatorView);
                if (numComments > 1)
                {
                    addView(mCommenterIndicatorView);
                }
            }
        }
        return contentTop;
    }

    /**
     * Applies only to the current avatar, so it must be called after each initCard; before any
     * initCard the listener is dropped. Returns this so setters can be chained.
     */
    public final UpdateCardViewGroup setAvatarClickListener(ClickableAvatar.AvatarClickListener avatarClickListener)
    {
        if (mAuthorImage != null)
        {
            mAuthorImage.setClickListener(avatarClickListener);
        }
        return this;
    }

    public final UpdateCardViewGroup setPlusBarClickListener(StreamPlusBarClickListener streamPlusBarClickListener)
    {
        mStreamPlusBarClickListener = streamPlusBarClickListener;
        return this;
    }

    public final UpdateCardViewGroup setAppLinkClickListener(LinkClickListener streamAppLinkClickListener)
    {
        mAppLinkClickListener = streamAppLinkClickListener;
        return this;
    }

    /**
     * Ignored when the bound post is already read, so such a card never keeps a viewed listener.
     */
    public final UpdateCardViewGroup setViewedListener(ViewedListener viewedListener)
    {
        if (!mViewerHasRead)
        {
            mViewedListener = viewedListener;
        }
        return this;
    }

    public final UpdateCardViewGroup setMediaClickListener(StreamMediaClickListener mediaClickListener)
    {
        mStreamMediaClickListener = mediaClickListener;
        return this;
    }

    public final UpdateCardViewGroup setGoogleOfferClickListener(
            GoogleOfferClickListener googleOfferClickListener) {
        mGoogleOfferClickListener = googleOfferClickListener;
        return this;
    }

    public final UpdateCardViewGroup setGraySpamBarClickListener(GraySpamBarClickListener graySpamBarClickListener)
    {
        mGraySpamBarClickListener = graySpamBarClickListener;
        return this;
    }

    /**
     * Places the inline comment view at mCommentTop, inset by border and default padding on each
     * side. When there are several comments it puts the indicator under the leftmost slot next to
     * the comments button, which is the slot drawCard uses for the last comment. This needs
     * mCommentsButton to exist whenever more than one comment is present.
     */
    protected final void layoutCard(boolean changed, int left, int top, int right, int bottom)
    {
        if ((mCommentView != null) &&
                (mCommentData != null) && (mCommentData.getNumComments() > 0)) {
            int width = mWidthDimension - sStaticData.leftBorderPadding - sStaticData.rightBorderPadding - 2
                    * sStaticData.defaultPadding;

            mCommentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHeightDimension, MeasureSpec.EXACTLY));
            mCommentView.layout(sStaticData.leftBorderPadding + sStaticData.defaultPadding, this.mCommentTop, sStaticData.leftBorderPadding + sStaticData.defaultPadding + width,
                    this.mCommentTop + this.mCommentView.getMeasuredHeight());
            if (mCommentData.getNumComments() > 1) {
                mCommenterIndicatorView.measure(MeasureSpec.makeMeasureSpec(sStaticData.commenterAvatarSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(sStaticData.commenterIndicatorHeight, MeasureSpec.EXACTLY));
                Rect commentsRect = mCommentsButton.getRect();
                // For example, comments button left 300, avatar 24 and spacing 4 give 300 − 28 =
                // 272, the slot of the last comment; onCommentDisplayed moves the bar from there.
                int indicatorLeft = commentsRect.left - sStaticData.commenterAvatarSize - sStaticData.commenterAvatarSpacing;
                mCommenterIndicatorView.layout(indicatorLeft, commentsRect.bottom,
                        indicatorLeft + mCommenterIndicatorView.getMeasuredWidth(), commentsRect.bottom
                        + mCommenterIndicatorView.getMeasuredHeight());
            }
        }
    }

    /**
     * Paints the card from the top y given, following createCard's order and spacing again rather
     * than stored positions, and returns the bottom y. Text layouts are drawn by moving the canvas
     * to their origin and moving it back, because a StaticLayout always draws at (0, 0).
     */
    protected final int drawCard(Canvas canvas, int fullBleedStartX, int fullBleedWidth, int startX, int width, int heightDimension)
    {
        if (mCornerIcon != null)
        {
            // The badge sits cornerIconPadding in from the right edge and down from the top of the
            // full-bleed area.
            int cornerX = fullBleedWidth - mCornerIcon.getWidth() - sStaticData.cornerIconPadding + fullBleedStartX;
            int cornerY = sStaticData.cornerIconPadding + heightDimension;
            canvas.drawBitmap(mCornerIcon, cornerX, cornerY, null);
        }
        if (mGraySpamLayout != null)
        {
            int rectHeight = mGraySpamClickableRect.getRect().height();
            canvas.drawRect(mGraySpamClickableRect.getRect(), sStaticData.graySpamBackgroundPaint);
            // Warning icon is centered vertically in the bar: bar 50, icon 24 gives (50 − 24) / 2
            // = 13 below the top. Text starts after the icon with one x padding on each side of
            // it.
            canvas.drawBitmap(sStaticData.graySpamWarningBitmap, sStaticData.graySpamXPadding + fullBleedStartX, (rectHeight - sStaticData.graySpamWarningBitmap.getHeight()) / 2 + heightDimension, sStaticData.resizePaint);
            int spamTextX = sStaticData.graySpamWarningBitmap.getWidth() + fullBleedStartX + sStaticData.graySpamXPadding * 2;
            int spamTextY = (rectHeight - mGraySpamLayout.getHeight()) / 2 + heightDimension;
            canvas.translate(spamTextX, spamTextY);
            mGraySpamLayout.draw(canvas);
            canvas.translate(-spamTextX, -spamTextY);
            heightDimension += mGraySpamClickableRect.getRect().height() + sStaticData.contentYPadding;
        }
        heightDimension += sStaticData.defaultPadding;
        boolean hasWhatsHot = mWhatsHotLayout != null;
        boolean hasWhatsHotSub = mWhatsHotSubHeaderLayout != null;
        if ((hasWhatsHot) || (hasWhatsHotSub))
        {
            // Header text starts one padding lower than the y already advanced here, which matches
            // the extra padding createCard adds.
            int hotY = heightDimension + sStaticData.defaultPadding;
            if (mWhatsHotLayout != null)
            {
                canvas.translate(startX, hotY);
                mWhatsHotLayout.draw(canvas);
                canvas.translate(-startX, -hotY);
                hotY += mWhatsHotLayout.getHeight();
            }
            if (mWhatsHotHeaderIcon != null)
            {
                int headerIconX = width - mWhatsHotHeaderIcon.getWidth() + startX;
                // Icon y aims its center at the middle of the header lines but never goes above
                // the header's top y. initCard sets the icon only together with the header text,
                // so mWhatsHotLayout is not null here.
                int max = Math.max(heightDimension, hotY - mWhatsHotLayout.getHeight() / 2 - mWhatsHotHeaderIcon.getWidth() / 2);
                canvas.drawBitmap(mWhatsHotHeaderIcon, headerIconX, max, null);
            }
            if ((hasWhatsHot) && (hasWhatsHotSub))
            {
                hotY += sStaticData.mediaMetaDataPadding;
            }
            if (mWhatsHotSubHeaderLayout != null)
            {
                canvas.translate(startX, hotY);
                mWhatsHotSubHeaderLayout.draw(canvas);
                canvas.translate(-startX, -hotY);
                hotY += mWhatsHotSubHeaderLayout.getHeight();
            }
            if ((hasWhatsHot) || (hasWhatsHotSub))
            {
                heightDimension = hotY + sStaticData.defaultPadding * 2;
            }
            else
            {
                heightDimension = hotY;
            }
            canvas.drawLine(startX, heightDimension, startX + width, heightDimension, sStaticData.separatorPaint);
            if ((hasWhatsHot) || (hasWhatsHotSub))
            {
                heightDimension += sStaticData.defaultPadding * 2;
            }
        }
        // Until the avatar image loads, a default author bitmap is drawn into the same rect.
        Bitmap bitmap = mAuthorImage.getBitmap();
        if (bitmap == null)
        {
            bitmap = sStaticData.authorBitmap;
        }
        Rect rect = mAuthorImage.getRect();
        canvas.drawBitmap(bitmap, null, rect, sStaticData.resizePaint);
        if (mAuthorImage.isClicked())
        {
            mAuthorImage.drawSelectionRect(canvas);
        }
        int nameX = sStaticData.avatarSize + sStaticData.defaultPadding + startX;
        // Centers the name and time stack on the avatar: avatar 48 and stack 36 give an offset of
        // 6. A taller stack gives a negative offset, which moves the text above the avatar's top.
        int nameOffsetY = (rect.height() - (mAuthorNameLayout.getLineBaseline(0) + mSquareNameAndRelativeTimeLayout.getHeight() + sStaticData.contentYPadding)) / 2;
        int nameTop = heightDimension + nameOffsetY;
        canvas.translate(nameX, nameTop);
        mAuthorNameLayout.draw(canvas);
        canvas.translate(-nameX, -nameTop);
        // heightDimension briefly holds an offset inside the name block; the line after the time
        // layout turns it back into an absolute y, equal to createCard's row height.
        heightDimension = mAuthorNameLayout.getLineBaseline(0) + sStaticData.contentYPadding;
        canvas.translate(nameX, nameTop + heightDimension);
        mSquareNameAndRelativeTimeLayout.draw(canvas);
        canvas.translate(-nameX, -nameTop - heightDimension);
        heightDimension += mSquareNameAndRelativeTimeLayout.getHeight();
        heightDimension = nameTop - nameOffsetY + Math.max(sStaticData.avatarSize, heightDimension) + sStaticData.defaultPadding;
        if (mAnnotationLayout != null)
        {
            canvas.translate(startX, heightDimension);
            mAnnotationLayout.draw(canvas);
            canvas.translate(-startX, -heightDimension);
            heightDimension += mAnnotationLayout.getHeight();
        }
        if (mAttributionLayout != null)
        {
            if (mAnnotationLayout != null)
            {
                heightDimension += sStaticData.defaultPadding;
            }
            heightDimension += sStaticData.defaultPadding;
            // The shared scratch rect reaches one padding beyond the attribution on every side and
            // grows downward to cover the title too, so both sit on one reshare background. The
            // bottom separator is left out when a hero follows.
            sStaticData.drawRect.set(-sStaticData.defaultPadding, -sStaticData.defaultPadding, mAttributionLayout.getWidth() + sStaticData.defaultPadding, mAttributionLayout.getHeight() + sStaticData.defaultPadding);
            if (mTitleLayout != null)
            {
                sStaticData.drawRect.bottom += sStaticData.contentYPadding + mTitleLayout.getHeight();
            }
            canvas.translate(startX, heightDimension);
            canvas.drawRect(sStaticData.drawRect, sStaticData.reshareBackgroundPaint);
            canvas.drawLine(sStaticData.drawRect.left, sStaticData.drawRect.top, sStaticData.drawRect.right, sStaticData.drawRect.top, sStaticData.separatorPaint);
            mAttributionLayout.draw(canvas);
            if (!hasHero())
            {
                canvas.drawLine(sStaticData.drawRect.left, sStaticData.drawRect.bottom, sStaticData.drawRect.right, sStaticData.drawRect.bottom, sStaticData.separatorPaint);
            }
            canvas.translate(-startX, -heightDimension);
            heightDimension += mAttributionLayout.getHeight();
        }
        if (mTitleLayout != null)
        {
            if ((mAnnotationLayout != null) || (mAttributionLayout != null))
            {
                heightDimension += sStaticData.contentYPadding;
            }
            canvas.translate(startX, heightDimension);
            mTitleLayout.draw(canvas);
            canvas.translate(-startX, -heightDimension);
            heightDimension += mTitleLayout.getHeight();
        }
        if ((mAnnotationLayout != null) || (mAttributionLayout != null) || (mTitleLayout != null))
        {
            heightDimension += sStaticData.defaultPadding;
        }
        // A separator line goes above the location. The icon is nudged down by its own padding,
        // and the text moves right of it.
        if (mLocationLayout != null)
        {
            canvas.drawLine(startX, heightDimension, startX + width, heightDimension, sStaticData.separatorPaint);
            heightDimension += sStaticData.defaultPadding;
            nameTop = heightDimension;
            if (mLocationIcon != null)
            {
                nameTop += sStaticData.locationIconYPaddingLocation;
                canvas.drawBitmap(mLocationIcon, startX, nameTop, null);
                startX += mLocationIcon.getWidth() + sStaticData.locationIconXPadding;
            }
            canvas.translate(startX, heightDimension);
            mLocationLayout.draw(canvas);
            canvas.translate(-startX, -heightDimension);
            if (mLocationIcon != null)
            {
                startX += mLocationIcon.getWidth() + sStaticData.locationIconXPadding;
            }
            heightDimension += mLocationLayout.getHeight() + sStaticData.defaultPadding;
        }
        if (hasHero())
        {
            heightDimension = drawHero(canvas, fullBleedStartX, heightDimension, fullBleedWidth);
        }
        heightDimension += sStaticData.defaultPadding;
        // The plus-one override button is drawn only when no normal plus-one button exists, and
        // neither is drawn while the shake animation hides them.
        if (!mInvisiblePlusOneButton)
        {
            if (mPlusOneButton != null)
            {
                mPlusOneButton.draw(canvas);
            }
            else if (mOverridePlusOnedButton != null)
            {
                mOverridePlusOnedButton.draw(canvas);
            }
        }
        if (mReshareButton != null)
        {
            mReshareButton.draw(canvas);
        }
        if (mCommentsButton != null)
        {
            mCommentsButton.draw(canvas);
        }
        // Commenter avatars are drawn right to left, ending just left of the comments button. The
        // rect moves one slot before each draw, so with left 300, size 24 and spacing 4, indices
        // 2, 1 and 0 land at 272, 244 and 216.
        if ((mCommentData != null) && (mCommentsButton != null))
        {
            int numComments = mCommentData.getNumComments();
            Rect commentsRect = mCommentsButton.getRect();
            sStaticData.drawRect.set(commentsRect.left, commentsRect.top, commentsRect.left + sStaticData.commenterAvatarSize, commentsRect.top + sStaticData.commenterAvatarSize);
            for (int i = numComments - 1; i >= 0; i--)
            {
                Bitmap avatarBitmap;
                if (this.mCommenterAvatars == null || this.mCommenterAvatars[i] == null)
                {
                    avatarBitmap = null;
                }
                else
                {
                    avatarBitmap = (Bitmap) this.mCommenterAvatars[i].getResource();
                }
                if (avatarBitmap == null)
                {
                    avatarBitmap = sStaticData.commentAuthorBitmap;
                }
                sStaticData.drawRect.offset(-sStaticData.commenterAvatarSize - sStaticData.commenterAvatarSpacing, 0);
                canvas.drawBitmap(avatarBitmap, null, sStaticData.drawRect, sStaticData.resizePaint);
            }
        }
        // Bar height uses the same order of preference as createPlusOneBar: the comments button
        // first, then plus-one, then reshare.
        int buttonHeight;
        if (this.mCommentsButton != null) {
            buttonHeight = mCommentsButton.getRect().height() + sStaticData.defaultPadding;
        } else {
            buttonHeight = 0;
        }
        if ((buttonHeight == 0) && (mPlusOneButton != null)) {
            buttonHeight = mPlusOneButton.getRect().height() + sStaticData.defaultPadding;
        }
        if ((buttonHeight == 0) && (mReshareButton != null)) {
            buttonHeight = mReshareButton.getRect().height() + sStaticData.defaultPadding;
        }
        heightDimension += buttonHeight;
        if ((mCommentData != null) && (mCommentData.getNumComments() != 0)) {
            heightDimension += mCommentView.getHeight();
        }
        return heightDimension;
    }

    /**
     * A card counts as visible only while bound, because onRecycle clears the activity id.
     */
    protected final boolean isVisible()
    {
        return mActivityId != null;
    }

    /**
     * Returns the view to an unbound state, so the next initCard does not inherit a location,
     * square mode, admin flag, listeners or buttons from the previous row. setSquareMode must
     * therefore be called again after every recycle. It also cancels a pending shake and undoes
     * the animation transforms set here.
     */
    public void onRecycle()
    {
        super.onRecycle();
        mPlusOneBarTop = 0;
        mCommentTop = 0;
        mActivityId = null;
        mCreationSourceId = null;
        mAuthorGaiaId = null;
        mAuthorName = null;
        mAuthorAvatarUrl = null;
        mAuthorNameLayout = null;
        mRelativeTime = null;
        mSquareName = null;
        mOriginalSquareName = null;
        mSquareNameAndRelativeTimeLayout = null;
        mAnnotation = null;
        mAnnotationLayout = null;
        mAttribution = null;
        mAttributionLayout = null;
        mTitle = null;
        mTitleLayout = null;
        mWhatsHotSubHeader = null;
        mWhatsHotSubHeaderLayout = null;
        mWhatsHotHeader = null;
        mWhatsHotLayout = null;
        mWhatsHotHeaderIcon = null;
        mCornerIcon = null;
        mLocation = null;
        mLocationIcon = null;
        mLocationLayout = null;
        mEventId = null;
        mEventOwnerId = null;
        mCommenterAvatars = null;
        mCommentsButton = null;
        mReshareButton = null;
        mPlusOneButton = null;
        mOverridePlusOnedButton = null;
        mInvisiblePlusOneButton = false;
        mOverridePlusOnedButtonDisplay = false;
        mTotalComments = 0;
        mPlusOneData = null;
        mCommentData = null;
        mStreamPlusBarClickListener = null;
        mViewedListener = null;
        mStreamMediaClickListener = null;
        mGraySpamBarClickListener = null;
        mGoogleOfferClickListener = null;
        mOnClickListener = null;
        mAppLinkClickListener = null;
        mCanReshare = false;
        mCanPlusOne = false;
        mCanComment = false;
        mIsLimited = false;
        mViewerHasRead = false;
        mGraySpamLayout = null;
        mGraySpamClickableRect = null;
        mIsSquarePost = false;
        mSquareId = null;
        mIsGraySpam = false;
        mSquareMode = false;
        mViewerIsSquareAdmin = false;
        if (mShakeAnimation != null)
        {
            removeCallbacks(mShakeAnimation);
            mShakeAnimation = null;
        }
        if (mCommentView != null)
        {
            mCommentView.onRecycle();
        }
        if (mCommenterIndicatorView != null)
        {
            mCommenterIndicatorView.clearAnimation();
        }
        clearAnimation();
        if (AnimationUtils.canUseViewPropertyAnimator())
        {
            setTranslationY(0.0f);
            setRotationX(0.0f);
        }
    }

    /**
     * Removes any pending shake runnable so it does not start an animation after the view has left
     * the window.
     */
    protected void onDetachedFromWindow()
    {
        if (mShakeAnimation != null)
        {
            removeCallbacks(mShakeAnimation);
            mShakeAnimation = null;
        }
        clearAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Asks for images only while attached. Each inline commenter's avatar is requested by photo
     * URL, or else by author id, with the card as listener; a commenter with neither leaves a null
     * slot, which drawCard fills with the default bitmap.
     */
    public void bindResources()
    {
        super.bindResources();
        if (ViewUtils.isViewAttached(this))
        {
            if (mAuthorImage != null)
            {
                mAuthorImage.bindResources();
            }
            if (mCommentData != null)
            {
                int numComments = mCommentData.getNumComments();
                if (numComments > 0)
                {
                    mCommenterAvatars = new Resource[numComments];
                    for (int i = 0; i < numComments; i++)
                    {
                        String avatarUrl = mCommentData.getAuthorPhotoUrls(i);
                        String authorId = mCommentData.getAuthorIds(i);
                        if (!TextUtils.isEmpty(avatarUrl))
                        {
                            mCommenterAvatars[i] = sStaticData.imageResourceManager.getAvatar(avatarUrl, 0, false, this);
                        }
                        else if (!TextUtils.isEmpty(authorId))
                        {
                            mCommenterAvatars[i] = sStaticData.imageResourceManager.getAvatarByGaiaId(authorId, 0, false, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters every commenter avatar request before dropping the array, so the resource
     * manager no longer calls back into this card; the superclass cleanup runs last.
     */
    public void unbindResources()
    {
        if (mAuthorImage != null)
        {
            mAuthorImage.unbindResources();
        }
        if (mCommenterAvatars != null)
        {
            for (int i = mCommenterAvatars.length - 1; i >= 0; i--)
            {
                if (mCommenterAvatars[i] != null)
                {
                    mCommenterAvatars[i].unregister(this);
                }
            }
            mCommenterAvatars = null;
        }
        super.unbindResources();
    }

    /**
     * The base card has no hero; subclasses that return true must also provide initHero,
     * createHero and drawHero so that layout and painting stay in step.
     */
    protected boolean hasHero()
    {
        return false;
    }

    /**
     * Must run before initCard for each bind, because onRecycle resets both flags and initCard
     * reads them.
     */
    public void setSquareMode(boolean hasSquareMode, boolean viewerIsSquareAdmin)
    {
        mSquareMode = hasSquareMode;
        mViewerIsSquareAdmin = viewerIsSquareAdmin;
    }

    protected void initHero(Cursor cursor, StreamLayoutInfo streamLayoutInfo, int maximumHoleSize)
    {
    }

    /**
     * Returns the y below the hero; the base version adds no height.
     */
    protected int createHero(int fullBleedStartX, int heightDimension, int fullBleedWidth)
    {
        return heightDimension;
    }

    protected int drawHero(Canvas canvas, int fullBleedStartX, int heightDimension, int fullBleedWidth)
    {
        return heightDimension;
    }

    /**
     * Dispatches by reference identity against the current bar buttons; with no listener set, taps
     * do nothing. The comments callback receives only the card, so the handler reads the ids from
     * it.
     */
    public void onClickableButtonListenerClick(ClickableButton clickableButton)
    {
        if (mStreamPlusBarClickListener != null)
        {
            if (clickableButton == mPlusOneButton)
            {
                mStreamPlusBarClickListener.onPlusOneClicked(mActivityId, mPlusOneData, this);
            }
            else if (clickableButton == mReshareButton)
            {
                mStreamPlusBarClickListener.onReshareClicked(mActivityId, mIsLimited);
            }
            else if (clickableButton == mCommentsButton)
            {
                StreamPlusBarClickListener mStreamPlusBarClickListener = this.mStreamPlusBarClickListener;
                String mActivityId = this.mActivityId;
                mStreamPlusBarClickListener.onCommentsClicked$40e28b52(this);
            }
        }
    }

    /**
     * Only the gray-spam rect is handled; its listener gets the square id first, then the activity
     * id.
     */
    public void onClickableRectClick(ClickableRect clickableRect)
    {
        if ((clickableRect == mGraySpamClickableRect) &&
                (mGraySpamBarClickListener != null))
        {
            mGraySpamBarClickListener.onGraySpamBarClicked(mSquareId, mActivityId);
        }

    }

    /**
     * Returns on-screen copies of the plus-one button and of a plus-one'd version that shows the
     * count plus one, in coordinates measured from below the action bar. For example, content top
     * 50 plus bar height 96 gives 146, so a card at screen y 400 maps to 254. mPlusOneButton must
     * not be null. The shared screen array is read before it is overwritten.
     */
    public final Pair<ClickableButton, ClickableButton> getPlusOneButtonAnimationCopies()
    {
        getRootView().findViewById(android.R.id.content).getLocationOnScreen(sStaticData.screenCoordinates);
        int yOffset = sStaticData.screenCoordinates[1] + (int) getResources().getDimension(R.dimen.host_action_bar_height);

        getLocationOnScreen(sStaticData.screenCoordinates);
        sStaticData.screenCoordinates[1] -= yOffset;
        ClickableButton originalButton = mPlusOneButton.createAbsoluteCoordinatesCopy(sStaticData.screenCoordinates[0], sStaticData.screenCoordinates[1]);
        int plusOneCount;
        if (mPlusOneData == null) {
            plusOneCount = 1;
        } else {
            plusOneCount = mPlusOneData.getCount() + 1;
        }
        // The plus-one'd button is built once at the current plus-one rect and cached until
        // onRecycle, so later calls reuse its label.
        if ((mOverridePlusOnedButton == null) && (mPlusOneButton != null))
        {
            Rect rect = mPlusOneButton.getRect();
                String plusOneText = getResources().getString(R.string.stream_plus_one_count_with_plus, plusOneCount);
                mOverridePlusOnedButton = new ClickableButton(getContext(), plusOneText, PlusBarUtils.sPlusOnedTextPaint, PlusBarUtils.sPlusOnedDrawable,
                        PlusBarUtils.sPlusOnedPressedDrawable, this, rect.left, rect.top);
        }
        ClickableButton overridePlusOneButton = mOverridePlusOnedButton.createAbsoluteCoordinatesCopy(sStaticData.screenCoordinates[0], sStaticData.screenCoordinates[1]);
        return new Pair<ClickableButton, ClickableButton>(originalButton, overridePlusOneButton);
    }

    /**
     * Hides the plus-one buttons at once. After 615 ms it tilts and shrinks the card for 300 ms
     * with the damped curve, which brings it back near its starting pose. Cards spanning two or
     * more columns tilt less. Without the property-animator path a posted runnable starts the same
     * motion; if the view has no handler by then it does nothing.
     */
    public final void startDelayedShakeAnimation()
    {
        mInvisiblePlusOneButton = true;
        invalidate();
        float rotX;
        float rotY;
        if (mSpan >= 2)
        {
            rotX = -1.5F;
            rotY = -2.0F;
        }
        else
        {
            rotX = -2.0F;
            rotY = -2.5F;
        }
        float scaleXY = 0.95F;
        if (AnimationUtils.canUseViewPropertyAnimator())
        {
            animate().setDuration(300).rotationX(rotX).rotationY(rotY).scaleX(scaleXY).scaleY(scaleXY).setInterpolator(sDampingInterpolator).setStartDelay((long)615);
        }
        else
        {
            mShakeAnimation = new Runnable() {

                public final void run() {
                    if (getHandler() != null) {
                        animate().setDuration(300).rotationX(rotX).rotationY(rotY).scaleX(0.95F)
                                .scaleY(0.95F).setInterpolator(sDampingInterpolator);
                    }
                    mShakeAnimation = null;
                }
            };
            removeCallbacks(mShakeAnimation);
            postDelayed(mShakeAnimation, 615L);
        }
    }

    /**
     * Always drops the previous bar's clickable rect. It builds a new bar only for gray spam with
     * a positive width, and returns the y below the bar plus a gap, or y unchanged.
     */
    private int createGraySpamBar(int x, int y, int width)
    {
        removeClickableItem(mGraySpamClickableRect);
        if ((mIsGraySpam) && (width > 0))
        {
            // Text width leaves room for the warning icon and three x paddings: before it, between
            // icon and text, and at the right edge.
            int textWidth = width - (sStaticData.graySpamWarningBitmap.getWidth() + sStaticData.graySpamXPadding * 3);
            TextPaint textPaint = TextFactory.getTextPaint(getContext(), 7);
            Resources res = getResources();
            StaticLayout spamLayout = new StaticLayout(res.getString(R.string.card_square_gray_spam_for_moderator), textPaint, textWidth, Alignment.ALIGN_NORMAL, 1.0f, 0, false);
            StaticLayout approvedLayout = new StaticLayout(res.getString(R.string.card_square_gray_spam_for_moderator_approved), textPaint, textWidth, Alignment.ALIGN_NORMAL, 1.0f, 0,
                    false);
            // Both texts are measured and the taller one sets the height, so switching between
            // them later cannot change the bar's height.
            int potentialHeight = Math.max(spamLayout.getHeight(), approvedLayout.getHeight());
            String text;
            if (!mIsApprovedGraySpam)
            {
                text = res.getString(R.string.card_square_gray_spam_for_moderator);
                mGraySpamLayout = spamLayout;
            }
            else
            {
                text = res.getString(R.string.card_square_gray_spam_for_moderator_approved);
                mGraySpamLayout = approvedLayout;
            }
            // For example, minimum 40, icon 24, text 34 and y padding 8 give max(40, max(24, 34) +
            // 16) = 50.
            int height = Math.max(sStaticData.graySpamMinHeight, Math.max(sStaticData.graySpamWarningBitmap.getHeight(), potentialHeight) + sStaticData.graySpamYPadding * 2);
            mGraySpamClickableRect = new ClickableRect(x, y, width, height, this, text);
            addClickableItem(mGraySpamClickableRect);
            y += mGraySpamClickableRect.getRect().height() + sStaticData.contentYPadding;
        }
        return y;
    }

    /**
     * Builds the bar at y + padding. Plus-one and reshare line up from the left edge, and the
     * comments button is aligned to the right edge. Returns the y below the bar. Each old button
     * is removed from the clickable items before it is replaced, so repeated calls from
     * togglePlusOne do not pile up touch targets.
     */
    private int createPlusOneBar(int x, int y, int width)
    {
        Context c = getContext();
        int rightEdge = x + width;
        int buttonY = y + sStaticData.defaultPadding;
        boolean plusOnedByMe = (mPlusOneData != null) && (mPlusOneData.isPlusOnedByMe());
        int plusOnes = mPlusOneData == null ? 1 : mPlusOneData.getCount();

        // The label never shows less than 1: a count of 0 shows 1, and missing data counts as 1.
        String plusOnesString = getResources().getString(R.string.stream_plus_one_count_with_plus, Math.max(plusOnes, 1));

        removeClickableItem(mPlusOneButton);

        if (!mCanPlusOne)
        {
            mPlusOneButton = null;
        }
        else
        {
            // Plus-one'd state picks the highlighted paint and drawables; otherwise the plain
            // button look is used.
            TextPaint textPaint = plusOnedByMe ? PlusBarUtils.sPlusOnedTextPaint : PlusBarUtils.sNotPlusOnedTextPaint;
            NinePatchDrawable npd = plusOnedByMe ? PlusBarUtils.sPlusOnedDrawable : PlusBarUtils.sButtonDrawable;
            NinePatchDrawable npdPressed = plusOnedByMe ? PlusBarUtils.sPlusOnedPressedDrawable : PlusBarUtils.sButtonPressedDrawable;
            mPlusOneButton = new ClickableButton(c, plusOnesString, textPaint, npd, npdPressed, this, x, buttonY);
            x += (mPlusOneButton.getRect().width() + sStaticData.contentXPadding);
            addClickableItem(mPlusOneButton);
        }

        removeClickableItem(mReshareButton);

        if (mCanReshare) {
            Bitmap reshareBitmap = sStaticData.reshareBitmap;
            NinePatchDrawable npd = PlusBarUtils.sButtonDrawable;
            NinePatchDrawable npdPressed = PlusBarUtils.sButtonPressedDrawable;

            String reshareDescription = getResources().getString(R.string.reshare_button_content_description);
            mReshareButton = new ClickableButton(c, reshareBitmap, npd, npdPressed, this,
                    x, buttonY, reshareDescription);
            x += (mReshareButton.getRect().width() + sStaticData.contentXPadding);
            addClickableItem(mReshareButton);
        } else {
            mReshareButton = null;
        }
        x = rightEdge;
        String comments;
        // No comments yet shows the add-comment text; otherwise the label is the total, and the
        // accessibility text uses the plural form.
        if (mTotalComments == 0) {
            comments = c.getString(R.string.riviera_add_comment_button);
        } else {
            comments = String.valueOf(mTotalComments);
        }
        removeClickableItem(mCommentsButton);
        // The comments button exists when there are comments or commenting is allowed. Without
        // comment permission it is drawn but gets no listener and is not registered as clickable.
        if ((mTotalComments > 0) || (mCanComment))
        {
            CharSequence commentDesc;
            if (mTotalComments > 0) {
                commentDesc = getResources().getQuantityString(
                        R.plurals.stream_one_up_comment_count, mTotalComments,
                        mTotalComments);
            } else {
                commentDesc = comments;
            }
            Bitmap bitmap = mTotalComments > 0 ? sStaticData.commentsBitmap : null;
            TextPaint sNotPlusOnedTextPaint = PlusBarUtils.sNotPlusOnedTextPaint;
            NinePatchDrawable sButtonDrawable = PlusBarUtils.sButtonDrawable;
            NinePatchDrawable sButtonPressedDrawable = PlusBarUtils.sButtonPressedDrawable;
            UpdateCardViewGroup group = (mCanComment) ? this : null;
            int mTotalComments = this.mTotalComments;
            mCommentsButton = new ClickableButton(c, bitmap, comments, sNotPlusOnedTextPaint, sButtonDrawable, sButtonPressedDrawable, group, x, buttonY, commentDesc);
            // It is built at the right edge and then moved left by its own width: right edge 400
            // and width 80 put its left at 320.
            x -= mCommentsButton.getRect().width();
            mCommentsButton.getRect().offsetTo(x, buttonY);
            if (mCanComment) {
                addClickableItem(mCommentsButton);
            }
        }
        int buttonHeight;
        if (mCommentsButton != null) {
            buttonHeight = mCommentsButton.getRect().height() + sStaticData.defaultPadding;
        } else {
            buttonHeight = 0;
        }
        if ((buttonHeight == 0) && (mPlusOneButton != null)) {
            buttonHeight = mPlusOneButton.getRect().height() + sStaticData.defaultPadding;
        }
        if ((buttonHeight == 0) && (mReshareButton != null)) {
            buttonHeight = mReshareButton.getRect().height() + sStaticData.defaultPadding;
        }
        // Height comes from the comments button, else the plus-one button, else the reshare
        // button; with none of them the bar is just the top padding.
        return buttonY + buttonHeight;
    }

    /**
     * Flips the plus-one'd state, creating empty data if there is none. It rebuilds the bar at its
     * saved top with the inner left edge and shows the plus-one button again after an animation.
     * Nothing below is laid out again, so the bar is assumed to keep its height.
     */
    public final void togglePlusOne()
    {
        if (mPlusOneData == null)
        {
            mPlusOneData = new DbPlusOneData();
        }
        mPlusOneData.updatePlusOnedByMe(!mPlusOneData.isPlusOnedByMe());
        int availableWidth = getAvailableWidth();
        createPlusOneBar(sStaticData.leftBorderPadding + sStaticData.defaultPadding, mPlusOneBarTop, availableWidth);
        mInvisiblePlusOneButton = false;
        invalidate();
    }

    /**
     * Returns null while unbound or when no account is active. A post with both an event id and an
     * event owner opens the event; any other post opens the one-up view, with an optional square
     * id and the keyboard flag as extras.
     */
    public Intent getOneUpIntent(boolean showKeyboard)
    {
        Intent intent = null;
        if (this.mActivityId != null)
        {
            Context context = getContext().getApplicationContext();
            EsAccount account = EsService.getActiveAccount(context);
            if (account != null)
            {
                if (TextUtils.isEmpty(this.mEventId) || TextUtils.isEmpty(this.mEventOwnerId))
                {
                    intent = Intents.getStreamOneUpActivityIntent(context, account, this.mActivityId);
                    if (!TextUtils.isEmpty(this.mSquareId))
                    {
                        intent.putExtra("square_id", this.mSquareId);
                    }
                    intent.putExtra("show_keyboard", showKeyboard);
                }
                else
                {
                    intent = Intents.getHostedEventIntent(context, account, this.mEventId, this.mEventOwnerId, null);
                }
            }
        }
        return intent;
    }

    /**
     * Uses the total count from the cursor, so it can be true when no inline comments were loaded.
     */
    public final boolean hasComments()
    {
        return this.mTotalComments > 0;
    }

    protected final Rect getBackgroundPadding()
    {
        return sStaticData.streamCardBorderPadding;
    }

    protected final List<StreamCardViewGroup.Background> getBackgrounds()
    {
        return mBackgrounds;
    }

    private static Interpolator sAccelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Slides the indicator under the avatar of the comment now shown: slot = button left − (total
     * − index) × (avatar + spacing). With left 300, total 3 and index 0 this gives 300 − 84 = 216,
     * the position drawCard used for that avatar. It cancels any running move first and animates
     * only when the indicator is attached and the comments button exists.
     */
    public final void onCommentDisplayed(int commentIndex, int totalComments)
    {
        this.mCommenterIndicatorView.clearAnimation();
        if ((AnimationUtils.canUseViewPropertyAnimator()) &&
                (ViewUtils.isViewAttached(this.mCommenterIndicatorView)) && (this.mCommentsButton != null))
        {
            int targetX = this.mCommentsButton.getRect().left - (totalComments - commentIndex) * (sStaticData.commenterAvatarSize + sStaticData.commenterAvatarSpacing);
            ViewPropertyAnimator animator = this.mCommenterIndicatorView.animate().x(targetX).setDuration(250L).setInterpolator(sAccelerateDecelerateInterpolator);
            if (AnimationUtils.canUseWithLayer())
            {
                animator.withLayer();
            }
            animator.start();
        }
    }
}

package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbSocialFriendsPlusOned;
import com.google.android.apps.plus.content.DbSquareUpdate;
import com.google.android.apps.plus.content.DbWhatsHot;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom View for the bar that appears at the top of +1 stream items that came
 * from Hot or Square updates, or +1s from someone in Social.
 */
public class StreamSourceBarView extends View implements ResourceConsumer, ClickableStaticLayout.SpanClickListener,
    Recyclable {

    /**
     * Callbacks for taps on the +1 names and on the Square label.
     */
    public interface OnSpanClickListener {
        void onPlusOnePeopleClicked();
        void onSquareClicked(String squareId, String streamId);
    }

    // Static drawing resources, etc. that don't change based on the data.
    private static StreamCardViewGroupData sStaticData;

    protected DbSocialFriendsPlusOned mDbSocialFriendsPlusOned;
    protected DbSquareUpdate mDbSquareUpdate;
    protected Resource[] mAvatars;
    protected CharSequence mSourceText;
    protected ClickableStaticLayout mSourceTextLayout;
    protected Bitmap mCornerIcon;
    protected int mSeparatorLineY;
    private final List<ClickableItem> mClickableItems = new ArrayList<ClickableItem>();
    private ClickableItem mCurrentClickableItem;

    protected OnSpanClickListener mOnSpanClickListener;

    public StreamSourceBarView(Context context) {
        this(context, null);
    }

    public StreamSourceBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamSourceBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The top level view is not clickable.  Rather, the children are.
        setClickable(false);
    }

    /**
     * Initialize the StreamSourceBarView with the click listener and the records
     * to show.
     *
     * @param onSpanClickListener
     *             An interface to handle click events, may be null.
     * @param dbSocialFriendsPlusOned
     *             The SocialFriendsPlusOned db record if any that should be
     *             represented with this +1.
     * @param dbWhatsHot
     *             The Hot record if any that should be represented with this +1.
     * @param fromSquare
     *             Whether the Square icon should be shown in the corner.
     * @param dbSquareUpdate
     *             The SquareUpdate record if any that should be represented with
     *             this +1.
     * @param yPos
     *             The Y position of this view.
     * @return The new yPos for the next view (including padding, etc.)
     */
    public final int init(OnSpanClickListener onSpanClickListener, DbSocialFriendsPlusOned dbSocialFriendsPlusOned,
            DbWhatsHot dbWhatsHot, boolean fromSquare, DbSquareUpdate dbSquareUpdate, int yPos) {

        Context context = getContext();
        // Created lazily on first use and then shared by all instances.
        if ( sStaticData == null) {
            // Shared drawing resources are created once.
            sStaticData = StreamCardViewGroupData.getInstance(context);
        }

        mOnSpanClickListener = onSpanClickListener;

        // If this item has an "hot" or "from square" update, then save that information away
        // so that we can add the little icon on the right of the card.
        if (dbWhatsHot != null) {
            mCornerIcon = sStaticData.whatsHotBitmap;
        } else if (fromSquare) {
            mCornerIcon = sStaticData.squaresBitmap;
        } else {
            mCornerIcon = null;
        }

        int cornerIconPadding = 0;
        if (mCornerIcon != null) {
            // The icon's height plus its padding is the vertical space the corner icon needs.
            cornerIconPadding =  sStaticData.cornerIconPadding + mCornerIcon.getHeight();
        }

        Resources resources = getResources();

        // Save the record pointers.
        mDbSocialFriendsPlusOned = dbSocialFriendsPlusOned;
        mDbSquareUpdate = dbSquareUpdate;

        // Reset any text from a previous binding.
        mSourceText = null;

        // For knowing how far down to set the next view (located below this one).
        int sourceBarY = 0;

        // Space used by the avatars in the bar.
        int avatarSpace = 0;

        // Space used by the text in the bar.
        int socialBarTextSpace = 0;

        // Temporary variable for constructing strings.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Build the Square label first; it may be embedded in the +1 text below.
        CharSequence sourceSquare = null;
        if (mDbSquareUpdate != null && !TextUtils.isEmpty(mDbSquareUpdate.getSquareName())) {
            String squareName = mDbSquareUpdate.getSquareName();
            String streamName = mDbSquareUpdate.getSquareStreamName();
            // Only the exact state "REJECTED" strikes through the Square name.
            boolean strikeThru = "REJECTED".equals(
                    mDbSquareUpdate.getSquareModerationState());
            if (!TextUtils.isEmpty(squareName)) {
                int nameStart = ssb.length();
                if (!TextUtils.isEmpty(streamName)) {
                    ssb.append(context.getString(R.string.square_oneup_acl_name_and_stream,
                            squareName, streamName));
                } else {
                    ssb.append(squareName);
                }
                int nameFinish = ssb.length();
                // The marker string is stored as the span URL so onSpanClick can tell a Square tap
                // from a name tap by comparing URLs.
                ClickableStaticLayout.StateURLSpan urlSpan = new ClickableStaticLayout.StateURLSpan(">>SQUARE_MARKER<<");
                ssb.setSpan(urlSpan, nameStart, nameFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (strikeThru) {
                    StrikethroughSpan strikeThruSpan = new StrikethroughSpan();
                    ssb.setSpan(strikeThruSpan, nameStart, nameFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // With no listener, toString() drops every span, so the Square label shows as plain
            // text with no link or strikethrough. With a listener, subSequence keeps the spans so
            // the label stays clickable.
            if (mOnSpanClickListener == null) {
                sourceSquare = ssb.toString();
            } else {
                // This copies the text out before ssb is cleared and reused for the +1 sentence
                // below.
                sourceSquare = ssb.subSequence(0,  ssb.length());
            }
            ssb.clear();
        }

        // Now add the text for the +1 people, if any, then insert the Square text into the right place.
        if (mDbSocialFriendsPlusOned != null) {
            List<PersonData> plusOnePeople = mDbSocialFriendsPlusOned.getPersonDatas();
            if (plusOnePeople != null && plusOnePeople.size() > 0) {
                // The first person is named; the others are counted.
                String ms;
                int sourceFriendPos = -1;
                int numPlusOnes = plusOnePeople.size();
                String name = plusOnePeople.get(0).getName();
                if (sourceSquare != null) {
                    if (numPlusOnes == 1) {
                        ms = resources.getString(R.string.source_bar_stream_social_friend_community,
                                ">>NAME_MARKER<<", ">>SQUARE_MARKER<<");
                    } else {
                        // Start numbering at the second person.
                        ms = resources.getQuantityString(R.plurals.source_bar_stream_social_friends_community,
                                (numPlusOnes - 1), ">>NAME_MARKER<<",
                                (numPlusOnes - 1), ">>SQUARE_MARKER<<");
                    }
                    // This records the Square marker's position in the template before the
                    // template is appended to ssb. Both start empty, so the indexes match ssb.
                    sourceFriendPos = ms.indexOf(">>SQUARE_MARKER<<");
                } else {
                    if (numPlusOnes == 1) {
                        ms = resources.getString(R.string.source_bar_stream_social_friend,
                                ">>NAME_MARKER<<");
                    } else {
                        // Start numbering at the second person.
                        ms = resources.getQuantityString(R.plurals.source_bar_stream_social_friends,
                                (numPlusOnes - 1), ">>NAME_MARKER<<",
                                (numPlusOnes - 1));
                    }
                }
                // The name marker is in every template branch, so namePos is never -1 here.
                int namePos = ms.indexOf(">>NAME_MARKER<<");
                ssb.append(ms);
                // Each replace shifts every index after it. Replacing the later marker first keeps
                // the earlier index valid. sourceFriendPos is -1 when there is no Square marker,
                // so with no Square this branch is always taken.
                if (namePos > sourceFriendPos) {
                    // The name comes after the square, so replacing it first keeps the square position valid.
                    ssb.replace(namePos, namePos + ">>NAME_MARKER<<".length(), name);
                    // The bold span is one shared static instance, not a new object for each
                    // binding.
                    ssb.setSpan(sStaticData.boldSpan, namePos, namePos + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (mOnSpanClickListener != null) {
                        // The URL is the name marker, which onSpanClick maps to
                        // onPlusOnePeopleClicked. It is only attached when a listener exists to
                        // receive the click.
                        ssb.setSpan(new ClickableStaticLayout.StateURLSpan(">>NAME_MARKER<<"), namePos,
                                namePos + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (sourceFriendPos != -1) {
                        ssb.replace(sourceFriendPos, sourceFriendPos + ">>SQUARE_MARKER<<".length(),
                                sourceSquare);
                    }
                } else {
                    // The square comes first, so replace it before the name.
                    ssb.replace(sourceFriendPos, sourceFriendPos + ">>SQUARE_MARKER<<".length(),
                            sourceSquare);
                    ssb.replace(namePos, namePos + ">>NAME_MARKER<<".length(), name);
                    ssb.setSpan(sStaticData.boldSpan, namePos, namePos + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (mOnSpanClickListener != null) {
                        ssb.setSpan(new ClickableStaticLayout.StateURLSpan(">>NAME_MARKER<<"), namePos,
                                namePos + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // This copy keeps the spans, because ssb is cleared and reused.
                mSourceText = ssb.subSequence(0,  ssb.length());
                ssb.clear();

                // We take up enough space for the avatars
                avatarSpace = sStaticData.commenterAvatarSize;
            }
        }

        // Only if no other source text has been entered, set Square or Hot.
        if (mSourceText == null) {
            // Square or Hot text is used only when no +1 sentence was built. A Square label
            // already embedded in the +1 sentence is not repeated.
            if (sourceSquare != null) {
                mSourceText = sourceSquare;
            } else if (dbWhatsHot != null) {
                mSourceText = resources.getString(R.string.source_bar_hot_on_google_plus);
            }
        }

        if (mSourceText != null) {
            // Measure / layout space for source text next to the squares and hot markers.
            TextPaint textPaint = TextFactory.getTextPaint(context, 10);
            // One line's height. The bar reserves maxSocialBarLines of these whether or not the
            // text fills them.
            int textHeight = (int) (textPaint.descent() - textPaint.ascent());
            socialBarTextSpace = sStaticData.maxSocialBarLines * textHeight;

            setContentDescription(mSourceText);
        }

        // Bind all the remote references.
        bindResources();

        // Reserve space for the tallest of the corner icon, the text and the avatars.
        int height = Math.max(Math.max(cornerIconPadding, socialBarTextSpace), avatarSpace);
        // The result is the y position below this bar. For example, yPos 100, height 40 and
        // defaultPadding 8 give 156.
        sourceBarY += yPos + height + sStaticData.defaultPadding * 2;
        return sourceBarY;
    }

    /**
     * Clears bound data, listener and touch state so a recycled view holds no references from its
     * last binding. Avatars are unregistered here before being dropped.
     */
    @Override
    public void onRecycle() {
        // These make sure to null out most fields including the listener.
        setClickable(false);
        mClickableItems.clear();
        mCurrentClickableItem = null;
        mOnSpanClickListener = null;

        mDbSocialFriendsPlusOned = null;
        mDbSquareUpdate = null;
        unbindResources();
        mAvatars = null;
        mSourceText = null;
        mSourceTextLayout = null;
        mCornerIcon = null;
        mSeparatorLineY = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Interpret the argument widths as MeasureSpecs (which they should be).
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int cardWidth = widthSize;

        // Measure the avatars of the +1 people, which sit left of the text.
        int iconsPadding = 0;
        int avatarHeight = 0;
        if (mDbSocialFriendsPlusOned != null) {
            // Avatars can be null before bindResources runs or after unbindResources. The avatar
            // height is still reserved whenever a +1 record exists.
            int numAvatars = mAvatars == null ? 0 : mAvatars.length;
            if (numAvatars > 0) {
                // Each avatar takes its size plus spacing. For example, 3 avatars of 24 with
                // spacing 4 take 84 pixels of width from the text.
                iconsPadding = (sStaticData.commenterAvatarSize + sStaticData.commenterAvatarSpacing) * numAvatars;
                cardWidth -= iconsPadding;
            }
            avatarHeight = sStaticData.commenterAvatarSize;
        }

        // Measure the corner icon so that we know how much width is available for the text.
        int curlIndent = 0;
        int cornerIconHeight = 0;
        if (mCornerIcon != null) {
            // Text width is reduced by the icon width, its padding and the default padding, so the
            // text stops before the icon at the right edge.
            curlIndent = mCornerIcon.getWidth() + sStaticData.cornerIconPadding + sStaticData.defaultPadding;
            cardWidth -= curlIndent;
            cornerIconHeight = mCornerIcon.getHeight();
        }

        final ClickableStaticLayout sourceTextLayout = mSourceTextLayout;
        // The previous layout is dropped from the touch targets before a new one replaces it.
        // Otherwise touches could hit a stale layout.
        mClickableItems.remove(sourceTextLayout);

        int textHeight = 0;
        if (!TextUtils.isEmpty(mSourceText)) {
            // Measure space for source text next to the squares or icons.
            TextPaint textPaint = TextFactory.getTextPaint(getContext(), 10);
            int lineHeight = (int) (textPaint.descent() - textPaint.ascent());

            mSourceTextLayout = TextPaintUtils.layoutClickableBitmapTextLabel(
                    curlIndent + iconsPadding, 0, cardWidth, 0, null, null, 0, mSourceText,
                    textPaint, true, sStaticData.maxSocialBarLines, this);

            final ClickableStaticLayout newTextLayout = mSourceTextLayout;
            if (newTextLayout != null) {
                // Removing before adding keeps at most one entry for this layout, even if measure
                // returns the same instance.
                mClickableItems.remove(newTextLayout);
                mClickableItems.add(newTextLayout);
            }

            textHeight = lineHeight * sStaticData.maxSocialBarLines;
        }

        int sourceBarHeight = Math.max(Math.max(cornerIconHeight, textHeight), avatarHeight)
                + sStaticData.defaultPadding * 2;
        // The separator sits one padding above the bottom, so the bar keeps one padding below the
        // line.
        mSeparatorLineY = sourceBarHeight - sStaticData.defaultPadding;

        // Height comes from content, and the height spec is ignored.
        setMeasuredDimension(widthSize, sourceBarHeight);
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int w = getWidth();
        int indent = 0;

        // Origin of the drawing area.
        final int x = 0;
        final int y = 0;
        // Drawing height excludes the bottom padding, so content is centred above the separator
        // area.
        final int h = getHeight() - sStaticData.defaultPadding;

        if (mCornerIcon != null) {
            // Center vertically within the widget height.
            final int dx = w - mCornerIcon.getWidth() - sStaticData.cornerIconPadding;
            final int dy = (h - mCornerIcon.getHeight()) / 2;
            canvas.drawBitmap(mCornerIcon, x + dx, y + dy, null);
        }

        // Draw icons for any +1 people here.
        if (mDbSocialFriendsPlusOned != null) {

            // Center vertically within the widget height.
            final int x1 = x + indent;
            final int dx1 = 0;
            final int dy1 = (h - sStaticData.commenterAvatarSize) / 2;
            sStaticData.drawRect.set(x1 + dx1, y + dy1, x1 + dx1 + sStaticData.commenterAvatarSize,
                    y + dy1 +  sStaticData.commenterAvatarSize);

            // Draw the avatars side by side.
            int numAvatars = mAvatars == null ? 0 : mAvatars.length;
            // After the loop, indent is the total avatar width, so the text starts just right of
            // the avatars.
            indent = 0;
            for (int i = 0; i < numAvatars; i++) {
                Bitmap bitmap = mAvatars[i] == null ? null : (Bitmap)mAvatars[i].getResource();
                if (bitmap == null) {
                    // A placeholder avatar is drawn until the real image has loaded.
                    bitmap = sStaticData.commentAuthorBitmap;
                }
                canvas.drawBitmap(bitmap, null, sStaticData.drawRect, sStaticData.resizePaint);
                // The shared rectangle is moved right by one avatar slot for each avatar drawn.
                sStaticData.drawRect.offset(sStaticData.commenterAvatarSize + sStaticData.commenterAvatarSpacing,  0);
                indent += sStaticData.commenterAvatarSize + sStaticData.commenterAvatarSpacing;
            }
        }

        if (mSourceTextLayout != null) {
            // Center vertically within the widget height.
            final int dx3 = indent;
            int dy3 = (h - mSourceTextLayout.getHeight()) / 2;
            dy3 += y;
            canvas.translate(dx3, dy3);
            mSourceTextLayout.draw(canvas);
            canvas.translate(-dx3, -dy3);
            // Record where the layout was drawn so touches can be matched against it.
            mSourceTextLayout.setPosition(dx3, dy3);
        }

        // Draw the line that goes at the bottom.
        canvas.drawLine(x, mSeparatorLineY, x + w, mSeparatorLineY, sStaticData.separatorPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindResources();
    }

    /**
     * Requests an avatar resource for each shown +1 person, with this view as the consumer to be
     * told when it loads.
     */
    @Override
    public void bindResources() {
        unbindResources();
        // Only load avatars if there are any +1'ers.
        if (mDbSocialFriendsPlusOned != null) {
            List<PersonData> plusOnePeople = mDbSocialFriendsPlusOned.getPersonDatas();
            // At most maxSocialBarAvatars avatars are requested, however many people +1'd.
            int numSocialFriends = plusOnePeople == null ? 0
                    : Math.min(plusOnePeople.size(), sStaticData.maxSocialBarAvatars);
            if (numSocialFriends > 0) {
                mAvatars = new Resource[numSocialFriends];
                for (int i = 0; i < numSocialFriends; i++) {
                    PersonData person = plusOnePeople.get(i);
                    String avatarUrl = person.getCompressedPhotoUrl();
                    String gaiaId = person.getObfuscatedId();
                    // The compressed photo URL is used first, and the id is the fallback. An entry
                    // is left null when both are empty.
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        mAvatars[i] = sStaticData.imageResourceManager.getAvatar(avatarUrl, 0, false, this);
                    } else if (!TextUtils.isEmpty(gaiaId)) {
                        mAvatars[i] = sStaticData.imageResourceManager.getAvatarByGaiaId(gaiaId, 0, false, this);
                    }
                }
            }
        }
    }

    @Override
    public void unbindResources() {
        if (mAvatars != null) {
            for (int i = mAvatars.length - 1; i >= 0; i--) {
                // Each avatar is unregistered so the resource manager no longer calls back into
                // this view after detach.
                if (mAvatars[i] != null) {
                    mAvatars[i].unregister(this);
                }
            }
            mAvatars = null;
        }
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object param) {
        // This runs when an avatar finishes loading, so the view is redrawn with the real bitmap.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dispatch touches to the clickable text spans.
        int x = (int) event.getX();
        int y = (int) event.getY();

        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (ClickableItem clickableItem : mClickableItems) {
                    // The first item that accepts the down event becomes the target for later
                    // moves and cancels, and the event ends there.
                    if (clickableItem.handleEvent(x, y, event.getAction())) {
                        mCurrentClickableItem = clickableItem;
                        invalidate();
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // The target is cleared before dispatch. Every item sees the up event, so
                // whichever was pressed can release its state.
                mCurrentClickableItem = null;
                for (ClickableItem clickableItem : mClickableItems) {
                    handled |= clickableItem.handleEvent(x, y, event.getAction());
                }
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (mCurrentClickableItem != null) {
                    // Only the item that took the down event is told of the cancel.
                    handled = mCurrentClickableItem.handleEvent(x, y, event.getAction());
                    mCurrentClickableItem = null;
                    invalidate();
                }
                break;

            default:
                if (mCurrentClickableItem != null) {
                   handled = mCurrentClickableItem.handleEvent(x, y, event.getAction());
                }
                break;
        }

        // The base view still sees every event, although the view itself is set non-clickable.
        handled |= super.onTouchEvent(event);
        return handled;
    }

    @Override
    public final void onSpanClick(URLSpan urlSpan) {
        // With no listener there is nobody to notify, so taps do nothing.
        if (mOnSpanClickListener == null) {
            return;
        }

        String url = urlSpan.getURL();
        // A Square tap is only reported while a Square record is bound, because its ids come from
        // that record.
        if (">>SQUARE_MARKER<<".equals(url) && mDbSquareUpdate != null) {
            mOnSpanClickListener.onSquareClicked(mDbSquareUpdate.getSquareId(), mDbSquareUpdate.getSquareStreamId());
        } else if (">>NAME_MARKER<<".equals(url)) {
            mOnSpanClickListener.onPlusOnePeopleClicked();
        }
    }
}

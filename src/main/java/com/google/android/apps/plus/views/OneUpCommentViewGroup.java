/*
 * Renders one comment as a row. The bind methods copy cursor columns into fields and drop stale
 * text layouts. onMeasure rebuilds the author, timestamp and body layouts from those fields and
 * works out the height; onLayout places the avatar child; onDraw paints the layouts directly. The
 * header flag chooses between two layouts. One uses fixed strings with an avatar frame and a
 * button drawable. The other shows author, timestamp and body, with any plus-one count added to
 * the body. Touches go first to the body layout in touchTargets, and the row's own click handling
 * gets the rest.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.CommentText;
import unnamed.DataChangedEvent;
import unnamed.Observer;
import unnamed.OneUpListener;
import unnamed.CommentPlusOnes;
import unnamed.SharedResources;
import unnamed.SpannableParser;
import unnamed.StringBuilderUtils;
import unnamed.TextEllipsizer;
import unnamed.TextFormatter;
import com.google.android.apps.plus.util.TextFactory;
import unnamed.TimestampFormatter;
import unnamed.ViewUtils2;
import unnamed.Accessibility;

/**
 * Comment row that draws its text as PositionedStaticLayout layouts on the canvas; the only child view is the
 * avatar. headerVisible switches between two layouts.
 */
public class OneUpCommentViewGroup extends ViewGroup
    implements View.OnClickListener, Observer, Recyclable
{
    private String authorId;
    private String authorName;
    private String contentText;
    private String plusOneUserNames;
    private String timestamp;
    private AvatarView avatarView;
    private String avatarUrl;
    private boolean cached;
    private int plusOneCount;
    private Spanned formattedContent;
    private Rect avatarBounds;
    private Point buttonPosition;
    private PositionedStaticLayout authorLayout;
    private CommentText bodyLayout;
    private PositionedStaticLayout timestampLayout;
    private PositionedStaticLayout titleLayout;
    private boolean plusOnedByMe;
    private OneUpListener listener;
    private boolean headerVisible;
    private boolean footerVisible;
    /**
     * Hit-test set for onTouchEvent; each onMeasure clears and refills it with the current
     * bodyLayout.
     */
    private Set<ClickableItem> touchTargets = new HashSet();
    /**
     * The target that accepted the last ACTION_DOWN, and the only one told about a cancel.
     */
    private ClickableItem pressedTarget;
    /**
     * Set by every data setter and consumed by the next invalidate(), so Accessibility.refresh
     * runs once per data change.
     */
    private boolean needsRefresh = true;
    /**
     * Static: loaded with the first row's context and shared by every later row.
     */
    private static SharedResources sSharedResources;

    public OneUpCommentViewGroup(Context context)
    {
        this(context, null);
    }

    public OneUpCommentViewGroup(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public OneUpCommentViewGroup(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(this);
        setWillNotDraw(false);
        if (sSharedResources == null)
            sSharedResources = SharedResources.get(context);
        this.buttonPosition = new Point(0, 0);
        this.avatarView = new AvatarView(context);
        this.avatarView.avatarShape = 0;
        this.avatarView.setAvatarSize(2);
        this.avatarView.setOnClickListener(this);
        // The avatar is the only child view; all the text is drawn on the canvas.
        addView(this.avatarView);
    }

    public final void bindFullCursor(Cursor cursor, Spanned content)
    {
        // Columns: 2 author id, 3 name, 4 avatar URL, 5 plain text, 6 parsed content, 7 time, 8
        // plus-one data, 9 flags.
        setAuthor(cursor.getString(2), cursor.getString(3), TextFormatter.normalize(cursor.getString(4)));
        long flags = cursor.getLong(9);
        SpannableStringBuilder parsedContent = SpannableParser.parse(cursor.getBlob(6));
        // The content argument wins when non-empty, otherwise the parsed column 6 is used. Flag
        // bit 0 sets the header and bit 1 the footer; for example, flags 3 sets both.
        setContent(cursor.getString(5), TextUtils.isEmpty(content) ? parsedContent : content, (1L & flags) != 0L, (flags & 2L) != 0L);
        setTimestamp(cursor.getLong(7));
        byte[] plusOneBlob = cursor.getBlob(8);
        // With no plus-one data the row shows zero plus-ones and none by the viewer.
        if (plusOneBlob != null)
        {
            CommentPlusOnes plusOneInfo = CommentPlusOnes.parse(plusOneBlob);
            setPlusOneInfo(plusOneInfo.plusOnedByMe, plusOneInfo.count, plusOneInfo.userNames);
        }
        else
        {
            setPlusOneInfo(false, 0, null);
        }
        // The setters nulled the text layouts, so a new measure pass is needed to rebuild them.
        requestLayout();
    }

    public final void bindSimpleCursor(Cursor cursor)
    {
        // The column layout differs from bindFullCursor: 2 plain text, 3 id, 4 name, 5 avatar URL,
        // 6 time, 7 HTML content, 8 count, 9 viewer flag, 10 header.
        setAuthor(cursor.getString(3), cursor.getString(4), TextFormatter.normalize(cursor.getString(5)));
        // This path never shows the footer.
        setContent(cursor.getString(2), Html.fromHtml(cursor.getString(7)), cursor.getInt(10) > 0, false);
        setTimestamp(cursor.getLong(6));
        // This path passes no plus-one user names.
        setPlusOneInfo(cursor.getInt(9) != 0, cursor.getInt(8), null);
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        loadAvatar();
    }

    @Override
    public final void cancelAvatar()
    {
        if (this.avatarView != null)
            this.avatarView.cancelLoad();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAvatar();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0.0F, 0.0F, width, height, sSharedResources.backgroundPaint);
        // Nothing but the background and divider is drawn until onMeasure has rebuilt authorLayout
        // after a setAuthor() or onRecycle().
        if (this.headerVisible)
        {
            // A null authorLayout means no measure has run since a setter or onRecycle; then only
            // the background, focus and divider are drawn.
            if (this.authorLayout != null)
            {
                canvas.drawRect(this.avatarBounds, sSharedResources.avatarBackgroundPaint);
                Drawable drawable = sSharedResources.avatarBorderDrawable;
                // The insets centre the border drawable in avatarBounds; for example, bounds 48
                // wide and a drawable 40 wide give an inset of 4 on each side.
                int insetX = (this.avatarBounds.width() - drawable.getIntrinsicWidth()) / 2;
                int insetY = (this.avatarBounds.height() - drawable.getIntrinsicHeight()) / 2;
                drawable.setBounds(this.avatarBounds.left + insetX, this.avatarBounds.top + insetY, this.avatarBounds.right - insetX, this.avatarBounds.bottom - insetY);
                drawable.draw(canvas);
                int left = this.authorLayout.getLeft();
                int top = this.authorLayout.getTop();
                canvas.translate(left, top);
                this.authorLayout.draw(canvas);
                // Translating back restores view coordinates before the next layout is drawn.
                canvas.translate(-left, -top);
                left = this.bodyLayout.getLeft();
                top = this.bodyLayout.getTop();
                canvas.translate(left, top);
                this.bodyLayout.draw(canvas);
                canvas.translate(-left, -top);
                drawable = sSharedResources.buttonDrawable;
                // The button's right edge sits at buttonPosition.x and its top at
                // buttonPosition.y.
                drawable.setBounds(this.buttonPosition.x - drawable.getIntrinsicWidth(), this.buttonPosition.y, this.buttonPosition.x, this.buttonPosition.y + drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
        }
        else if (this.authorLayout != null)
        {
            int left = this.authorLayout.getLeft();
            int top = this.authorLayout.getTop();
            canvas.translate(left, top);
            this.authorLayout.draw(canvas);
            canvas.translate(-left, -top);
            left = this.timestampLayout.getLeft();
            top = this.timestampLayout.getTop();
            canvas.translate(left, top);
            this.timestampLayout.draw(canvas);
            canvas.translate(-left, -top);
            left = this.bodyLayout.getLeft();
            top = this.bodyLayout.getTop();
            canvas.translate(left, top);
            this.bodyLayout.draw(canvas);
            canvas.translate(-left, -top);
        }
        int dividerWidth = (int)sSharedResources.dividerPaint.getStrokeWidth();
        // The pressed or focused highlight stops above the divider line.
        if ((isPressed()) || (isFocused()))
        {
            sSharedResources.focusDrawable.setBounds(0, 0, width, height - dividerWidth);
            sSharedResources.focusDrawable.draw(canvas);
        }
        canvas.drawLine(sSharedResources.paddingStart, height - dividerWidth, width - sSharedResources.paddingEnd, height - dividerWidth, sSharedResources.dividerPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Only the avatar is laid out here; onMeasure already positioned each text layout.
        int left = getPaddingLeft() + sSharedResources.paddingStart;
        int top = getPaddingTop() + sSharedResources.paddingTop;
        int avatarSize = this.avatarView.getAvatarSize();
        this.avatarView.layout(left, top, left + avatarSize, avatarSize + top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // super.onMeasure supplies the width; the height is replaced at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int left = getPaddingLeft() + sSharedResources.paddingStart;
        int top = getPaddingTop() + sSharedResources.paddingTop;
        int measuredWidth = getMeasuredWidth();
        // Example: width 480, no view padding and shared start and end padding of 16 give left 16
        // and contentWidth 448.
        int contentWidth = measuredWidth - left - getPaddingRight() - sSharedResources.paddingEnd;
        this.touchTargets.clear();
        this.pressedTarget = null;
        int contentHeight;
        if (this.headerVisible)
        {
            // The avatar load is cancelled here and restarted by loadAvatar() below, which starts
            // it only while attached.
            cancelAvatar();
            Resources resources = getResources();
            int avatarSize = this.avatarView.getAvatarSize();
            this.avatarBounds = new Rect(left, top, left + avatarSize, top + avatarSize);
            int authorLeft = left + (sSharedResources.gap + avatarSize);
            Drawable buttonDrawable = sSharedResources.buttonDrawable;
            int buttonWidth = buttonDrawable.getIntrinsicWidth() + sSharedResources.buttonMargin;
            // The button is right-aligned to the content edge and centred against the avatar; with
            // avatar 48, button height 24 and top 16, y is 28.
            this.buttonPosition.set(left + contentWidth, (avatarSize - buttonDrawable.getIntrinsicHeight()) / 2 + top);
            TextPaint authorPaint = TextFactory.getTextPaint(getContext(), 4);
            // Subtracting the button and its margin keeps the header text clear of the button.
            int authorWidth = contentWidth - avatarSize - sSharedResources.gap - buttonWidth;
            // In header mode both texts come from fixed string resources, not from the bound
            // author and content.
            CharSequence authorText = TextEllipsizer.ellipsize(resources.getString(2131297125), authorPaint, authorWidth, TextUtils.TruncateAt.END);
            this.authorLayout = new PositionedStaticLayout(authorText, authorPaint, authorWidth, Layout.Alignment.ALIGN_NORMAL, sSharedResources.lineSpacing, 0.0F, false);
            this.authorLayout.setPosition(authorLeft, top);
            int bodyWidth = contentWidth - avatarSize - sSharedResources.gap;
            int bodyLeft = left + avatarSize + sSharedResources.gap;
            int bodyTop = top + this.authorLayout.getHeight();
            // The old body is removed before the new one is added, so touchTargets never holds two
            // bodies.
            this.touchTargets.remove(this.bodyLayout);
            this.bodyLayout = new CommentText(resources.getString(2131297126), TextFactory.getTextPaint(getContext(), 10), bodyWidth, Layout.Alignment.ALIGN_NORMAL, sSharedResources.lineSpacing, this.listener);
            this.bodyLayout.setPosition(bodyLeft, bodyTop);
            this.touchTargets.add(this.bodyLayout);
            loadAvatar();
            // The row is as tall as the lower of the avatar bottom and the body bottom.
            contentHeight = Math.max(this.avatarBounds.height() + top, this.bodyLayout.getHeight() + bodyTop);
        }
        else
        {
            cancelAvatar();
            Context context = getContext();
            int authorLeft = left + (this.avatarView.getAvatarSize() + sSharedResources.gap);
            TextPaint timestampPaint = TextFactory.getTextPaint(context, 16);
            // The timestamp gets a layout exactly as wide as its text, so it can sit right after
            // the author name.
            int timestampWidth = TextEllipsizer.measure(timestampPaint, this.timestamp);
            this.timestampLayout = new PositionedStaticLayout(this.timestamp, timestampPaint, timestampWidth, Layout.Alignment.ALIGN_NORMAL, sSharedResources.lineSpacing, 0.0F, false);
            TextFactory.getTextPaint(context, 16);
            context.getString(2131297911);
            int avatarSize = this.avatarView.getAvatarSize();
            int gap = sSharedResources.gap;
            TextPaint authorPaint = TextFactory.getTextPaint(context, 4);
            int availableWidth = contentWidth - avatarSize - gap - timestampWidth;
            CharSequence authorText = TextEllipsizer.ellipsize(this.authorName, authorPaint, availableWidth, TextUtils.TruncateAt.END);
            // A short name gets a narrow layout. With 300 available and a name measuring 120,
            // authorWidth is 120 and the timestamp starts at authorLeft + 120 + gap.
            int authorWidth = Math.min(availableWidth, TextEllipsizer.measure(authorPaint, authorText));
            this.authorLayout = new PositionedStaticLayout(authorText, authorPaint, authorWidth, Layout.Alignment.ALIGN_NORMAL, sSharedResources.lineSpacing, 0.0F, false);
            this.authorLayout.setPosition(authorLeft, top);
            int timestampLeft = this.authorLayout.getWidth() + authorLeft;
            // Align the timestamp's baseline with the author name's baseline
            int timestampTop = timestampPaint.getFontMetricsInt().ascent - authorPaint.getFontMetricsInt().ascent + top;
            // For example, timestamp ascent -12 and author ascent -16 put the timestamp 4 pixels
            // below top.
            this.timestampLayout.setPosition(timestampLeft + gap, timestampTop);
            int bodyWidth = contentWidth - avatarSize - gap;
            int bodyLeft = avatarSize + left + gap;
            int bodyTop = top + this.authorLayout.getHeight();
            Spanned content;
            // With a count above zero, the plural count string is appended to the body after two
            // spaces.
            if (this.plusOneCount > 0)
            {
                String plusOneText = getResources().getString(2131297896, Integer.valueOf(Math.max(this.plusOneCount, 1)));
                // The builder copies formattedContent, so the stored content stays free of the
                // plus-one suffix.
                SpannableStringBuilder builder = new SpannableStringBuilder(this.formattedContent);
                builder.append("  ");
                builder.append(plusOneText);
                TextPaint plusOnePaint = TextFactory.getTextPaint(context, 3);
                // Style 1 is Typeface.BOLD; the size comes from text paint style 3.
                TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(null, 1, (int)plusOnePaint.getTextSize(), null, null);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.plusOnedByMe ? sSharedResources.plusOneByMeColor : sSharedResources.plusOneColor);
                // The spans cover only the appended text: with 20 content characters and a
                // 5-character suffix, the builder is 27 long and the spans cover 22 to 27.
                int spanStart = builder.length() - plusOneText.length();
                int spanEnd = builder.length();
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                builder.setSpan(appearanceSpan, spanStart, spanEnd, 33);
                builder.setSpan(colorSpan, spanStart, spanEnd, 33);
                content = builder;
            }
            else
            {
                content = this.formattedContent;
            }
            this.touchTargets.remove(this.bodyLayout);
            // The listener is captured here, so a listener set later reaches the body only at the
            // next measure.
            this.bodyLayout = new CommentText(content, TextFactory.getTextPaint(getContext(), 10), bodyWidth, Layout.Alignment.ALIGN_NORMAL, sSharedResources.lineSpacing, this.listener);
            this.bodyLayout.setPosition(bodyLeft, bodyTop);
            this.touchTargets.add(this.bodyLayout);
            int bodyBottom = this.bodyLayout.getHeight() + bodyTop;
            loadAvatar();
            contentHeight = Math.max(avatarSize + top, bodyBottom);
        }
        // Final height adds the shared bottom padding, the divider stroke and the view's bottom
        // padding to the content height.
        setMeasuredDimension(measuredWidth, contentHeight + sSharedResources.bottomPadding + (int)sSharedResources.dividerPaint.getStrokeWidth() + getPaddingBottom());
    }

    @Override
    public void invalidate()
    {
        super.invalidate();
        // Only the first invalidate after a data change triggers the accessibility refresh.
        if (this.needsRefresh)
        {
            Accessibility.refresh(this);
            this.needsRefresh = false;
        }
    }

    @Override
    @ViewDebug.ExportedProperty(category="accessibility")
    public CharSequence getContentDescription()
    {
        // Each present field is followed by a newline, and "+N" is added only for a positive
        // count.
        StringBuilder builder = StringBuilderUtils.obtain();
        if (this.authorName != null)
            builder.append(this.authorName).append('\n');
        if (this.formattedContent != null)
            builder.append(this.formattedContent).append('\n');
        if (this.timestamp != null)
            builder.append(this.timestamp).append('\n');
        if (this.plusOneCount > 0)
            builder.append('+').append(this.plusOneCount);
        return StringBuilderUtils.finish(builder);
    }

    @Override
    public void onClick(View view)
    {
        // An avatar tap reports the author; any other tap on the row reports the whole comment
        // view. Both are ignored without a listener.
        if (view == this.avatarView)
        {
            if (this.listener != null)
                this.listener.onAuthorClick(this.authorId, this.authorName);
        }
        else if (this.listener != null)
            this.listener.onCommentClick(this);
    }

    @Override
    public final void loadAvatar()
    {
        // Loading starts only while attached; onAttachedToWindow retries when the row is attached
        // again.
        if ((ViewUtils2.isAttached(this)) && (this.avatarView != null))
            this.avatarView.loadAvatar();
    }

    @Override
    public final void onRecycle()
    {
        // Clearing authorId means the next setAuthor with any non-null id is not skipped as a
        // repeat.
        cancelAvatar();
        this.authorLayout = null;
        this.titleLayout = null;
        this.timestampLayout = null;
        this.bodyLayout = null;
        this.avatarView.cancelLoad();
        this.avatarBounds = null;
        this.buttonPosition.set(0, 0);
        this.touchTargets.clear();
        this.pressedTarget = null;
        this.plusOneUserNames = null;
        this.plusOnedByMe = false;
        this.plusOneCount = 0;
        this.listener = null;
        this.authorId = null;
        this.authorName = null;
        this.avatarUrl = null;
        this.cached = false;
        this.contentText = null;
        this.formattedContent = null;
        this.timestamp = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int x = (int)event.getX();
        int y = (int)event.getY();
        // 0, 1 and 3 passed to handleEvent match MotionEvent's DOWN, UP and CANCEL codes.
        switch (event.getAction())
        {
        default:
            break;
        case MotionEvent.ACTION_CANCEL:
            // A cancel reaches only the pressed target, then clears it.
            if (this.pressedTarget == null)
                break;
            this.pressedTarget.handleEvent(x, y, 3);
            this.pressedTarget = null;
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
            this.pressedTarget = null;
            // UP goes to every target, not only the pressed one; the event then also reaches super
            // for the row's click.
            for (ClickableItem target : this.touchTargets)
            {
                target.handleEvent(x, y, 1);
            }
            invalidate();
            break;
        case MotionEvent.ACTION_DOWN:
            Iterator<ClickableItem> iterator = this.touchTargets.iterator();
            ClickableItem target;
            // The first target that accepts DOWN becomes pressed and the event is consumed. If
            // none accepts, the row handles it as a normal press.
            do
            {
                if (!iterator.hasNext())
                    return super.onTouchEvent(event);
                target = iterator.next();
            }
            while (!target.handleEvent(x, y, 0));
            this.pressedTarget = target;
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setPressed(boolean pressed)
    {
        boolean wasPressed = isPressed();
        super.setPressed(pressed);
        // Redraws only when the pressed state really changes, to show or remove the highlight.
        if (wasPressed != pressed)
            invalidate();
    }

    private void setAuthor(String authorId, String authorName, String avatarUrl)
    {
        // Rebinding the same author id keeps the current name and avatar, even if the new values
        // differ.
        if (TextUtils.equals(authorId, this.authorId))
            return;
        this.authorId = authorId;
        this.authorName = authorName;
        this.avatarUrl = avatarUrl;
        // A null name becomes "" so text measuring and the content description never see null.
        if (this.authorName == null)
        {
            this.authorName = "";
            Log.w("OneUpComment", "===> Author name was null for gaia id: " + this.authorId);
        }
        if (this.avatarView != null)
        {
            this.avatarView.cancelLoad();
            this.avatarView.setAvatar(this.authorName, this.avatarUrl);
        }
        this.cached = false;
        // Nulling authorLayout hides the text in onDraw until the next measure rebuilds it.
        this.authorLayout = null;
        this.titleLayout = null;
        this.needsRefresh = true;
    }

    private void setContent(String contentText, Spanned content, boolean headerVisible, boolean footerVisible)
    {
        this.contentText = contentText;
        // Content is stored after CommentText.format; onMeasure and getContentDescription use this
        // formatted form.
        this.formattedContent = CommentText.format(content);
        this.headerVisible = headerVisible;
        this.footerVisible = footerVisible;
        this.bodyLayout = null;
        this.needsRefresh = true;
    }

    private void setTimestamp(long time)
    {
        // The time is formatted once at bind time and stored as a plain string.
        this.timestamp = TimestampFormatter.format(getContext(), time).toString();
        this.timestampLayout = null;
        this.needsRefresh = true;
    }

    private void setPlusOneInfo(boolean plusOnedByMe, int plusOneCount, String plusOneUserNames)
    {
        this.plusOnedByMe = plusOnedByMe;
        this.plusOneCount = plusOneCount;
        this.plusOneUserNames = plusOneUserNames;
        this.needsRefresh = true;
    }

    @Override
    public final void onChanged(DataChangedEvent event)
    {
        // A data change only redraws; layouts are not rebuilt.
        invalidate();
    }

    public final String getAuthorId()
    {
        return this.authorId;
    }

    public final String getAuthorName()
    {
        return this.authorName;
    }

    public final String getContentText()
    {
        return this.contentText;
    }

    public final Spanned getFormattedContent()
    {
        return this.formattedContent;
    }

    public final String getPlusOneUserNames()
    {
        return this.plusOneUserNames;
    }

    public final boolean isPlusOnedByMe()
    {
        return this.plusOnedByMe;
    }

    public final int getPlusOneCount()
    {
        return this.plusOneCount;
    }

    public final boolean isHeaderVisible()
    {
        return this.headerVisible;
    }

    public final boolean isFooterVisible()
    {
        return this.footerVisible;
    }

    /**
     * Returns this so the call can be chained after construction or binding.
     */
    public final OneUpCommentViewGroup setListener(OneUpListener listener)
    {
        this.listener = listener;
        return this;
    }
}

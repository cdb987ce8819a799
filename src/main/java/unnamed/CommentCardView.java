/*
 * Builds and updates one comment card. The constructor creates an avatar group, title, subtitle,
 * body, footer, action button, icon and caption views and adds them to the given card layout. It
 * hides the card and most of these views. The setters then fill in text and switch each view
 * between VISIBLE and GONE depending on whether its text is empty. setTitle and setSubtitle also
 * set the visibility of the whole card, so the card stays GONE until one of them gets non-empty
 * text. replaceContent swaps an extra view in and out, and reset passes a returned view to the
 * view recycler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.material.button.MaterialButton;

public final class CommentCardView
    implements Resettable {
    public final CommentCardLayout card;
    public final AvatarView avatarView;
    public final AvatarViewGroup contentView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ClickableEllipsizingTextView bodyView;
    public final TextView footerView;
    public final MaterialButton actionButton;
    /**
     * Extra view last passed to replaceContent; null when none is attached.
     */
    public View currentContent;
    public final ActionExecutorComponent cardRenderer;
    public final TracingContext eventLogger;
    /**
     * These pixel sizes are read once in the constructor: the Resources offset getters truncate,
     * and the size getters round.
     */
    public final int sidePadding;
    public final int spacing;
    public final int innerPadding;
    public final int smallSpacing;
    public final int largeSpacing;
    public final int iconSize;
    public final Context context;
    public final ImageView iconView;
    public final TextView captionView;
    public final TooltipLayout expandToggle;
    public final TextFormatter textFormatter;
    public int contentState;
    private final ViewRecycler viewBinder;
    public final ClickHandlerFactory avatarHelper;

    /**
     * cardRendererProvider must be an ActionExecutorComponentFactory, or the cast throws
     * ClassCastException. Views are added to card in this order: avatar group, title, subtitle,
     * body, footer, action button, icon, caption. That order is their child index order in card.
     */
    public CommentCardView(CommentCardLayout card, Provider2 cardRendererProvider, ViewRecycler viewBinder, TracingContext eventLogger, ClickHandlerFactory avatarHelper, TextFormatter textFormatter) {
        this.card = card;
        this.eventLogger = eventLogger;
        this.avatarHelper = avatarHelper;
        this.viewBinder = viewBinder;
        cardRenderer = ((ActionExecutorComponentFactory) cardRendererProvider).get();
        this.textFormatter = textFormatter;
        context = card.getContext();
        Resources resources = card.getResources();
        sidePadding = resources.getDimensionPixelOffset(2131166647);
        innerPadding = resources.getDimensionPixelOffset(2131165597);
        iconSize = resources.getDimensionPixelSize(2131165595);
        spacing = resources.getDimensionPixelOffset(2131165611);
        smallSpacing = context.getResources().getDimensionPixelSize(2131165593);
        largeSpacing = resources.getDimensionPixelSize(2131165605);
        ColorDrawable background = new ColorDrawable(resources.getColor(2131101149));
        Drawable overlay = resources.getDrawable(2131230972);
        int overlayColor = resources.getColor(2131102179);
        float lineSpacing = resources.getDimension(2131165610);
        card.setBackgroundDrawable(DrawableUtils.createBackground(background, overlayColor, overlay));
        avatarView = new AvatarView(context);
        avatarView.avatarShape = 1;
        avatarView.setAvatarSize(0);
        contentView = new AvatarViewGroup(context);
        contentView.getPeer().setAvatarView(avatarView);
        card.addView(contentView);
        cardRenderer.attach(contentView);
        titleView = new AppCompatTextView(context);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextAppearance(context, 2132083574);
        // The first argument is extra pixels added to each line and the multiplier is 1.0, so only
        // the added spacing changes line height.
        titleView.setLineSpacing(lineSpacing, 1.0F);
        titleView.setVisibility(View.GONE);
        card.addView(titleView);
        subtitleView = new AppCompatTextView(context);
        subtitleView.setTextAppearance(context, 2132083551);
        subtitleView.setTextColor(ColorResolver.getColor(context, 2131101151));
        subtitleView.setMaxLines(1);
        subtitleView.setVisibility(View.GONE);
        card.addView(subtitleView);
        bodyView = new ClickableEllipsizingTextView(context, null);
        bodyView.setTextAppearance(context, 2132083550);
        bodyView.setMovementMethod(MovementMethods.INSTANCE);
        bodyView.setLineSpacing(lineSpacing, 1.0F);
        bodyView.setVisibility(View.GONE);
        bodyView.setEllipsize(TextUtils.TruncateAt.END);
        bodyView.getPeer().reset();
        card.addView(bodyView);
        footerView = new AppCompatTextView(context);
        footerView.setTextAppearance(context, 2132083575);
        footerView.setTextColor(ColorResolver.getColor(context, 2131100939));
        footerView.setVisibility(View.GONE);
        card.addView(footerView);
        // Inflating with a null root means the layout attributes on the inflated root are not
        // applied, so addView gives the button default layout params.
        actionButton = ((MaterialButton) LayoutInflater.from(context).inflate(2131624496, null));
        card.addView(actionButton);
        iconView = new AppCompatImageView(context);
        int iconPadding = resources.getDimensionPixelOffset(2131165606);
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        iconView.setVisibility(View.GONE);
        card.addView(iconView);
        captionView = new AppCompatTextView(context);
        captionView.setTextAppearance(context, 2132083551);
        captionView.setTextColor(ColorResolver.getColor(context, 2131101151));
        captionView.setVisibility(View.GONE);
        card.addView(captionView);
        expandToggle = new TooltipLayout(card, null);
        // Only setTitle and setSubtitle with non-empty text make the card visible again.
        card.setVisibility(View.GONE);
    }

    /**
     * Subtracts the peer's top offset twice, once for the top and once for the bottom. For
     * example, 120 px measured with a 16 px offset gives 88. Before a measure pass the measured
     * height is 0, so the result can be negative.
     */
    public final int getTextHeight() {
        int measuredHeight = contentView.getMeasuredHeight();
        int inset = contentView.getPeer().getTopOffset();
        return measuredHeight - (inset + inset);
    }

    /**
     * The avatar group's peer is reset first. Then whatever view the card's peer returns from
     * replacing its content with null goes to viewBinder.recycleView; a null return recycles
     * nothing.
     */
    @Override
    public final void reset() {
        contentView.getPeer().reset();
        View previous = card.getPeer().replaceContent(null);
        if (previous != null) {
            viewBinder.recycleView(previous);
        }
    }

    /**
     * The caller gets back the previous view, already removed from card; passing null only
     * removes. Passing the view already shown removes it and adds it again, which moves it to the
     * end of card's children.
     */
    public final View replaceContent(View content) {
        final View previous = currentContent;
        if (previous != null) {
            card.removeView(previous);
        }
        currentContent = content;
        if (content != null) {
            card.addView(content);
        }
        return previous;
    }

    /**
     * A null or empty title hides the title and clears the avatar's display name; otherwise both
     * get the title. The card's own visibility follows the title, overriding whatever setSubtitle
     * set before.
     */
    public final void setTitle(String title) {
        boolean empty = TextUtils.isEmpty(title);
        titleView.setText(title);
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (true != empty) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        titleView.setVisibility(visibility);
        avatarView.displayName = true == empty ? null : title;
        card.setVisibility(visibility);
    }

    public final void setAvatarImage(String avatarId, String avatarUrl) {
        avatarView.setAvatar(avatarId, avatarUrl);
    }

    public final void bindClickListener(Event event) {
        card.setOnClickListener(eventLogger.wrapClickListener(CommonUtils.toEventSender(event), "Comment card clicked."));
    }

    /**
     * Both branches set all three colors, so switching back fully restores the other look. The
     * non-highlighted footer color is the same one the constructor applies.
     */
    public final void setHighlighted(boolean highlighted) {
        if (highlighted) {
            titleView.setTextColor(ColorResolver.getColor(context, 2131101147));
            bodyView.setTextColor(ColorResolver.getColor(context, 2131101147));
            footerView.setTextColor(ColorResolver.getColor(context, 2131101202));
        } else {
            titleView.setTextColor(ColorResolver.getColor(context, 2131101153));
            bodyView.setTextColor(ColorResolver.getColor(context, 2131101153));
            footerView.setTextColor(ColorResolver.getColor(context, 2131100939));
        }
    }

    /**
     * Sets END ellipsizing again with the new limit and requests a layout of card so the body is
     * measured again.
     */
    public final void setBodyMaxLines(int maxLines) {
        bodyView.setMaxLines(maxLines);
        bodyView.setEllipsize(TextUtils.TruncateAt.END);
        card.requestLayout();
    }

    /**
     * Targets the caption view, not actionButton.
     */
    public final void setActionDescription(String description) {
        captionView.setContentDescription(description);
    }

    public final void setActionText(String text) {
        captionView.setText(text);
        if (TextUtils.isEmpty(text)) {
            captionView.setVisibility(View.GONE);
        } else {
            captionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses spec.first when revealed and spec.second when hidden; a null side falls back to
     * TextValue2.defaultInstance. Each call shows the footer and replaces its click listener with
     * one that sends a reveal-state event for commentId and the given flag.
     */
    final void bindRevealToggle(PairSpec spec, boolean revealed, String commentId) {
        TextValue2 label;
        if (revealed) {
            label = spec.first;
            if (label == null) {
                label = TextValue2.defaultInstance;
            }
        } else {
            label = spec.second;
            if (label == null) {
                label = TextValue2.defaultInstance;
            }
        }

        footerView.setText(textFormatter.format(label));
        footerView.setVisibility(View.VISIBLE);
        footerView.setOnClickListener(eventLogger.wrapClickListener(CommonUtils.toEventSender(CommentRevealStateEventBase.createRevealStateEvent(commentId, revealed)), "User revealed or hid comment"));
    }

    /**
     * The text is set even when empty; only visibility depends on emptiness.
     */
    public final void setBodyText(CharSequence text) {
        int visibility;
        boolean empty = TextUtils.isEmpty(text);
        bodyView.setText(text);
        if (empty ^ true) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        bodyView.setVisibility(visibility);
    }

    /**
     * The subtitle shows only for non-empty text.
     */
    public final void setSubtitle(CharSequence text) {
        subtitleView.setText(text);
        int visibility;
        if (TextUtils.isEmpty(text) ^ true) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        subtitleView.setVisibility(visibility);
        // Like setTitle, this sets the whole card's visibility; an empty subtitle hides the card
        // only when the title is not shown either.
        card.setVisibility(visibility == 0 || titleView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}

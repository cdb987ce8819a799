/*
 * Builds a comment card's child views once in the constructor, all hidden at first, then lets
 * callers fill them through setters that also toggle each view's visibility. The avatar goes
 * inside the header, while the name, subtitle, summary, icon and reveal text sit directly in the
 * card view. An optional extra view can be swapped in and is handed to the recycler by reset.
 * setTitle and setSubtitle each set the whole card's visibility from their own text, so whichever
 * is called last decides whether the card shows.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

public final class CommentCard implements Resettable {
  public final AvatarView avatarView;
  public final CommentItemCardView cardView;
  public final Context context;
  private final TracingContext clickTracker;
  public final int iconSize;
  public final ImageView iconView;
  public final TextView nameView;
  public final TooltipLayout overflowMenu;
  private final ViewRecycler viewRecycler;

  /**
   * impressionProvider must be an ActionExecutorComponentFactory, since it is cast to one to
   * obtain the impression logger; any other type fails with ClassCastException.
   */
  public CommentCard(CommentItemCardView cardView, Provider2 impressionProvider, ViewRecycler viewRecycler, TracingContext clickTracker, TextFormatter textFormatter) {
    this.cardView = cardView;
    this.clickTracker = clickTracker;
    this.viewRecycler = viewRecycler;
    impressionLogger = ((ActionExecutorComponentFactory) impressionProvider).get();
    this.textFormatter = textFormatter;
    context = cardView.getContext();
    Resources res = cardView.getResources();
    avatarSize = res.getDimensionPixelSize(R.dimen.comment_item_avatar_size);
    cardPadding = res.getDimensionPixelSize(R.dimen.comment_card_padding);
    cardMargin = res.getDimensionPixelSize(R.dimen.comment_card_margin);
    iconSize = context.getResources().getDimensionPixelSize(R.dimen.comment_card_icon_size);
    Drawable icon = res.getDrawable(R.drawable.ic_placecard_edit_gm24_wht);
    strokePaint = new Paint();
    strokePaint.setColor(res.getColor(R.color.stroke));
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(res.getDimension(R.dimen.comment_card_stroke_width));
    ColorDrawable bg = new ColorDrawable(res.getColor(R.color.white));
    Drawable fg = res.getDrawable(R.drawable.card_selector);
    // The background is made from a white fill, the action-card color and the card_selector
    // drawable, passed together to DrawableUtils.createBackground.
    cardView.setBackgroundDrawable(DrawableUtils.createBackground(bg, res.getColor(R.color.actioncard), fg));
    // Clears the view's willNotDraw flag from the start so the card's own drawing runs.
    setDrawEnabled(true);

    summaryTextSize = res.getDimensionPixelSize(R.dimen.card_action_link_text_size);
    defaultColor = res.getColor(R.color.grey600);
    accentColor = res.getColor(R.color.color_accent);

    avatarView = new AvatarView(context);
    avatarView.avatarShape = 1;
    avatarView.setAvatarSize(0);

    headerView = new AvatarViewGroup(context);
    // The avatar is not added to the card directly; it is handed to the header's peer, and the
    // header is what the impression logger attaches to.
    headerView.getPeer().setAvatarView(avatarView);
    cardView.addView(headerView);
    impressionLogger.attach(headerView);

    // Each child view below starts GONE, so an unbound card shows nothing until its setters supply
    // text.
    nameView = new TextView(context);
    nameView.setTextAppearance(context, R.style.CommentAuthorName);
    nameView.setVisibility(View.GONE);
    cardView.addView(nameView);

    subtitleView = new TextView(context);
    subtitleView.setTextAppearance(context, R.style.CommentSubtitle);
    subtitleView.setMaxLines(1);
    subtitleView.setVisibility(View.GONE);
    cardView.addView(subtitleView);

    summaryView = new ClickableEllipsizingTextView(context, null);
    summaryView.setTextAppearance(context, R.style.CommentText);
    summaryView.setMovementMethod(MovementMethods.INSTANCE);
    summaryView.setVisibility(View.GONE);
    summaryView.setEllipsize(TextUtils.TruncateAt.END);
    summaryView.getPeer().reset();
    cardView.addView(summaryView);

    iconView = new ImageView(context);
    iconView.setImageDrawable(icon);
    iconView.setVisibility(View.GONE);
    cardView.addView(iconView);

    revealView = new TextView(context);
    revealView.setTextAppearance(context, R.style.CommentRevealText);
    revealView.setVisibility(View.GONE);
    cardView.addView(revealView);

    // The overflow menu is constructed around the card view rather than added to it as a child.
    overflowMenu = new TooltipLayout(cardView);

    // Layout direction is read once here, with a value of 1 meaning right-to-left; later direction
    // changes do not reach this field unless it is assigned again.
    isRtl = RtlUtils.getLayoutDirection(cardView) != 1 ? false : true;
    // The whole card stays hidden until setTitle or setSubtitle is given non-empty text.
    cardView.setVisibility(View.GONE);
  }

  public final ActionExecutorComponent impressionLogger;
  public final AvatarViewGroup headerView;
  public final int avatarSize;
  public final int cardMargin;
  public final int cardPadding;
  /**
   * Mirrors the willNotDraw state last set through setDrawEnabled, inverted.
   */
  public boolean drawEnabled;
  /**
   * The view currently attached by swapExtraView, or null when none is attached.
   */
  public View extraView;
  public boolean isRtl;
  public final Paint strokePaint;
  private final int accentColor;
  private final int defaultColor;
  private final int summaryTextSize;
  public final ClickableEllipsizingTextView summaryView;
  public final TextFormatter textFormatter;
  public final TextView revealView;
  public final TextView subtitleView;

  /**
   * Replaces the extra child view and returns the one it displaced so the caller can recycle it;
   * null on either side means no view. Passing the view that is already attached removes and
   * re-adds it, moving it to the end of the card's children.
   */
  public final View swapExtraView(View newView) {
    View oldView = extraView;

    if (oldView != null) {
      cardView.removeView(oldView);
    }
    extraView = newView;
    if (newView != null) {
      cardView.addView(newView);
    }
    return oldView;
  }

  @Override
  public final void reset() {
    headerView.getPeer().reset();
    // Detach the extra view from the card and hand it back for reuse.
    View v = cardView.getPeer().swapExtraView(null);
    if (v != null) {
      viewRecycler.recycleView(v);
    }
  }

  public final void setAvatar(String gaiaId, String profilePhotoUrl) {
    avatarView.setAvatar(gaiaId, profilePhotoUrl);
  }

  public final void bindClickAction(Event clickAction) {
    // The click action becomes an event sender wrapped by the tracker, so each card click runs
    // inside a trace with this label.
    cardView.setOnClickListener(clickTracker.wrap(CommonUtils.toEventSender(clickAction), "Comment card clicked."));
  }

  /**
   * Only the name, summary and reveal views switch between the plain and highlighted styles; the
   * subtitle keeps its style.
   */
  public final void setTextStyle(boolean highlight) {
    if (highlight) {
      TextStyles.applyStyle(nameView, R.style.CommentAuthorNameHighlighted);
      TextStyles.applyStyle(summaryView, R.style.CommentTextHighlighted);
      TextStyles.applyStyle(revealView, R.style.CommentRevealTextHighlighted);
    } else {
      TextStyles.applyStyle(nameView, R.style.CommentAuthorName);
      TextStyles.applyStyle(summaryView, R.style.CommentText);
      TextStyles.applyStyle(revealView, R.style.CommentRevealText);
    }
  }

  /**
   * A revealed comment shows revealPair.first and a hidden one shows revealPair.second, each
   * falling back to the default text value when unset. The click event carries flagId and the
   * state shown now, and the view is made visible on every call.
   */
  final void showRevealText(PairSpec revealPair, boolean isRevealed, String flagId) {
    TextValue2 textValue;
    if (isRevealed) {
      textValue = revealPair.first;
      if (textValue == null) {
        textValue = TextValue2.DEFAULT_INSTANCE;
      }
    } else {
      textValue = revealPair.second;
      if (textValue == null) {
        textValue = TextValue2.DEFAULT_INSTANCE;
      }
    }
    revealView.setText(textFormatter.format(textValue));
    revealView.setVisibility(View.VISIBLE);
    revealView.setOnClickListener(clickTracker.wrap(CommonUtils.toEventSender(CommentRevealStateEventBase.createRevealStateEvent(flagId, isRevealed)), "User revealed or hid comment"));
  }

  public final void setDrawEnabled(boolean enable) {
    drawEnabled = enable;
    // invalidate forces a redraw so the change takes effect at once.
    cardView.setWillNotDraw(!enable);
    cardView.invalidate();
  }

  public final void setSummary(CharSequence summary, int commentCount, boolean isHighlighted) {
    CharSequence summary2;
    SpannableStringBuilder ssb;
    int startIndex;
    boolean hasSummary;
    // Negative reply counts clamp to 0, which takes the plain-summary branch.
    int count = Math.max(0, commentCount);

    if (count > 0) {
      ssb = new SpannableStringBuilder();
      hasSummary = !TextUtils.isEmpty(summary);

      if (hasSummary) {
        // Two spaces separate the summary from the reply count.
        ssb.append(summary).append("  ");
      }
      ssb.append(cardView.getResources().getString(R.string.comment_num_replies_no, Integer.valueOf(count)));

      // Style 1 is bold, sized to the action-link text size; flag 33 makes both spans exclusive at
      // each end.
      TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, 1, summaryTextSize, null, null);
      // The reply count is drawn in the accent color when highlighted, otherwise in grey.
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(isHighlighted ? accentColor : defaultColor);

      // The spans start one character into the two-space gap: with summary Nice (length 4) and
      // count 3, the builder holds Nice, two spaces and the reply text, and startIndex 5 points at
      // the second space. Without a summary they cover the whole string from 0.
      startIndex = hasSummary ? summary.length() + 1 : 0;
      int endIndex = ssb.length();
      ssb.setSpan(textAppearanceSpan, startIndex, endIndex, 33);
      ssb.setSpan(colorSpan, startIndex, endIndex, 33);

      summary2 = ssb.subSequence(0, ssb.length());
    } else {
      summary2 = summary;
    }

    boolean isEmpty = TextUtils.isEmpty(summary2);
    summaryView.setText(summary2);
    // The summary view hides only when there is neither summary text nor a positive reply count.
    summaryView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  /**
   * Sets the whole card's visibility, not only the subtitle's, so an empty subtitle hides the card
   * even if a title was set before.
   */
  public final void setSubtitle(CharSequence subtitle) {
    subtitleView.setText(subtitle);
    int visibility = TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE;
    subtitleView.setVisibility(visibility);
    cardView.setVisibility(visibility);
  }

  /**
   * An empty title also clears the avatar's display name to null, and, like setSubtitle, this sets
   * the whole card's visibility.
   */
  public final void setTitle(String title) {
    boolean isEmpty = TextUtils.isEmpty(title);
    nameView.setText(title);
    int visibility = isEmpty ? View.GONE : View.VISIBLE;
    nameView.setVisibility(visibility);
    String authorName = isEmpty ? null : title;
    avatarView.displayName = authorName;
    cardView.setVisibility(visibility);
  }
}

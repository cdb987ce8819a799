/*
 * Creates and holds the views of a social post card inside a CardFrame and listens there for
 * PlusOneClickedEvent. The constructor adds author, headline, subhead, body, caption, footer,
 * action link, attachment, link preview, divider, footer container and reshare views in that
 * order. The text setters show a view only when its text is non-empty, and hasVisibleContent and
 * hasVisibleHeader read the resulting visibilities. setOverlay slides a media view beneath the
 * rest, and release removes and recycles it. The tooltip methods build models whose ids start with
 * tooltipIdPrefix and register new views with the TooltipPolicy.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;

public final class SocialPostCardViews
  implements Bindable
{
  public final CardFrame parentView;
  /**
   * Set by showCallout; each call replaces it with a new view.
   */
  TooltipView2 plusOneCallout;
  public TooltipView2 plusOneTooltip;
  public final TooltipLayout touchHelper;
  public CardBinder3 callbackAdapter;
  public final int accountId;
  public final AccountStore accountManager;
  public final TooltipPolicy tooltipManager;
  public final int calloutMargin;
  public final int calloutOffset;
  public final Paint strokePaint;
  public final AttachmentView attachmentView;
  public final LinkTextView bodyView;
  public final TextView actionLink;
  public final LinkTextView headlineView;
  public final LinkTextView captionView;
  public final LinkTextView subheadView;
  public final LinkTextView footerView;
  public final ButtonRowView linkPreviewView;
  public final TextView dividerView;
  public final MaterialAuthorNameAndSource authorView;
  public final CardContainer2 footerContainer;
  public final ReshareView reshareView;
  public final int horizontalPadding;
  public final int topPadding;
  public final WrappedContext context;
  public final AccountPicker cardState;
  /**
   * titleMaxLines limits footerView in setFooterText, and subtitleMaxLines limits subheadView in
   * setSubheadText. Both start at Integer.MAX_VALUE, so no limit applies until a caller lowers
   * them and calls the setter again.
   */
  public int titleMaxLines;
  public int subtitleMaxLines;
  public View overlayView;
  public CardType mediaCardType;
  public String tooltipIdPrefix = "";

  public SocialPostCardViews(WrappedContext context, CardFrame parentView, ProfileData profile, AccountStore accountManager, TooltipPolicy tooltipManager, AccountPicker cardState)
  {
    this.parentView = parentView;
    this.accountId = profile.accountId;
    this.accountManager = accountManager;
    this.tooltipManager = tooltipManager;
    this.cardState = cardState;
    this.touchHelper = new TooltipLayout(parentView, null);
    this.context = context;
    Resources res = parentView.getResources();
    this.horizontalPadding = res.getDimensionPixelOffset(2131167438);
    this.topPadding = res.getDimensionPixelOffset(2131167439);
    this.calloutMargin = res.getDimensionPixelOffset(2131167443);
    this.calloutOffset = res.getDimensionPixelOffset(2131167442);
    this.strokePaint = new Paint();
    this.strokePaint.setColor(res.getColor(2131102041));
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(res.getDimension(2131167444));
    this.titleMaxLines = Integer.MAX_VALUE;
    this.subtitleMaxLines = Integer.MAX_VALUE;
    // This extra line spacing is added, with multiplier 1.0, to every LinkTextView built below.
    float lineSpacing = res.getDimension(2131167434);
    this.authorView = new MaterialAuthorNameAndSource(context);
    this.authorView.setPadding(this.horizontalPadding, this.topPadding, this.horizontalPadding, 0);
    parentView.addView(this.authorView);
    this.headlineView = new LinkTextView(context);
    // Each LinkTextView's peer is reset right after creation. Headline and caption start GONE;
    // subhead, body and footer stay visible until their setters run.
    this.headlineView.getPeer().reset();
    this.headlineView.setTextAppearance(context, 2132083810);
    this.headlineView.setMovementMethod(LinkMovement.INSTANCE);
    this.headlineView.setLineSpacing(lineSpacing, 1.0F);
    this.headlineView.setVisibility(View.GONE);
    parentView.addView(this.headlineView);
    this.subheadView = new LinkTextView(context);
    this.subheadView.getPeer().reset();
    this.subheadView.setTextAppearance(context, 2132083550);
    this.subheadView.setEllipsize(TextUtils.TruncateAt.END);
    this.subheadView.setMovementMethod(LinkMovement.INSTANCE);
    this.subheadView.setLineSpacing(lineSpacing, 1.0F);
    parentView.addView(this.subheadView);
    this.bodyView = new LinkTextView(context);
    this.bodyView.getPeer().reset();
    this.bodyView.setTextAppearance(context, 2132083575);
    this.bodyView.setMovementMethod(LinkMovement.INSTANCE);
    this.bodyView.setLineSpacing(lineSpacing, 1.0F);
    parentView.addView(this.bodyView);
    this.captionView = new LinkTextView(context);
    this.captionView.getPeer().reset();
    this.captionView.setTextAppearance(context, 2132083810);
    this.captionView.setMovementMethod(LinkMovement.INSTANCE);
    this.captionView.setLineSpacing(lineSpacing, 1.0F);
    this.captionView.setVisibility(View.GONE);
    parentView.addView(this.captionView);
    this.footerView = new LinkTextView(context);
    this.footerView.getPeer().reset();
    this.footerView.setTextAppearance(context, 2132083550);
    this.footerView.setEllipsize(TextUtils.TruncateAt.END);
    this.footerView.setMovementMethod(LinkMovement.INSTANCE);
    this.footerView.setLineSpacing(lineSpacing, 1.0F);
    parentView.addView(this.footerView);
    this.actionLink = new AppCompatTextView(context);
    this.actionLink.setClickable(true);
    int size = 12;
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the action text is 12sp.
    this.actionLink.setTextSize(2, size);
    this.actionLink.setCompoundDrawablesWithIntrinsicBounds(2131231973, 0, 0, 0);
    this.actionLink.setCompoundDrawablePadding(res.getDimensionPixelSize(2131167441));
    this.actionLink.setPadding(0, 0, 0, res.getDimensionPixelSize(2131167440));
    this.actionLink.setVisibility(View.GONE);
    parentView.addView(this.actionLink);
    this.attachmentView = new AttachmentView(context);
    this.attachmentView.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
    this.attachmentView.setVisibility(View.GONE);
    parentView.addView(this.attachmentView);
    this.linkPreviewView = new ButtonRowView(context);
    parentView.addView(this.linkPreviewView);

    // The view is inflated with a null root, so layout_ attributes on the inflated view are
    // ignored and addView gives it default layout parameters.
    this.dividerView = ((TextView)LayoutInflater.from(context).inflate(2131623997, null));
    parentView.addView(this.dividerView);
    this.footerContainer = new CardContainer2(context);
    parentView.addView(this.footerContainer);
    this.reshareView = new ReshareView(context);
    parentView.addView(this.reshareView);
    // Lets the frame's own onDraw run; a ViewGroup skips it by default.
    parentView.setWillNotDraw(false);
    Events.listen(parentView, PlusOneClickedEvent.class, new SocialPostEventListener(this, 1));
  }

  public final TooltipModel createCalloutTooltip()
  {
    TooltipBuilder builder = TooltipModel.builder();
    String valueOf = String.valueOf(this.tooltipIdPrefix);
    // String.valueOf turns a null prefix into "null"; a prefix of "feed" gives
    // "feed_plusone_callout_tooltip".
    builder.id = (valueOf.length() != 0 ? valueOf.concat("_plusone_callout_tooltip") : new String("_plusone_callout_tooltip"));
    builder.setAccountId(this.accountId);
    builder.trackingTag = ConstantsGroupX.PLUS_ONE_CALLOUT_TOOLTIP;
    builder.setMessage(this.context.getString(2132019325));
    builder.setDismissText(this.context.getString(2132018990));
    builder.setAlignment(3);
    builder.setPriority(1);
    return builder.build();
  }

  @Override
  public final void release()
  {
    // Removes any overlay from the frame and, when a callbackAdapter is set, hands the overlay to
    // that adapter's viewRecycler. In that case the adapter must be a SocialPostCardPresenter or
    // the cast throws. The overlay field is cleared either way.
    if (this.overlayView != null) {
      parentView.removeView(overlayView);
      if (this.callbackAdapter != null) {
        View overlayView = this.overlayView;
        ((SocialPostCardPresenter) this.callbackAdapter).viewRecycler.recycleView(overlayView);
      }
    }
    this.overlayView = null;
    this.authorView.getPeer().reset();
    this.footerContainer.getPeer().release();
  }

  public final TooltipModel createPlusOneTooltip()
  {
    // Reads the account's is_default_restricted flag, which picks the message below; getAccount
    // must return an account for accountId.
    boolean isRestrictedAccount = this.accountManager.getAccount(this.accountId).getBoolean("is_default_restricted");
    String learnMoreUrl = this.context.getString(2132018467);

    WrappedContext WrappedContext = this.context;
    // The string resource read above becomes the action text. This intent, which views the help
    // URL for "plusone_posts", becomes the action.
    Intent intent = MediaHelper.createViewUrlIntent(WrappedContext, this.accountId, MediaHelper.getHelpUrl2(WrappedContext, "plusone_posts").toString());

    TooltipBuilder builder = TooltipModel.builder();
    String valueOf = String.valueOf(this.tooltipIdPrefix);
    builder.id = (valueOf.length() != 0 ? valueOf.concat("_plusone_tooltip") : new String("_plusone_tooltip"));
    builder.setAccountId(this.accountId);
    builder.trackingTag = ConstantsGroupX.PLUS_ONE_TOOLTIP;
    builder.setDismissText(this.context.getString(2132018990));
    builder.actionText = learnMoreUrl;
    builder.actionIntent = intent;
    // A restricted account gets the second message resource; any other account gets the first.
    int resId = true != isRestrictedAccount ? 2132019329 : 2132019330;
    builder.setMessage(this.context.getString(resId));
    builder.setAlignment(1);
    builder.setPriority(2);
    return builder.build();
  }

  /**
   * Centres the callout horizontally on anchorX and shifts it right to start at rowLeftEdge if it
   * would overhang on the left. If it then overhangs on the right, its right edge is pinned to
   * rowRightEdge, so the right clamp wins when the callout is wider than the row. Here right holds
   * the left coordinate and rowLeftEdge is reused as the right one. The callout must be measured
   * first, and its bottom sits on topEdge.
   */
  public final void layoutCallout(TooltipView2 callout, int rowLeftEdge, int rowRightEdge, int anchorX, int topEdge)
  {
    int width = callout.getMeasuredWidth();
    int w2 = width / 2;
    int left = anchorX - w2;
    int right;
    // Example with width 100 and a row of 0..300: anchorX 30 gives -20..80, which is clamped to
    // 0..100. anchorX 280 gives 230..330, which is pinned to 200..300.
    if (left < rowLeftEdge) {
      right = rowLeftEdge;
      rowLeftEdge += width;
    } else {
      rowLeftEdge = anchorX + w2;
      right = left;
    }
    if (rowLeftEdge > rowRightEdge) {
      right = rowRightEdge - width;
      rowLeftEdge = rowRightEdge;
    }
    int max;
    // Both branches set maxWidth to the anchor's distance from the callout's left edge minus half
    // the arrow width: 280 - 200 - 10 = 70 for the second example with arrowWidth 20. Only the
    // alignment differs: 1 when the direction is 1, View's RTL value, and 0 otherwise.
    if (RtlUtils.getLayoutDirection(this.parentView) == 1) {
      max = anchorX - right - callout.arrowWidth / 2;
      callout.maxWidth = max;
      callout.alignment = 1;
    } else {
      max = anchorX - right - callout.arrowWidth / 2;
      callout.maxWidth = max;
      callout.alignment = 0;
    }
    int bottom = topEdge;
    int top = topEdge - callout.getMeasuredHeight();
    callout.layout(right, top, rowLeftEdge, bottom);
  }

  public final void setSubheadText(CharSequence subhead)
  {
    boolean isEmpty = TextUtils.isEmpty(subhead);
    // The current subtitleMaxLines is applied on each call, so a changed limit takes effect the
    // next time text is set.
    subheadView.setMaxLines(subtitleMaxLines);
    subheadView.setText(subhead);
    boolean notEmpty = !isEmpty;
    // Null or empty text hides the view.
    subheadView.setVisibility(true == notEmpty ? View.VISIBLE : View.GONE);
  }

  public final void setOverlay(View view, CardType mediaCardType)
  {
    this.overlayView = view;
    if (this.overlayView != null)
    {
      // Index 0 makes the overlay the first child drawn, beneath the others; mediaCardType changes
      // only for a non-null view.
      this.parentView.addView(this.overlayView, 0);
      this.mediaCardType = mediaCardType;
    }
  }

  public final void setActionText(CharSequence link)
  {
    actionLink.setText(link);

    // 0 is View.VISIBLE and 8 is View.GONE; null or empty text hides the link.
    int visibility = true != TextUtils.isEmpty(link) ? 0 : 8;
    actionLink.setVisibility(visibility);
  }

  public final void setActionClickListener(CardMetadata cardMetadata)
  {
    // A null argument clears any earlier listener, so the link is left without an action.
    if (cardMetadata == null)
    {
      actionLink.setOnClickListener(null);
      return;
    }
    actionLink.setOnClickListener(new ClickHandler3(cardMetadata, 7));
  }

  public final void setFooterText(CharSequence footer)
  {
    boolean isEmpty = TextUtils.isEmpty(footer);

    // The footer is limited by titleMaxLines, not subtitleMaxLines.
    footerView.setMaxLines(titleMaxLines);
    footerView.setText(footer);

    boolean notEmpty = !isEmpty;
    int visibility = true == notEmpty ? 0 : 8;
    footerView.setVisibility(visibility);
  }

  public final void setCaptionText(CharSequence caption)
  {
    if (!TextUtils.isEmpty(caption))
    {
      // toString drops any spans, so styling or links in the caption are not kept. Empty input
      // sets the text to "" and hides the view.
      captionView.setText(caption.toString());
      captionView.setVisibility(View.VISIBLE);
      return;
    }
    captionView.setText("");
    captionView.setVisibility(View.GONE);
  }

  public final void setBodyText(CharSequence body)
  {
    boolean isEmpty = TextUtils.isEmpty(body);

    bodyView.setText(body);

    boolean notEmpty = !isEmpty;
    int visibility = true == notEmpty ? 0 : 8;
    bodyView.setVisibility(visibility);
  }

  public final void showCallout(TooltipModel model)
  {
    // A null model falls back to the default callout model. Each call adds a new TooltipView2 to
    // the frame without removing one added by an earlier call, and binds it before showing and
    // registering it.
    if (model == null)
    {
      model = createCalloutTooltip();
    }
    this.plusOneCallout = new TooltipView2(this.context);
    this.parentView.addView(this.plusOneCallout);

    this.plusOneCallout.bind(model);
    this.plusOneCallout.setVisibility(View.VISIBLE);
    this.plusOneCallout.setArrowPosition(1);
    this.tooltipManager.register(this.plusOneCallout);
  }

  public final void showTooltip(TooltipModel model)
  {
    // The same steps as showCallout, with the +1 tooltip as the default model and the view kept in
    // plusOneTooltip.
    if (model == null)
    {
      model = createPlusOneTooltip();
    }
    this.plusOneTooltip = new TooltipView2(this.context);
    this.parentView.addView(this.plusOneTooltip);

    this.plusOneTooltip.bind(model);
    this.plusOneTooltip.setArrowPosition(1);
    this.plusOneTooltip.setVisibility(View.VISIBLE);

    this.tooltipManager.register(this.plusOneTooltip);
  }

  /**
   * True only when at least one text view is not GONE, an overlay is present and not GONE, and
   * mediaCardType is none of MEDIA, PLUS_MEDIA_CARD and YOU_TUBE_MEDIA_CARD. Example: a visible
   * body with an overlay of another type gives true; the same with CardType.MEDIA, or with no
   * overlay, gives false. release does not clear mediaCardType.
   */
  public final boolean hasVisibleContent()
  {
    boolean postHasMedia = false;
    if ((overlayView != null) && (overlayView.getVisibility() != View.GONE)) {
      postHasMedia = true;
    }
    int headlineVisibility = headlineView.getVisibility();
    int subheadVisibility = subheadView.getVisibility();
    int bodyVisibility = bodyView.getVisibility();
    int captionVisibility = captionView.getVisibility();
    int footerVisibility = footerView.getVisibility();
    return ((headlineVisibility != View.GONE) || (subheadVisibility != View.GONE) || (captionVisibility != View.GONE) || (footerVisibility != View.GONE) || (bodyVisibility != View.GONE)) && postHasMedia && (mediaCardType != CardType.MEDIA) && (mediaCardType != CardType.PLUS_MEDIA_CARD) && (mediaCardType != CardType.YOU_TUBE_MEDIA_CARD);
  }

  /**
   * True when headline or subhead is not GONE and at least one of body, caption and footer is not
   * GONE. A card with only a subhead gives false; a subhead plus a footer gives true.
   */
  public final boolean hasVisibleHeader()
  {
    int headlineVisibility = headlineView.getVisibility();
    int subheadVisibility = subheadView.getVisibility();
    int bodyVisibility = bodyView.getVisibility();
    int captionVisibility = captionView.getVisibility();
    int footerVisibility = footerView.getVisibility();
    return ((headlineVisibility != View.GONE) || (subheadVisibility != View.GONE)) && ((bodyVisibility != View.GONE) || (captionVisibility != View.GONE) || (footerVisibility != View.GONE));
  }
}

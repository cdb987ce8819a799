/*
 * Builds and owns three single-line text views (title, description and subtitle), adds them to a
 * DualPaneLayout in that order, and hides the layout. Each setter shows its view only while the
 * text is non-empty. clear empties all three and hides the layout again. Nothing here makes the
 * layout visible.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Peer holding the text views of a {@link DualPaneLayout}.
 */
public final class TextRowPeer {
  public final TextView descriptionView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Context context;

  public final DualPaneLayout rootView;

  public boolean subtitleVisible;

  public boolean titleLinkable;

  public final TooltipLayout layoutHelper;

  public final ActionExecutorComponent textHelper;

  /**
   * Shared zero-size UNSPECIFIED spec for measuring a child at its natural size.
   */
  public static final int UNSPECIFIED_SPEC =
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

  public TextRowPeer(DualPaneLayout model, ActionExecutorComponent textPeer) {
    rootView = model;
    textHelper = textPeer;
    layoutHelper = new TooltipLayout(rootView);
    context = model.getContext();
    Resources resources = context.getResources();
    int horizontalPadding =
        resources.getDimensionPixelOffset(2131166644);
    int minButtonSize =
        resources.getDimensionPixelSize(2131166701);
    // Title
    titleView = new TextView(context);
    titleView.setId(R.id.row_top_text);
    applyTextStyle(titleView);
    model.addView(titleView);
    // Description.
    descriptionView = new TextView(context);
    descriptionView.setId(R.id.row_middle_text);
    applyTextStyle(descriptionView);
    model.addView(descriptionView);
    // Subtitle
    subtitleView = new TextView(context);
    subtitleView.setId(R.id.row_bottom_text);
    applyTextStyle(subtitleView);
    // Keeps the subtitle at least minButtonSize wide and tall, even with short text.
    subtitleView.setMinHeight(minButtonSize);
    subtitleView.setMinWidth(minButtonSize);
    model.addView(subtitleView);

    // The title style is applied first and the padding zeroed afterwards, so the final padding is
    // zero whatever the style sets.
    setTitleStyle(2132083575);
    RtlUtils.setPadding(titleView, 0, 0, 0, 0);
    AccessibilityUtils.setLiveRegion(titleView,
        View.ACCESSIBILITY_LIVE_REGION_POLITE);
    titleView.setMinHeight(minButtonSize);
    titleView.setGravity(Gravity.CENTER);

    TextStyles.applyStyle(subtitleView, 2132083717);
    RtlUtils.setPadding(subtitleView, 0, 0, 0, 0);
    subtitleView.setGravity(Gravity.CENTER);
    AccessibilityUtils.setLiveRegion(subtitleView,
        View.ACCESSIBILITY_LIVE_REGION_POLITE);

    model.setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0);
    model.setWillNotDraw(true);
    // The layout starts hidden, and clear hides it again.
    model.setVisibility(View.GONE);
  }

  /** Makes the view single-line, ellipsized at the end and hidden. */
  private static void applyTextStyle(TextView view) {
    view.setMaxLines(1);
    view.setEllipsize(TextUtils.TruncateAt.END);
    view.setVisibility(View.GONE);
  }

  /**
   * Returns the height difference minus the second view's half-slack plus the first view's
   * half-slack, where slack is the view height minus its text size cut to an int. Example: heights
   * 40 and 60 with text sizes 20 and 30 give 20 - 15 + 10 = 15.
   */
  public final int computeBaselineOffset(TextView baseline, TextView baseline2) {
    int height1 = baseline.getMeasuredHeight();
    int height2 = baseline2.getMeasuredHeight();
    int ascent1 = (int) baseline.getTextSize();
    int ascent2 = (int) baseline2.getTextSize();
    int offset = height2 - height1;
    // Half of the space each view has beyond its text size.
    int baseline1Top = (height1 - ascent1) / 2;
    int baseline2Top = (height2 - ascent2) / 2;
    return offset - baseline2Top + baseline1Top;
  }

  /**
   * Null text hides each view through its setter, and the layout is hidden as well.
   */
  public final void clear() {
    setTitle(null);
    setDescription(null);
    setSubtitle(null);
    rootView.setVisibility(View.GONE);
  }

  public final void setDescription(CharSequence value) {
    boolean isEmpty = TextUtils.isEmpty(value);
    descriptionView.setText(value);
    descriptionView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  public final void setSubtitle(CharSequence value) {
    subtitleView.setText(value);
    subtitleView.setVisibility(
        TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
  }

  public final void setTitle(CharSequence value) {
    titleView.setText(value);
    titleView.setVisibility(
        TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
  }

  public final void setTitleStyle(int style) {
    TextStyles.applyStyle(titleView, style);
  }

  /**
   * LinkMovementMethod lets taps on links in the title work; passing false removes any movement
   * method.
   */
  public final void setTitleMovable(boolean isMovable) {
    if (isMovable) {
      titleView.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      titleView.setMovementMethod(null);
    }
  }
}

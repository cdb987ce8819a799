/*
 * Builds and owns the children of a ButtonRowView: a primary button, a secondary button and a
 * message view, added to the row in that order and all hidden at first. The row's measure and
 * layout code reads these public fields and the padding. reset, setActionsVisibility and
 * setPrimaryText decide which children are shown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Peer holding the buttons and the message view of a {@link ButtonRowView}.
 */
public final class ButtonRowPeer {
  /**
   * Leading button, shown only while it holds non-empty text (see setPrimaryText).
   */
  public final Button primaryButton;

  /**
   * Trailing button whose label is set once in the constructor; its visibility is switched
   * together with the message view.
   */
  public final Button secondaryButton;

  /**
   * Sits between the two buttons; the row forces it visible during measure when both buttons are
   * shown.
   */
  public final TextView messageView;

  public final ButtonRowView row;

  public final Context context;

  /**
   * Receives the row's bounds and places each child from the start edge during layout.
   */
  public final TooltipLayout layoutHelper;

  /**
   * Side padding in pixels, counted at both the start and the end of the row in measure, and used
   * as the first x position in layout.
   */
  public final int padding;

  public ButtonRowPeer(ButtonRowView view) {
    row = view;
    layoutHelper = new TooltipLayout(row, null);
    context = view.getContext();
    Resources resources = view.getResources();

    int borderColor = ColorResolver.getColor(context, 2131102179);
    Paint backgroundStrokePaint = new Paint();
    backgroundStrokePaint.setColor(borderColor);
    backgroundStrokePaint.setStyle(Paint.Style.STROKE);
    backgroundStrokePaint.setStrokeWidth(resources.getDimension(2131167310));

    int innerPadding = resources.getDimensionPixelOffset(2131165467);
    padding = resources.getDimensionPixelOffset(2131167428);
    int minHeight = resources.getDimensionPixelOffset(2131166700);
    // Set up the primary button.
    primaryButton = new Button(context);
    primaryButton.setAllCaps(false);
    primaryButton.setGravity(Gravity.CENTER_VERTICAL);
    // The inner padding is the same on all four sides; the row's layout subtracts it again so the
    // button text, not the button edge, lines up with the row padding.
    primaryButton.setPadding(
        innerPadding, innerPadding, innerPadding, innerPadding);
    
    primaryButton.setMinHeight(minHeight);
    // Stays hidden until setPrimaryText receives non-empty text.
    primaryButton.setVisibility(View.GONE);
    TextStyles.applyStyle(primaryButton, 2132083771);
    view.addView(primaryButton);
    // Set up the secondary button.
    secondaryButton = new Button(context);
    secondaryButton.setAllCaps(false);
    secondaryButton.setGravity(Gravity.CENTER_VERTICAL);
    secondaryButton.setPadding(
        innerPadding, innerPadding, innerPadding, innerPadding);
     
    secondaryButton.setMinHeight(minHeight);
    // Stays hidden until setActionsVisibility shows it.
    secondaryButton.setVisibility(View.GONE);
    TextStyles.applyStyle(secondaryButton, 2132083771);
    view.addView(secondaryButton);
    // Set up the button backgrounds.
    TypedArray backgrounds =
        context.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
    // The default of 0 means no background resource when the theme lacks the attribute; both
    // buttons get the same id.
    int backgroundResource = backgrounds.getResourceId(0, 0);
    primaryButton.setBackgroundResource(backgroundResource);
    secondaryButton.setBackgroundResource(backgroundResource);
    secondaryButton.setText(context.getString(2132020504));
    // The TypedArray is recycled only after the resource id has been read from it.
    backgrounds.recycle();
     
    messageView = new TextView(context);
    TextStyles.applyStyle(messageView, 2132083771);
    messageView.setGravity(Gravity.CENTER);
    messageView.setVisibility(View.GONE);
    messageView.setText(resources.getString(2132017465));
    // With clicks and focus turned off, the message never takes touch or focus from the buttons;
    // the assertive live region makes accessibility services announce text changes right away.
    messageView.setClickable(false);
    messageView.setFocusable(false);
    messageView.setFocusableInTouchMode(false);
    AccessibilityUtils.setLiveRegion(messageView,
        View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
    view.addView(messageView);
    // The row only positions children and draws nothing itself, so its own drawing is skipped.
    view.setWillNotDraw(true);
  }

  /**
   * Puts the row back in its initial state: no primary text, and all three children hidden.
   */
  public final void reset() {
    setPrimaryText(null);
    setActionsVisibility(View.GONE);
  }

  /**
   * Shows or hides the secondary button and the message together; the primary button is left as it
   * is.
   */
  public final void setActionsVisibility(int visibility) {
    secondaryButton.setVisibility(visibility);
    messageView.setVisibility(visibility);
  }

  /**
   * Null or empty text hides the button, so passing null clears and hides it in one call.
   */
  public final void setPrimaryText(String primaryText) {
    primaryButton.setText(primaryText);
    primaryButton.setVisibility(
        TextUtils.isEmpty(primaryText) ? View.GONE : View.VISIBLE);
  }
}

/*
 * Builds a social post card's view tree inside a SocialPostCardView and switches it between normal
 * and accessibility modes. The constructor appends, top to bottom, a hidden label TextView, a
 * padded DualPaneLayout toolbar and a white CardView holding a PostCardBodyView.
 * setAccessibilityEnabled rewrites accessibility importance across the tree and swaps the card's
 * click listener and delegate. The installed SocialPostAccessibilityDelegate writes back into
 * accessibilityEventSent.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;

public final class SocialPostCardPresenter2
  implements Bindable
{
  private final Resources resources;
  public PageRequest item;
  public final SocialPostCardView cardView;
  public final CardView cardContainer;
  public final PostCardBodyView innerLayout;
  public final DualPaneLayout toolbarView;
  public final TextView accessibilityLabel;
  public final Peer accessibilityHelper;
  public boolean accessibilityEnabled;
  public String label;
  public boolean accessibilityEventSent;
  public final TracingContext actionLogger;
  public final ClickHandlerFactory uiHelper;
  public final DetailBuilder analytics;
  public final WrappedContext context;
  public boolean clickable;

  public SocialPostCardPresenter2(WrappedContext context, Peer accessibilityHelper, TracingContext actionLogger, ClickHandlerFactory uiHelper, DetailBuilder analytics, SocialPostCardView cardView)
  {
    this.clickable = true;
    this.actionLogger = actionLogger;
    this.accessibilityHelper = accessibilityHelper;
    this.uiHelper = uiHelper;
    this.cardView = cardView;
    this.context = context;
    this.analytics = analytics;
    this.resources = context.getResources();
    // The first two dimensions pad the toolbar vertically and horizontally; the third pads the
    // label on all four sides.
    int verticalMargin = this.resources.getDimensionPixelOffset(2131167437);
    int horizontalMargin = this.resources.getDimensionPixelOffset(2131165471);
    int accessibilityPadding = this.resources.getDimensionPixelSize(2131167303);
    cardView.setClipChildren(false);
    cardView.setClipToPadding(false);
    this.accessibilityLabel = new TextView(context);
    // Full width, wrapped height; the text is centred vertically.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    this.accessibilityLabel.setLayoutParams(params);
    this.accessibilityLabel.setPadding(accessibilityPadding, accessibilityPadding, accessibilityPadding, accessibilityPadding);
    this.accessibilityLabel.setGravity(Gravity.CENTER_VERTICAL);
    this.accessibilityLabel.setVisibility(View.GONE);
    cardView.addView(this.accessibilityLabel);
    this.toolbarView = new DualPaneLayout(context);
    this.toolbarView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
    TextRowPeer peer = this.toolbarView.getPeer();
    peer.setTitleStyle(2132083809);
    peer.setTitleMovable(false);
    cardView.addView(this.toolbarView);
    this.cardContainer = new CardView(context);
    this.cardContainer.e();
    CardBackgroundHolder cardBackground = cardContainer.mCardViewDelegate;
    // -1 is the ARGB int 0xFFFFFFFF, opaque white. The background must be a
    // RoundedBackgroundDrawable or the cast throws, and invalidateSelf redraws it with the new
    // colour.
    ColorStateList white = ColorStateList.valueOf(-1);
    RoundedBackgroundDrawable background = (RoundedBackgroundDrawable) cardBackground.background;
    background.setColor(white);
    background.invalidateSelf();
    // The numbers used with setImportantForAccessibility match View's IMPORTANT_FOR_ACCESSIBILITY
    // constants: 1 yes, 2 no, 4 no-hide-descendants.
    AccessibilityUtils.setImportantForAccessibility(cardContainer, 2);
    this.cardContainer.eX(false);
    this.cardContainer.eY();
    this.innerLayout = new PostCardBodyView(context);
    this.cardContainer.addView(this.innerLayout);
    cardView.addView(this.cardContainer);
    // 1 is LinearLayout.VERTICAL, which stacks label, toolbar and card in the order they were
    // added.
    cardView.setOrientation(1);
  }

  /**
   * Recursively restores accessibility importance. A view that is not VISIBLE gets 4 and its
   * subtree is skipped, since 4 already hides the descendants. A visible view gets the Integer
   * stored under the tag, or 2 when no tag is set, and then each child is processed. A tag of any
   * other type makes the cast throw.
   */
  private final void setChildrenImportance(View root)
  {
    int visibility = root.getVisibility();

    if (visibility != View.VISIBLE)
    {
      AccessibilityUtils.setImportantForAccessibility(root, 4);
      return;
    }

    Object originalImportance = root.getTag(2131427408);
    if (originalImportance == null)
    {
      AccessibilityUtils.setImportantForAccessibility(root, 2);
    }
    else {
      AccessibilityUtils.setImportantForAccessibility(root, ((Integer)originalImportance).intValue());
    }

    if ((root instanceof ViewGroup)) {
      ViewGroup group = (ViewGroup)root;
      for (int i = 0; i < group.getChildCount(); i++)
        setChildrenImportance(group.getChildAt(i));
    }
  }

  /**
   * Enabling walks the tree from cardView and then sets cardView itself to 1; this must come after
   * the walk, which would otherwise overwrite the root's value. The AccessibilityMenuEvent is
   * built with the item current at this call, so an item assigned later is not seen until this
   * runs again. Disabling removes any listener, leaves the card clickable and drops the custom
   * delegate.
   */
  public final void setAccessibilityEnabled(boolean enabled)
  {
    this.accessibilityEnabled = enabled;
    this.accessibilityEventSent = false;
    if (enabled)
    {
      setChildrenImportance(cardView);
      AccessibilityUtils.setImportantForAccessibility(cardView, 1);
      SocialPostCardView socialPostCardView = cardView;
      socialPostCardView.setOnClickListener(actionLogger.wrapClickListener(ViewEvents.sendOnClick(new AccessibilityMenuEvent(item)), "Social post card click to display accessibility menu"));
      cardView.setAccessibilityDelegate(new SocialPostAccessibilityDelegate(this));
    } else {
      if (cardView.hasOnClickListeners()) {
        cardView.setOnClickListener(null);
      }
      cardView.setClickable(true);
      cardView.setAccessibilityDelegate(null);
    }
  }

  @Override
  public final void release()
  {
    this.item = null;
    this.innerLayout.getPeer().reset();
  }
}

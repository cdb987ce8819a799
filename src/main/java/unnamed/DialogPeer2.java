/*
 * Holds a dialog's builder and model for a fragment peer. The three-argument constructor keeps the
 * config's primaryText_ as the model and gives the mixin positive, negative and neutral actions
 * labelled from SquareLabels.
 */
package unnamed;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

public final class DialogPeer2 {
  public final Object builder;
  public final Object model;

  public DialogPeer2(FragmentPeer4 builder, AccessibilityActionPeer model) {
    this.builder = builder;
    this.model = model;
  }

  public DialogPeer2(ActionProto config, ConsentController builder, VisualElementsDialogMixin mixin) {
    model = config.primaryText_;
    this.builder = builder;
    mixin.setPositiveAction(new ActionSpec(SquareLabels.POSITIVE_ACTION));
    mixin.setNegativeAction(new ActionSpec(SquareLabels.NEGATIVE_ACTION));
    mixin.setNeutralAction(new ActionSpec(SquareLabels.NEUTRAL_ACTION));
  }
}

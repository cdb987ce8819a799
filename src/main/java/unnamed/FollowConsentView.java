/*
 * Holds what a follow consent dialog needs: the state being decided, the activity context, the
 * controller, and checkbox and message views that the constructor leaves unassigned. The
 * constructor also tags the dialog, its positive action and its negative action with
 * visual-element specs.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

public final class FollowConsentView {
   public final FollowConsentState settings;
   public final Context context;
   public final ConsentController controller;
   public CheckBox consentCheckBox;
   public TextView messageView;

   public FollowConsentView(FollowConsentState settings, FollowConsentDialogFragment fragment, ConsentController controller, VisualElementsDialogMixin veMixin) {
      this.settings = settings;
      this.context = fragment.getActivityContext();
      this.controller = controller;
      veMixin.setDialogVisualElement(new ActionSpec(FieldIds.CONSENT_GIVEN));
      veMixin.setPositiveAction(new ActionSpec(FieldIds.CONSENT_DENIED));
      veMixin.setNegativeAction(new ActionSpec(FieldIds.CONSENT_CHECKBOX));
   }
}

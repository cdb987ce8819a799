/*
 * Carries what the confirmation dialog needs: five strings copied from BulkModerationOptions, the
 * injected ConsentController that serves as the dialog builder, and the AlertDialog2 that
 * ConfirmDialogFragment2.onCreateDialog stores here. The constructor also gives the
 * visual-elements mixin one ActionSpec for the dialog and one for each button.
 */
package unnamed;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

public final class DialogPeer3 {
    /**
     * Null until onCreateDialog assigns it. It is the only field that is not final.
     */
    public AlertDialog2 dialog;
    public final ConsentController builder;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String positiveLabel;
    public final String negativeLabel;

    public DialogPeer3(BulkModerationOptions bulkModerationOptions, ConsentController consentController, VisualElementsDialogMixin visualElementsDialogMixin) {
        primaryText = bulkModerationOptions.title;
        secondaryText = bulkModerationOptions.kind;
        tertiaryText = bulkModerationOptions.message;
        positiveLabel = bulkModerationOptions.body;
        negativeLabel = bulkModerationOptions.footer;
        builder = consentController;
        visualElementsDialogMixin.setDialogVisualElement(new ActionSpec(SquareLabels.POSITIVE));
        visualElementsDialogMixin.setPositiveAction(new ActionSpec(SquareLabels.NEGATIVE));
        visualElementsDialogMixin.setNegativeAction(new ActionSpec(SquareLabels.CANCEL));
    }
}

/*
 * Handles an event by running one fixed action chosen by the kind number given at construction:
 * showing a message or finishing the activity on a DialogActivityHost, calling refresh() on a
 * CardListHost's layout manager, or logging a button interaction through a
 * VisualElementsDialogMixin. Each constructor stores its host as a plain Object, so handle() casts
 * it back, and the kind and host type must agree.
 */
package unnamed;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

/**
 * Routes events to one of several hosts, chosen by {@code kind}.
 */
public final class DispatchingCallback implements EventHandler {
    private final int kind;
    final Object target;

    public DispatchingCallback(VisualElementsDialogMixin mixin, int kind) {
        this.kind = kind;
        this.target = mixin;
    }

    public DispatchingCallback(DialogActivityHost host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    public DispatchingCallback(CardListHost host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final EventResult handle(Event event) {
        // Kinds 0 to 2 need a DialogActivityHost target, kind 3 a CardListHost, and 4 or any other
        // value a VisualElementsDialogMixin; a mismatched target or event type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ViewEvent viewEvent = (ViewEvent) event;
                DialogActivityHost viewHost = (DialogActivityHost) this.target;
                viewHost.showMessage(2131427911);
                return EventResult.HANDLED;
            case 1:
                ResultEvent resultEvent = (ResultEvent) event;
                DialogActivityHost resultHost = (DialogActivityHost) this.target;
                resultHost.showMessage(2131429048);
                return EventResult.HANDLED;
            case 2:
                SheetVisibilityEvent sheetEvent = (SheetVisibilityEvent) event;
                DialogActivityHost sheetHost = (DialogActivityHost) this.target;
                // Result code 0 is Activity.RESULT_CANCELED; it is set before finish() so the
                // caller receives it when the activity closes.
                sheetHost.activity.setResult(0);
                sheetHost.activity.finish();
                return EventResult.HANDLED;
            case 3:
                MediaPickerOptions2 cardListEvent = (MediaPickerOptions2) event;
                CardListHost cardListHost = (CardListHost) this.target;
                cardListHost.layoutManager.refresh();
                return EventResult.HANDLED;
            case 4:
                DialogPositiveClickEvent refreshEvent = (DialogPositiveClickEvent) event;
                VisualElementsDialogMixin refreshMixin = (VisualElementsDialogMixin) this.target;
                refreshMixin.interactionLogger.logInteraction(4, refreshMixin.positiveButton);
                return EventResult.HANDLED;
            default:
                // The default branch catches every kind other than 0 to 4, negatives included, and
                // logs the negative button.
                DialogNegativeClickEvent cancelEvent = (DialogNegativeClickEvent) event;
                VisualElementsDialogMixin cancelMixin = (VisualElementsDialogMixin) this.target;
                cancelMixin.interactionLogger.logInteraction(4, cancelMixin.negativeButton);
                return EventResult.HANDLED;
        }
    }
}

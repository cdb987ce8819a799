/*
 * Holds what the confirmation dialog needs, computed once from a Profile6 element. That covers the
 * resolved title and message, the visual-element actions handed to the dialog mixin, and the
 * actions to bind to the checkbox for each of its states. The fragment's a(Bundle) reads these
 * fields to build the dialog, assigns checkBox and calls updateCheckBoxAction.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

public final class CommentDeleteReportAndBlockDialogPeer {
  public final Profile6 element;
  /**
   * Actions for the checked and unchecked states; each stays null when its bit in
   * element.bitField0 is clear.
   */
  private final ActionSpec checkedAction;
  private final ActionSpec uncheckedAction;
  public final CharSequence title;
  public final CharSequence message;
  /**
   * Assigned by the fragment while it builds the dialog; null until then.
   */
  public CheckBox checkBox;
  public final InviteResult deepLinksUtil;
  public final StringResolver stringResolver;
  public final CommentDeleteReportAndBlockDialogFragment fragment;
  public final ConsentController dialogBuilder;
  public final VisualElementsDialogMixin visualElementsMixin;

  public CommentDeleteReportAndBlockDialogPeer(Profile6 element, CommentDeleteReportAndBlockDialogFragment fragment, ConsentController dialogBuilder, VisualElementsDialogMixin visualElementsMixin, ImageRequestFactory clickFactory, StringResolver stringResolver, InviteResult deepLinksUtil) {
    this.element = element;
    this.fragment = fragment;
    this.dialogBuilder = dialogBuilder;
    this.visualElementsMixin = visualElementsMixin;
    this.stringResolver = stringResolver;
    this.deepLinksUtil = deepLinksUtil;
    TextValue2 titleValue = element.titleText;
    TextValue2 textValue = titleValue == null ? TextValue2.DEFAULT_INSTANCE : titleValue;
    title = stringResolver.resolve(textValue);
    TextValue2 messageValue = element.messageText;
    TextValue2 textValue2 = messageValue == null ? TextValue2.DEFAULT_INSTANCE : messageValue;
    message = stringResolver.resolve(textValue2);

    // The title and message must resolve to non-empty text, checked through Checks.checkArgument;
    // unlike the button labels, they have no fallback.
    String str = "CommentDeleteReportAndBlockConfirmationDialog cannot function without a valid title.";
    boolean notEmpty = !TextUtils.isEmpty(title);
    Checks.checkArgument(notEmpty, str);

    str = "CommentDeleteReportAndBlockConfirmationDialog cannot function without a valid message.";
    notEmpty = !TextUtils.isEmpty(message);
    Checks.checkArgument(notEmpty, str);

    // Each optional visual element is read only when its bit is set: 0x8000 for the dialog,
    // 0x40000 and 0x80000 for the positive and negative actions, and 0x10000 and 0x20000 for the
    // checkbox states. A missing message falls back to ReportMessage2.DEFAULT_INSTANCE.
    if ((element.bitField0 & 0x8000) != 0) {
      ReportMessage2 dialogElement = element.dialogVisualElement;
      ReportMessage2 elementMessage = dialogElement == null ? ReportMessage2.DEFAULT_INSTANCE : dialogElement;
      ActionSpec reportSpec = clickFactory.create(elementMessage);
      visualElementsMixin.setDialogVisualElement(reportSpec);
    }

    if ((element.bitField0 & 0x40000) != 0) {
      ReportMessage2 confirmElement = element.confirmVisualElement;
      ReportMessage2 elementMessage = confirmElement == null ? ReportMessage2.DEFAULT_INSTANCE : confirmElement;
      ActionSpec blockSpec = clickFactory.create(elementMessage);
      visualElementsMixin.setPositiveAction(blockSpec);
    }

    if ((element.bitField0 & 0x80000) != 0) {
      ReportMessage2 cancelElement = element.cancelVisualElement;
      ReportMessage2 elementMessage = cancelElement == null ? ReportMessage2.DEFAULT_INSTANCE : cancelElement;
      ActionSpec deleteSpec = clickFactory.create(elementMessage);
      visualElementsMixin.setNegativeAction(deleteSpec);
    }

    ActionSpec checkboxChekedSpec = null;
    if ((element.bitField0 & 0x10000) != 0) {
      ReportMessage2 checkedElement = element.checkedVisualElement;
      ReportMessage2 elementMessage = checkedElement == null ? ReportMessage2.DEFAULT_INSTANCE : checkedElement;
      ActionSpec spec = clickFactory.create(elementMessage);
      checkboxChekedSpec = spec;
    }
    checkedAction = checkboxChekedSpec;

    ActionSpec checkboxUncheckedSpec = null;
    if ((element.bitField0 & 0x20000) != 0) {
      ReportMessage2 uncheckedElement = element.uncheckedVisualElement;
      ReportMessage2 elementMessage = uncheckedElement == null ? ReportMessage2.DEFAULT_INSTANCE : uncheckedElement;
      ActionSpec spec = clickFactory.create(elementMessage);
      checkboxUncheckedSpec = spec;
    }
    uncheckedAction = checkboxUncheckedSpec;
  }

  /**
   * Picks the spec for the box's current state and binds it; when the matching bit was clear, null
   * is passed to ViewUtils2.bindAction.
   */
  public final void updateCheckBoxAction() {
    CheckBox box = checkBox;
    boolean isChecked = box.isChecked();
    ActionSpec spec = isChecked ? checkedAction : uncheckedAction;
    ViewUtils2.bindAction(box, spec);
  }
}

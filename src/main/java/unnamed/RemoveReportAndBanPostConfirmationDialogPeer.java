/*
 * Holds what the confirmation dialog needs: the post argument, its fragment, the dialog builder
 * and the text formatter. Title and message are formatted once, from argument refs 2 and 3, when
 * the peer is built. Construction fails through checkArgument if either comes out empty.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CheckBox;

public final class RemoveReportAndBanPostConfirmationDialogPeer {
  public final CharSequence title;
  public final CharSequence message;
  public final ManyRefsMessage argument;
  public final RemoveReportAndBanPostConfirmationDialog fragment;
  public final ConsentController dialogBuilder;
  public final TextFormatter textResolver;
  /**
   * Null until onCreateDialog inflates the layout and assigns it. onSaveInstanceState reads its
   * checked state.
   */
  public CheckBox checkBox;
  public RemoveReportAndBanPostConfirmationDialogPeer(
      ManyRefsMessage argument,
      RemoveReportAndBanPostConfirmationDialog fragment,
      ConsentController dialogBuilder,
      TextFormatter textResolver) {
    this.argument = argument;
    this.fragment = fragment;
    this.dialogBuilder = dialogBuilder;
    this.textResolver = textResolver;
    TextValue2 titleText = argument.ref2;
    this.title =
        textResolver.format(titleText == null ? TextValue2.DEFAULT_INSTANCE : titleText);
    TextValue2 messageText = argument.ref3;
    this.message =
        textResolver.format(messageText == null ? TextValue2.DEFAULT_INSTANCE : messageText);
    Checks.checkArgument(
        !TextUtils.isEmpty(title),
        "RemoveReportAndBanPostConfirmationDialog cannot function without a valid title.");
    Checks.checkArgument(
        !TextUtils.isEmpty(message),
        "RemoveReportAndBanPostConfirmationDialog cannot function without a valid message.");
  }
}

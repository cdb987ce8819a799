/*
 * Holds everything the remove, report and ban dialog needs: the comment proto, its fragment, the
 * dialog builder and the formatter. The title and message are formatted once here from ref2 and
 * ref3, with a null ref falling back to the default instance. Construction is checked to have a
 * non-empty title and message. The fragment sets the checkbox later.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CheckBox;

public final class CommentRemoveReportAndBanDialogPeer {
    public final ConsentController dialogBuilder;
    public final TenRefsMessage comment;
    public final CommentRemoveReportAndBanDialogFragment fragment;
    public final CharSequence message;
    public final TextFormatter textFormatter;
    public final CharSequence title;
    /**
     * Assigned by the fragment in onCreateDialog and read when state is saved; null before that.
     */
    public CheckBox checkBox;

    public CommentRemoveReportAndBanDialogPeer(
        TenRefsMessage tenRefsMessage,
        CommentRemoveReportAndBanDialogFragment commentRemoveReportAndBanDialogFragment,
        ConsentController consentController,
        TextFormatter textFormatter
    ) {
        comment = tenRefsMessage;
        fragment = commentRemoveReportAndBanDialogFragment;
        dialogBuilder = consentController;
        this.textFormatter = textFormatter;
        TextValue2 colorReference = tenRefsMessage.ref2;
        if (colorReference == null) {
            colorReference = TextValue2.DEFAULT_INSTANCE;
        }
        CharSequence charSequence = textFormatter.format(colorReference);
        title = charSequence;
        TextValue2 colorReference2 = tenRefsMessage.ref3;
        if (colorReference2 == null) {
            colorReference2 = TextValue2.DEFAULT_INSTANCE;
        }
        CharSequence charSequence2 = textFormatter.format(colorReference2);
        message = charSequence2;
        boolean titleEmpty = TextUtils.isEmpty(title);
        // true ^ titleEmpty is simply the negation of titleEmpty.
        Preconditions.checkArgument(true ^ titleEmpty, "CommentRemoveReportAndBanConfirmationDialog cannot function without a valid title.");
        boolean messageEmpty = TextUtils.isEmpty(message);
        Preconditions.checkArgument(true ^ messageEmpty, "CommentRemoveReportAndBanConfirmationDialog cannot function without a valid message.");
    }
}

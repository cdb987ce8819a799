/*
 * Click listener that rejects the report and ban for its comment, passing the bundle's
 * ARG_DELETE_OTHER_CONTENT flag to the callback's listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class DeleteConfirmClickListener
        implements View.OnClickListener {
    public final Bundle arguments;
    public final TenRefsMessage comment;
    public final RemoveReportAndBanCallback presenter;

    public DeleteConfirmClickListener(RemoveReportAndBanCallback removeReportAndBanCallback, TenRefsMessage commentElement, Bundle bundle) {
        presenter = removeReportAndBanCallback;
        comment = commentElement;
        arguments = bundle;
    }

    @Override
    public final void onClick(View view) {
        RemoveReportAndBanCallback callback = presenter;
        TenRefsMessage comment2 = comment;
        Bundle bundle = arguments;
        String name = "ARG_DELETE_OTHER_CONTENT";
        // A missing key reads as false.
        boolean deleteOtherContent = bundle.getBoolean(name);
        callback.listener.rejectReportAndBan(comment2, deleteOtherContent);
    }
}

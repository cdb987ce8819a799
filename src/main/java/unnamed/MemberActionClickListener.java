/*
 * Click listener that hands its stored member message to the holder's viewer through
 * handleMemberAction. Both the holder and the message are fixed at construction.
 */
package unnamed;

import android.view.View;

public final class MemberActionClickListener implements View.OnClickListener {
    public final ViewerHolder host;
    public final GroupInfoMessage member;

    @Override
    public final void onClick(View v) {
        ViewerHolder holder = host;
        GroupInfoMessage info = member;
        holder.viewer.handleMemberAction(info);
    }

    public MemberActionClickListener(ViewerHolder obj, GroupInfoMessage msg) {
        host = obj;
        member = msg;
    }
}

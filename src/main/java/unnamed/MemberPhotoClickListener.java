package unnamed;

import android.view.View;

/**
 * The click on a member's photo in a square's member list (kind 0): opens the member, as a click on
 * the row does (MediaLookup.select), by the gaia id in the member's qualified id. The name is the
 * member's, for the row that was clicked. (A role that stood under the name ClickHandler.)
 */
final class MemberPhotoClickListener implements View.OnClickListener {
    private final MembersAdapter adapter;
    private final String qualifiedId;
    private final String name;
    private final int kind;

    MemberPhotoClickListener(MembersAdapter adapter, String qualifiedId, String name, int kind) {
        this.adapter = adapter;
        this.qualifiedId = qualifiedId;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.mediaLookup.select(GroupRoleUtils.extractGroupId(qualifiedId));
    }
}

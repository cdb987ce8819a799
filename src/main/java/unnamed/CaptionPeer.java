/*
 * Holds the caption state that CaptionFragment fills in: the child fragment, the text view and the
 * text, plus two flags fixed at construction. bindCaption pushes the text to the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class CaptionPeer {
    public SquaresFragment caption;
    public TextView captionView;
    public String captionText;
    public final CaptionFragment owner;
    public final boolean isSelf;
    public final boolean canEdit;

    public CaptionPeer(CaptionFragment owner, String gaiaId, AccountStore accountStore, ProfileData profileData, boolean canEdit) {
        this.owner = owner;
        // isSelf is true only when the given gaia id equals the stored gaia_id of the account at
        // profileData.accountId.
        isSelf = gaiaId.equals(accountStore.getAccount(profileData.accountId).getString2("gaia_id"));
        this.canEdit = canEdit;
    }

    public final void bindCaption() {
        // The view is hidden as GONE when the text is null or empty, and VISIBLE otherwise.
        captionView.setVisibility(TextUtils.isEmpty(captionText) ? View.GONE : View.VISIBLE);
        captionView.setText(captionText);
    }
}

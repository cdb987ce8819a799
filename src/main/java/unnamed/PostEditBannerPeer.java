package unnamed;

import android.view.View;

/**
 * The edit button and notice banner of a shown post, the role of the edit-post peer that
 * ClickHandler4 kinds 10 and 11 serve: a click on the button asks the listener for an edit while
 * the post is editable; a click on the banner hides it, marks it dismissed and tells its callback.
 */
public final class PostEditBannerPeer {
    public boolean editable;
    public PostEditListener editListener;
    public View bannerView;
    public boolean bannerDismissed;
    public BannerDismissListener bannerCallback;
}

/*
 * Menu-item listener that opens plain search from one of two fragment peers. The kind given to the
 * constructor picks the branch: 0 treats target as a PromotionTabsFragmentPeer, any other value as
 * a RecommendedSquaresFragmentPeer. Each branch logs a search action through DefaultsApplier and
 * then starts the SocialIntentHelper search intent with an empty query, returning true to consume
 * the click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Must match the peer type passed to the constructor, because onMenuItemClick casts target by
     * kind alone and a mismatch throws ClassCastException.
     */
    private final int kind;
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                PromotionTabsFragmentPeer tabsPeer = (PromotionTabsFragmentPeer) target;
                Context context = tabsPeer.context;
                SharingOptions options = new SharingOptions();
                options.withElement(new ActionSpec(SquareLabels.SEARCH_ACTION));
                options.withContext(tabsPeer.context);
                DefaultsApplier.dispatchProfileAction(context, 4, options);
                Intent intent = SocialIntentHelper.buildPlainSearchIntent(tabsPeer.context, tabsPeer.account.accountId, "");
                tabsPeer.context.startActivity(intent);
                return true;
            default:
                // This branch takes its activity from the peer's fragment, so the fragment must be
                // attached or requireActivity throws.
                RecommendedSquaresFragmentPeer peer = (RecommendedSquaresFragmentPeer) this.target;
                FragmentActivity activity = peer.fragment.requireActivity();
                SharingOptions options2 = new SharingOptions();
                options2.withElement(new ActionSpec(SquareLabels.SEARCH_ACTION));
                options2.withContext(peer.fragment.requireActivity());
                DefaultsApplier.dispatchProfileAction(activity, 4, options2);
                Intent intent2 = SocialIntentHelper.buildPlainSearchIntent(peer.context, peer.accountInfo.accountId, "");
                peer.context.startActivity(intent2);
                return true;
        }
    }

    public MenuItemClickListener(RecommendedSquaresFragmentPeer target, int value) {
        this.kind = value;
        this.target = target;
    }

    public MenuItemClickListener(PromotionTabsFragmentPeer target, int value) {
        this.kind = value;
        this.target = target;
    }
}

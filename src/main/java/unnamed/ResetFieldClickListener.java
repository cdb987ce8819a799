package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

/**
 * The click listener of several small views, chosen by the case number that its owner gives.
 */
public final class ResetFieldClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object owner;

    public ResetFieldClickListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 4:
                // A moderation card in bulk mode: a tap on the card ticks or unticks it.
                ((ModerationCardViewHolder) owner).checkBox.toggle();
                return;
            case 5:
                // A post moderation card in bulk mode: a tap on its row ticks or unticks it.
                ((ModerationCardViews) owner).memberCheckBox.toggle();
                return;
            case 7: {
                // Retries the pin change that failed: the state still shows the one before it.
                PinToSquareMenuMixin mixin = (PinToSquareMenuMixin) owner;
                if (mixin.pinnedToSquare) {
                    mixin.unpinFromSquare();
                } else {
                    mixin.pinToSquare();
                }
                return;
            }
            case 8:
                // The OK button of the post-activity dialog.
                ((DialogWeightController) owner).dialogHost.dismiss();
                return;
            case 9: {
                // A person of the post-activity list: the screen above opens their profile.
                PostActivityPeer peer = (PostActivityPeer) owner;
                Events.send(new EditProfileEvent(peer.activityId), peer.view);
                return;
            }
            case 10: {
                // A suggested tag: its text is added to the post.
                SuggestedTagsRenderer renderer = (SuggestedTagsRenderer) owner;
                Events.send(new AppendTagEvent(((Chip) view).getText()), renderer.view);
                if (renderer.selection != null) {
                    renderer.selection.select();
                }
                return;
            }
            default:
                throw new IllegalStateException("No click handler for case " + caseId);
        }
    }
}

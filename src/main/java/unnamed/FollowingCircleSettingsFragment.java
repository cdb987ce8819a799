/*
 * Edits the settings of the following circle. It is never in create mode, and sharing counts as
 * disabled whenever the edited shareToFollowing value is off. A tap on the header opens the
 * profile. A tap on the sharing row toggles the setting, but asks for confirmation first when both
 * the saved value and the edited value are on.
 */
package unnamed;

import android.view.View;

public final class FollowingCircleSettingsFragment extends CircleSettingsFragment {

    @Override
    protected final boolean isCreateMode() {
        // The following circle already exists, so this screen always edits and never creates.
        return false;
    }

    @Override
    protected final boolean isSharingDisabled() {
        // This reads the edited settings, not originalSettings, so it reflects any unsaved toggle.
        return !this.settings.shareToFollowing;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.circle_settings_header_profile_view) {
            openProfile();
        } else if (id == R.id.share_to_following_checkbox_item_container) {
            boolean checked = this.settings.shareToFollowing;
            boolean incomingNotifications = this.originalSettings.shareToFollowing;
            // Toggles at once unless both the edit and the saved value have sharing on.
            if (!checked || !incomingNotifications) {
                toggleShareToFollowing();
            } else {
                // Ask for confirmation before sharing to followers is turned off.
                EditPhotoDialog dialog = EditPhotoDialog.newInstance(
                        null,
                        getString(R.string.hq_share_to_following),
                        getString(R.string.hq_disable_share_to_following_warning_message),
                        getString(R.string.circles_change_action_accept));
                // Making this fragment the target lets the dialog report its answer back here.
                dialog.setTargetFragment(this, 0);
                dialog.show(this.fragmentManager, "disable_share_to_following");
            }
        }
    }
}

/*
 * Renders a selected person as a chip with an avatar icon, the display name as its label and a
 * formatted spoken description. The background color depends only on the enabled flag. Both colors
 * are cached in static fields on first use, with -1 meaning not yet loaded. Removability mirrors
 * the PersonItem's removable flag, which is stored in the field named isChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.social.avatars.ui.AvatarView;

final class PersonAclItem implements AclChip{
    private final Context context;
    private boolean enabled = true;
    private final boolean isChild;
    private final ItemEntry person;
    private static int cachedAvatarColor = -1;
    private static int cachedSecondaryColor = -1;








    @Override
    public final int getTextStyle() { return  2132083746; }


    @Override
    public final void setEnabled(final boolean enabled) { this.enabled = enabled;
    }

    /**
     * Returns the removable flag copied from the PersonItem, so people that AclPeopleFragment
     * marked not removable report false here.
     */
    @Override
    public final boolean isRemovable() { return this.isChild; }


    @Override
    public final boolean isEnabled() { return this.enabled; }

    @Override
    public final Drawable getBackground()
    {
        int cachedSecondaryColor;
        if (this.enabled)
        {
            cachedSecondaryColor = PersonAclItem.cachedAvatarColor;
                if (cachedSecondaryColor == -1)
                {
                    cachedSecondaryColor = this.context.getResources().getColor(2131099681);
                    PersonAclItem.cachedAvatarColor = cachedSecondaryColor;
                }
        }
        else {
            cachedSecondaryColor = PersonAclItem.cachedSecondaryColor;
            if (cachedSecondaryColor == -1)
            {
                cachedSecondaryColor = this.context.getResources().getColor(2131102351);
                PersonAclItem.cachedSecondaryColor = cachedSecondaryColor;
            }
        }

        // Built with the same state-background helper that AclTypeIconProvider uses.
        return AclPickerUtils.createStateBackground(this.context, cachedSecondaryColor);
    }

    @Override
    public final View getIconView() {
        final AvatarView avatarView = new AvatarView(this.context);
        final ItemEntry person = this.person;
        // The avatar is keyed by the person key and fetched from the entry's avatar URL.
        avatarView.setAvatar(person.getKey(), person.getAvatarUrl());
        avatarView.loadAvatar();
        final int n = 1;
        avatarView.avatarShape = 1;
        avatarView.setAvatarSize(n);
        return avatarView;
    }

    @Override
    public final String getContentDescription() {
        Context context = this.context;
        // The display name is inserted into a formatted string resource for the content
        // description.
        return context.getString(2132019053, this.person.getDisplayName());
    }

    @Override
    public final String getLabel() { return person.getDisplayName(); }


    public PersonAclItem(final Context context, final PersonItem item) {
        super();
        this.context = context;
        this.person = item.person;
        this.isChild = item.removable;
    }
}

/*
 * A search-result row showing a person's avatar, name with an optional subtitle, and a checkbox.
 * The three child views are found by id in onFinishInflate, so bind only works on a row inflated
 * from a layout that holds those ids. bind fills all three children from one entry. The caller's
 * string appears as the subtitle only for entries of one type, and the checkbox reflects the
 * caller's flag.
 */
package com.google.android.libraries.social.people.providers.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.people.ui.PeopleListRowNameView;

import unnamed.ItemEntry;

public final class PersonSearchRowView extends RelativeLayout {

    private CheckBox checkBox;
    
    private PersonAvatarView avatarView;
    private PeopleListRowNameView nameView;
    
    public final void bind(ItemEntry itementry, boolean flag, String string) {
        // Made visible on every bind, so a row reused after being hidden shows its avatar again.
        avatarView.setVisibility(View.VISIBLE);
        PersonAvatarView personAvatar = avatarView;
        ItemEntry entry = itementry;
        if (entry != null) {
            AvatarView avatarview = personAvatar.avatarView;
            String s = entry.getAvatarUrl();
            int i = entry.getAvatarType();
            
            avatarview.setAvatar(s, i);
        }
        String email = itementry.getDisplayName();
        boolean n = itementry.isBadged();
        String newBD = null;
        // The caller's string is used as the subtitle only for entries of type 2; for others it
        // stays null and the subtitle is hidden.
        if (itementry.getEntryType() == 2) {
            newBD = string;
        }
        PeopleListRowNameView peoplelistrowname = nameView;
        Context context = getContext();
        
        // The title's text appearance is reapplied on every bind.
        peoplelistrowname.titleView.setTextAppearance(context, 2132085080);
        // isBadged controls the marker next to the name; the icon is always hidden in this row.
        nameView.setNameAndSubtitle(email, n, newBD, false);
        checkBox.setChecked(flag);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Lookups run after inflation so the ids resolve to children of this row.
        avatarView = (PersonAvatarView) findViewById(2131427559);
        nameView = (PeopleListRowNameView) findViewById(2131428589);
        checkBox = (CheckBox) findViewById(2131427687);
    }

    public PersonSearchRowView(Context context) {
        super(context);
    }

    public PersonSearchRowView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public PersonSearchRowView(Context context, AttributeSet attributeset, int dimension) {
        super(context, attributeset, dimension);
    }
}

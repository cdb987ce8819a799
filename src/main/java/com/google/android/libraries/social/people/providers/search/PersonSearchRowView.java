/*
 * Displays one row of person search results. onFinishInflate caches the avatar, photo and name
 * child views. bind fills those views from a SearchPerson. It shows either the avatar or a
 * placeholder photo, depending on the person's type flags. It then picks a secondary line from the
 * search snippet or the person's memberships. That line goes to the name view together with the
 * display name, verified state and a kind flag.
 */
package com.google.android.libraries.social.people.providers.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.people.providers.acl.PersonAvatarView;
import com.google.android.libraries.social.people.ui.PeopleListRowNameView;

import java.util.List;

import unnamed.Membership;
import unnamed.SearchPerson;
import unnamed.PersonTypeFlags;
import unnamed.ResourceUtils;
import unnamed.SearchResultPerson;
import unnamed.ViewIds;

public final class PersonSearchRowView extends RelativeLayout {
    private PersonAvatarView avatarView;
    private ImageView photoView;
    private PeopleListRowNameView nameView;

    public PersonSearchRowView(Context context) {
        super(context);
    }

    public PersonSearchRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonSearchRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bind uses these cached views, so it must be called only after inflation has finished.
        this.avatarView = (PersonAvatarView) findViewById(ViewIds.personAvatar);
        this.photoView = (ImageView) findViewById(ViewIds.personPhoto);
        this.nameView = (PeopleListRowNameView) findViewById(ViewIds.personName);
    }

    public final void bind(SearchPerson profile) {
        PersonTypeFlags profileType = new PersonTypeFlags(profile.getType());
        String str;
        // When neither flag is set, both views keep the visibility and content they already had,
        // for example from an earlier bind of a reused row.
        if (profileType.hasAvatar) {
            this.avatarView.setVisibility(View.VISIBLE);
            this.photoView.setVisibility(View.GONE);
            this.avatarView.bind(profile);
        } else if (profileType.usesPlaceholder) {
            this.avatarView.setVisibility(View.GONE);
            this.photoView.setVisibility(View.VISIBLE);
            this.photoView.setImageDrawable(getResources().getDrawable(ResourceUtils.personSearchPlaceholderPhoto));
        }
        // Only search results carry a snippet; any other person starts with no secondary text.
        if (profile instanceof SearchResultPerson) {
            str = ((SearchResultPerson) profile).snippet;
        } else {
            str = null;
        }
        // Memberships override the snippet: one membership shows its name, and two or more show a
        // count string, so 3 memberships format the count resource with 3. With none, the snippet
        // or null stays.
        List memberships = profile.getMemberships();
        int size = memberships.size();
        if (size == 1) {
            str = ((Membership) memberships.get(0)).getName();
        } else if (size > 1) {
            str = getResources().getString(ResourceUtils.personSearchMembershipCount, new Object[]{Integer.valueOf(size)});
        }
        String displayName = profile.getDisplayName();
        boolean verified = profile.isVerified();
        // Kind value 2 passes true as the last name-view argument; any other kind passes false.
        boolean kindFlag = profile.getKind() == 2;
        this.nameView.bind(displayName, verified, str, null, false, kindFlag);
    }
}

/*
 * Shows a screen for posting a link, holding a link fragment between close and done buttons.
 * onCreate builds the fragment's arguments from the account and an optional "link_url" extra. The
 * fragment is added under the tag "link_tag" only on a fresh start. onAttachFragment records
 * whichever PostLinkFragment attaches, whether new or restored by the framework, and the static
 * getter exposes it.
 */
package com.google.android.apps.plus.phone;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.plus.R;

import unnamed.BaseFragment;
import unnamed.LinkBackListener;
import unnamed.LinkSendListener;
import unnamed.NavigationSection;
import unnamed.PostActivity;
import unnamed.PostLinkFragment;

public class HostPostLinkActivity extends PostActivity {
    private PostLinkFragment linkFragment;

    /**
     * Returns null until a PostLinkFragment has attached.
     */
    public static PostLinkFragment getLinkFragment(HostPostLinkActivity hostPostLinkActivity) {
        return hostPostLinkActivity.linkFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.post_link_activity);
        // The fragment and its arguments are built on every create, but this instance is used only
        // when there is no saved state.
        PostLinkFragment postLinkFragment = new PostLinkFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("account_id", getAccount().accountId);
        if (getIntent().hasExtra("link_url")) {
            bundle2.putString("link_url", getIntent().getStringExtra("link_url"));
        }
        postLinkFragment.setArguments(bundle2);
        // When saved state exists the framework restores the tagged fragment, so adding it again
        // here would make a second copy.
        if (bundle == null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(R.id.post_link_fragment_holder, postLinkFragment, "link_tag");
            beginTransaction.commit();
        }
        View findViewById = findViewById(R.id.link_close_button);
        // Each button is wired only if the layout contains it.
        if (findViewById != null) {
            findViewById.setOnClickListener(new LinkBackListener(this));
        }
        View findViewById2 = findViewById(R.id.link_done_button);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new LinkSendListener(this));
        }
    }

    @Override
    public final void onAttachFragment(BaseFragment baseFragment) {
        super.onAttachFragment(baseFragment);
        // Only PostLinkFragment instances are kept; other fragments that attach leave the field
        // unchanged.
        if (baseFragment instanceof PostLinkFragment) {
            this.linkFragment = (PostLinkFragment) baseFragment;
        }
    }

    @Override
    public final NavigationSection getNavigationSection() {
        return NavigationSection.SHAREBOX;
    }
}

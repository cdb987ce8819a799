/*
 * Hosts a single album tile screen and builds the up-navigation back stack from the intent's
 * "cluster_id". Presenters are registered as in the other tile hosts. The cluster slot is bound to
 * an empty presenter when the id names a special cluster. The up stack is chosen by the cluster
 * type and id: profile or posts clusters lead through home to a stream, the account's profile
 * cluster leads to albums, and everything else leads to home.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.AvatarUtils;
import unnamed.BaseFragment;
import unnamed.ClusterIdUtils;
import unnamed.ClusterKey;
import unnamed.ClusterPresenter;
import unnamed.ComponentRegistry;
import unnamed.EmptyClusterPresenter;
import unnamed.FragmentHostActivity;
import unnamed.MenuKey;
import unnamed.MenuPresenter;
import unnamed.NavigationPresenter;
import unnamed.NavigationSection;
import unnamed.Presenter;
import unnamed.ProfilePhotoPresenter;
import unnamed.PhotoSharePresenter;
import unnamed.SingleAlbumFragment;
import android.support.v4.app.TaskStackBuilder;
import unnamed.ToolbarConfig;
import unnamed.ToolbarHelper;
import unnamed.ToolbarPresenter;

public class HostSingleAlbumTileActivity extends FragmentHostActivity {
    @Override
    protected final void onCreatePresenters(Bundle bundle) {
        super.onCreatePresenters(bundle);
        getRegistry().register(ToolbarPresenter.class, new ToolbarPresenter(this, fragment, new ToolbarHelper()));
        getRegistry().register(PhotoSharePresenter.class, new PhotoSharePresenter(this, fragment));
        ComponentRegistry registry = getRegistry();
        Class<ClusterKey> cls = ClusterKey.class;
        String stringExtra = getIntent().getStringExtra("cluster_id");
        // A special cluster id gets an EmptyClusterPresenter in place of the real one. Because the
        // two choices share only the type Object, the result is passed to bind rather than
        // register.
        Object clusterPresenter = ClusterIdUtils.isSpecialCluster(stringExtra) ? new EmptyClusterPresenter() : new ClusterPresenter(this, fragment);
        registry.bind(cls, clusterPresenter);
        getRegistry().register(NavigationPresenter.class, new NavigationPresenter(this));
        getRegistry().register(Presenter.class, new Presenter(this, fragment));
        MenuPresenter menuPresenter = new MenuPresenter();
        getRegistry().register(MenuKey.class, menuPresenter);
        getRegistry().register(MenuPresenter.class, menuPresenter);
        // The stream subclass returns false here, so it never builds the profile photo presenter.
        if (isTopLevel()) {
            new ProfilePhotoPresenter(this, fragment);
        }
    }

    @Override
    protected final BaseFragment createFragment() {
        return new SingleAlbumFragment();
    }

    @Override
    protected final void onCreateNavigateUpTaskStack(TaskStackBuilder taskStackBuilder) {
        String stringExtra = getIntent().getStringExtra("cluster_id");
        int accountId = getAccount().accountId;
        // A missing cluster_id goes straight to home.
        if (stringExtra != null) {
            String id = ClusterIdUtils.getId(stringExtra);
            String type = ClusterIdUtils.getType(stringExtra);
            // Type "profile" with id "123" stacks home, then a stream for "g:123" with mode 2. The
            // "posts" branch builds the same stack with mode 0.
            if (TextUtils.equals(type, "profile") && id != null) {
                taskStackBuilder.addNextIntent(AvatarUtils.getHomeIntent(this, accountId));
                taskStackBuilder.addNextIntent(AvatarUtils.getStreamIntent(this, accountId, "g:" + id, 2));
            } else if (TextUtils.equals(type, "posts") && id != null) {
                taskStackBuilder.addNextIntent(AvatarUtils.getHomeIntent(this, accountId));
                taskStackBuilder.addNextIntent(AvatarUtils.getStreamIntent(this, accountId, "g:" + id, 0));
            } else if (getAccount().isProfileCluster(id)) {
                taskStackBuilder.addNextIntent(AvatarUtils.getAlbumsIntent(this, accountId));
            } else {
                taskStackBuilder.addNextIntent(AvatarUtils.getHomeIntent(this, accountId));
            }
        } else {
            taskStackBuilder.addNextIntent(AvatarUtils.getHomeIntent(this, accountId));
        }
    }

    @Override
    public final NavigationSection getNavigationSection() {
        return NavigationSection.ALBUM;
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }

    @Override
    public final void configureToolbar(ToolbarConfig toolbarConfig) {
        super.configureToolbar(toolbarConfig);
        // Up is enabled after the base configuration runs, even when the activity is top-level.
        toolbarConfig.setUpEnabled(true);
    }
}

/*
 * Opens the sharebox screen. The constructor creates one ShareboxController and binds it and its
 * parts into the binder, each under a sharebox interface type. The controller itself is bound as
 * listener, screen log context, callbacks and status listener. onCreate reads the bound account
 * data and builds a ShareboxInfo from the account name, the account id and a preview size taken
 * from the window. It hands that ShareboxInfo to the controller and only then sets the layout.
 * onAttachBinder adds an ActivityService, and getViewType reports the sharebox view type.
 */
package com.google.android.apps.plus.phone.sharebox;

import android.os.Bundle;

import com.google.android.libraries.social.sharekit.impl.MediaPreviewFragment;

import unnamed.AccountHandler;
import unnamed.AccountHandlerImpl;
import unnamed.ActivityService;
import unnamed.BaseActivity3;
import unnamed.ComponentRegistry;
import unnamed.ResourceUtils;
import unnamed.ScreenLogContext;
import unnamed.ScreenLogger;
import unnamed.ShareboxAccountData;
import unnamed.ShareboxAclProvider;
import unnamed.ShareboxAudienceHandler;
import unnamed.ShareboxCallbacks;
import unnamed.ShareboxController;
import unnamed.ShareboxInfo;
import unnamed.ShareboxListener;
import unnamed.ShareboxMediaProvider;
import unnamed.ShareboxPostHandler;
import unnamed.ShareboxStateStore;
import unnamed.ShareboxStatusListener;
import unnamed.ShareboxTargetProvider;
import unnamed.ViewType;
import unnamed.ViewTypeProvider;

public final class PlusShareboxActivity extends BaseActivity3 implements ViewTypeProvider {
    private final ShareboxController shareboxController;
    /**
     * Same object as the AccountHandler bound in the constructor, kept so onCreate can read the
     * account id without a binder lookup.
     */
    private final AccountHandler shareboxAccount;

    public PlusShareboxActivity() {
        AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, this.lifecycle);
        this.binder.bind(AccountHandler.class, accountHandler);
        this.shareboxAccount = accountHandler;
        ShareboxController controller = new ShareboxController(this, this.lifecycle);
        ComponentRegistry binder = this.binder;
        // Each controller part is bound under its own interface, so a component asking the binder
        // for, say, ShareboxMediaProvider receives controller.mediaProvider.
        binder.bind(ShareboxAccountData.class, controller.accountData);
        binder.bind(ShareboxTargetProvider.class, controller.targetProvider);
        binder.bind(ShareboxAclProvider.class, controller.aclProvider);
        binder.bind(ShareboxMediaProvider.class, controller.mediaProvider);
        binder.bind(ShareboxListener.class, controller);
        binder.bind(ShareboxStateStore.class, controller.stateStore);
        binder.bind(ShareboxPostHandler.class, controller.postHandler);
        binder.bind(ScreenLogContext.class, controller);
        binder.bind(ShareboxCallbacks.class, controller);
        binder.bind(ShareboxStatusListener.class, controller);
        binder.bind(ShareboxAudienceHandler.class, controller.audienceHandler);
        this.shareboxController = controller;
        new ScreenLogger(this.lifecycle);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the controller's accountData, bound in the constructor.
        ShareboxAccountData accountData = this.binder.get(ShareboxAccountData.class);
        ShareboxInfo shareboxInfo = new ShareboxInfo(this, null, accountData.accountName, this.shareboxAccount.getAccountId(), null);
        // The window manager and resources are not available while the constructor runs, so the
        // preview size is computed here once the activity is created.
        shareboxInfo.previewSize = MediaPreviewFragment.getPreviewSize(getWindowManager(), getResources(), true);
        this.shareboxController.shareboxInfo = shareboxInfo;

        // Inflated only after the controller holds its ShareboxInfo, so views and fragments
        // created from the layout find it already set.
        setContentView(ResourceUtils.shareboxActivityLayout);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        this.binder.bind((Class) ActivityService.class, (Object) new ActivityService(this));
    }

    @Override
    public final void populateExtras(Bundle bundle) {
    }

    @Override
    public final ViewType getViewType() {
        return ViewType.SHAREBOX;
    }
}

package com.google.apps.tiktok.concurrent.futuresmixin;

import unnamed.BaseViewModel;

/**
 * The view model of a screen's futures mixin, which the view-model component makes under this
 * class's name (TripleArgFactory kind 11) from the screen's saved-state owner, the application's
 * context and the light executor. It holds them; nothing in the app asks for it yet.
 */
public final class FuturesMixinViewModel extends BaseViewModel {
    public final Object savedStateOwner;
    public final Object context;
    public final Object executor;

    public FuturesMixinViewModel(Object savedStateOwner, Object context, Object executor) {
        this.savedStateOwner = savedStateOwner;
        this.context = context;
        this.executor = executor;
    }
}

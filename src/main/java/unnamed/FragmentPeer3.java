/*
 * Holds three Object references named fragment, context and controller, filled by whichever
 * constructor runs. The communities constructor also configures the stream controller, status
 * view, task helper and host component, while the other three only store their arguments.
 */
package unnamed;

import android.content.Context;

public final class FragmentPeer3 {
    public final Object controller;
    public final Object fragment;
    public final Object context;

    public FragmentPeer3(Context context, StreamViewManager controller, StatusViewController statusViewController, ProtoStreamSource protoStreamSource,
                          CommunitiesFragment fragment, SquareHostComponent hostComponent, SquareTaskHelper taskHelper) {
        this.fragment = fragment;
        this.context = context;
        this.controller = controller;
        // The provider tag, the status listener, disabled scrolling and the cache policy are set
        // before forceReload, and the presenter is set before bind.
        controller.setStreamProviderTag(protoStreamSource);
        controller.setStatusListener(statusViewController);
        controller.disableScroll();
        controller.cachePolicy = DurationUnit.FEW_MINUTES;
        controller.initialNewDataPolicy = 3;
        controller.forceReload();
        statusViewController.setTitle(2132020243);
        taskHelper.colorRes = 2131099694;
        taskHelper.label = context.getString(2132017879);
        taskHelper.apply();
        StreamViewManager targetAction = controller;
        targetAction.getClass();
        hostComponent.presenter = new CallbackAction(targetAction, 10);
        hostComponent.bind();
    }

    public FragmentPeer3(ProfileData a, FetchStore b, TaskExecutor c) {
        this.fragment = a;
        this.context = b;
        this.controller = c;
    }

    public FragmentPeer3(Provider2 a, Provider2 b, Provider2 c) {
        this.fragment = a;
        this.context = b;
        this.controller = c;
    }

    /**
     * The byte[] parameter only separates this overload from the other Provider2 constructor. Here
     * a, b and c land in context, controller and fragment.
     */
    public FragmentPeer3(Provider2 a, Provider2 b, Provider2 c, byte[] ignored) {
        this.context = a;
        this.controller = b;
        this.fragment = c;
    }
}

/*
 * Configures the welcome screen stream once, in the constructor. It enables the mini sharebox on
 * the bindings and registers them with the view, then sets grid spacing, caching and refresh
 * behaviour. It also binds the presenter and sets the toolbar title only while the welcome screen
 * has not been dismissed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class WelcomeScreenStreamPeer {
  public final WelcomeScreenPagerFragment fragment;
  public final StreamViewManager recyclerView;

  public WelcomeScreenStreamPeer(WelcomeScreenPagerFragment fragment, Context context,
      WelcomeScreenProto keyStore, StreamViewManager view,
      WelcomeScreenBindings adapter, SquareHostComponent streamPresenterBinding,
      ToolbarConfig snackBarManager,
      CornerIntentPresenter cornerIntentPresenterBinding,
      ActionLogger actionRecorder,
      ColdLaunchReporter componentState) {
    this.fragment = fragment;
    actionRecorder.log(ConstantsGroupX.H);
    this.recyclerView = view;
    Resources resources = context.getResources();
    this.adapter = adapter;
    // Set before the bindings are registered with the view.
    adapter.showMiniSharebox = true;
    view.setStreamProviderTag(adapter);
    cornerIntentPresenterBinding.streamIdPrefix = Optional2.fromNullable("com.google.android.apps.plus.home.stream:");
    int integer = resources.getInteger(2131493118);
    // The span count comes from one integer resource; the first and third margin arguments share
    // one dimension.
    view.setSpanCountAndMargins(integer, resources.getDimensionPixelSize(2131166662), resources.getDimensionPixelSize(2131166663), resources.getDimensionPixelSize(2131166662), resources.getDimensionPixelSize(2131166661));
    view.cachePolicy = DurationUnit.FEW_MINUTES;
    view.initialNewDataPolicy = 4;
    view.forceRefresh();
    streamPresenterBinding.presenter = new CallbackAction(view, 3);
    streamPresenterBinding.bind();
    if (!keyStore.welcomeDismissed) {
      snackBarManager.backgroundColorRes = 2131099694;
      snackBarManager.title = fragment.getString(2132018555);
      snackBarManager.apply();
    }
    view.forceReload();
    // The listener gets the same reporter that the fragment's onCreate stamps with
    // streamFetchTime.
    this.componentState = componentState;
    view.addListener(new TypedCallback(componentState, 0));
  }

  public final ColdLaunchReporter componentState;
  public final WelcomeScreenBindings adapter;
}

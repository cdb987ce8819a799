/*
 * Holds the welcome screen pager state: the page list and count that WelcomeSubscriptionCallbacks
 * rebuilds from fetched data, the ViewPager that receives the adapter, and their collaborators.
 * finishActivity closes the hosting activity when there is nothing to show or the fetch fails.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class WelcomeScreenPagerFragmentPeer {
  public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/home/onboarding/modal/WelcomeScreenPagerFragmentPeer");
  /**
   * Must be assigned before onNewData gets data with pages, because that callback sets the adapter
   * on it directly.
   */
  public ViewPager pager;
  public int pageCount;
  private final FragmentActivity activity;
  public final WelcomeModalFragment2 navigator;
  public final CreateSquarePeer imageLoader;
  public final ImageOptionsBase accountProvider;
  public final DataSubscriber clock;
  public final ProfileData eventBus;
  public final WelcomeSubscriptionCallbacks subscriptionCallbacks = new WelcomeSubscriptionCallbacks(this);
  public final ArrayList pages = new ArrayList();

  public WelcomeScreenPagerFragmentPeer(FragmentActivity activity, WelcomeModalFragment2 navigator,
      ProfileData eventBus, DataSubscriber clock,
      ImageOptionsBase accountProvider, CreateSquarePeer imageLoader) {
    this.activity = activity;
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.clock = clock;
    this.accountProvider = accountProvider;
    this.imageLoader = imageLoader;
  }

  static void finishActivity(WelcomeScreenPagerFragmentPeer peer) {
    Intent resultIntent = new Intent();
    // Result code 0 is Activity.RESULT_CANCELED, sent with an empty Intent.
    peer.activity.setResult(0, resultIntent);
    peer.activity.finish();
  }
}

/*
 * Holds the state of the search screen: the typed and submitted query strings, the views and child
 * fragments that SearchStreamFragment2 wires in, and injected services. The constructor seeds both
 * queries from the arguments. The fragment fills the view fields in onViewCreated and searchView
 * when it builds the menu, so the methods that use views need those steps to have run first.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class SearchStreamPeer2 {
  public final ProfileData accountIdentifier;
  public final FragmentManager childFragmentManager;
  public View content;
  public final AccountStore accountInfo;
  public final Peer eventLogger;
  public final SearchStreamFragment2 fragment;
  public View progress;
  public SearchFragment2 searchResults;
  public final ListenerTracer searchPolicy;
  public SearchView searchView;
  public final RecommendedStreamFragmentPeer tabSelector;
  public final FragmentPeer2 tabs;
  /**
   * typedQuery is the text in the search box; submittedQuery is the query that the pages are built
   * for. The fragment restores both from saved state.
   */
  public String typedQuery;
  public String submittedQuery;
  public ViewPager viewPager;

  public SearchStreamPeer2(SearchStreamArguments args, SearchStreamFragment2 fragment, HelpMenuController helpController, ListenerTracer searchPolicy, ActionLogger actionSink, Peer eventLogger, AccountStore accountInfo, ProfileData accountIdentifier, RecommendedStreamFragmentPeer tabSelector) {
    this.submittedQuery = args.query;
    this.typedQuery = this.submittedQuery;
    this.fragment = fragment;
    this.childFragmentManager = fragment.getChildFragmentManager();
    this.searchPolicy = searchPolicy;
    this.eventLogger = eventLogger;
    this.accountInfo = accountInfo;
    this.accountIdentifier = accountIdentifier;
    this.tabSelector = tabSelector;
    this.tabs = new FragmentPeer2(fragment.go());
    // Each peer construction logs one search page action.
    actionSink.log(new ActionSpec(ConstantsGroupR.searchPage));
    helpController.accountType = "android_default_gmh";
    fragment.aF();
  }

  private final void setContentShown(boolean shown) {
    // View.VISIBLE is 0 and GONE is 8. shown=true hides the progress view and shows the content;
    // false does the reverse. Both views must already be set.
    int progressVisibility = true != shown ? 0 : 8;
    progress.setVisibility(progressVisibility);
    int contentVisibility = true != shown ? 8 : 0;
    content.setVisibility(contentVisibility);
  }

  public final void showProgress() {
    setContentShown(false);
  }

  public final void selectTab(int i) {
    this.viewPager.setCurrentItem(i);
  }

  public final void showContent() {
    setContentShown(true);
  }

  public final void updateSearchQuery(String query) {
    SearchView searchView = this.searchView;
    // Does nothing before the menu has built the search view; passing true makes setQuery submit
    // the query.
    if (searchView != null) {
      searchView.setQuery(query, true);
    }
  }

  public final boolean isContentShown() {
    View view = this.content;
    // Returns false before the view exists, so callers treat that state as not shown.
    return view != null && view.getVisibility() == View.VISIBLE;
  }

  public final boolean hasSubmittedQuery() {
    return !TextUtils.isEmpty(this.submittedQuery);
  }
}

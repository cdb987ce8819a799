/*
 * Decides which result sections a search stream shows and forwards lifecycle events to them. The
 * constructor reads the tab type and the isDasher flag from the arguments, plus an account flag.
 * From these it adds entity, people and squares handlers to tabs, then registers itself. onStart,
 * onViewCreated and onStop pass each event on to every handler in tabs.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SearchStreamPresenter implements Attachable, ActivityAware, ObserverMarker, ViewLifecycleListener {
  public final StreamDataManager accountProvider;
  public final Set tabs = CollectionUtils.newSet();
  public final List tabList;
  public final QueryCallback queryCallback;
  public final QueryCallback fallbackCallback;
  public final TagSearchProvider dataStore;
  public String query = "";
  public final DataSubscriber eventBus;
  public final SearchHeaderHelper resultSink;
  public String firstTabTitle;
  public String secondTabTitle;
  public final int initialPosition;

  public SearchStreamPresenter(SearchStreamArguments searchStreamArguments, Fragment fragment, ComponentRegistrar3 componentRegistrar3, DataSubscriber dataSubscriptions, StreamViewManager streamViewManager, StreamDataManager streamDataManager, QueryCallback queryCallback, QueryCallback queryCallback2, TagSearchProvider tagSearchProvider, SearchHeaderHelper searchHeaderHelper, ProfileData profileData, AccountStore accountStore, Set set) {
    // A tab type of 0 is treated as 1.
    int tabType = Utils.tabTypeOf(searchStreamArguments.tabType);
    if (tabType == 0) {
      tabType = 1;
    }
    boolean isDasherTab = searchStreamArguments.isDasher;
    boolean showSquares = false;
    // Precondition: when isDasher is set, tabType must be 6 or 2; any other value fails the
    // argument check.
    Checks.checkArgument(isDasherTab && tabType != 6 ? tabType == 2 : true);
    int accountId = profileData.accountId;
    this.accountProvider = streamDataManager;
    this.eventBus = dataSubscriptions;
    this.resultSink = searchHeaderHelper;
    this.queryCallback = queryCallback;
    this.fallbackCallback = queryCallback2;
    this.dataStore = tagSearchProvider;
    this.query = searchStreamArguments.query;
    this.tabList = new ArrayList<>(set);
    boolean isDasher = searchStreamArguments.isDasher;
    boolean showPeople;
    boolean showEntities;
    // If isDasher is not set, both sections are shown. If it is set, they are shown only for tab
    // type 6; for example, isDasher with tab type 2 shows neither.
    if (isDasher) {
      if (tabType == 6) {
        showEntities = true;
        showPeople = true;
      } else {
        showEntities = false;
        showPeople = false;
      }
    } else {
      showEntities = true;
      showPeople = true;
    }
    // Squares are added only when isDasher is not set or the tab type is 2, and the account's
    // "is_dasher_account" value is true.
    if ((!isDasher || tabType == 2) && accountStore.getAccount(accountId).getBoolean2("is_dasher_account")) {
      showSquares = true;
    }
    // initialPosition is the computed column count plus 1. SquaresSearchListener caps its tiles at
    // initialPosition - 1, so 3 columns give 4 here and a cap of 3.
    this.initialPosition = SquareUtils.computeColumnCount(searchHeaderHelper.fragment.getContext(), searchHeaderHelper.columnCount) + 1;
    Resources resources = fragment.getContext().getResources();
    if (showEntities) {
      this.firstTabTitle = resources.getString(2132019747);
      // Each section title is set only when its section is added, so a title stays null while its
      // section is hidden.
      this.tabs.add(new PlusEntityCardLifecycle(this));
    }
    if (showPeople) {
      this.secondTabTitle = resources.getString(2132019743);
      this.tabs.add(new PeopleCardLifecycle(this));
    }
    if (showSquares) {
      this.tabs.add(new SearchTabHandler(this));
    }
    streamViewManager.forceReload();
    componentRegistrar3.register(this);
  }

  @Override
  public final void onStart() {
    for (SearchTab searchTab : (Set<SearchTab>) this.tabs) {
      searchTab.onStart();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    for (SearchTab searchTab : (Set<SearchTab>) this.tabs) {
      searchTab.onViewCreated(view, bundle);
    }
  }

  @Override
  public final void onStop() {
    for (SearchTab searchTab : (Set<SearchTab>) this.tabs) {
      searchTab.onStop();
    }
  }
}

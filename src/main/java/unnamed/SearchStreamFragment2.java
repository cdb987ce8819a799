/*
 * Hosts the search stream screen. The fragment is created with SearchStreamArguments, and on first
 * attach it gets a SearchStreamPeer2 from the injected component. Each lifecycle callback runs
 * inside a trace section and hands state to that peer: saved queries are restored and saved, the
 * result views, the child results fragment and the tab pager are wired, and a SearchView is placed
 * in the action bar. After destroy the peer can no longer be reached, and the instance cannot be
 * attached again.
 */
package unnamed;

import android.app.ActionBar;

import android.support.v4.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SearchStreamFragment2 extends HiltFragmentBase20 implements PeerAware, WrappedContextOwner, Lifecycled, Tracked, ComponentHolder {
  /**
   * gm sets this after the superclass destroy step; once it is true, getPeer and onAttach(Context)
   * both throw, so a destroyed instance is never reused.
   */
  private boolean attached;
  private final LifecycleTracer lifecycleTracer;
  /**
   * Created once in onAttach(Context) and read only through getPeer, which checks both the
   * not-yet-created and the destroyed state.
   */
  private SearchStreamPeer2 peer;
  private Context wrappedContext;

  @Deprecated
  public SearchStreamFragment2() {
    this.lifecycleTracer = new LifecycleTracer(this);
    ActivityUtil.checkMainThread();
  }

  @Deprecated
  static SearchStreamFragment2 newInstance(SearchStreamArguments searchStreamArguments) {
    SearchStreamFragment2 searchStreamFragment2 = new SearchStreamFragment2();
    ContextUnwrapper.initializeArguments(searchStreamFragment2);
    ContextUnwrapper.putArgument(searchStreamFragment2, searchStreamArguments);
    return searchStreamFragment2;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.tracer.beginSection();
    View inflate;
    try {
      callSuperOnCreateView(layoutInflater, viewGroup, bundle);
      // Called only for its check: it throws if the peer is missing or destroyed before any
      // inflation happens.
      getPeer();
      inflate = layoutInflater.inflate(2131624502, viewGroup, false);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return inflate;
  }

  @Override
  public final void onAttach(Activity activity) {
    this.tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void Z(Menu menu, MenuInflater menuInflater) {
    super.Z(menu, menuInflater);
    SearchStreamPeer2 peer = getPeer();
    // A new SearchView is built each time this runs. It is seeded with the typed query without
    // submitting it and replaces the action bar title as a custom view.
    peer.searchView = new SearchView(peer.fragment.E());
    SearchViewStyles.apply(peer.fragment.getContext(), peer.searchView, 1);
    peer.searchView.setQuery(peer.typedQuery, false);
    peer.searchView.setQueryHint(peer.fragment.getString(2132019748));
    peer.searchView.setIconified(false);
    // The query listener is wrapped by searchPolicy before it is installed.
    peer.searchView.mOnQueryChangeListener = peer.searchPolicy.wrap(new QueryTextListener(peer, 2));
    ActionBar actionBar = ((ContainerActivity) peer.fragment.E()).getSupportActionBar();
    actionBar.setCustomView(peer.searchView);
    actionBar.setDisplayShowCustomEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setElevation(0.0f);
    peer.searchView.requestFocus();
  }

  @Override
  public final void startActivity(Intent intent) {
    // A trace is attached only to intents that the check accepts for this app's own package.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.tracer.beginSection();
    try {
      callSuperOnViewCreated(view, bundle);
      SearchStreamPeer2 peer = getPeer();
      peer.content = view.findViewById(2131429087);
      peer.progress = view.findViewById(2131429101);
      // An existing child is looked up first, so that after recreation the restored results
      // fragment is reused instead of a second one being added to the same container.
      peer.searchResults = (SearchFragment2) peer.childFragmentManager.findFragmentById(2131429087);
      if (peer.searchResults == null) {
        String str = peer.typedQuery;
        SearchFragment2 searchFragment2 = new SearchFragment2();
        ContextUnwrapper.initializeArguments(searchFragment2);
        ContextUnwrapper.setArgument(searchFragment2, str);
        peer.searchResults = searchFragment2;
        FragmentTransaction transaction = peer.childFragmentManager.beginTransaction();
        transaction.add(2131429087, peer.searchResults);
        transaction.commit();
      }
      peer.viewPager = (ViewPager) view.findViewById(2131428756);
      // Pages are built for the submitted query; the typed query goes only to the results fragment
      // below.
      peer.viewPager.setAdapter(new SearchStreamPagerAdapter(peer.fragment, peer.tabs, peer.submittedQuery));
      // The offscreen limit equals the tab count, so every tab page stays alive while the user
      // swipes.
      peer.viewPager.setOffscreenPageLimit(peer.tabs.getCount());
      TabLayout tabLayout = (TabLayout) view.findViewById(2131429386);
      // Inline labels are switched on only once; the tab views that already exist then get their
      // orientation, text and icon reapplied so that they match.
      if (!tabLayout.inlineLabel) {
        tabLayout.inlineLabel = true;
        for (int i = 0; i < tabLayout.slidingTabIndicator.getChildCount(); i++) {
          View childAt = tabLayout.slidingTabIndicator.getChildAt(i);
          if (childAt instanceof TabView) {
            TabView tabView = (TabView) childAt;
            // inlineLabel is true here, so each tab view gets orientation 0, which is horizontal.
            tabView.setOrientation(!tabView.tabLayout.inlineLabel ? 1 : 0);
            TextView textView = tabView.c;
            ImageView imageView = tabView.d;
            tabView.updateTextAndIcon(tabView.label, tabView.icon, true);
          }
        }
        tabLayout.applyModeAndGravity();
      }
      tabLayout.setupWithViewPager(peer.viewPager);
      peer.searchResults.getPeer().setSearchQuery(peer.typedQuery);
      // If a non-empty submitted query equals the typed one, or the content is already visible,
      // the state is kept, and a hashtag query jumps to tab 1. Otherwise showContent runs. For
      // example, submitted "cats" and typed "cats" leave the visibility unchanged.
      if ((!TextUtils.isEmpty(peer.submittedQuery) && TextUtils.equals(peer.submittedQuery, peer.typedQuery)) || peer.isContentShown()) {
        if (NotificationChannelHelper.isHashtag(peer.submittedQuery)) {
          peer.selectTab(1);
        }
      } else {
        peer.showContent();
      }
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void as(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    startActivity(intent);
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // The wrapper is created lazily, once, around the base context.
    if (this.wrappedContext == null) {
      this.wrappedContext = new WrappedContext(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  public final Class getPeerClass() {
    return SearchStreamPeer2.class;
  }

  @Override
  public final void onAttach(Context context) {
    this.tracer.beginSection();
    try {
      // A fragment that has been destroyed cannot be attached a second time.
      if (this.attached) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      if (this.peer == null) {
        Object component;
        try {
          // A component without the needed entry point fails the cast; the error is rethrown as
          // IllegalStateException with the cast error as its cause.
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = ((SearchStreamPeerProvider) component).getPeer();
        // The lifecycle observer is added only when the peer is first created, so it is not
        // registered twice.
        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
      }
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    this.tracer.beginSection();
    LayoutInflater wrappedInflater;
    try {
      LayoutInflater inflater = getBaseLayoutInflater(bundle);
      // The inflater is cloned twice: once into the component context wrapper, then into a
      // WrappedContext on top of that.
      LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
      wrappedInflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
    return wrappedInflater;
  }

  @Override
  public final void g(Bundle bundle) {
    this.tracer.beginSection();
    try {
      callSuperOnCreate(bundle);
      SearchStreamPeer2 peer = getPeer();
      // The bundle is null on first creation, so the peer keeps the query it took from the
      // arguments.
      if (bundle != null) {
        peer.submittedQuery = bundle.getString("submitted_search_query");
        peer.typedQuery = bundle.getString("typed_in_search_query");
      }
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final void gm() {
    final TraceScope scope = this.tracer.beginScope();
    try {
      callSuperOnDestroy();
      // Marks the instance as destroyed, so getPeer now throws.
      this.attached = true;
    } catch (Throwable th) {
      try {
        scope.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    scope.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no host context; otherwise it always returns the wrapped
    // context.
    if (super.getContext() == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public final void j(Bundle bundle) {
    this.tracer.beginSection();
    try {
      super.j(bundle);
      SearchStreamPeer2 peer = getPeer();
      // These keys must match the ones g reads back on recreation.
      bundle.putString("submitted_search_query", peer.submittedQuery);
      bundle.putString("typed_in_search_query", peer.typedQuery);
    } catch (Throwable th) {
      try {
        TraceSection.end();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    TraceSection.end();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  @Override
  public final void setTraceParent(TraceNode traceInfo, boolean z) {
    this.tracer.setTraceParent(traceInfo, z);
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.lifecycleTracer;
  }

  @Override
  public final SearchStreamPeer2 getPeer() {
    // Throws before onAttach has created the peer and after gm has run; otherwise it returns the
    // single peer.
    SearchStreamPeer2 searchStreamPeer2 = this.peer;
    if (searchStreamPeer2 == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!this.attached) {
      return searchStreamPeer2;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
}

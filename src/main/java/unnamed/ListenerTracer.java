/*
 * Each method returns a wrapper that opens a trace section, calls the given listener or adapter,
 * and closes the section in a finally block. The section ends even when the call throws, and the
 * call's result passes through unchanged. The refresh, scroll and page wrappers name every section
 * with the caller's name, the search wrapper names each section by its callback, and the adapter
 * wrapper traces only page creation and the primary page. The wrappers share no state; each
 * captures only its arguments.
 */
package unnamed;

import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Wraps a screen's UI listeners so that each call runs in a trace section of the given name.
 */
public final class ListenerTracer {
  /**
   * Each refresh opens its own section, so two refreshes give two separate sections of the same
   * name.
   */
  public SwipeRefreshLayout.OnRefreshListener wrapRefreshListener(
      SwipeRefreshLayout.OnRefreshListener listener, String name) {
    return () -> {
      ScopedResource section = TraceSection.begin(name);
      try {
        listener.onRefresh();
      } finally {
        section.close();
      }
    };
  }

  /** {@link #wrapRefreshListener}, under the name that the stream screens use. */
  public SwipeRefreshLayout.OnRefreshListener wrap(
      SwipeRefreshLayout.OnRefreshListener listener, String name) {
    return wrapRefreshListener(listener, name);
  }

  /** Runs each call of a search view's query listener in a trace section named for the call. */
  public SearchView.OnQueryTextListener wrapListener(SearchView.OnQueryTextListener listener) {
    return new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // The section name is fixed per callback, so submits and text changes are told apart
        // whichever screen uses the wrapper.
        ScopedResource section = TraceSection.begin("onQueryTextSubmit");
        try {
          // The listener's answer is returned from inside the try, so the section closes only
          // after the answer is computed.
          return listener.onQueryTextSubmit(query);
        } finally {
          section.close();
        }
      }

      @Override
      public void onQueryTextChange(String newText) {
        ScopedResource section = TraceSection.begin("onQueryTextChange");
        try {
          listener.onQueryTextChange(newText);
        } finally {
          section.close();
        }
      }
    };
  }

  /** {@link #wrapListener}, under the name that the collexion search uses. */
  public SearchView.OnQueryTextListener wrap(SearchView.OnQueryTextListener listener) {
    return wrapListener(listener);
  }

  /**
   * Both scroll callbacks share the one name, so a trace does not tell a state change from a
   * scroll step.
   */
  public ScrollListener wrapScrollListener(RecyclerView.OnScrollListener listener, String name) {
    return new ScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScopedResource section = TraceSection.begin(name);
        try {
          listener.onScrollStateChanged(recyclerView, newState);
        } finally {
          section.close();
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ScopedResource section = TraceSection.begin(name);
        try {
          listener.onScrolled(recyclerView, dx, dy);
        } finally {
          section.close();
        }
      }
    };
  }

  /** Runs each call of a pager's page listener in a trace section of the given name. */
  public ViewPager.OnPageChangeListener wrapPageChangeListener(
      ViewPager.OnPageChangeListener listener, String name) {
    return new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs for every scroll step of a page swipe, so a section opens and closes for each
        // step.
        ScopedResource section = TraceSection.begin(name);
        try {
          listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } finally {
          section.close();
        }
      }

      @Override
      public void onPageSelected(int position) {
        ScopedResource section = TraceSection.begin(name);
        try {
          listener.onPageSelected(position);
        } finally {
          section.close();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        ScopedResource section = TraceSection.begin(name);
        try {
          listener.onPageScrollStateChanged(state);
        } finally {
          section.close();
        }
      }
    };
  }

  /**
   * A pager adapter that hands every call on to adapter, making its pages in a trace section; a
   * change that adapter reports is reported by the wrapper too.
   */
  public PagerAdapter wrapAdapter(PagerAdapter adapter) {
    // Only instantiateItem and setPrimaryItem are traced; the other calls go straight through, so
    // count, titles and positions come from adapter as they are.
    PagerAdapter wrapper = new PagerAdapter() {
      @Override
      public int getCount() {
        return adapter.getCount();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        ScopedResource section = TraceSection.begin("instantiateItem");
        try {
          return adapter.instantiateItem(container, position);
        } finally {
          section.close();
        }
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        // destroyItem is not traced, so page teardown shows in no section.
        adapter.destroyItem(container, position, object);
      }

      @Override
      public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
      }

      @Override
      public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
      }

      @Override
      public void setPrimaryItem(ViewGroup container, int position, Object object) {
        ScopedResource section = TraceSection.begin("setPrimaryItem");
        try {
          adapter.setPrimaryItem(container, position, object);
        } finally {
          section.close();
        }
      }

      @Override
      public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position);
      }
    };
    // A pager given the wrapper observes only the wrapper, so without this relay it would not
    // learn that adapter's data changed. adapter's observer list now also holds a path to the
    // wrapper.
    adapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        // Notifying the wrapper makes the pager ask getItemPosition, which the wrapper hands back
        // to adapter.
        wrapper.notifyDataSetChanged();
      }
    });
    return wrapper;
  }
}

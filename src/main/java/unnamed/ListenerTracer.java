package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wraps a screen's UI listeners so that each call runs in a trace section of the given name.
 */
public final class ListenerTracer {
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
        ScopedResource section = TraceSection.begin("onQueryTextSubmit");
        try {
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
}

/*
 * Each call looks the framework bar up again through bar(), so most setters silently do nothing
 * while it is null. The custom view is also kept in a field, and tabs live only in a local list
 * that never reaches the framework bar.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * The action bar of an activity as ActionBarBase: hands each call on to the framework's
 * android.app.ActionBar of the activity. With no framework bar (a theme without one), it keeps
 * the titles on the activity and does nothing else.
 */
public final class FrameworkActionBar extends ActionBarBase {
  private final Activity activity;
  /**
   * Tabs are only recorded here; getSelectedTab reads the first one and removeAllTabs empties the
   * list.
   */
  private final List<ActionBarTab> tabs = new ArrayList<>();
  /**
   * Kept even without a framework bar, so getCustomView returns the last view given to either
   * custom-view setter.
   */
  private View customView;

  public FrameworkActionBar(Activity activity) {
    this.activity = activity;
  }

  /**
   * Not cached; may return null, which every caller checks before using it.
   */
  private ActionBar bar() {
    return activity.getActionBar();
  }

  @Override
  public boolean isShowing() {
    // With no bar, the bar counts as hidden.
    return bar() != null && bar().isShowing();
  }

  @Override
  public void removeAllTabs() {
    tabs.clear();
  }

  @Override
  @Deprecated
  public void reloadLayout() {
    activity.invalidateOptionsMenu();
  }

  @Override
  public int getDisplayOptions() {
    // With no bar, no display option is reported, so the result is 0.
    return bar() == null ? 0 : bar().getDisplayOptions();
  }

  @Override
  public Context getThemedContext() {
    // Falls back to the activity itself when there is no bar to give a themed context.
    return bar() == null ? activity : bar().getThemedContext();
  }

  /** The first tab added, or null with none. */
  @Override
  @Deprecated
  public ActionBarTab getSelectedTab() {
    return tabs.isEmpty() ? null : tabs.get(0);
  }

  @Override
  public View getCustomView() {
    return customView;
  }

  @Override
  @Deprecated
  public void addTab(ActionBarTab tab) {
    tabs.add(tab);
  }

  @Override
  public void hide() {
    if (bar() != null) {
      bar().hide();
    }
  }

  @Override
  public void show() {
    if (bar() != null) {
      bar().show();
    }
  }

  @Override
  public void setBackgroundDrawable(Drawable d) {
    if (bar() != null) {
      bar().setBackgroundDrawable(d);
    }
  }

  @Override
  public void setCustomView(View view) {
    customView = view;
    if (bar() != null) {
      bar().setCustomView(view);
      // Setting null also turns the show-custom option off, and any other view turns it on.
      bar().setDisplayShowCustomEnabled(view != null);
    }
  }

  @Override
  public void setCustomViewLayout(View view, GravityLayoutParams layoutParams) {
    customView = view;
    if (bar() != null) {
      // The size comes from layoutParams through the constructor, and gravity is copied
      // separately; unlike setCustomView, this leaves the show-custom option as it was.
      ActionBar.LayoutParams params = new ActionBar.LayoutParams(layoutParams);
      params.gravity = layoutParams.gravity;
      bar().setCustomView(view, params);
    }
  }

  @Override
  public void setHomeAsUp(boolean showHomeAsUp) {
    if (bar() != null) {
      bar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
  }

  @Override
  public void setDisplayShowHome(boolean shown) {
    if (bar() != null) {
      bar().setDisplayShowHomeEnabled(shown);
    }
  }

  @Override
  public void setDisplayShowTitle(boolean shown) {
    if (bar() != null) {
      bar().setDisplayShowTitleEnabled(shown);
    }
  }

  @Override
  public void setDisplayUseLogo(boolean shown) {
    if (bar() != null) {
      bar().setDisplayUseLogoEnabled(shown);
    }
  }

  @Override
  @Deprecated
  public void setNavigationMode(int mode) {
    if (bar() != null) {
      bar().setNavigationMode(mode);
    }
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    if (bar() != null) {
      bar().setSubtitle(subtitle);
    }
  }

  @Override
  public void setTitleRes(int resId) {
    // The resource's text goes through setTitle, so it also reaches the activity when there is no
    // bar.
    setTitle(activity.getText(resId));
  }

  @Override
  public void setTitle(CharSequence title) {
    // The activity's title is set first, whether or not a bar exists.
    activity.setTitle(title);
    if (bar() != null) {
      bar().setTitle(title);
    }
  }

  @Override
  public void setWindowTitle(CharSequence title) {
    // The window title and the bar title are set together as one title.
    setTitle(title);
  }

  @Override
  public void setElevation(float elevation) {
    if (bar() != null) {
      bar().setElevation(elevation);
    }
  }

  @Override
  public void setHomeButtonEnabled(boolean enabled) {
    if (bar() != null) {
      bar().setHomeButtonEnabled(enabled);
    }
  }
}

/*
 * An abstract base for an action bar. Subclasses must implement the core display operations:
 * showing and hiding, title and subtitle, custom view, tabs, navigation mode and display options.
 * Several optional queries get fixed defaults here: false for title truncation, a non-empty menu,
 * a showing overflow menu, menu-key handling and having an icon. `startActionMode` defaults to
 * null, and `dismissPopups` and `invalidateLayout` default to doing nothing. The class keeps no
 * state and needs no call order.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

public abstract class ActionBarBase {
    public boolean isTitleTruncated() {
        return false;
    }

    public boolean isSplit() {
        throw null;
    }

    /**
     * Reports no menu items unless a subclass overrides it, so callers gating menu work on this
     * see an empty menu by default.
     */
    public boolean hasNonEmptyMenu() {
        return false;
    }

    /** Whether the bar's overflow menu shows; a bar with no overflow menu has none showing. */
    public boolean isOverflowMenuShowing() {
        return false;
    }

    public abstract boolean isShowing();

    public boolean performKeyShortcut(int keyCode, KeyEvent event) {
        throw null;
    }

    /**
     * Returns false unless overridden, so a bar that reacts to the menu key must supply its own
     * handling.
     */
    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public void dismissPopups() {
    }

    public void showOverflow() {
        throw null;
    }

    public void hideOverflow() {
        throw null;
    }

    public abstract void removeAllTabs();

    @Deprecated
    public abstract void reloadLayout();

    public void refreshMenu() {
        throw null;
    }

    public abstract int getDisplayOptions();

    public Context getThemedContext() {
        throw null;
    }

    @Deprecated
    public abstract ActionBarTab getSelectedTab();

    /**
     * With this default, no action mode is created and callers receive null, so they must handle a
     * null result.
     */
    public ActionMode2 startActionMode(ActionModeCallback callback) {
        return null;
    }

    public abstract View getCustomView();

    @Deprecated
    public abstract void addTab(ActionBarTab tab);

    public void setHomeButtonEnabled(boolean enabled) {
        throw null;
    }

    public abstract void hide();

    /**
     * Does nothing here; only subclasses that cache layout state need to override it.
     */
    public void invalidateLayout() {
    }

    public abstract void setBackgroundDrawable(Drawable d);

    public abstract void setCustomView(View view);

    public abstract void setCustomViewLayout(View view, GravityLayoutParams layoutParams);

    public void setShowHideAnimationEnabled(boolean enabled) {
        throw null;
    }

    public abstract void setHomeAsUp(boolean showHomeAsUp);

    public abstract void setDisplayShowHome(boolean shown);

    public abstract void setDisplayShowTitle(boolean shown);

    public abstract void setDisplayUseLogo(boolean shown);

    public void setElevation(float elevation) {
        throw null;
    }

    public void setHomeDescription(CharSequence description) {
        throw null;
    }

    @Deprecated
    public abstract void setNavigationMode(int mode);

    public void setHideOnContentScroll(boolean hideOnContentScroll) {
        throw null;
    }

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public void setWindowTitle(CharSequence title) {
        throw null;
    }

    public abstract void show();
}

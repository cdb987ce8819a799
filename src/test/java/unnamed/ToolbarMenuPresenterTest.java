/*
 * Checks two menu presenters added to a MenuModel. ToolbarMenuPresenter puts an item's expanded
 * action view in the toolbar in place of the toolbar's other views, and its collapse button puts
 * them back. ExpandedMenuPresenter shows the menu's items through an adapter, and a sub-menu item
 * opens through it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu presenters: an item's action view in the toolbar, and a sub-menu in a dialog list. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuPresenterTest {
  @Test
  public void expandedActionViewReplacesTheToolbarViewsUntilCollapsed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The toolbar starts with one view of its own, so the test can see it leave and come back.
    Toolbar toolbar = new Toolbar(activity);
    View title = new TextView(activity);
    toolbar.addView(title);
    MenuModel menu = new MenuModel(activity);
    menu.addPresenter(new ToolbarMenuPresenter(toolbar));
    // The item is added in group 0 with id 7 and order 0.
    MenuEntry search = (MenuEntry) menu.add(0, 7, 0, "Search");
    View searchView = new TextView(activity);
    search.setActionView(searchView);

    // Expanding puts the action view in the toolbar and takes the toolbar's title view out.
    assertTrue(search.expandActionView());
    assertSame(toolbar, searchView.getParent());
    assertNull(title.getParent());

    // The collapse button puts the other views back and drops the action view.
    toolbar.mCollapseButtonView.performClick();
    // After the collapse, the item is no longer marked expanded and the views are where they were
    // before the expand.
    assertFalse(search.isActionViewExpanded());
    assertSame(toolbar, title.getParent());
    assertNull(searchView.getParent());
  }

  @Test
  public void subMenuOpensInTheListPresenter() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MenuModel menu = new MenuModel(activity);
    ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(activity);
    menu.addPresenter(presenter);
    menu.add(0, 1, 0, "First");
    // The sub-menu item has id 2, which performIdentifierAction uses below.
    SubMenu more = menu.addSubMenu(0, 2, 1, "More");
    more.add("A");
    more.add("B");

    // The adapter counts two entries before any sub-menu is opened.
    assertEquals(2, presenter.getAdapter().getCount());
    // Performing the sub-menu's id is handled, so the call returns true.
    assertTrue(menu.performIdentifierAction(2, 0));
  }
}

/*
 * Sets up and drives the host activity's navigation chrome: toolbar, app bar, drawer layout,
 * navigation view and the account switcher header inside it. setupViews finds and wires every view
 * once and fills fields of the AccountSwitcherController and its helpers. handle and
 * closeDrawerIfOpen read those fields, so setupViews has to run before either. A drawer UI event
 * updates toolbar gravity, theme colors and account view visibility. Its item id is then offered
 * first to DrawerNavigator and then to NavItemSelector.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerController
        implements EventHandler, Attachable, StartListener, NavigationCallback
{

    public DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private View accountView;
    /**
     * Guards setupViews so views and listeners are wired only once.
     */
    private boolean initialized;

    public final HostActivityRef activity;
    private final AccountSwitcherController accountPresenter;
    private final DrawerNavigator drawerNavigator;
    public final AccountStateSource navigationHelper;
    private final NavItemSelector switchHelper;
    private final TracingContext clickLogger;
    public final InteractionsDocumentBuilder eventLogger;


    public NavigationDrawerController(
            Activity activity,
            ComponentRegistrar3 attachable,
            AccountSwitcherController accountPresenter,
            NavItemSelector switchHelper,
            DrawerNavigator drawerNavigator,
            AccountStateSource navigationHelper,
            TracingContext clickLogger,
            InteractionsDocumentBuilder eventLogger)
    {
        // The activity must also implement HostActivityRef, or this cast throws
        // ClassCastException.
        this.activity = (HostActivityRef) activity;
        this.accountPresenter = accountPresenter;
        this.drawerNavigator = drawerNavigator;
        this.navigationHelper = navigationHelper;
        this.switchHelper = switchHelper;
        this.clickLogger = clickLogger;
        this.eventLogger = eventLogger;
        // Subscribes to DrawerUiEvent through Events, which delivers them to handle, and registers
        // with attachable.
        Events.listen(activity, DrawerUiEvent.class, this);
        attachable.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        DrawerUiEvent uiEvent = (DrawerUiEvent) event;
        // toolbar is null until setupViews runs, so an event arriving before that throws
        // NullPointerException here.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) toolbar.getLayoutParams();
        boolean i = TextAppender.isRtl(this.activity);
        // Gravity is 0 under right-to-left layout and 5 otherwise, and is only assigned when it
        // differs from the current value.
        int gravity = i ? 0 : 5;
        if (layoutParams.gravity != gravity) {
            layoutParams.gravity = gravity;
        }
        // Only events carrying a theme reapply it, recolor the status bar behind the drawer and
        // expand the app bar.
        if (uiEvent.hasTheme()) {
            this.activity.setTheme(uiEvent.getThemeRes());
            Resources resources = this.activity.getResources();
            DrawerLayout drawer = this.drawerLayout;
            int color = resources.getColor(uiEvent.getColorRes());
            drawer.setStatusBarBackground(new ColorDrawable(color));
            drawer.invalidate();
            // The account view shows or hides following uiEvent.isVisible().
            this.accountView.setVisibility(true != uiEvent.isVisible() ? View.GONE : View.VISIBLE);
            AppBarLayout appBarLayout = this.appBarLayout;
            appBarLayout.setExpanded(true);
        }
        EventResult result;
        // When drawerNavigator takes the item, switchHelper's selection is cleared. When
        // switchHelper takes it instead, the drawers close. An id neither accepts returns CONTINUE
        // so other handlers can see it.
        if (this.drawerNavigator.handleItem(uiEvent.getItemId())) {
            this.switchHelper.clearSelection();
            result = EventResult.HANDLED;
        } else if (this.switchHelper.selectItem(uiEvent.getItemId())) {
            this.drawerNavigator.closeAll();
            result = EventResult.HANDLED;
        } else {
            result = EventResult.CONTINUE;
        }

        return result;
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        DrawerLayout drawer = this.drawerLayout;
        // Returns true only when a drawer exists at gravity 8388611 and is open; closeDrawers then
        // closes every drawer, not just that one.
        View view = drawer.findDrawerWithGravity(8388611);
        if (view != null && drawer.isDrawerOpen(view)) {
            this.drawerLayout.closeDrawers();
            return true;
        }
        return false;
    }

    @Override
    public final void setupViews() {
        if (!initialized) {
            Activity activity = this.activity;
            int geometry = ViewGeometry.DEFAULT;
            AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(2131428594);
            this.appBarLayout = appBarLayout;
            this.toolbar = (Toolbar) this.activity.findViewById(2131428621);
            this.drawerLayout = (DrawerLayout) this.activity.findViewById(2131428606);
            // The toolbar becomes the support action bar before its navigation icon and
            // description are set.
            this.activity.setSupportActionBar(this.toolbar);
            this.toolbar.setNavigationIcon(2131231980);
            this.toolbar.setNavigationContentDescription(2132018869);
            Toolbar toolbar = this.toolbar;
            ClickHandler4 clickListener = new ClickHandler4(this, 1);
            // The click listener is wrapped by clickLogger with a label, as are the presenter's
            // click listeners below.
            toolbar.setNavigationOnClickListener(this.clickLogger.wrapClickListener(clickListener, "Click on toolbar drawer"));
            NavigationView view = (NavigationView) this.activity.findViewById(2131428622);
            this.accountView = this.activity.findViewById(2131428847);
            AccountSwitcherController presenter = this.accountPresenter;
            ViewUtils2.bind(view, new ActionSpec(ConstantsGroupJ.NAVIGATION_VIEW));
            // navigationView must be set before findDrawerLayout, which searches from it, and
            // before the drawer listener receives it as contentView.
            presenter.navigationView = view;
            view.setOnApplyWindowInsetsListener(InsetsListener.noOpInsets);
            LayoutInflater.from(presenter.context).inflate(2131624259, view, true);
            ScrollView scrollView = (ScrollView) view.findViewById(2131429083);
            presenter.accountList = (LinearLayout) view.findViewById(2131428398);
            presenter.drawerLayout = TextAppender.findDrawerLayout(presenter.navigationView);
            NavDrawerListener drawerListener = presenter.drawerListener;
            drawerListener.drawerLayout = presenter.drawerLayout;
            drawerListener.contentView = presenter.navigationView;
            // menuView and accountSwitcherView are looked up inside accountList, so accountList
            // has to be found first.
            presenter.menuView = presenter.accountList.findViewById(2131429227);
            View view2 = presenter.menuView;
            ClickHandler4 clickListener2 = new ClickHandler4(presenter, 2);
            view2.setOnClickListener(presenter.clickHandler.wrapClickListener(clickListener2, "Clicked sign in button"));
            presenter.accountSwitcherView = presenter.accountList.findViewById(2131427417);
            AvatarRowPresenter avatarRow = presenter.drawerStateHolder;
            View accountSwitcherView = presenter.accountSwitcherView;
            // rootView is set first because the name, subtitle, avatar and badge lookups below
            // search within it.
            avatarRow.rootView = accountSwitcherView;
            accountSwitcherView.setFitsSystemWindows(true);
            View root = avatarRow.rootView;
            avatarRow.nameView = (TextView) root.findViewById(2131428581);
            avatarRow.subtitleView = (TextView) root.findViewById(2131428032);
            AvatarView primaryAvatar = (AvatarView) root.findViewById(2131427565);
            avatarRow.primaryAvatar = primaryAvatar;
            // The primary and secondary avatars get click specs that differ only in their index, 0
            // and 1.
            ViewUtils2.bind(primaryAvatar, new AvatarClickSpec(FrameIds.FRAME_PING, 0));
            avatarRow.secondaryAvatar = (AvatarView) avatarRow.rootView.findViewById(2131427566);
            View view3 = avatarRow.secondaryAvatar;
            AvatarClickSpec clickSpec2 = new AvatarClickSpec(FrameIds.FRAME_PING, 1);
            ViewUtils2.bind(view3, clickSpec2);
            avatarRow.tertiaryAvatar = (AvatarView) avatarRow.rootView.findViewById(2131427559);
            avatarRow.badgeView = (ImageView) avatarRow.rootView.findViewById(2131428448);
            // The account switcher header only becomes clickable when the presenter has a menu
            // provider.
            if (presenter.hasMenuProvider) {
                View view4 = presenter.accountSwitcherView;
                ClickHandler4 clickListener3 = new ClickHandler4(presenter, 3);
                view4.setOnClickListener(presenter.clickHandler.wrapClickListener(clickListener3, "Clicked accountswitcher header"));
            }
            // Two views inside the drawer layout get click stubs through the item view factory's
            // holder.
            View view5 = presenter.drawerLayout.findViewById(2131428403);
            FragmentPeer peer = presenter.itemViewFactory;
            View view6 = view5.findViewById(2131428354);
            Object b = peer.holder;
            NawStubThree stub3 = new NawStubThree();
            ((ClickEventBinder) b).bindStub(view6, stub3);
            View view7 = view5.findViewById(2131428352);
            Object b2 = peer.holder;
            NawStubTwo stub2 = new NawStubTwo();
            ((ClickEventBinder) b2).bindStub(view7, stub2);
            // The account list is refreshed only after every view it may touch has been assigned.
            presenter.refreshAccountList();
            this.initialized = true;
        }
    }

}

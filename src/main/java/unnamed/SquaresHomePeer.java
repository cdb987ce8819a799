/*
 * Holds what the squares home fragment's callbacks share: the fragment, the host context, the tab
 * preferences and a loader store whose createAdapter wraps the pager adapter. The constructor
 * hands a callback to the host component and applies toolbar settings at once. The pager and
 * pagerAdapter fields stay null until the fragment's onCreate and onCreateView fill them.
 */
package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public final class SquaresHomePeer {
    public final SquaresHomeFragment fragment;
    public final Context context;
    public final Initializer bridge;
    public final TabPreferences prefs;
    public ViewPager pager;
    public PromotionPagerAdapter pagerAdapter;
    public final LoaderStore ui;
    public final ViewImpressionLogger auxiliary;

    public SquaresHomePeer(Context context, SquaresHomeFragment fragment,
                            Initializer bridge, TabPreferences prefs,
                            SquareHostComponent home, ToolbarConfig config,
                            LoaderStore ui, ViewImpressionLogger auxiliary) {
        this.fragment = fragment;
        this.context = context;
        this.bridge = bridge;
        this.prefs = prefs;
        this.ui = ui;
        this.auxiliary = auxiliary;

        home.presenter = new CallbackAction(this, 11);
        home.bind();

        config.backgroundColorRes = 2131102444;
        config.title = context.getString(2132017879);
        config.apply();
    }
}

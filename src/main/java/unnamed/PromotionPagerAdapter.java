/*
 * Pager adapter serving one of two tab sets, chosen by the variant given at construction: variant
 * 0 has two tabs (TagManagementFragment, TagSearchFragment), and any other value has three (card
 * grid, recommended squares, square). getItem, getPageTitle, tabActionSpec and getCount all switch
 * on the variant first and the position second, so their position ranges line up with getCount.
 * setPrimaryItem logs a tab-selection event whenever the shown fragment changes. The owner object
 * it logs through is an ActionLogger for variant 0 and a SquaresHomeFragment otherwise.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

public final class PromotionPagerAdapter extends BaseFragmentPagerAdapter implements TabVisualElements {
    /**
     * Last object passed to setPrimaryItem, compared by identity to tell a real page change from a
     * repeated call.
     */
    public Fragment currentFragment;
    /**
     * 0 selects the two-tab set and any other value the three-tab set; it must fit the owner type,
     * since setPrimaryItem casts owner by variant.
     */
    private final int variant;
    private final Context context;
    private final Object owner;

    /**
     * Maps variant-0 positions to their selection icon types, and any other position to null,
     * which callers read as nothing to log; PromotionTabsFragment also uses it when it preselects
     * a tab.
     */
    public static final IconType tabTypeFor(int position) {
        switch (position) {
            case 0:
                return TagPromotionElements.FIRST_TAB_SELECTED;
            case 1:
                return TagPromotionElements.SECOND_TAB_SELECTED;
            default:
                return null;
        }
    }

    /**
     * Stores the SquaresHomeFragment itself as owner; the non-zero branch of setPrimaryItem casts
     * owner back to that type to reach its peer.
     */
    public PromotionPagerAdapter(Context context, SquaresHomeFragment fragment, int i) {
        super(fragment.getChildFragmentManager());
        this.variant = i;
        this.context = context;
        this.owner = fragment;
    }

    @Override
    public final Fragment getItem(int n) {
        switch (this.variant) {
            case 0:
                switch (n) {
                    case 0:
                        TagManagementFragment fragment = new TagManagementFragment();
                        ContextUnwrapper.initializeArguments(fragment);
                        return fragment;
                    case 1:
                        TagSearchFragment fragment2 = new TagSearchFragment();
                        ContextUnwrapper.initializeArguments(fragment2);
                        return fragment2;
                    default:
                        return null;
                }
            default:
                switch (n) {
                    case 0:
                        return CardGridFragment.newInstance();
                    case 1:
                        return RecommendedSquaresFragment.newInstance();
                    case 2:
                        return SquareFragment.newInstance();
                    default:
                        return null;
                }
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int n, Object object) {
        switch (this.variant) {
            case 0:
                super.setPrimaryItem(viewGroup, n, object);
                // Logging happens only when the primary fragment differs from the last one; for
                // example, settling on page 1 logs SECOND_TAB_SELECTED once, and later calls with
                // the same fragment fall through to break.
                if (object != this.currentFragment) {
                    this.currentFragment = (Fragment) object;
                    IconType iconType = tabTypeFor(n);
                    // Positions without an icon type update currentFragment but log nothing.
                    if (iconType != null) {
                        ((ActionLogger) this.owner).log(iconType);
                        return;
                    }
                }
                break;
            default:
                super.setPrimaryItem(viewGroup, n, object);
                SquaresHomeFragment fragment = (SquaresHomeFragment) this.owner;
                if (object != this.currentFragment) {
                    this.currentFragment = (Fragment) object;
                    SquaresHomePeer peer = fragment.getPeer();
                    ActionSpec actionSpec;
                    // The action is chosen from the current item of the owner peer's pager, not
                    // from the position argument; an index outside 0 to 2 throws
                    // IllegalStateException.
                    switch (peer.pager.getCurrentItem()) {
                        case 0:
                            actionSpec = new ActionSpec(SquareLabels.FIRST_TAB_SELECTED);
                            break;
                        case 1:
                            actionSpec = new ActionSpec(SquareLabels.SECOND_TAB_SELECTED);
                            break;
                        case 2:
                            actionSpec = new ActionSpec(SquareLabels.THIRD_TAB_SELECTED);
                            break;
                        default:
                            throw new IllegalStateException("Unknown tab index.");
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    // The activity's root view is taken before the interaction is logged and is
                    // then passed to the peer's auxiliary update.
                    View view = VisualElementViews.rootView(activity);
                    VisualElementViews.logInteraction(activity, actionSpec);
                    peer.auxiliary.update(view);
                    return;
                }
                break;
        }
    }

    /**
     * Titles are read from string resources keyed by variant and position; positions past getCount
     * return null.
     */
    @Override
    public final CharSequence getPageTitle(int n) {
        switch (this.variant) {
            case 0:
                switch (n) {
                    case 0:
                        return this.context.getString(2132020365);
                    case 1:
                        return this.context.getString(2132020364);
                    default:
                        return null;
                }
            default:
                switch (n) {
                    case 0:
                        return this.context.getString(2132019610);
                    case 1:
                        return this.context.getString(2132018647);
                    case 2:
                        return this.context.getString(2132020546);
                    default:
                        return null;
                }
        }
    }

    /**
     * Visual-element specs per tab, in the same position order as getItem; out-of-range positions
     * return null.
     */
    @Override
    public final ActionSpec tabActionSpec(int n) {
        switch (this.variant) {
            case 0:
                switch (n) {
                    case 0:
                        return new ActionSpec(TagPromotionElements.FIRST_TAB);
                    case 1:
                        return new ActionSpec(TagPromotionElements.SECOND_TAB);
                    default:
                        return null;
                }
            default:
                switch (n) {
                    case 0:
                        return new ActionSpec(SquareLabels.FIRST_TAB);
                    case 1:
                        return new ActionSpec(SquareLabels.SECOND_TAB);
                    case 2:
                        return new ActionSpec(SquareLabels.THIRD_TAB);
                    default:
                        return null;
                }
        }
    }

    /**
     * PromotionTabsFragment builds the adapter through this constructor with variant 0; the logger
     * becomes the owner that setPrimaryItem casts to ActionLogger.
     */
    public PromotionPagerAdapter(Context context, PromotionTabsFragment fragment, ActionLogger logger, int i) {
        super(fragment.getChildFragmentManager());
        this.variant = i;
        this.context = context;
        this.owner = logger;
    }

    /**
     * Two pages for variant 0 and three otherwise, matching the positions getItem handles.
     */
    @Override
    public final int getCount() {
        switch (this.variant) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }
}

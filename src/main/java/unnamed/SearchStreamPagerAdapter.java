/*
 * Supplies the search tab pages for a ViewPager. Each page fragment is created on first request
 * and cached by position. Each page gets its own SearchStreamArguments carrying the shared query,
 * isDasher set to true and a tab type for its position. Titles come from the tab list, and
 * analytics specs come from fixed constants.
 */
package unnamed;

import android.support.v4.app.FragmentPagerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SearchStreamPagerAdapter extends FragmentPagerAdapter implements ActionSpecProvider {
  /**
   * One slot per tab, filled by the first getItem call for that position.
   */
  private final Fragment[] fragments;
  /**
   * Every fragment this adapter created; getItemPosition uses it to tell its own pages apart from
   * others.
   */
  private final Set instantiatedTabs;
  private final String query;
  private final FragmentPeer2 tabs;

  public SearchStreamPagerAdapter(Fragment fragment, FragmentPeer2 fragmentPeer2, String str) {
    super(fragment.getChildFragmentManager());
    this.instantiatedTabs = new HashSet<>();
    this.tabs = fragmentPeer2;
    this.query = str;
    this.fragments = new Fragment[fragmentPeer2.getCount()];
  }

  @Override
  public final Fragment getItem(int i) {
    AndroidFragment androidFragment;
    Fragment fragment = this.fragments[i];
    if (fragment != null) {
      return fragment;
    }
    MessageBuilder builder = SearchStreamArguments.DEFAULT_INSTANCE.t();
    if (!builder.b.I()) {
      builder.u();
    }
    SearchStreamArguments searchStreamArguments = (SearchStreamArguments) builder.b;
    // The bitField bits record which fields are present: 2 for isDasher, 1 for query and 4 for
    // tabType.
    searchStreamArguments.bitField |= 2;
    searchStreamArguments.isDasher = true;
    String str = this.query;
    if (!builder.b.I()) {
      builder.u();
    }
    SearchStreamArguments queryArguments = (SearchStreamArguments) builder.b;
    // getClass on the query throws NullPointerException for a null query before anything is
    // stored.
    str.getClass();
    queryArguments.bitField |= 1;
    queryArguments.query = str;
    // Positions map to tab types as 0 to 5, 1 to 1, 2 to 2 and 3 to 4; any other position throws.
    if (i == 0) {
      if (!builder.b.I()) {
        builder.u();
      }
      SearchStreamArguments tabArguments = (SearchStreamArguments) builder.b;
      tabArguments.tabType = 5;
      tabArguments.bitField |= 4;
    } else if (i == 1) {
      if (!builder.b.I()) {
        builder.u();
      }
      SearchStreamArguments tabArguments = (SearchStreamArguments) builder.b;
      tabArguments.tabType = 1;
      tabArguments.bitField |= 4;
    } else if (i == 2) {
      if (!builder.b.I()) {
        builder.u();
      }
      SearchStreamArguments tabArguments = (SearchStreamArguments) builder.b;
      tabArguments.tabType = 2;
      tabArguments.bitField |= 4;
      i = 2;
    } else if (i == 3) {
      if (!builder.b.I()) {
        builder.u();
      }
      SearchStreamArguments tabArguments = (SearchStreamArguments) builder.b;
      tabArguments.tabType = 4;
      tabArguments.bitField |= 4;
    } else {
      throw new IllegalArgumentException(Utils.surround(i, "Invalid tab position: ", "."));
    }
    // Positions 0 and 1 get a SearchStreamFragment3, and positions 2 and 3 get a
    // SearchStreamFragment.
    if (i == 0 || i == 1) {
      SearchStreamArguments arguments = (SearchStreamArguments) builder.q();
      androidFragment = new SearchStreamFragment3();
      ContextUnwrapper.initializeArguments(androidFragment);
      ContextUnwrapper.putArgument(androidFragment, arguments);
    } else {
      SearchStreamArguments arguments = (SearchStreamArguments) builder.q();
      androidFragment = new SearchStreamFragment();
      ContextUnwrapper.initializeArguments(androidFragment);
      ContextUnwrapper.putArgument(androidFragment, arguments);
    }
    this.fragments[i] = androidFragment;
    this.instantiatedTabs.add(androidFragment);
    return androidFragment;
  }

  @Override
  public final int getCount() {
    return this.tabs.getCount();
  }

  @Override
  public final int getItemPosition(Object obj) {
    // -1 and -2 are PagerAdapter's POSITION_UNCHANGED and POSITION_NONE: this adapter's own pages
    // keep their place, and any other object is removed.
    if (this.instantiatedTabs.contains(obj)) {
      return -1;
    }
    return -2;
  }

  @Override
  public final CharSequence getPageTitle(int i) {
    FragmentPeer2 fragmentPeer2 = this.tabs;
    // Titles come from the tab list by index; an out-of-range position gets the same error message
    // as getItem.
    if (i >= 0) {
      Object backing = fragmentPeer2.backing;
      if (i < ((ImmutableList) backing).size()) {
        return (String) ((List) backing).get(i);
      }
    }
    throw new IllegalArgumentException(Utils.surround(i, "Invalid tab position: ", "."));
  }

  @Override
  public final ActionSpec getActionSpec(int i) {
    // Each of the four positions has its own fixed analytics constant; any other position throws.
    if (i == 0) {
      return new ActionSpec(ConstantsGroupR.firstTab);
    }
    if (i == 1) {
      return new ActionSpec(ConstantsGroupR.secondTab);
    }
    if (i == 2) {
      return new ActionSpec(ConstantsGroupR.thirdTab);
    }
    if (i == 3) {
      return new ActionSpec(ConstantsGroupR.fourthTab);
    }
    throw new IllegalArgumentException(Utils.surround(i, "Invalid tab position: ", "."));
  }
}

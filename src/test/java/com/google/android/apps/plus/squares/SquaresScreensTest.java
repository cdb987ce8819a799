/*
 * Drives five communities screens through Robolectric with a fresh account made before each test,
 * and checks each by what it shows or returns: the pager tab it opens on, the result a moderation
 * sheet sets, the views and arguments of the invite-link and search screens, and community cards
 * fetched from a local test server. start() launches a screen with the account's id, while find()
 * and findText() walk fragment and view trees depth-first to reach the parts being checked. The
 * recommendations test creates a community on the server first and then polls until its name is
 * laid out.
 */
package com.google.android.apps.plus.squares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.apps.plus.squares.authormoderation.ModeratePostAuthorBottomSheetActivity;
import com.google.android.apps.plus.squares.home.SquaresHomePageActivity;
import com.google.android.apps.plus.squares.invitebylink.SquareInviteByLinkActivity;
import com.google.android.apps.plus.squares.lists.recommended.MaterialRecommendedSquaresActivity;
import com.google.android.apps.plus.squares.lists.search.SearchSquaresActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.RecommendedSquaresFragment;
import unnamed.SearchFragment3;
import unnamed.SearchSquaresArguments;
import unnamed.SquareInviteByLinkFragment;
import unnamed.server.FrontendServer;

/**
 * The communities screens of the account: the home page on its last tab, the author moderation
 * sheet that reports the option chosen, the invitation link of a community, the communities
 * search for a query and the communities the server recommends.
 */
@RunWith(RobolectricTestRunner.class)
public class SquaresScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AccountStore store;
    private int accountId;

    @Before
    public void setUp() {
        // Runs before every test, so each test gets its own account id from the store.
        store = ComponentRegistry.get(context, AccountStore.class);
        accountId = store.addAccount("me@example.com", "1234").putString("gaia_id", "1234")
                .commit();
    }

    /**
     * Sets both the target class and account_id on the caller's intent, which is changed in place,
     * builds the activity through resume, then idles the main looper once so work posted during
     * startup runs before the checks.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type,
                intent.setClass(context, type).putExtra("account_id", accountId)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * A fragment is tested before its children, and the first match at any depth wins; null when
     * nothing matches.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the first view in depth-first order whose text equals the string exactly;
     * contentEquals compares against any CharSequence. The loop's instanceof test ends it at once
     * for views that are not groups.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homePageOpensOnTheTabLastUsed() {
        // The last used tab is stored in the account info before the screen starts, so the screen
        // has to read it while it is created.
        store.getAccountInfo(accountId).putInt("square_home_page_active_tab", 1).commit();
        SquaresHomePageActivity activity = start(SquaresHomePageActivity.class, new Intent());
        ViewPager pager = (ViewPager) activity.findViewById(2131428756);
        // Index 1 is the stored value; a RecommendedSquaresFragment must also exist among the
        // screen's fragments.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(find(activity.getSupportFragmentManager().getFragments(),
                RecommendedSquaresFragment.class));
    }

    @Test
    public void authorSheetReturnsTheChosenOption() {
        // author_name is passed too, but the result is checked only for the gaia id and the
        // activity id.
        Activity activity = start(ModeratePostAuthorBottomSheetActivity.class, new Intent()
                .putExtra("author_gaia_id", "g1").putExtra("author_name", "Author")
                .putExtra("activity_id", "a1"));
        // The sheet is a dialog fragment found by its tag, and its rows live in the dialog's own
        // window rather than the activity's.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("mod_post_author_bs");
        // The first option, above the second.
        View option = findText(sheet.getDialog().getWindow().getDecorView(),
                context.getString(2132019597));
        // A click on the option's text view alone must be enough to choose it.
        option.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("g1", result.getStringExtra("author_gaia_id"));
        assertEquals("a1", result.getStringExtra("activity_id"));
        // The chosen option comes back as an int extra; the default of 0 makes a missing extra
        // fail the check.
        assertEquals(2131428471, result.getIntExtra("selected_bottom_sheet_option", 0));
        // Choosing an option also ends the sheet's activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inviteLinkScreenShowsTheLinkOfTheNamedCommunity() {
        SquareInviteByLinkActivity activity = start(SquareInviteByLinkActivity.class,
                new Intent().putExtra("invitebylink_squareId", "sq1"));
        SquareInviteByLinkFragment fragment = find(activity.getSupportFragmentManager()
                .getFragments(), SquareInviteByLinkFragment.class);
        // The square id from the intent reaches the fragment as its argument under this key.
        assertEquals("sq1", fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
        assertNotNull(fragment.getView().findViewById(2131428286));
        assertNotNull(fragment.getView().findViewById(2131427850));
    }

    @Test
    public void searchShowsTheQueryOfItsArguments() {
        // The query is written straight into the builder's instance, and the lowest bit of
        // bitField0 is set by hand along with it.
        MessageBuilder arguments = SearchSquaresArguments.DEFAULT_INSTANCE.createBuilder();
        ((SearchSquaresArguments) arguments.instance).query = "birds";
        ((SearchSquaresArguments) arguments.instance).bitField0 |= 1;
        Intent intent = new Intent();
        // The message travels as an intent extra under this key and must come out as the search
        // fragment's query.
        IntentUtils.putProto(intent, "search_squares_arguments", arguments.build());
        SearchSquaresActivity activity = start(SearchSquaresActivity.class, intent);
        SearchFragment3 search = find(activity.getSupportFragmentManager().getFragments(),
                SearchFragment3.class);
        assertEquals("birds", search.getPeer().query);
    }

    /** The search field stands in the action bar in place of the screen's title. */
    @Test
    public void searchFieldTakesThePlaceOfTheTitle() {
        SearchSquaresActivity activity = start(SearchSquaresActivity.class, new Intent());
        ActionBar bar = activity.getActionBar();
        assertTrue(bar.getCustomView() instanceof SearchView);
        // The title bit of the display options must be off while a SearchView is the custom view.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void recommendedCommunitiesShowAsCards() throws Exception {
        // try-with-resources stops the server after the test, and the finally clears the base URL
        // so later tests don't reach a stopped server.
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // doInBackground is called straight on the test thread, so the community exists on the
            // server before the screen asks for recommendations.
            new unnamed.CreateSquareTask(accountId, "Birders", 1, false).doInBackground(context);
            Activity activity = start(MaterialRecommendedSquaresActivity.class, new Intent());
            View root = activity.getWindow().getDecorView();
            boolean shown = false;
            // Up to 200 rounds of 10 ms: each idles the main looper, then measures and lays out
            // the window at 480 x 800, since lists add their row views only during layout; the
            // loop stops once some view shows "Birders".
            for (int i = 0; i < 200 && !shown; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                shown = findText(root, "Birders") != null;
            }
            assertTrue(shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}

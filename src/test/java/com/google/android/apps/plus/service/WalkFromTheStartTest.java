package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.home.consumerhome.ConsumerHomeActivity;
import com.google.android.apps.plus.phone.AccountSelectionActivity;
import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the start on a phone of 360 by 740 dp, taken by touch: the launcher's sign-in
 * and home screen, and the older app's sign-in, its stream, its menu, its compose screen and the
 * compose screen's audience. On each screen every control and text that shows has a size and lies
 * on the screen (or in a list or scroller that brings it there), and a touch at a control's middle
 * reaches that control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromTheStartTest {
    private ServiceOpsSetup mOps;

    @Test
    public void eachScreenFromTheStartIsUsableOnAPhone() throws Exception {
        try (ServiceOpsSetup ops = new ServiceOpsSetup()) {
            mOps = ops;
            Activity home = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClass(ops.context, HomeActivity.class)).setup().get();
            Activity login = start(start(home));
            assertEquals(InteractiveLoginActivity.class, login.getClass());
            Intent picker = next(login);
            shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com")
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
            Activity consumerHome = start(login);
            assertEquals(ConsumerHomeActivity.class, consumerHome.getClass());
            assertUsable(consumerHome.getWindow().getDecorView());

            AccountSelectionActivity signIn =
                    Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
            assertUsable(signIn.getWindow().getDecorView());
            touch(signIn.getListView().getChildAt(0));
            Activity stream = start(signIn);
            assertUsable(stream.getWindow().getDecorView());
            touch(withText(stream.getWindow().getDecorView(), "More options"));
            View menu = shadowOf(ops.context).getLatestPopupWindow().getContentView();
            assertUsable(menu.getRootView());
            touch(withText(menu, "Post new"));
            Activity compose = start(stream);
            assertUsable(compose.getWindow().getDecorView());
            touch(compose.findViewById(R.id.edit_audience));
            Activity audience = start(compose);
            assertUsable(audience.getWindow().getDecorView());
        }
    }

    /** The screen that the activity started (by touch or on its own), set up as Android does. */
    private Activity start(Activity activity) throws InterruptedException {
        Intent intent = next(activity);
        Activity started = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        serveUntil(() -> true);
        return started;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen that the activity asked for, once the service has run what it started. */
    private Intent next(Activity activity) throws InterruptedException {
        serveUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the service commands that the screens start until the check holds. */
    private void serveUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            for (Intent started = shadowOf(mOps.context).getNextStartedService(); started != null;
                    started = shadowOf(mOps.context).getNextStartedService()) {
                if (EsService.class.getName().equals(started.getComponent().getClassName())) {
                    mOps.runStarted(new Intent(started));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.getAsBoolean());
    }

    /** The view that shows the text, or whose description it is. */
    private static View withText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(text + " is not on the screen", !found.isEmpty());
        return found.get(0);
    }

    /** A finger's tap at the middle of the view, sent to its window as the screen sends it. */
    private static void touch(View view) {
        assertNotNull(view);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // A list's row takes the tap once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Fails on a control or text that shows with no size, off the window (outside a list or
     * scroller), or under another control that a touch at its middle would reach first.
     */
    private static void assertUsable(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        check(root, root, false);
    }

    private static void check(View root, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.isClickable() || view instanceof TextView
                && ((TextView) view).getText().length() > 0;
        if (control) {
            int[] place = new int[2];
            view.getLocationInWindow(place);
            String name = describe(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(name + " has no size");
            }
            if (!scrolled && (place[0] < 0 || place[1] < 0 || place[0] + view.getWidth() > root.getWidth()
                    || place[1] + view.getHeight() > root.getHeight())) {
                fail(name + " lies off the screen at " + place[0] + "," + place[1]);
            }
            if (view.isClickable() && !scrolled) {
                View reached = reached(root, place[0] + view.getWidth() / 2, place[1] + view.getHeight() / 2);
                if (reached != null && !isWithin(reached, view) && !isWithin(view, reached)) {
                    fail("a touch on " + name + " reaches " + describe(reached));
                }
            }
        }
        if (view instanceof ViewGroup) {
            boolean scroller = view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || view.getClass().getName().contains("RecyclerView")
                    || view.getClass().getName().contains("ViewPager");
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), scrolled || scroller);
            }
        }
    }

    /** The clickable view that a touch at x,y of the window reaches first, as Android hands it down. */
    private static View reached(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] place = new int[2];
        view.getLocationInWindow(place);
        if (x < place[0] || y < place[1] || x >= place[0] + view.getWidth() || y >= place[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View inner = reached(group.getChildAt(i), x, y);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isWithin(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}

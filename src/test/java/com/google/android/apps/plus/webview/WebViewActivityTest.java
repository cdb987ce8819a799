/*
 * Starts WebViewActivity from the intent that SocialUtils.newWebViewIntent builds and checks the
 * page address and the toolbar title it shows. An account is first added to AccountStore, and the
 * id returned by commit goes into the intent. The helper find then walks the activity's window to
 * reach the WebView and the Toolbar.
 */
package com.google.android.apps.plus.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.SocialUtils;

/** The in-app page screen loads the page that its caller names, under the caller's title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Depth-first search: it returns the view itself if it has the requested type, otherwise the
     * first match among its children in child order, or null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void loadsThePageUnderItsTitle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The calls chain addAccount, putString and commit; the int that commit returns is the
        // account id handed to the intent.
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                SocialUtils.newWebViewIntent(context, accountId, "https://127.0.0.1/help", "Help"))
                .setup().get();
        WebView page = find(activity.getWindow().getDecorView(), WebView.class);
        // The address is handed on from a background task; about:blank stands until it comes.
        for (int i = 0; i < 200 && !"https://127.0.0.1/help".equals(shadowOf(page).getLastLoadedUrl()); i++) {
            // Each pass waits 10 ms and then runs the main looper's pending tasks, for at most 200
            // passes (about 2 s). If the address never arrives, the assertion below reports the
            // last address loaded.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("https://127.0.0.1/help", shadowOf(page).getLastLoadedUrl());
        // The framework android.widget.Toolbar is looked up by its full name, and its title must
        // equal the title passed to the intent.
        android.widget.Toolbar bar = find(activity.getWindow().getDecorView(),
                android.widget.Toolbar.class);
        assertEquals("Help", String.valueOf(bar.getTitle()));
    }
}

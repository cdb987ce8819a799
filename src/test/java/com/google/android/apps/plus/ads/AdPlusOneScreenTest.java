/*
 * Drives the ad +1 confirmation screen with an encoded ad token and an active account. setUp
 * inserts and activates an account and installs a fake calling app with a label and an icon. It
 * then builds a launch intent carrying the URL-safe Base64 token and an "insert" action. The first
 * test sets a caller, lets queued work run, checks the preview, confirms, and scans the started
 * services for the expected operation. The second test launches the same intent with no caller.
 */
package com.google.android.apps.plus.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.contentads.frontend.token.proto.RenderedAdToken;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** +1 of an ad, as another app asks for it: a preview to confirm, and only for apps that ask for a result. */
@RunWith(RobolectricTestRunner.class)
public class AdPlusOneScreenTest {
    /**
     * Both fields are rebuilt before each test, so every test starts from a fresh account, package
     * list and intent.
     */
    private Application app;
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        // Activation makes this account the one the screen shows, hence the "Me" user name below.
        EsAccountsData.activateAccount(app, account);
        PackageInfo shop = new PackageInfo();
        shop.packageName = "com.example.shop";
        shop.applicationInfo = new ApplicationInfo();
        shop.applicationInfo.packageName = "com.example.shop";
        shop.applicationInfo.nonLocalizedLabel = "Shop";
        // Installing the package gives the screen a label, "Shop", and an icon to show for the
        // calling package.
        Shadows.shadowOf(app.getPackageManager()).installPackage(shop);
        Shadows.shadowOf(app.getPackageManager()).setApplicationIcon("com.example.shop", new ColorDrawable(Color.BLUE));

        RenderedAdToken ad = RenderedAdToken.newBuilder().setVisibleUrl("shoes.example.com")
                .setTextElement(RenderedAdToken.TextElement.newBuilder().setLine1("Great shoes").build()).build();
        // The token: an 8-byte prefix, then the rendered ad.
        ByteArrayOutputStream token = new ByteArrayOutputStream();
        token.write(new byte[8]);
        token.write(ad.toByteArray());
        // URL_SAFE with NO_WRAP keeps the extra a single line without '+' or '/' characters.
        intent = new Intent(app, PlusOneActivity.class)
                .putExtra("com.google.circles.platform.intent.extra.ENTITY",
                        Base64.encodeToString(token.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP))
                .putExtra("com.google.circles.platform.intent.extra.ACTION", "insert");
    }

    @Test
    public void confirmingPlusOnesTheAdForTheAskingApp() {
        ActivityController<PlusOneActivity> controller = Robolectric.buildActivity(PlusOneActivity.class, intent);
        // The caller is set on the shadow before setup() so it is already in place when the
        // activity is created; without it the second test shows the screen finishing.
        Shadows.shadowOf(controller.get()).setCallingPackage("com.example.shop");
        PlusOneActivity activity = controller.setup().get();
        // Runs work posted to the main looper so the views are filled before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Shop", ((TextView) activity.findViewById(R.id.third_party_app_name)).getText().toString());
        assertEquals("Me", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.preview_text)).getText().toString().contains("Great shoes"));

        activity.findViewById(R.id.confirm_button).performClick();

        // Confirming answers the caller with RESULT_OK and a "yes" confirmation extra.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("yes", Shadows.shadowOf(activity).getResultIntent()
                .getStringExtra("com.google.circles.platform.result.extra.CONFIRMATION"));
        // Drains every started service intent. sent becomes true if any one of them carries op 16,
        // so other services and their order do not matter.
        boolean sent = false;
        for (Intent service = Shadows.shadowOf(app).getNextStartedService(); service != null;
                service = Shadows.shadowOf(app).getNextStartedService()) {
            sent |= service.getIntExtra("op", 0) == 16;
        }
        assertTrue(sent);
    }

    /** A launch that names no calling app (not started for a result) is refused. */
    @Test
    public void aLaunchWithoutACallerIsRefused() {
        // No calling package is set here, so the activity sees no caller.
        PlusOneActivity activity = Robolectric.buildActivity(PlusOneActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}

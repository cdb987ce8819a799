package com.google.android.apps.plus.phone;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.plus.service.EsService;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.server.FrontendServer;
import unnamed.server.PlusiServer;

/**
 * The stand-in servers on this machine (the launcher's), the app pointed at them, and the service that runs the
 * ops that the screens start, as the system would start it. The device account me@example.com has
 * the tokens that the requests carry. Screens that use it run with the app's native libraries
 * stood in for by the host (the tests' Config instruments NativeLibrarySupport).
 */
public final class StandInServers implements AutoCloseable {
    /** What a test's Config instruments: the loading of the app's native libraries. */
    public static final String LIBRARY_LOADER = "com.google.android.apps.plus.service.NativeLibrarySupport";
    public static final String CRASH_HANDLER = "com.google.android.apps.plus.util.NativeCrashHandler";
    public static final String WEBP_DECODER = "com.google.android.apps.plus.util.WebpDecoder";

    /** The launcher's stand-in servers, with the app pointed at them (HTTPS for the Plus API). */
    public final com.google.android.apps.plus.launch.StandInServers hosts;
    public final FrontendServer server;
    public final PlusiServer plusi;
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<EsService> service;
    private int startId;

    public StandInServers() throws Exception {
        Account device = new Account("me@example.com", "com.google");
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(device);
        for (String scope : new String[] {"webupdates", "https://www.googleapis.com/auth/plus.me",
                "oauth2:https://www.googleapis.com/auth/plus.me"}) {
            accounts.setAuthToken(device, scope, "token");
        }
        // Requests that screens of earlier tests left behind would take up this test's equal ones.
        EsService.sPendingIntents.clear();
        hosts = com.google.android.apps.plus.launch.StandInServers.start();
        server = hosts.frontend;
        server.es().setMe(100, "Me");
        hosts.plusi.setMe("100", "Me");
        plusi = hosts.plusi;
    }

    /**
     * Runs the service commands that the screens start, and hands their answers over on the main
     * thread, until the check holds (twenty seconds at most); returns whether it holds.
     */
    public boolean runUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) {
                return true;
            }
            for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                    intent = shadowOf(app).getNextStartedService()) {
                if (intent.getComponent() == null
                        || !EsService.class.getName().equals(intent.getComponent().getClassName())) {
                    continue;
                }
                if (service == null) {
                    service = Robolectric.buildService(EsService.class, intent).create();
                }
                service.withIntent(new Intent(intent)).startCommand(0, ++startId);
            }
            Thread.sleep(50);
        }
        return check.getAsBoolean();
    }

    /** The first view under the root that passes the check, or null. */
    static View find(View view, Predicate<View> check) {
        if (check.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), check);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void close() {
        hosts.close();
    }
}

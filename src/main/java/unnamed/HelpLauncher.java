/*
 * Opens the Google Help screen for an activity. It builds a GoogleHelp request holding a crash
 * report, which carries a screenshot of the root view and the message, plus an optional account
 * and theme. When Play services reports availability 0, it enqueues a LaunchHelpCall on the
 * feedback client's request manager and holds the activity only weakly. Otherwise it tries to open
 * the help URI in a viewer, or else shows the Play services error dialog.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class HelpLauncher implements ActivityLauncher2 {
    private final HelpComponent component;

    public HelpLauncher(Context context) {
        this.component = ComponentRegistry.get(context, HelpComponent.class);
    }

    @Override
    public final void launch(Activity activity, String accountName, String helpContext, String message) {
        boolean useGeTintColor;
        boolean matches;
        HelpClientPeer peer = new HelpClientPeer(activity);
        GoogleHelp googleHelp2 =
            new GoogleHelp(19, helpContext, null, null, null, null, null, true, true,
                new ArrayList<>(), null, null, null,
                0, 0, null, null,
                new ArrayList<>(), 3, null, new ArrayList<>(),
                false, new ErrorReport(), null, 0, null,
                -1, false, false, 200, null, false, null,
                false, null, false, new ArrayList<>(), null);
        // The component's getPrimaryAccount value is stored in q, which the fallback path later
        // opens as the URI of a VIEW intent.
        googleHelp2.q = this.component.getPrimaryAccount();
        CrashReportBuilder builder = new CrashReportBuilder(activity);
        Bitmap screenshot = null;
        // Any screenshot failure leaves the report without a bitmap rather than aborting the
        // launch.
        try {
            screenshot = SilentFeedbackComponent.captureView(activity.getWindow().getDecorView().getRootView());
        } catch (Exception e) {
            screenshot = null;
        }
        builder.setBitmap(screenshot);
        builder.description = message;
        CrashReport crashReport = builder.build();
        CloseableReportData closeableReportData = crashReport.data;
        ErrorReport errorReport = new ErrorReport(crashReport, null);
        errorReport.X = "GoogleHelp";
        googleHelp2.v = errorReport;
        googleHelp2.L = closeableReportData;
        // Only a non-null account name becomes a "com.google" Account on the request.
        if (!(accountName == null)) {
            googleHelp2.c = new Account(accountName, "com.google");
        }
        // A non-null secondary account adds theme settings with mode 0.
        if (this.component.getSecondaryAccount() != null) {
            ThemeSettings themeSettings = new ThemeSettings();
            themeSettings.mode = 0;
            googleHelp2.s = themeSettings;
        }
        Intent intent = new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp2);
        // The intent was built with exactly this action and extra just above, so the check passes
        // here.
        if (!intent.getAction().equals("com.google.android.gms.googlehelp.HELP") || !intent.hasExtra("EXTRA_GOOGLE_HELP")) {
            throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
        }
        // A result of 0 takes the client path; any other value is a status code for the fallback
        // path below.
        int isGooglePlayServicesAvailable = PlayServices.getAvailability((Context) peer.activity, 11925000);
        if (isGooglePlayServicesAvailable == 0) {
            Object client = ((SupplierHolder) peer.supplier).get();
            FeedbackHolder feedbackHolder = (FeedbackHolder) client;
            Checks.notNull(feedbackHolder.activity);
            ApiKey apiKey = FeedbackHolder.apiKey;
            RequestManager manager = ((ApiClientBase) client).manager;
            // The call reaches the client's activity through a WeakReference, so a queued call
            // does not hold it strongly.
            Activity hostActivity = feedbackHolder.activity;
            WeakReference reference = new WeakReference<>(hostActivity);
            LaunchHelpCall call = new LaunchHelpCall(apiKey, manager, intent, reference);
            manager.enqueue(call);
            TaskUtil.toTask(call);
            return;
        }
        // Play services unavailable: fall back to opening the help URL in a browser.
        GoogleHelp googleHelp = (GoogleHelp) intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        Intent data = new Intent("android.intent.action.VIEW").setData(googleHelp.q);
        // For statuses other than 7, a handler of the VIEW intent is started by a runnable posted
        // to the main looper. With status 7, or when no activity handles the intent, the error
        // dialog is shown instead.
        if (isGooglePlayServicesAvailable != 7) {
            if (!((Activity) peer.activity).getPackageManager().queryIntentActivities(data, 0).isEmpty()) {
                new LooperHandler(Looper.getMainLooper(), (byte[]) null).post(new DispatchRunnable2(peer, data, 8));
                return;
            }
        } else {
            isGooglePlayServicesAvailable = 7;
        }
        Context context2 = (Context) peer.activity;
        // A status that isPlayServices reports as user-resolvable is replaced by 18 before the
        // dialog; any other status is shown as it is.
        if (true == PlayServices.isUserResolvable(context2, isGooglePlayServicesAvailable)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            useGeTintColor = true;
        } else {
            useGeTintColor = false;
        }
        if (useGeTintColor) {
            isGooglePlayServicesAvailable = 18;
        }
        ErrorDialogs.instance.showErrorDialog((Activity) peer.activity, isGooglePlayServicesAvailable, 0, null);
    }

    /**
     * Builds a launcher around a component passed in, as HelpLauncherFactory does.
     */
    public HelpLauncher(HelpComponent component) {
        this.component = component;
    }
}

/*
 * Shows a plain-text report of the running app's package, version, install times, target SDK,
 * debuggable flag, process and directories, along with the device and OS release. dump builds the
 * text, and onCreateView wraps it in a selectable TextView inside a ScrollView, both made in code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The debug screen of ApplicationInfoDumpActivity: the app's package, version and install
 * details, one per line, as text that can be selected and copied.
 */
public final class ApplicationInfoDumpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        TextView text = new TextView(context);
        // The text is selectable so the report can be copied, and the ScrollView lets a report
        // taller than the screen be read.
        text.setTextIsSelectable(true);
        text.setText(dump(context));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        return scroll;
    }

    static String dump(Context context) {
        StringBuilder out = new StringBuilder();
        ApplicationInfo info = context.getApplicationInfo();
        line(out, "Package", context.getPackageName());
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            line(out, "Version name", pkg.versionName);
            line(out, "Version code", String.valueOf(pkg.versionCode));
            // Install times are epoch milliseconds, shown with Date.toString in the device's
            // default time zone.
            line(out, "First installed", String.valueOf(new java.util.Date(pkg.firstInstallTime)));
            line(out, "Last updated", String.valueOf(new java.util.Date(pkg.lastUpdateTime)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the app's own package, this single line replaces
            // the four version and date lines, and the remaining lines still print.
            line(out, "Version", "unknown");
        }
        line(out, "Target SDK", String.valueOf(info.targetSdkVersion));
        line(out, "Debuggable", String.valueOf((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0));
        line(out, "Process", info.processName);
        line(out, "Data dir", info.dataDir);
        line(out, "Source dir", info.sourceDir);
        line(out, "Device", Build.MANUFACTURER + " " + Build.MODEL);
        line(out, "Android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        return out.toString();
    }

    private static void line(StringBuilder out, String name, String value) {
        // Each entry is the name, ": ", the value and a newline, so line(out, "Process", "p")
        // appends "Process: p\n". A null value appends the text null.
        out.append(name).append(": ").append(value).append('\n');
    }
}

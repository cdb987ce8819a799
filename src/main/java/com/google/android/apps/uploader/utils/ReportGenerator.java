/*
 * Builds a plain-text diagnostic report and offers it for sending. mailReport calls
 * createReportFile, which writes the report to a fixed file on external storage through
 * printReport and returns its file URI; mailReport then attaches that URI to a send intent shown
 * through a chooser. The report holds the date, package, device and firmware details, the
 * exception with its cause chain, the preferences sorted by key, and a dump of the current log
 * buffer.
 */
package com.google.android.apps.uploader.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class ReportGenerator {

    /**
     * The -d flag makes logcat dump the current buffer and exit, which lets the read loop reach
     * end of stream; threadtime adds date, time, process and thread ids to each line.
     */
    private final static String[] LOGCAT = { "logcat", "-d", "-v", "threadtime" };
    /**
     * Every report overwrites this one file at the root of external storage.
     */
    private final static String LOG_NAME = "camerasync_report.txt";
    private final static String EMAIL_ADDR = "reports@mailbox.example";
    private final static String EMAIL_SUBJECT = "CameraSync Report";

    /**
     * Only static methods, so no instances.
     */
    private ReportGenerator() {
    }

    /**
     * If the file cannot be created, the failure is logged and nothing is sent. A null subject
     * falls back to the default subject, and null text becomes empty.
     */
    public static void mailReport(Context context, SharedPreferences preferences,
            String subject, String text, Throwable exception) {
        Uri uri;
        try {
            uri = createReportFile(context, preferences, exception);
        } catch (FileNotFoundException ex) {
            Log.e("MediaUploader", "failed to create report", ex);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                EMAIL_ADDR
        });
        intent.putExtra(Intent.EXTRA_SUBJECT, subject == null ? EMAIL_SUBJECT : subject);
        intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");

        Intent chooser = Intent.createChooser(intent, "Mail Debug Report");
        // Needed because the context may not be an Activity, and starting an activity from one
        // requires a new task.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            // No app can handle the send, so the report file stays on storage and only a log line
            // remains.
            Log.e("MediaUploader", "failed to mail report", ex);
        }
    }

    public static Uri createReportFile(Context context,
            SharedPreferences preferences, Throwable exception) throws FileNotFoundException {
        context = context.getApplicationContext();

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            // The app's own package should always be found; the checked exception is wrapped as
            // unchecked.
            throw new IllegalStateException(ex);
        }

        File file = new File(Environment.getExternalStorageDirectory(), LOG_NAME);

        // FileOutputStream truncates any earlier report; if the file cannot be opened,
        // FileNotFoundException goes back to the caller.
        PrintStream ps = new PrintStream(new FileOutputStream(file));
        // PrintStream reports write errors through checkError rather than exceptions, so a failed
        // write still leads to close and a returned URI.
        printReport(ps, packageInfo, preferences, exception);
        ps.close();

        return Uri.fromFile(file);
    }

    /**
     * Sections follow a fixed order. A null packageInfo skips the package, device and firmware
     * sections together, a null exception skips the exception section, and null preferences skip
     * that section; the log dump is always tried.
     */
    public static void printReport(PrintStream ps, PackageInfo packageInfo,
            SharedPreferences preferences, Throwable exception) {

        ps.print("Date:        ");
        ps.println(new Date().toGMTString());

        if (packageInfo != null) {
            ps.println("\n--- Package ---");
            ps.print("Package:     ");
            ps.println(packageInfo.packageName);
            ps.print("Ver Name:    ");
            ps.println(packageInfo.versionName);
            ps.print("Ver Code:    ");
            ps.println(packageInfo.versionCode);

            ps.println("\n--- Device ---");
            ps.print("Brand:       ");
            ps.println(Build.BRAND);
            ps.print("Device:      ");
            ps.println(Build.DEVICE);
            ps.print("Model:       ");
            ps.println(Build.MODEL);
            ps.print("Id:          ");
            ps.println(Build.ID);
            ps.print("Product:     ");
            ps.println(Build.PRODUCT);

            ps.println("\n--- Firmware ---");
            ps.print("SDK:         ");
            ps.println(Build.VERSION.SDK);
            ps.print("Release:     ");
            ps.println(Build.VERSION.RELEASE);
            ps.print("Incremental: ");
            ps.println(Build.VERSION.INCREMENTAL);
        }

        if (exception != null) {
            ps.println("\n--- Exception ---");
            ps.println(exception);

            ps.println();
            StackTraceElement[] stack = exception.getStackTrace();
            // Each stack frame goes on its own line, indented by four spaces.
            for (int j = 0; j < stack.length; j++) {
                ps.print("    ");
                ps.println(stack[j]);
            }

            Throwable cause = exception.getCause();
            // Walks the cause chain until getCause returns null, giving each level its own Cause
            // section and stack.
            while (cause != null) {
                ps.println("\n--- Cause ---");
                ps.println(cause);
                StackTraceElement[] causeStack = cause.getStackTrace();
                for (int j = 0; j < causeStack.length; j++) {
                    ps.print("    ");
                    ps.println(causeStack[j]);
                }
                cause = cause.getCause();
            }
        }

        if (preferences != null) {
            ps.println("\n--- Preferences ---");
            // The TreeMap sorts keys, so keys b and a print as a=... then b=..., keeping reports
            // easy to compare; a null value prints as null.
            TreeMap<String, Object> map = new TreeMap<String, Object>(preferences.getAll());
            Object value;
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                value = entry.getValue();
                ps.printf("%s=%s\n", entry.getKey(), value);
            }
        }

        ps.println("\n--- Logcat ---");
        Process process = null;
        BufferedReader reader = null;

        try {
            // Runs logcat as a child process and copies its standard output into the report one
            // line at a time.
            process = Runtime.getRuntime().exec(LOGCAT);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 2048);
            String line;
            while ((line = reader.readLine()) != null) {
                ps.println(line);
            }
        } catch (IOException ex) {
            Log.e("MediaUploader", "failed to read log " + ex);
        } finally {
            // The reader is closed and the process destroyed whether or not the read succeeded.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    Log.e("MediaUploader", "failed to close stream " + ex);
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}

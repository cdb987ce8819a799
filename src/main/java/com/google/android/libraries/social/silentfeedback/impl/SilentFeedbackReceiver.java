/*
 * Turns a broadcast into a silent crash report and submits it on the feedback queue of the
 * SilentFeedbackComponent in the ComponentRegistry. It calls goAsync so the broadcast stays open
 * past onReceive; the pending result is wrapped in an ObjectDelegate that is finished directly on
 * each early exit, or handed to a listener on the submitted request's task. Optional intent extras
 * fill the ApplicationErrorReport.CrashInfo one field at a time, and absent extras keep the
 * defaults. Nothing is sent when the Google Play services package is missing or older than the
 * required version code.
 */
package com.google.android.libraries.social.silentfeedback.impl;

import android.app.ApplicationErrorReport;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.CrashReport;
import unnamed.CrashReportBuilder;
import unnamed.CrashReportFactory;
import unnamed.ComponentRegistry;
import unnamed.FeedbackComponent;
import unnamed.FeedbackQueue;
import unnamed.FeedbackRequest;
import unnamed.FeedbackTasks;
import unnamed.ObjectDelegate;
import unnamed.ResultCallback5;
import unnamed.SilentFeedbackComponent;

public final class SilentFeedbackReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        FeedbackComponent silentFeedbackComponent = (SilentFeedbackComponent) ComponentRegistry.get(context, SilentFeedbackComponent.class);
        CrashReportBuilder crashReportBuilder = new CrashReportBuilder();
        crashReportBuilder.errorReport = new ApplicationErrorReport();
        crashReportBuilder.errorReport.crashInfo = new ApplicationErrorReport.CrashInfo();
        // Starts at -1 so a report without a throwingLine extra carries -1 rather than 0; the
        // getIntExtra fallback below uses the same value.
        crashReportBuilder.errorReport.crashInfo.throwLineNumber = -1;
        // After goAsync the broadcast is held until finish is called, so every path below must
        // reach finish, either directly or through the listener on the submitted request.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        ObjectDelegate objectDelegate = new ObjectDelegate(pendingResult);
        int versionCode;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that case ends the broadcast without building a report.
            versionCode = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            objectDelegate.finish();
            return;
        }
        // Only send when the installed Google Play services version is recent enough.
        if (versionCode >= 6577000) {
            CrashReport crashReport;
            if (intent == null) {
                // With no intent the builder keeps only its defaults: no description, silent not
                // set, and throw line -1.
                crashReport = CrashReportFactory.create(crashReportBuilder);
            } else {
                // A single-space description and the silent flag mark intent-driven reports; each
                // extra below is copied only when present, so a missing extra leaves its CrashInfo
                // field unset.
                crashReportBuilder.description = " ";
                crashReportBuilder.silent = true;
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionClass")) {
                    crashReportBuilder.errorReport.crashInfo.exceptionClassName = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionClass");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionMessage")) {
                    crashReportBuilder.errorReport.crashInfo.exceptionMessage = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionMessage");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.stackTrace")) {
                    crashReportBuilder.errorReport.crashInfo.stackTrace = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.stackTrace");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingClass")) {
                    crashReportBuilder.errorReport.crashInfo.throwClassName = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingClass");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingFile")) {
                    crashReportBuilder.errorReport.crashInfo.throwFileName = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingFile");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingLine")) {
                    crashReportBuilder.errorReport.crashInfo.throwLineNumber = intent.getIntExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingLine", -1);
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingMethod")) {
                    crashReportBuilder.errorReport.crashInfo.throwMethodName = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingMethod");
                }
                if (intent.hasExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.categoryTag")) {
                    crashReportBuilder.categoryTag = intent.getStringExtra("com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.categoryTag");
                }
                crashReport = CrashReportFactory.create(crashReportBuilder);
            }
            FeedbackQueue feedbackQueue = silentFeedbackComponent.feedbackQueue;
            // The request is tied to the queue it is submitted to, and the listener is attached
            // only after submit, on the task found for that same request.
            FeedbackRequest feedbackRequest = new FeedbackRequest(feedbackQueue, crashReport);
            feedbackQueue.submit(feedbackRequest);
            // This branch does not call finish itself; the listener receives objectDelegate, so
            // closing the pending broadcast is left to it.
            FeedbackTasks.forRequest(feedbackRequest).addListener(new ResultCallback5(objectDelegate, 0));
            return;
        }
        // Reached only when the installed version code is below the threshold: the broadcast is
        // finished and no report is built.
        objectDelegate.finish();
    }
}

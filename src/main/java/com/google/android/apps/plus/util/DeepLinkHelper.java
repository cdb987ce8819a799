/*
 * Opens a post's linked content in an app that is already installed, or sends the user to the Play
 * Store to install one, and records an analytics event for each outcome. The launch method tries
 * each listed package in turn and starts the first continue intent that launches. If none of the
 * packages is installed, it starts the install flow for the first package with a request code
 * shifted by the host's offset and stores a pending-install record. The result handler later
 * removes that shift to recognise the result and logs whether the install started. It reuses the
 * creation source id saved by the launch method, so a launch must come before the result.
 */
package com.google.android.apps.plus.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.content.EsDeepLinkInstallsData;
import com.google.android.apps.plus.phone.HostedFragment;
import com.google.android.apps.plus.phone.Intents;

import java.util.List;

public final class DeepLinkHelper {
    // Request codes for the Play Store install flow, shifted by mRequestSpaceOffset.
    private static final int CREATE_APP_INSTALL_REQUEST_DEEP_LINK = 1;
    private static final int CREATE_APP_INSTALL_REQUEST_CTA = 2;

    /**
     * Added to both install request codes so this helper's codes do not clash with the host's
     * other codes; with an offset of 100, the codes used are 101 and 102.
     */
    private int mRequestSpaceOffset;
    private HostedFragment mHostFragment;
    private EsAccount mAccount;
    private Context mContext;
    /**
     * Written by the launch method and read again when the install result arrives, so both events
     * carry the same source id.
     */
    private String mCreationSourceId;

    public DeepLinkHelper(HostedFragment fragment, Context context, EsAccount account, int requestSpaceOffset) {
        mRequestSpaceOffset = requestSpaceOffset;
        mHostFragment = fragment;
        mAccount = account;
        mContext = context;
    }

    public final void launchDeepLink$5724b368(String logTag, String activityId, String creationSourceId, List<String> packageNames,
                                     String deepLink, String deepLinkUri, String authorId, boolean callToAction) {
        mCreationSourceId = creationSourceId;
        Bundle extra = EsAnalyticsData.createExtras("extra_creation_source_id", mCreationSourceId);
        PackageManager pm = mContext.getPackageManager();
        boolean packageInstalled = false;
        // Packages are tried in list order. An installed package with no continue intent, or whose
        // activity cannot be found, still counts as installed, and the loop moves on to the next
        // package.
        for (String packageName : packageNames) {
            if (PlayStoreInstaller.isPackageInstalled(pm, packageName)) {
                packageInstalled = true;
                Intent continueIntent = PlayStoreInstaller.getContinueIntent(pm, packageName, deepLink, 
                        callToAction ? "stream_interactive_post" : "stream");
                if (continueIntent == null) {
                    continue;
                }
                try {
                    // The consumed event is recorded only after the activity starts, and the early
                    // return skips every fallback below.
                    mHostFragment.startActivity(continueIntent);
                    EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                                    ? OzActions.CALL_TO_ACTION_CONSUMED : OzActions.DEEP_LINK_CONSUMED,
                            mHostFragment.getViewForLogging(), extra);
                    return;
                } catch (ActivityNotFoundException e) {
                    if (EsLog.isLoggable(logTag, Log.WARN)) {
                        Log.w(logTag, "Failed to start deep linked Activity with " + continueIntent);
                    }
                }
            }
        }
        if (!packageInstalled) {
            // Runs only when no listed package is installed; the first package is the one offered
            // for install.
            String packageName = packageNames.get(0);
            Intent playStoreIntent = PlayStoreInstaller.getInstallIntent(packageName);
            // With the deep-link flow and an offset of 100, the request code is 1 + 100 = 101,
            // which the result handler maps back to 1.
            mHostFragment.startActivityForResult(playStoreIntent, (callToAction ? CREATE_APP_INSTALL_REQUEST_CTA : CREATE_APP_INSTALL_REQUEST_DEEP_LINK) + mRequestSpaceOffset);
            // Saves the pending install with the post and author ids and a source tag that depends
            // on whether this was a call to action.
            EsDeepLinkInstallsData.insert(mContext, mAccount, packageName, activityId, authorId,
                    callToAction ? "stream_install_interactive_post" : "stream_install");
            EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                            ? OzActions.CALL_TO_ACTION_INSTALL_ACCEPTED : OzActions.DEEP_LINK_INSTALL_ACCEPTED,
                    mHostFragment.getViewForLogging(), extra);
        } else if (!TextUtils.isEmpty(deepLinkUri)) {
            // Reached when some package was installed but none of its continue intents could be
            // launched; the link URI is opened through the app instead.
            Intents.viewContent(mHostFragment.getActivity(), mAccount, deepLinkUri, mCreationSourceId, activityId);

            if (packageInstalled) {
                EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                                ? OzActions.CALL_TO_ACTION_UNRESOLVED : OzActions.DEEP_LINK_UNRESOLVED,
                        mHostFragment.getViewForLogging(), extra);
            } else if (!PlayStoreInstaller.isPlayStoreInstalled(pm)) {
                EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                                ? OzActions.CALL_TO_ACTION_CLICKED_BUT_PLAY_STORE_NOT_INSTALLED
                                : OzActions.DEEP_LINK_CLICKED_BUT_PLAY_STORE_NOT_INSTALLED,
                        mHostFragment.getViewForLogging(), extra);
            }
        }
    }

    public final boolean handleActivityResult$6eb84b56(int requestCode, int resultCode) {
        // Undoes the offset added at launch, so unrelated request codes do not equal 1 or 2 after
        // the subtraction.
        requestCode -= mRequestSpaceOffset;
        if (requestCode == CREATE_APP_INSTALL_REQUEST_DEEP_LINK ||
                requestCode == CREATE_APP_INSTALL_REQUEST_CTA) {
            Bundle extra = EsAnalyticsData.createExtras("extra_creation_source_id", mCreationSourceId);
            final boolean callToAction = requestCode == CREATE_APP_INSTALL_REQUEST_CTA;
            // The event is logged only while the fragment is attached to an activity.
            if (mHostFragment.getActivity() != null) {
                if (resultCode == Activity.RESULT_OK) {
                    EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                                    ? OzActions.CALL_TO_ACTION_INSTALL_STARTED_ON_PLAY_STORE
                                    : OzActions.DEEP_LINK_INSTALL_STARTED_ON_PLAY_STORE,
                            mHostFragment.getViewForLogging(), extra);
                } else {
                    EsAnalytics.recordActionEvent(mContext, mAccount, callToAction
                                    ? OzActions.CALL_TO_ACTION_INSTALL_NOT_STARTED_ON_PLAY_STORE
                                    : OzActions.DEEP_LINK_INSTALL_NOT_STARTED_ON_PLAY_STORE,
                            mHostFragment.getViewForLogging(), extra);
                }
            }
            // Returns true for either install code, even when nothing was logged, so the caller
            // treats the result as handled.
            return true;
        }
        return false;
    }
}

/*
 * Rejects responses that need a newer app build by throwing ResponseException with
 * APP_UPGRADE_REQUIRED. It throws when the server reports that error code directly, or when a
 * SETTINGS response carries a mandatory version above the installed one. Other error codes, and
 * responses lacking a type or body, pass through untouched; a newer latest version is only logged.
 */
package com.google.android.apps.circles.webupdates;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Response;
import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;
import com.google.wireless.tacotruck.proto.Network.SettingsResponse;

import java.io.IOException;

final class VersionCheck implements ResponseHandler {

    private static final String TAG = "VersionCheck";

    private final int mApplicationVersion;

    public VersionCheck(int applicationVersion) {
        mApplicationVersion = applicationVersion;
    }

    @Override
    public void handle(Request request, Response response) throws IOException {
        if (response.hasErrorCode()) {
            switch (response.getErrorCode()) {
                case APP_UPGRADE_REQUIRED:
                    Log.w(TAG, "Update required");
                    throw new ResponseException(ErrorCode.APP_UPGRADE_REQUIRED);
            }
        } else if (response.hasRequestType() && response.hasResponseBody()) {
            switch (response.getRequestType()) {
                case SETTINGS:
                    // A version of zero skips both comparisons and the body is never parsed; per
                    // the log message this marks developer builds.
                    if (mApplicationVersion == 0) {
                        if (Log.isLoggable(TAG, Log.VERBOSE)) {
                            Log.v(TAG, "Skipped version check for developer build");
                        }
                    } else {
                        ByteString responseBody = response.getResponseBody();
                        // A malformed body makes parseFrom throw InvalidProtocolBufferException,
                        // an IOException, which propagates out of handle.
                        SettingsResponse settings = SettingsResponse.parseFrom(responseBody);
                        if (settings.hasMandatoryAppVersion()) {
                            int mandatoryVersion = settings.getMandatoryAppVersion();
                            // Strictly greater: with installed version 120, a mandatory 120 passes
                            // and 121 throws.
                            if (mandatoryVersion > mApplicationVersion) {
                                Log.w(TAG, "Update required; minimum version: " + mandatoryVersion);
                                throw new ResponseException(ErrorCode.APP_UPGRADE_REQUIRED);
                            }
                        }
                        if (settings.hasLatestAppVersion()) {
                            int latestVersion = settings.getLatestAppVersion();
                            if (latestVersion > mApplicationVersion) {
                                Log.i(TAG, "Update available; latest version: " + latestVersion);
                            }
                        }
                    }
                    break;
            }
        }
    }
}

package com.google.android.apps.plus.network;

import java.io.Serializable;

/**
 * The identity of an app that uses the platform through this one: its API key, client id,
 * package, signing certificate and the API version it speaks, and the app that in turn called
 * it, where there is one.
 */
public class ApiaryApiInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String mApiKey;
    private final String mClientId;
    private final String mPackageName;
    private final String mCertificate;
    private final String mSdkVersion;
    private final ApiaryApiInfo mSourceInfo;

    public ApiaryApiInfo(String apiKey, String clientId, String packageName, String certificate,
            String sdkVersion) {
        this(apiKey, clientId, packageName, certificate, sdkVersion, null);
    }

    public ApiaryApiInfo(String apiKey, String clientId, String packageName, String certificate,
            String sdkVersion, ApiaryApiInfo sourceInfo) {
        mApiKey = apiKey;
        mClientId = clientId;
        mPackageName = packageName;
        mCertificate = certificate;
        mSdkVersion = sdkVersion;
        mSourceInfo = sourceInfo;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getCertificate() {
        return mCertificate;
    }

    /**
     * The app that called the app of this info, or null.
     */
    public ApiaryApiInfo getSourceInfo() {
        return mSourceInfo;
    }
}

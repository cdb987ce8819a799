// Stand-in for Play services' com.google.android.gms.auth.TokenData (outside code): an access
// token with its expiry and granted scopes, as read from a service reply.
package com.google.android.gms.auth;

import java.util.List;

public class TokenData {
    final int versionCode;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final List<String> grantedScopes;
    public final String scopeData;

    public TokenData(int versionCode, String token, Long expirationTimeSecs, boolean isCached,
            boolean isSnowballed, List<String> grantedScopes, String scopeData) {
        this.versionCode = versionCode;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }
}

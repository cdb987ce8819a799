package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** The answer to a sign-in: its status and the account resolution that came with it (or null). */
public final class SignInResponse {
    public final ConnectionResult status;
    public final AccountResolution resolveResponse;

    public SignInResponse(ConnectionResult status, AccountResolution resolveResponse) {
        this.status = status;
        this.resolveResponse = resolveResponse;
    }
}

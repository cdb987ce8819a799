/*
 * Holds the SignIn API descriptor, built from a SignInClientBuilder and a default settings object.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignIn
{

    public static final CommonUtils clientSettings = new CommonUtils((byte[]) null);
    public static final CommonUtils clientBuilder = new SignInClientBuilder();
    public static final DialogPeer4 API;

    static 
    {
        new Scope("profile");
        new Scope("email");
        // Both static fields above initialize first, in text order, so they are non-null here.
        API = new DialogPeer4("SignIn.API", clientBuilder, clientSettings);
    }
}

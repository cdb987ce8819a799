package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

/** The out-of-box steps' shared moves. */
public final class OobUtils {
    private OobUtils() {
    }

    /**
     * Going back from a step: when signOut is set and the step is the flow's first (the flow's
     * state, "oob_state", as com.google.android.apps.plus.oob.OobUtils judges it), the flow's
     * account ("account") is signed out, as leaving the flow before it starts undoes the sign-in.
     */
    public static void handleBack(Activity activity, Bundle oobData, boolean signOut) {
        if (!signOut || oobData == null) {
            return;
        }
        Object account = oobData.getParcelable("account");
        if (account instanceof EsAccount && com.google.android.apps.plus.oob.OobUtils
                .shouldClearAccountBeforeGoingBack(oobData.getInt("oob_state"))) {
            EsAccountsData.deactivateAccount(activity, ((EsAccount) account).getName());
        }
    }
}

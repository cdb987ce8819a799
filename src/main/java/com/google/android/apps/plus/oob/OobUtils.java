/*
 * Chooses the intent for the screen after a numbered state and decides whether going back from a
 * state should clear the account. getNextIntent moves one state forward: state 0 leads to instant
 * upload, and state 1 leads to contacts sync only where Android sync is supported. Any other case
 * returns null.
 */
package com.google.android.apps.plus.oob;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.AndroidContactsSync;

public class OobUtils {

    public static Intent getNextIntent(Context context, int currentState, EsAccount currentAccount,
            Intent originalIntent) {
        // The next screen is always one past the current state, and that new number travels with
        // the intent. For example, currentState 0 gives stateToShow 1 and the instant-upload
        // intent.
        int stateToShow = currentState + 1;
        Intent nextIntent = null;
        switch (stateToShow) {
            case 1:
                nextIntent = Intents.getOobInstantUploadIntent(context, currentAccount,
                        stateToShow, originalIntent);
                break;
            case 2:
                // Without sync support, state 2 yields null, as does every state above 2.
                if (AndroidContactsSync.isAndroidSyncSupported()) {
                    nextIntent = Intents.getOobContactsSyncIntent(context, currentAccount,
                            stateToShow, originalIntent);
                }
                break;
        }
        return nextIntent;
    }

    public static boolean shouldClearAccountBeforeGoingBack(int currentState) {
        // Tests the previous state. For current states 2 and 3 (previous 1 or 2) the account is
        // kept, and every other state clears it. For example, state 1 gives previous 0, which
        // returns true.
        switch (currentState - 1) {
            case 1:
            case 2:
                return false;
            default:
                return true;
        }
    }
}

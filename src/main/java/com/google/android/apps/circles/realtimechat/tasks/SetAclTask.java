/*
 * Sends one setAcl command carrying the given int value to the server; nothing is stored locally.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;

public class SetAclTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final int mAclValue;

    public SetAclTask(BunchClient bunchClient, int aclValue) {
        mBunchClient = bunchClient;
        // The value is passed to BunchCommands.setAcl unchanged; no range check is made here.
        mAclValue = aclValue;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        mBunchClient.sendCommand(BunchCommands.setAcl(mAclValue));
        return null;
    }
}

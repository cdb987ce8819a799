package com.google.android.libraries.social.people.async;

import android.content.Context;

import unnamed.ActivityUtil;
import unnamed.AudienceActions;
import unnamed.Checks;
import unnamed.CircleEntry;
import unnamed.CirclesDataServiceStub;
import unnamed.EmptyRequest;
import unnamed.Logger2;
import unnamed.MediaHelper;
import unnamed.PageProvider;
import unnamed.RpcTask2;
import unnamed.SettingsMessage3;
import unnamed.TaskResult;
import unnamed.Utils;
import unnamed.ViewerCirclesResponse;

/**
 * Learns an account's "following" circle (FollowingCircleSyncerImpl starts it when the stored one
 * is old): reads the viewer's circles and records the one that follows go into, as
 * CircleOptionsProvider does, with the time that it was learnt.
 */
public final class GetFollowingCircleIdTask extends RpcTask2 {
    private static final Logger2 logger =
            Logger2.forName("com/google/android/libraries/social/people/async/GetFollowingCircleIdTask");

    private final int accountId;

    public GetFollowingCircleIdTask(Context context, int accountId) {
        super("GetFollowingCircleIdTask");
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        CirclesDataServiceStub stub = ((PageProvider) ActivityUtil.getAccountEntryPoint(context,
                PageProvider.class, Checks.checkAccountId(accountId))).getPage();
        try {
            ViewerCirclesResponse response =
                    (ViewerCirclesResponse) stub.viewerCircles(EmptyRequest.DEFAULT_INSTANCE).get();
            for (Object item : response.circles_) {
                SettingsMessage3 circle = (SettingsMessage3) item;
                if (circle.isFollowing) {
                    AudienceActions.record(context, accountId,
                            new CircleEntry(MediaHelper.addFieldPrefix(circle.name), circle.author));
                    break;
                }
            }
            return TaskResult.success();
        } catch (Exception e) {
            Utils.logWithCause(logger.atSevere(), "Failed to read the following circle.",
                    "com/google/android/libraries/social/people/async/GetFollowingCircleIdTask",
                    "doInBackground", 'G', "GetFollowingCircleIdTask.java", e);
            return TaskResult.failure();
        }
    }
}

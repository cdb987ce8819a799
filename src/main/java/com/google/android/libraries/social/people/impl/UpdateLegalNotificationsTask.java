/*
 * Tells the server, for one account, which add-to-circle legal notices the user has been shown.
 * The caller sets the two public flags before the task runs. doInBackground turns them into a list
 * of notice types, sends one acknowledge request through the account's circles data stub and
 * blocks until it completes. Exceptions from building or sending the request are logged and turned
 * into a failure result; the stub lookup happens before the try and is not covered by it.
 */
package com.google.android.libraries.social.people.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil;
import unnamed.Checks;
import unnamed.CirclesDataServiceStub;
import unnamed.LegalNoticeType;
import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.OptionsMessage;
import unnamed.PageProvider;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.Utils;

public final class UpdateLegalNotificationsTask extends RpcTask2 {

    private static final Logger2 logger;

    /**
     * When true, the three people-and-pages notices are acknowledged.
     */
    public boolean includePeopleNotices;

    /**
     * When true, the one-click friends-circle notice is acknowledged.
     */
    public boolean includeOneClickNotice;

    private final int accountId;

    static  {
        logger = Logger2.forName("com/google/android/libraries/social/people/impl/UpdateLegalNotificationsTask");
    }

    public UpdateLegalNotificationsTask(int accountId) {
        super("UpdateLegalNotificationsTask");
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        // The stub is resolved for this task's account, after checkAccountId has been applied to
        // the id.
        CirclesDataServiceStub stub = ((PageProvider) ActivityUtil.getAccountEntryPoint(context, PageProvider.class,
                        Checks.checkAccountId(accountId))).getPage();
        List enumList = new ArrayList();
        
        if (includePeopleNotices) {
            enumList.add(LegalNoticeType.GAVE_NOTICE_PEOPLE_AND_PAGES_YOU_ADD_WILL_BE_NOTIFIED);
            enumList.add(
                    LegalNoticeType.GAVE_NOTICE_OTHERS_MAY_SEE_THIS_INFORMATION_PUBLICLY);
            enumList.add(
                    LegalNoticeType.GAVE_NOTICE_PEOPLE_YOU_ADD_CAN_USE_HANGOUTS_WITH_YOU);
        }
        if (includeOneClickNotice) {
            enumList.add(
                    LegalNoticeType.GAVE_NOTICE_ONE_CLICK_ADD_TO_FRIENDS_CIRCLE);
        }

        try {
            // With neither flag set nothing is sent, and the task still reports success.
            if (!enumList.isEmpty()) {
                MessageBuilder builder = OptionsMessage.DEFAULT_INSTANCE.newBuilder();
                builder.addAllNotices(enumList);
                // get() blocks this background thread until the call finishes, so a failed call
                // surfaces here as an exception and is caught below.
                stub.acknowledgeAddCircleLegalNotice(
                        (OptionsMessage) builder.build()).get();
            }
            return TaskResult.success();
        } catch (Exception e) {
            // Logs at severe level with the exception attached, then reports failure.
            Utils.logWithCause(logger.atSevere(), "Failed to upload legal notifications status.",
                    "com/google/android/libraries/social/people/impl/UpdateLegalNotificationsTask",
                    "doInBackground", 'G', "UpdateLegalNotificationsTask.java", e);
            return TaskResult.failure();
        }
    }
}

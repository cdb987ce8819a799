/*
 * Sends a moderation choice made in a bottom sheet back as the activity's result. Callers set
 * activityId, authorGaiaId and authorName before calling finishWithSelectedOption, which packs
 * them with the chosen option into the result intent and then finishes the activity.
 */
package com.google.android.apps.plus.squares.authormoderation;

import android.content.Intent;

import unnamed.EventResult;
import unnamed.Injected;

public final class ModeratePostAuthorBottomSheetActivityPeer {
    public final ModeratePostAuthorBottomSheetActivity activity;
    public String activityId;
    public String authorGaiaId;
    public String authorName;

    @Injected
    public ModeratePostAuthorBottomSheetActivityPeer(ModeratePostAuthorBottomSheetActivity activity) {
        this.activity = activity;
    }

    public final EventResult finishWithSelectedOption(int selectedOption) {
        // The stored post and author identifiers are returned with the option, so the result says
        // which post and author the choice applies to.
        Intent intent = new Intent().putExtra("author_gaia_id", authorGaiaId).putExtra("author_name", authorName).putExtra("activity_id", activityId)
                .putExtra("selected_bottom_sheet_option", selectedOption);
        // -1 is RESULT_OK
        activity.setResult(-1, intent);
        activity.finish();
        return EventResult.HANDLED;
    }
}

package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.hangout.HangoutTile;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParticipantHelper {
    /**
     * Launches a new activity that can be used to invite extra participants to a
     * hangout or create a 1:1 conversation.
     *
     * @param activity The current activity, caller of this method.
     * @param participants The current conversation participants.
     * @param isGroup Is this a group hangout?
     * @param account Account that's currently logged in.
     * @param launchedFromHangoutTile Whether this was started from the hangout tile.
     */
    public static void inviteMoreParticipants(Activity activity,
            Collection<Data.Participant> participants, boolean isGroup, EsAccount account,
            boolean launchedFromHangoutTile) {
        // Convert participants into list of user data.
        final List<PersonData> users = new ArrayList<PersonData>();

        // Participant ids carry a type prefix: "g:" ids give a gaia id, "e:" ids give an email
        // with the prefix removed, and "p:" ids are kept whole as the email.
        for (Data.Participant p : participants) {
            final String participantId = p.getParticipantId();
            String gaiaId = null;
            String email = null;

            // An id with none of these prefixes yields a PersonData with only the name.
            if (participantId.startsWith("g:")) {
                gaiaId = EsPeopleData.extractGaiaId(participantId);
            } else if (participantId.startsWith("e:")) {
                email = participantId.substring(2);
            } else if (participantId.startsWith("p:")) {
                email = participantId;
            }

            final String name = p.getFullName();
            users.add(new PersonData(gaiaId, name, email));
        }

        final AudienceData audience = new AudienceData(users, null);

        // For a group hangout, participants are edited through the audience editor and its result
        // returns to the caller under request code 1; otherwise a new conversation is opened
        // directly.
        if (isGroup) {
            // Start the edit audience activity.
            final Intent intent = Intents
                    .getEditAudienceActivityIntent(activity, account, activity.getString(
                            R.string.realtimechat_edit_audience_activity_title), audience,
                            6, true, true, true,
                            false);

            // Start the activity for result.
            activity.startActivityForResult(intent, 1);
        } else {
            // Start a new conversation activity with the selected audience.
            final Intent intent = Intents
                    .getNewConversationActivityIntent(activity, account, audience);

            // Set the hangout tile class name.
            if (launchedFromHangoutTile) {
                // Tells the new conversation activity which tile class started it.
                intent.putExtra("tile", HangoutTile.class.getName());
            }
            activity.startActivity(intent);
            // The current activity is closed only when a new conversation is opened; in the group
            // case it stays open to receive the result.
            activity.finish();
        }
    }
}

/*
 * Contract for building intents aimed at one account and conversation, each variant adding
 * different member or message details, plus a factory for a ListItemView from a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface IntentFactory6 {
    Intent createIntentWithIdAndName(int accountId, String conversationId, Integer action, String messageId);

    Intent createIntentWithType(int accountId, String conversationId, MemberStatus memberStatus, int role);

    Intent createIntentWithList(int accountId, String conversationId, String permission, List targetMemberIds);

    /**
     * This is the only member returning a ListItemView rather than an Intent.
     */
    ListItemView createIntentProvider(Context context);

    Intent createSimpleIntent(int accountId, String conversationId);
}

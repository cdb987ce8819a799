package unnamed;

import android.content.Intent;

/**
 * Makes the intents of a community's screens, as the app binds it: the square, its members list
 * (opened on a tab) and its settings.
 */
public interface MembersFragmentName {
    Intent createIntent(int accountId, String squareId, int tab, String squareName);

    Intent newSettingsIntent(int accountId, String squareId);

    /** The square, opened for a viewer's member status (null when unknown) on a stream (null: its default). */
    Intent a(int accountId, String squareId, Integer memberStatus, String streamId);

    /** A square's members screen, listing those of the given member status (kind: the list's mode). */
    Intent b(int accountId, String squareId, MemberStatus memberStatus, int kind);

    /** A square's members screen that starts at the given member, or shows the given members. */
    Intent c(int accountId, String squareId, String memberId, java.util.List memberIds);
}

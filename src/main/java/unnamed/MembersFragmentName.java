package unnamed;

import android.content.Intent;

/**
 * Makes the intents of a community's screens, as the app binds it: its members list (opened on a
 * tab) and its settings.
 */
public interface MembersFragmentName {
    Intent createIntent(int accountId, String squareId, int tab, String squareName);

    Intent newSettingsIntent(int accountId, String squareId);

    /** A square's members screen for a viewer's member status (null when unknown). */
    Intent a(int accountId, String squareId, Integer memberStatus, String squareName);

    /** A square's members screen, listing those of the given member status (kind: the list's mode). */
    Intent b(int accountId, String squareId, MemberStatus memberStatus, int kind);

    /** A square's members screen that starts at the given member, or shows the given members. */
    Intent c(int accountId, String squareId, String memberId, java.util.List memberIds);
}

package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.squares.legacyimpl.SquareStreamSettingsActivity;

import java.util.List;

/**
 * The intents of a community's screens (MembersFragmentName, bound by LegacySquaresModule): the
 * square itself (its stream, as SquareIntents opens it), its members the tabs of the moderation
 * screen (SquareModerationActivity, tab 1 the members list), its settings the square's stream
 * settings screen.
 */
public final class SquareScreenIntents implements MembersFragmentName {
    private final Context context;

    public SquareScreenIntents(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(int accountId, String squareId, int tab, String squareName) {
        return SquareModerationPresenter.createIntent(context, accountId, squareId, tab,
                squareName == null ? "" : squareName);
    }

    @Override
    public Intent newSettingsIntent(int accountId, String squareId) {
        return new Intent(context, SquareStreamSettingsActivity.class)
                .putExtra("account_id", accountId).putExtra("square_id", squareId);
    }

    @Override
    public Intent a(int accountId, String squareId, Integer memberStatus, String streamId) {
        return SquareIntents.b(context, accountId, squareId, memberStatus == null ? 0 : memberStatus, streamId);
    }

    @Override
    public Intent b(int accountId, String squareId, MemberStatus memberStatus, int kind) {
        return createIntent(accountId, squareId, 1, null);
    }

    @Override
    public Intent c(int accountId, String squareId, String memberId, List memberIds) {
        return createIntent(accountId, squareId, 1, null);
    }
}

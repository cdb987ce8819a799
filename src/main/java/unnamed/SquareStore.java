package unnamed;

import android.content.Context;

/**
 * Keeps a square as GetSquare answered it (PostSettingsResolver) in the account's squares table:
 * its name and photo, under the square's id.
 */
public final class SquareStore {
    private final FlairsSettingsSource source;
    private final String squareId;

    public SquareStore(Context context, String squareId) {
        this.source = new FlairsSettingsSource(context);
        this.squareId = squareId;
    }

    public void saveSquare(int accountId, PostSettingsResolver square) {
        source.saveSquare(accountId, squareId, square.name, square.photoUrl);
    }
}

package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.List;

/**
 * Lists the people of a notification that added the viewer to circles (ContentLoaderCallbacks
 * kinds 7 and 9, from BaseRecord.parseList of "circle_actor_data"), one row each in the order
 * given: _id, person_id ("g:" and the gaia id), name, extra_info (none), gaia_id, avatar (stored
 * form, as the contacts table keeps it) and flagged (0).
 */
public final class CircleActorsLoader extends BaseCursorLoader {
    private static final String[] COLUMNS = {
        "_id", "person_id", "name", "extra_info", "gaia_id", "avatar", "flagged"};

    private final int accountId;
    private final List actors;

    public CircleActorsLoader(Context context, int accountId, List actors) {
        super(context);
        this.accountId = accountId;
        this.actors = actors;
    }

    @Override
    public final Cursor loadCursor() {
        MatrixCursor cursor = new MatrixCursor(COLUMNS, actors.size());
        for (int i = 0; i < actors.size(); i++) {
            DbTableCleaner actor = (DbTableCleaner) actors.get(i);
            String gaiaId = actor.activityId;
            cursor.addRow(new Object[] {i, "g:" + gaiaId, actor.authorId, null, gaiaId,
                PhoneNumberHelper.toAvatarValue(actor.content), 0});
        }
        return cursor;
    }
}

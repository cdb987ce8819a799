package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * Loads the members of one of a square's member lists that ReadSquareMembersTask stored in
 * FlairsSettingsSource (the square members screen, ContentLoaderCallbacks kind 19) in the order
 * read. A "qualified_id" column is the member's gaia id with the "g:" prefix, "name" its nickname
 * and "avatar" its photo. Once loaded, finished is set; the square-members answer carries no token
 * for a next page, so resumeToken stays null.
 */
public final class PostSearchLoader extends BaseCursorLoader {
    private final int accountId;
    private final String squareId;
    private final int memberListType;
    private final String[] columns;
    public volatile boolean finished;
    public volatile String resumeToken;

    public PostSearchLoader(Context context, int accountId, String squareId, int memberListType,
            String[] columns) {
        super(context, FlairsSettingsSource.changeUri(accountId));
        this.accountId = accountId;
        this.squareId = squareId;
        this.memberListType = memberListType;
        this.columns = columns;
    }

    @Override
    public final Cursor loadCursor() {
        FlairsSettingsSource store = ComponentRegistry.get(context, FlairsSettingsSource.class);
        Cursor stored = store.queryMembers(accountId, squareId, memberListType);
        MatrixCursor cursor = new MatrixCursor(columns);
        try {
            while (stored.moveToNext()) {
                UserMessage member = (UserMessage) GeneratedMessage.parseFrom(UserMessage.DEFAULT_INSTANCE,
                        stored.getBlob(0));
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case "_id": row[i] = stored.getPosition(); break;
                        case "qualified_id": row[i] = "g:" + member.personId; break;
                        case "name": row[i] = member.nickname; break;
                        case "avatar": row[i] = member.avatarUrl; break;
                        default: break;
                    }
                }
                cursor.addRow(row);
            }
        } finally {
            stored.close();
        }
        this.finished = true;
        return cursor;
    }
}

package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.content.EsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's people as the contacts table keeps them (EsProvider's contacts uri), read as
 * ContactsLoader.Member rows; bound in the binder of the screens that list people
 * (CircleMembersFragment).
 */
public final class PeopleStore {
    static final String[] COLUMNS = {"person_id", "gaia_id", "name", "avatar", "packed_circle_ids"};

    private final Context context;

    public PeopleStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The contacts uri of the account (EsProvider knows an account by its name). */
    public static Uri contactsUri(Context context, int accountId) {
        return EsProvider.getContactsUri(context).buildUpon()
            .appendQueryParameter("account", AccountStore.getAccount(context, accountId).accountName).build();
    }

    /** The people of the account that match the request, in name order; null when the query fails. */
    public List<ContactsLoader.Member> query(int accountId, ContactsRequest request) {
        return query(context, accountId, request);
    }

    static List<ContactsLoader.Member> query(Context context, int accountId, ContactsRequest request) {
        Cursor cursor = context.getContentResolver().query(contactsUri(context, accountId), COLUMNS,
            request.selection, null, "name");
        if (cursor == null) {
            return null;
        }
        try {
            List<ContactsLoader.Member> members = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                if (request.limit > 0 && members.size() >= request.limit) {
                    break;
                }
                members.add(new ContactsLoader.Member(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
            return members;
        } finally {
            cursor.close();
        }
    }
}

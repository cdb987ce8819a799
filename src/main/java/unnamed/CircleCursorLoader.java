/*
 * Loads contacts matching a search string for one account. The constructor sets a selection that
 * needs a non-null gaia_id, plus in_same_visibility_group=1 when requested. It also builds a fixed
 * "/query" URI under the contacts URI, holding the query text and the account's gaia id and name.
 * loadInBackground first calls PeopleData.syncPeople for the account, then queries that URI with
 * the stored projection and selection. It registers the change observer on the cursor it returns.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsProvider;

public final class CircleCursorLoader extends BaseCursorLoader {
    private final int accountId;
    private final ChangeObserver observer = new ChangeObserver(this);
    private final String[] projection;
    private final Uri queryUri;

    public CircleCursorLoader(Context context, int accountId, String[] projection, String query, String activityId, boolean sameVisibilityGroupOnly) {
        super(context);
        setUri(EsProvider.CONTACTS_URI);
        StringBuilder stringBuilder = StringBuilderUtils.newBuilder();
        stringBuilder.append("gaia_id IS NOT NULL");
        // With the flag set, the builder then holds "gaia_id IS NOT NULL AND
        // in_same_visibility_group=1".
        if (sameVisibilityGroupOnly) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(" AND ");
            }
            stringBuilder.append("in_same_visibility_group=1");
        }
        String joined = StringBuilderUtils.toSelection(stringBuilder);
        // An empty joined string becomes a null selection rather than an empty one.
        String selectionOrNull = TextUtils.isEmpty(joined) ? null : joined;
        setSelection(selectionOrNull);
        this.accountId = accountId;
        this.projection = projection;
        // The account is read once here, so gaia_id and account_name are fixed for this loader's
        // lifetime.
        AccountDataReader account = ComponentRegistry.get(context, AccountStore.class).getAccount(accountId);
        String gaiaId = account.getString2("gaia_id");
        Uri baseUri = EsProvider.CONTACTS_URI;
        Uri.Builder uriBuilder = Uri.parse(String.valueOf(baseUri).concat("/query")).buildUpon();
        // A null query becomes an empty path segment instead of throwing.
        uriBuilder.appendPath(query == null ? "" : query);
        uriBuilder.appendQueryParameter("limit", "10");
        uriBuilder.appendQueryParameter("self_gaia_id", gaiaId);
        uriBuilder.appendQueryParameter("plus_pages", "false");
        uriBuilder.appendQueryParameter("in_circles", "true");
        if (activityId != null) {
            uriBuilder.appendQueryParameter("activity_id", activityId);
        }
        // The provider opens the database of the account that the "account" parameter names.
        uriBuilder.appendQueryParameter("account", account.getString2("account_name"));
        this.queryUri = uriBuilder.build();
    }

    @Override
    public final Cursor loadInBackground() {
        Context context = this.context;
        int accountId = this.accountId;
        PeopleData.syncPeople(context, accountId);
        // The query runs after the sync call returns, using the URI and projection fixed in the
        // constructor.
        Cursor cursor = context.getContentResolver().query(this.queryUri, this.projection, getSelection(), null, null);
        // A null cursor is returned as is, with no observer registered.
        if (cursor != null) {
            cursor.registerContentObserver(this.observer);
        }
        return cursor;
    }
}

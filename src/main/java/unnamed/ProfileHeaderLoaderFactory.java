package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

/**
 * The profile editor's loader of the profile's stored parts (ProfileEditorDataHost.LoaderFactory):
 * one row with the parts as serialized messages, in the columns that the editor reads ("name",
 * "photo", "cover_photo", "tagline", "fingerprint", "local_page"). The parts are those that the
 * device holds for the signed-in account: its display name and its photo; the others are empty.
 * A profile other than the account's own gives no row.
 */
public final class ProfileHeaderLoaderFactory implements ProfileEditorDataHost.LoaderFactory {
    static final String[] COLUMNS =
            {"name", "photo", "cover_photo", "tagline", "fingerprint", "local_page"};

    @Override
    public Loader create(Context context, int accountId, String gaiaId) {
        return new ProfileHeaderLoader(context, accountId, gaiaId);
    }

    /** Reads the parts off the main thread. */
    static final class ProfileHeaderLoader extends AsyncTaskLoader<Cursor> {
        private final int accountId;
        private final String gaiaId;
        private Cursor result;

        ProfileHeaderLoader(Context context, int accountId, String gaiaId) {
            super(context);
            this.accountId = accountId;
            this.gaiaId = gaiaId;
        }

        @Override
        public Cursor loadInBackground() {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            AccountStatus account = AccountStore.getAccount(getContext(), accountId);
            if (account == null) {
                return cursor;
            }
            String ownGaiaId = ComponentRegistry.get(getContext(), AccountStore.class)
                    .getAccount(accountId).getString2("gaia_id");
            if (gaiaId != null && ownGaiaId != null && !gaiaId.equals(ownGaiaId)) {
                return cursor;
            }
            MessageBuilder name = ProfileName.DEFAULT_INSTANCE.createBuilder();
            if (!name.instance.isMutable()) {
                name.copyOnWrite();
            }
            ((ProfileName) name.instance).displayName =
                    account.displayName != null ? account.displayName : account.accountName;
            MessageBuilder photo = ProfilePhoto.DEFAULT_INSTANCE.createBuilder();
            if (account.avatarUrl != null) {
                if (!photo.instance.isMutable()) {
                    photo.copyOnWrite();
                }
                ProfilePhoto part = (ProfilePhoto) photo.instance;
                part.bitField0 |= 1;
                part.url = account.avatarUrl;
            }
            byte[] empty = new byte[0];
            cursor.addRow(new Object[] {name.build().toByteArray(), photo.build().toByteArray(),
                    empty, empty, empty, empty});
            return cursor;
        }

        @Override
        public void deliverResult(Cursor cursor) {
            Cursor old = result;
            result = cursor;
            if (isStarted()) {
                super.deliverResult(cursor);
            }
            if (old != null && old != cursor && !old.isClosed()) {
                old.close();
            }
        }

        @Override
        protected void onStartLoading() {
            if (result != null) {
                deliverResult(result);
            } else {
                forceLoad();
            }
        }

        @Override
        protected void onReset() {
            if (result != null && !result.isClosed()) {
                result.close();
            }
            result = null;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

/**
 * Finds the photo of a picked tile in the background: an out-of-band tile names its photo in its
 * id, any other tile is looked up in the account's tiles. With a photo, the result gets the
 * account's gaia id and the photo id ("account_gaia_id", "picasa_photo_id"), as the activity
 * gives them for a picked photo; the activity then sets the result and finishes.
 */
public final class ResolveTileTask extends AsyncTask<Void, Void, Long> {
    private final Activity activity;
    private final String tileId;
    private final AccountStatus account;
    private final android.content.Intent result;

    public ResolveTileTask(Activity activity, String tileId, AccountStatus account,
            android.content.Intent result) {
        this.activity = activity;
        this.tileId = tileId;
        this.account = account;
        this.result = result;
    }

    @Override
    protected Long doInBackground(Void... unused) {
        String photoId = EsTileData.getPhotoIdFromOutOfBandTileId(tileId);
        if (photoId != null) {
            return TextUtils.isDigitsOnly(photoId) && !photoId.isEmpty() ? Long.valueOf(photoId) : null;
        }
        EsAccount esAccount = EsAccountsData.getAccountByName(activity, account.accountName);
        if (esAccount == null) {
            return null;
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(activity, esAccount).getReadableDatabase();
        Cursor cursor = db.query("all_tiles", new String[] {"photo_id"}, "tile_id = ?",
                new String[] {tileId}, null, null, null, "1");
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void onPostExecute(Long photoId) {
        if (photoId != null && photoId != 0L) {
            result.putExtra("account_gaia_id", account.getGaiaId());
            result.putExtra("picasa_photo_id", photoId.longValue());
            activity.setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}

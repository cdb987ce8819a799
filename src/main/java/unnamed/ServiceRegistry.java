package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.Cursor;
import android.graphics.Color;

/** Turns a collexion as the server gives it into the values of its row in the cxns table. */
public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    /**
     * The collexion's banner as its cxns row keeps it: the cover photo's URL, null when it has none
     * (the editor shows it as the initial photo; saving sends a URL only when the photo changed).
     */
    public static String readBannerPhotoId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("cover_photo_url"));
    }

    /**
     * The columns that the collexion itself fills: a field that the message leaves unset is stored
     * as null. States are stored less one, as MyCollexionsTask stores them.
     */
    public static ContentValues toContentValues(Config3 config) {
        ContentValues values = new ContentValues();
        values.put("cxn_id", (config.bitField0 & 1) != 0 ? config.id : null);
        values.put("cxn_name", (config.bitField0 & 2) != 0 ? config.name : null);
        values.put("cover_photo_url", (config.bitField0 & 4) != 0 ? config.coverPhotoUrl : null);
        Integer followState = null;
        if ((config.bitField0 & 0x10) != 0) {
            int state = Utils.toFollowState(config.followState);
            followState = (state == 0 ? 1 : state) - 1;
        }
        values.put("follow_state", followState);
        OwnerList ownerList = config.ownerList == null ? OwnerList.DEFAULT_INSTANCE : config.ownerList;
        if (!ownerList.owners.isEmpty()) {
            OwnerInfo owner = (OwnerInfo) ownerList.owners.get(0);
            values.put("owner_gaia_id", (owner.bitField0 & 1) != 0 ? owner.gaiaId : null);
            values.put("owner_display_name", (owner.bitField0 & 2) != 0 ? owner.displayName : null);
            values.put("owner_photo_url", (owner.bitField0 & 4) != 0 ? owner.photoUrl : null);
        }
        ColorProto color = config.color == null ? ColorProto.DEFAULT_INSTANCE : config.color;
        values.put("color", Color.rgb(color.red, color.green, color.blue));
        VisibilityInfo visibility = config.visibility == null ? VisibilityInfo.DEFAULT_INSTANCE : config.visibility;
        int visibilityType = Utils.toVisibilityType(visibility.visibilityType);
        values.put("visibility_type", (visibilityType == 0 ? 1 : visibilityType) - 1);
        values.put("sharing_target_group_type", !visibility.domainName.isEmpty() ? 2 : 0);
        values.put("domain_name", (visibility.bitField0 & 2) != 0 ? visibility.domainName : null);
        return values;
    }

    /**
     * Records that the owner's collexions were read from the server now (cxns_sync_timestamps),
     * also when the owner has none.
     */
    public static void updateSyncState(SQLiteDatabase database, String ownerGaiaId) {
        ContentValues values = new ContentValues(2);
        values.put("owner_gaia_id", ownerGaiaId);
        values.put("sync_timestamp", System.currentTimeMillis());
        database.insertWithOnConflict("cxns_sync_timestamps", null, values,
            SQLiteDatabase.CONFLICT_REPLACE);
    }
}

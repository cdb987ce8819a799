/*
 * Loader callbacks that read a square's stored volume settings into its SquareSettingsModel.
 * onCreateLoader builds a SquareSettingsLoader from the model's current fields. onLoadFinished
 * decodes the first row into a SquareVolumeSettings and the member count, then asks the model to
 * publish them.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

final class SquareVolumeLoaderCallbacks extends CloudSettingsLoaderCallbacks {

    final SquareSettingsModel owner;

    public SquareVolumeLoaderCallbacks(SquareSettingsModel owner, ServerRequestScope requestScope, ServerResponseScope responseScope, ComponentRegistrar3 registrar) {
        super(requestScope, responseScope, registrar);

        this.owner = owner;

    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        // The model's values are captured once, when the loader is created.
        return new SquareSettingsLoader(owner.context, owner.accountState.getCount(),
                owner.squareId,
                SquareSettingsModel.PROJECTION,
                owner.forceRefresh);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor data2 = (Cursor) data;
        super.onLoadFinished(loader, data2);
        // On a null, closed or empty cursor, or a model without a square id, the model is left
        // unchanged and nothing is published.
        if (data2 == null || data2.isClosed() || owner.squareId == null || !data2.moveToFirst()) {
            return;
        }

        // Columns are read by position, so they must match the order of
        // SquareSettingsModel.PROJECTION: 0 level, 1 sound, 2 vibration, 3 member count, 4 and 5
        // volumes.
        boolean vibrationEnabled = true;
        boolean soundEnabled = data2.getInt(1) != 0;
        // A nonzero column 2 turns vibration off, so the stored flag has the opposite sense.
        if (data2.getInt(2) != 0) {
            vibrationEnabled = false;
        }

        VolumeLevel volumeLevel = VolumeLevel.forNumber(data2.getInt(0));
        // A number with no matching level falls back to NONE.
        if (volumeLevel == null) {
            volumeLevel = VolumeLevel.NONE;
        }
        int primaryVolume = data2.getInt(4);
        owner.memberCount = data2.getInt(3);

        int secondaryVolume = data2.getInt(5);
        SquareVolumeSettingsBuilder builder = new SquareVolumeSettingsBuilder();
        builder.soundEnabled = soundEnabled;
        builder.volumeLevel = volumeLevel;
        builder.vibrationEnabled = vibrationEnabled;
        builder.secondaryVolume = secondaryVolume;
        builder.primaryVolume = primaryVolume;
        owner.volumeSettings = builder.build();
        // Publishing comes after volumeSettings and memberCount are set, so listeners see the new
        // values.
        owner.publish();

    }
}

package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.view.LocationAdapter;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The places found near a position (rows of the location_queries table): each row shows as a
 * check-in when the place has a name, else as the address of the position or of its city.
 */
public class PlacesAdapter extends EsCursorAdapter {

    private static final String TAG = "PlacesAdapter";

    /** The columns the adapter reads: the row id, the place's name and the stored location. */
    public interface LocationQuery {
        String[] PROJECTION = {"_id", "name", "location"};
        int NAME = 1;
        int LOCATION = 2;
    }

    public PlacesAdapter(Context context) {
        super(context, null);
    }

    /** The location of the cursor's row, or null when the row holds none that can be read. */
    public Data.Location getLocation(Cursor cursor) {
        byte[] bytes = cursor.getBlob(LocationQuery.LOCATION);
        if (bytes == null) {
            return null;
        }
        try {
            return Data.Location.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "Cannot read a stored location", e);
            return null;
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.location_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Data.Location location = getLocation(cursor);
        if (location != null) {
            LocationAdapter.bindView(location, view);
        }
    }
}

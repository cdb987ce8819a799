/*
 * Sends place lookups to the server through a WebUpdatesClient. The public methods turn an Android
 * Location (and, for search, a query string) into a protobuf request. The private overloads pass
 * that request to executeRequest together with its request type and an empty response builder,
 * then cast the result to the matching response type. Calls block, and transport failures surface
 * as IOException.
 */
package com.google.android.apps.plusone.net;

import android.accounts.Account;
import android.content.Context;
import android.location.Location;

import com.google.android.apps.circles.webupdates.WebUpdatesClient;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.Locale;

/**
 * Class which makes place API calls to the Taco Truck Service.
 */
public class PlaceClient {
    /**
     * Created once per client and shared by both request kinds.
     */
    private final WebUpdatesClient mClient;

    public PlaceClient(Context context, Account account, Locale locale) {
        mClient = new WebUpdatesClient(context, account, locale);
    }

    private Network.SnapToPlaceResponse snapToPlace(
            Network.SnapToPlaceRequest request) throws IOException {
        // The builder passed here is of the same type as the cast, so the two must be changed
        // together.
        return (Network.SnapToPlaceResponse)
                mClient.executeRequest(Network.Request.Type.SNAP_TO_PLACE, request,
                        Network.SnapToPlaceResponse.newBuilder());
    }

    private Network.PlaceSearchResponse placeSearch(Network.PlaceSearchRequest request)
            throws IOException {
        return (Network.PlaceSearchResponse)
            mClient.executeRequest(Network.Request.Type.PLACE_SEARCH, request,
                    Network.PlaceSearchResponse.newBuilder());
    }

    public Network.SnapToPlaceResponse snapToPlace(Location location) throws IOException {
        // Degrees are scaled by 1e7 and truncated to int, so latitude 12.5 becomes 125000000. The
        // full ±180 degree range (1.8e9) fits in an int.
        Network.SnapToPlaceRequest request = Network.SnapToPlaceRequest.newBuilder()
                .setPosition(
                        Data.Point.newBuilder()
                        .setLatitudeE7((int) (location.getLatitude() * 1e7))
                        .setLongitudeE7((int) (location.getLongitude() * 1e7))
                        .build())
                .build();
        return snapToPlace(request);
    }

    public Network.PlaceSearchResponse placeSearch(Location location, String query)
            throws IOException {
        // The position is encoded the same way as in snapToPlace, and the query is sent as given.
        Network.PlaceSearchRequest request = Network.PlaceSearchRequest.newBuilder()
                .setPosition(
                        Data.Point.newBuilder()
                        .setLatitudeE7((int) (location.getLatitude() * 1e7))
                        .setLongitudeE7((int) (location.getLongitude() * 1e7))
                        .build())
                .setQuery(query)
                .build();
        return placeSearch(request);
    }
}

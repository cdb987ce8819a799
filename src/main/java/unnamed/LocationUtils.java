package unnamed;

import com.google.api.services.plusi.model.DeviceLocation;

import java.util.List;

/** Helpers of the friends' locations. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /**
     * The place of the newest of the device locations (by timestamp), named by its display name
     * and type; null when there are none.
     */
    public static PlaceInfo findPlace(List<DeviceLocation> locations) {
        if (locations == null || locations.isEmpty()) {
            return null;
        }
        DeviceLocation newest = null;
        for (DeviceLocation location : locations) {
            if (newest == null || timestamp(location) > timestamp(newest)) {
                newest = location;
            }
        }
        return new PlaceInfo(newest.type, newest.displayName);
    }

    private static long timestamp(DeviceLocation location) {
        return location.timestampUsec == null ? Long.MIN_VALUE : location.timestampUsec;
    }
}

package unnamed;

import com.google.api.services.plusi.model.DeviceLocation;
import com.google.api.services.plusi.model.UserDeviceLocation;

import java.util.List;

/** A friend who shares a location with the user, as a row of the friends' locations shows it. */
public final class FriendLocation {
    public String gaiaId;
    public String name;
    public String avatarUrl;
    /** The friend's devices' last locations. */
    public List<DeviceLocation> location;
    /** The state of a request for a fresher location, or null when none was made. */
    public FriendLocationStatus status;

    public static FriendLocation from(UserDeviceLocation userLocation) {
        FriendLocation friend = new FriendLocation();
        friend.gaiaId = userLocation.obfuscatedGaiaId;
        friend.name = userLocation.displayName;
        friend.avatarUrl = userLocation.avatarUrl;
        friend.location = userLocation.deviceLocation;
        return friend;
    }
}

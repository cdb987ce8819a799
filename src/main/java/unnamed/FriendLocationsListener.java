package unnamed;

/** Hears the taps on a row of the friends' locations. */
public interface FriendLocationsListener {
    /** The friend's avatar was tapped. */
    void onAvatarClick(String gaiaId);

    /** The rest of the row was tapped; contextKey is the one the row was bound with. */
    void onItemClick(String gaiaId, String contextKey);
}

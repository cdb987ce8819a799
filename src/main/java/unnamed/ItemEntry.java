package unnamed;

import android.os.Parcelable;

import java.util.List;

/**
 * A parcelable list entry; getKey and getValues feed the selection map.
 */
public interface ItemEntry extends Parcelable {

	int getIndex();
	int getCount();
	
    long getStartTime();
    long getEndTime();
    
    String getTitle();
    String getSubtitle();
    String getSummary();
    String getDescription();
    
    @Deprecated
    String getLegacyLabel();
    
	String getKey();
	List getValues();

	/** For a person entry: the name shown and the url of the avatar. */
	String getDisplayName();
	String getAvatarUrl();

	/** For a person entry: the circles that hold the person, the sort key of the name, and the profile type. */
	List<MediaItem2> getCircles();
	String getSortKey();
	int getProfileType();
	
	boolean isEnabled();

	/** For a search row: the avatar's shape (as AvatarView's avatarShape), whether the name is
	 * badged, and the kind of entry (2: one whose row shows the domain as its subtitle). */
	int getAvatarType();
	boolean isBadged();
	int getEntryType();
}

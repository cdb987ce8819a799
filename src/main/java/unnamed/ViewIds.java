package unnamed;

import com.google.android.apps.plus.R;

/**
 * Ids of the views in the active account header.
 */
public final class ViewIds {
  public static final int accountCover = R.id.account_cover;
  public static final int accountAvatar = R.id.account_avatar;
  public static final int accountName = R.id.account_name;
  public static final int accountDetail = R.id.account_detail;

  private ViewIds() {
  }
  /** The search PersonSearchRowView's avatar, placeholder photo and name. */
  public static final int personAvatar = R.id.person_avatar;
  public static final int personPhoto = R.id.person_photo;
  public static final int personName = R.id.person_name;
  /** The unified search header's rows, their headers and its title. */
  public static final int searchSpacesContainer = R.id.search_spaces_container;
  public static final int searchPeopleContainer = R.id.search_people_container;
  public static final int searchAvatarContainer = R.id.search_avatar_container;
  public static final int searchTitle = R.id.search_title;
  public static final int searchSpacesHeader = R.id.search_spaces_header;
  public static final int searchPeopleHeader = R.id.search_people_header;
  public static final int searchAvatarHeader = R.id.search_avatar_header;
}

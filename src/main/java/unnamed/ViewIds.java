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
}

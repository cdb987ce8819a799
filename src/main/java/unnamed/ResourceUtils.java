package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.plus.R;

/**
 * The resources of the notifications list and of its filter menu, and the room that views at the
 * top of the screen leave for the status bar.
 */
public final class ResourceUtils {
  public static final int gunsListFooterLayout = R.layout.guns_list_footer;
  public static final int gunsFilterUnread = R.string.guns_filter_unread;
  public static final int gunsFilterImportant = R.string.guns_filter_important;
  public static final int gunsMenuHeaderTag = R.id.guns_menu_header_tag;
  public static final int gunsMenuFilterTag = R.id.guns_menu_filter_tag;
  public static final int gunsMenuItemText = R.id.guns_menu_item_text;
  public static final int gunsMenuItemCheck = R.id.guns_menu_item_check;
  public static final int gunsMenuSelectedDescription = R.string.guns_menu_selected_description;
  public static final int gunsMenuUnselectedDescription = R.string.guns_menu_unselected_description;
  public static final int gunsMenuHeaderDescription = R.string.guns_menu_header_description;

  private ResourceUtils() {
  }

  /** Whether the app draws under the status bar, so that views at the top leave room for it. */
  public static boolean hasTopInset(Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getTopInset(context) > 0;
  }

  /** The height of the status bar, in pixels; 0 when the system names none. */
  public static int getTopInset(Context context) {
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
  }
  /** The search row's photo of a person without a profile, and its count of the user's circles. */
  public static final int personSearchPlaceholderPhoto = R.drawable.avatar_unknown;
  public static final int personSearchMembershipCount = R.string.person_search_membership_count;
  /** The collexion list screen's container (in Layouts.user_followed_collexion_activity), and its list's id. */
  public static final int collexionFragmentContainer = R.id.collexion_fragment_container;
  public static final int followedCollexionsListId = R.id.followed_collexions_list;
  /** The sharebox screen's content (its compose box and media preview fragments). */
  public static final int shareboxActivityLayout = R.layout.sharebox_activity;
}

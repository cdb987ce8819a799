package unnamed;

import com.google.android.apps.plus.R;

/**
 * Resources of the active account header (its layout and the placeholder shown behind it until
 * the cover photo loads) and of the square invitation card (SquareInvitationView).
 */
public final class Common {
  public static final int activeAccountViewLayout = R.layout.active_account_view;
  public static final int activeAccountCover = R.drawable.active_account_cover;
  public static final int squareInvitationTitle = R.id.square_invitation_title;
  public static final int squareInvitationSubtitle = R.id.square_invitation_subtitle;
  public static final int squareInvitationPhoto = R.id.square_invitation_cover_photo;
  public static final int squareInvitationAccept = R.id.accept_button;
  public static final int squareInvitationDecline = R.id.decline_button;
  public static final int squareInvitationDescription = R.string.square_invitation_description;

  private Common() {
  }
}

package unnamed;

import com.google.android.apps.plus.R;

/** The colour resources that the app's views look up by name. */
public final class Colors {
  public static final int avatarPileStroke = R.color.avatar_pile_stroke;
  public static final int avatarPileStrokePressed = R.color.avatar_pile_stroke_pressed;
  public static final int gunsMenuText = R.color.guns_menu_text;
  public static final int gunsMenuSelectedText = R.color.guns_menu_selected_text;

  private Colors() {
  }
}

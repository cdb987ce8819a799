package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The paints, drawables and sizes that every comment row of a post's one-up view
 * (OneUpCommentViewGroup) draws with, loaded once from the first context that asks (get).
 */
public final class SharedResources {
  private static SharedResources instance;

  public final Paint backgroundPaint = new Paint();
  public final Paint avatarBackgroundPaint = new Paint();
  public final Paint dividerPaint = new Paint();
  /** The frame drawn around the avatar of a row that shows its header. */
  public final Drawable avatarBorderDrawable;
  /** The comment button at the right of a header row. */
  public final Drawable buttonDrawable;
  /** The highlight of a pressed or focused row. */
  public final Drawable focusDrawable;
  public final int paddingStart;
  public final int paddingEnd;
  public final int paddingTop;
  public final int bottomPadding;
  /** The space between the avatar and the text. */
  public final int gap;
  public final int buttonMargin;
  public final float lineSpacing = 1.0f;
  public final int plusOneColor;
  public final int plusOneByMeColor;

  private SharedResources(Context context) {
    Resources resources = context.getResources();
    backgroundPaint.setColor(resources.getColor(R.color.comment_bg));
    backgroundPaint.setStyle(Paint.Style.FILL);
    avatarBackgroundPaint.setColor(Color.LTGRAY);
    avatarBackgroundPaint.setStyle(Paint.Style.FILL);
    dividerPaint.setColor(resources.getColor(R.color.search_stream_list_divider_color));
    dividerPaint.setStyle(Paint.Style.STROKE);
    dividerPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.comment_separator_height));
    int avatarSize = resources.getDimensionPixelSize(R.dimen.comment_item_avatar_size);
    GradientDrawable border = new GradientDrawable();
    border.setShape(GradientDrawable.OVAL);
    border.setStroke(Math.max(1, avatarSize / 20), Color.WHITE);
    border.setSize(avatarSize, avatarSize);
    avatarBorderDrawable = border;
    buttonDrawable = resources.getDrawable(R.drawable.ic_comment);
    focusDrawable = resources.getDrawable(R.drawable.list_selected_holo);
    paddingStart = resources.getDimensionPixelSize(R.dimen.comment_left_margin);
    paddingEnd = resources.getDimensionPixelSize(R.dimen.comment_right_margin);
    paddingTop = resources.getDimensionPixelSize(R.dimen.comment_top_margin);
    bottomPadding = resources.getDimensionPixelSize(R.dimen.comment_bottom_margin);
    gap = resources.getDimensionPixelSize(R.dimen.comment_font_spacing);
    buttonMargin = gap;
    plusOneColor = resources.getColor(R.color.stream_plus_one_count);
    plusOneByMeColor = resources.getColor(R.color.stream_plus_one_by_me_count);
  }

  public static synchronized SharedResources get(Context context) {
    if (instance == null) {
      instance = new SharedResources(context.getApplicationContext() != null
          ? context.getApplicationContext() : context);
    }
    return instance;
  }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;

/**
 * The style that the cards (attachment, text block, action bar and media cards) are drawn with,
 * in pixels of the context's screen: the side of an attachment's square image, the gap beside an
 * action button's icon, the padding, margins and spacing, the lines each text may take, the card
 * backgrounds, divider and rating stars. The dp values, colours and line counts are this build's
 * own; no file gives them.
 */
public final class StringHelperFactory {
  private static volatile StringHelperFactory shared;

  public final int size;
  public final int gap;
  public final int padding;
  public final int cardMargin;
  public final int lineSpacing;
  public final int maxContentWidth;
  public final int mediaTopMargin;
  public final int mediaBottomMargin;
  public final int ratingSpacing;
  public final int starSpacing;
  public final int triangleWidth;
  public final int triangleHeight;
  public final int blockTitleMaxLines = 2;
  public final int blockSubtitleMaxLines = 3;
  public final int titleMaxLines = 2;
  public final int snippetMaxLines = 3;
  public final int ratingMaxLines = 1;
  public final int reviewCountMaxLines = 1;
  /** A scratch rectangle for drawing on the main thread. */
  public final Rect tempRect = new Rect();
  public final Drawable cardBackground;
  public final ShapeDrawable collapsedBackground;
  public final ShapeDrawable expandedBackground;
  public final Paint dividerPaint;
  public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  public final Paint contentBackgroundPaint;
  public final Bitmap fullStar;
  public final Bitmap halfStar;
  public final Bitmap emptyStar;
  /** Wraps names (such as a domain's) for display in the locale's direction. */
  public final AccountDisplayNames formatter = AccountDisplayNames.getInstance();

  public StringHelperFactory(Context context) {
    size = dp(context, 96);
    gap = dp(context, 8);
    padding = dp(context, 16);
    cardMargin = dp(context, 8);
    lineSpacing = dp(context, 4);
    maxContentWidth = dp(context, 600);
    mediaTopMargin = dp(context, 16);
    mediaBottomMargin = dp(context, 16);
    ratingSpacing = dp(context, 4);
    starSpacing = dp(context, 2);
    triangleWidth = dp(context, 16);
    triangleHeight = dp(context, 8);
    GradientDrawable card = new GradientDrawable();
    card.setColor(0xFFFFFFFF);
    card.setStroke(Math.max(1, dp(context, 1)), 0xFFDADCE0);
    card.setCornerRadius(dp(context, 2));
    cardBackground = card;
    collapsedBackground = new ShapeDrawable(new RectShape());
    collapsedBackground.getPaint().setColor(0xFFFFFFFF);
    expandedBackground = new ShapeDrawable(new RectShape());
    expandedBackground.getPaint().setColor(0xFFF1F3F4);
    dividerPaint = new Paint();
    dividerPaint.setColor(0xFFDADCE0);
    dividerPaint.setStrokeWidth(Math.max(1, dp(context, 1)));
    contentBackgroundPaint = new Paint();
    contentBackgroundPaint.setColor(0xFFF8F9FA);
    int star = dp(context, 12);
    fullStar = star(star, 1f);
    halfStar = star(star, 0.5f);
    emptyStar = star(star, 0f);
  }

  public static StringHelperFactory create(Context context) {
    return new StringHelperFactory(context);
  }

  /** The style of the application that the context belongs to, made once. */
  public static StringHelperFactory from(Context context) {
    StringHelperFactory style = shared;
    if (style == null) {
      synchronized (StringHelperFactory.class) {
        style = shared;
        if (style == null) {
          Context application = context.getApplicationContext();
          style = new StringHelperFactory(application == null ? context : application);
          shared = style;
        }
      }
    }
    return style;
  }

  /** A rating star: a disc whose left part, by filled (0 to 1), is amber and the rest grey. */
  private static Bitmap star(int side, float filled) {
    Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(0xFFBDC1C6);
    canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
    if (filled > 0f) {
      paint.setColor(0xFFF9AB00);
      canvas.save();
      canvas.clipRect(0, 0, side * filled, side);
      canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
      canvas.restore();
    }
    return bitmap;
  }

  private static int dp(Context context, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
  }
}

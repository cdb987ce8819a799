/*
 * View group that puts a title across the full width and, below it, an icon bitmap at the left
 * with the subtitle beside it. Measure, layout and draw all read padding and gap from dimens and
 * the icon's size, so icon must be set before the first measure. reset clears text and fields so
 * the view can be reused. The content description joins the title and subtitle fields.
 */
package unnamed;

import com.google.android.apps.plus.util.AccessibilityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PreviewItemView extends ViewGroup implements Resettable {
    public Bitmap icon;
    public final StringHelperFactory dimens;
    public boolean loaded;
    public PreviewItem item;
    public final TextView titleView;
    public final TextView subtitleView;
    public String subtitle;
    public String title;
    public String url;

    public PreviewItemView(Context context) {
        super(context);
        Context context2 = getContext();
        dimens = StringHelperFactory.create(context2);
        // A ViewGroup skips onDraw by default. The icon is painted in onDraw, so drawing must stay
        // enabled.
        setWillNotDraw(false);
        titleView = new TextView(context2);
        addView(titleView);
        subtitleView = new TextView(context2);
        addView(subtitleView);
    }

    @Override
    public final String getContentDescription() {
        // Built from the title and subtitle fields, not from the TextViews, so the fields must be
        // kept in step with the shown text.
        StringBuilder builder = StringBuilderUtils.newBuilder();
        AccessibilityUtils.appendAndSeparateIfNotEmpty(builder, title);
        AccessibilityUtils.appendAndSeparateIfNotEmpty(builder, subtitle);
        return StringBuilderUtils.finish(builder);
    }

    @Override
    public final void reset() {
        titleView.setText((CharSequence) null);
        titleView.setContentDescription("");
        subtitle = null;
        subtitleView.setText((CharSequence) null);
        subtitleView.setContentDescription("");
        title = null;
        item = null;
        loaded = false;
        url = null;
        icon = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = dimens.padding;
        // The icon sits at the subtitle's top: with padding 8 and a 40px title, y = 8 + 8 + 40 =
        // 56.
        canvas.drawBitmap(icon, (float)i, (float)(i + i + titleView.getMeasuredHeight()), null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int margin = dimens.padding;
        int titleTop = margin;
        int titleLeft = margin;
        titleView.layout(titleLeft, titleTop, titleView.getMeasuredWidth() + titleLeft,
                titleView.getMeasuredHeight() + titleTop);
        // The subtitle starts right of the icon: with icon width 48, gap 4 and padding 8, left =
        // 60.
        int subtitleLeft = icon.getWidth() + dimens.gap + margin;
        int subtitleTop = margin + (margin + titleView.getMeasuredHeight());
        subtitleView.layout(subtitleLeft, subtitleTop, subtitleView.getMeasuredWidth() + subtitleLeft,
                subtitleView.getMeasuredHeight() + subtitleTop);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int margin = dimens.padding;
        // Padding is taken off both sides, so a width of 400 with padding 8 gives 384.
        int contentWidth = size - (margin + margin);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // EXACTLY, so the title fills the content width and its height
        // is left unbounded.
        titleView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), unspecified);
        int height = margin + (margin + titleView.getMeasuredHeight());
        // Continuing the example, 384 - 48 - 4 = 332 for the subtitle.
        int subtitleWidth = contentWidth - icon.getWidth() - dimens.gap;
        subtitleView.measure(MeasureSpec.makeMeasureSpec(subtitleWidth, MeasureSpec.EXACTLY), unspecified);
        // Height is padding + title + padding + the taller of icon and subtitle + padding. For
        // example 8 + 40 + 8 + max(48, 30) + 8 = 112.
        setMeasuredDimension(size,
                height + (Math.max(icon.getHeight(), subtitleView.getMeasuredHeight()) +
                        dimens.padding));
    }
}

/*
 * ImageView that draws a white anti-aliased circle and then its icon, tinted with one fixed color,
 * over it. At construction it takes the ColorPickerController from the registry and subscribes to
 * item changes when that controller is the concrete implementation. It then starts hidden and
 * loads a show and a hide animation. A single-item change cancels a running animation, and bulk
 * changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Collection;

/** A view that draws a check mark icon over a white circle. */
public final class CheckMarkView extends ImageView implements ItemChangeListener {

    private final ColorPickerController selectionState;
    private final PorterDuffColorFilter checkFilter;
    private final Paint paint;
    private final Animation showAnimation;
    private final Animation hideAnimation;

    public CheckMarkView(Context context) {
        super(context);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        int checkMarkIconColor = getContext().getResources().getColor(2131099688);
        // SRC_ATOP colors only the icon's opaque pixels, keeping its shape.
        checkFilter = new PorterDuffColorFilter(checkMarkIconColor, PorterDuff.Mode.SRC_ATOP);
        selectionState = ComponentRegistry.get(getContext(), ColorPickerController.class);
        if (selectionState instanceof ColorPickerControllerImpl) {
            ((ColorPickerControllerImpl) selectionState).addItemChangeListener(this);
        }

        setTag("item_check_view_tag");
        setImageResource(2131231849);
        setVisibility(GONE);

        showAnimation = AnimationUtils.loadAnimation(getContext(), 2130771982);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), 2130771981);
    }


    @Override
    public void onItemsChanged(Collection items) {}

    @Override
    public void onItemChanged(int position, Parcelable chipItem) {
        // getAnimation returns null when no animation is set, and only one that has started is
        // cancelled.
        final Animation animation = getAnimation();
        if (animation != null && animation.hasStarted()) {
            animation.cancel();
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Integer division, so a width of 41 gives a radius of 20. The same value is used for both
        // center coordinates, so the circle is centered only when height equals width.
        float radius = getWidth() / 2;
        canvas.drawCircle(radius,radius,radius,paint);
        // The filter is set again on each draw, right before the icon is painted over the circle.
        getDrawable().setColorFilter(checkFilter);
        getDrawable().draw(canvas);
    }
}

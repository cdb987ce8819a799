/*
 * On a long press, shows the view's content description as a short toast placed next to the view.
 * The toast is centred horizontally on the view. It goes below the view when the view is near the
 * top of the screen and above it otherwise. The long click is always consumed, even when there is
 * no description to show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class TooltipLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int[] location = new int[2];
        Rect visible = new Rect();
        view.getLocationOnScreen(location);
        view.getWindowVisibleDisplayFrame(visible);
        Context context = view.getContext();
        int width = view.getWidth();
        int height = view.getHeight();
        // This is the view's horizontal centre on screen. For example, a view at x 100 with width
        // 80 on a 1080 px display gives 140, so the toast's x offset is 140 − 540 = −400.
        int screenWidth = location[0] + width / 2;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        // 48dp offset between the view and the toast
        int halfBarHeight = (int) (48 * density);
        if (!TextUtils.isEmpty(view.getContentDescription())) {
            Toast toast = Toast.makeText(context, view.getContentDescription(), Toast.LENGTH_SHORT);
            // Views whose top is within 48dp of the screen top get the toast below them, pushed
            // down by the view's height.
            if (location[1] < halfBarHeight) {
                // The offsets are relative to the top centre.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, screenWidth - (widthPixels / 2), ((int) (location[1] - visible.top)) + height);
            } else {
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, screenWidth - (widthPixels / 2), ((int) (location[1] - visible.top)) - halfBarHeight);
            }
            toast.show();
        }
        return true;
    }
}

package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DecorContentLayout extends ContentFrameLayout {
    final PowerSaveOwner owner;
      
    public DecorContentLayout(PowerSaveOwner powerSaveOwner, Context context) {
        super(context);
        owner = powerSaveOwner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The owner sees key events first. The default dispatch runs only if the owner does not
        // consume the event.
        return this.owner.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only a down event is checked. A slack of 5 pixels counts as inside: with a
        // width of 100, x up to 105 keeps the panel open. An outside touch closes panel 0 and is
        // intercepted, so children never see it.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the layout bounds closes the panel
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                this.owner.closePanel(this.owner.getPanel(0), true);
                return true;
            }
        }

        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        this.setBackgroundDrawable(DrawableLoader.getDrawable(this.getContext(), resId));
    }
}

/*
 * Finishes a colour animation on a PlusOneCountButton. When the animation ends, it sets the
 * button's rounded background to the final colour it was given and swaps the thumb image to match
 * the checked state it captured when it was created.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;

final class ColorAnimatorListener extends AnimatorListenerAdapter {
    final PlusOneCountButton button;
    final int color;
    final boolean checked;

    public ColorAnimatorListener(PlusOneCountButton button1, int color1, boolean checked1) {
        super();
        button = button1;
        color = color1;
        checked = checked1;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        GradientDrawable buttonBackground = (GradientDrawable) button.button.getBackground();
        buttonBackground.setColor(color);

        button.updateImage(checked);
    }
}

/*
 * Runs the fade-in, hold, fade-out and advance cycle of a TextCycleView, keeping its phase in
 * owner.step and reposting itself while the owner is running.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextUtils;

final class TextCycleTask implements Runnable {
    final TextCycleView owner;

    public TextCycleTask(TextCycleView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.entries == null) return;

        owner.invalidate();

        // Step 1 holds the text fully shown, step 2 fades it out, and 0 or any step above 2 moves
        // to the next entry and fades it in; a negative step shows the text at once and does not
        // repost.
        int step = ++owner.step;
        float target = 1f;
        int delay = 400;
        float alpha = 0f;
        if (step == 1) {
            // Fully shown: hold for a time that grows with the text length.
            StaticLayout layout = owner.layout;
            int textLength = 0;
            if (layout != null) {
                CharSequence text = layout.getText();
                if (!TextUtils.isEmpty(text)) {
                    textLength = text.length();
                }
            }
            // The hold is 70ms per character, clamped to 3 to 8 seconds: 20 characters give 1400,
            // raised to 3000; 200 give 14000, lowered to 8000.
            delay = Math.max(3000, Math.min(8000, textLength * 70));
            alpha = 1f;
        } else if (step == 2) {
            alpha = 1f;
            target = 0f;
        } else if (step < 0) {
            delay = 0;
            alpha = 1f;
        } else {
            if (step > 2) {
                owner.step = 0;
            }
            // The index wraps to 0 after the last entry, and the new entry starts at alpha 0, so
            // it fades in to 1.
            int index = owner.index + 1;
            owner.index = index;
            if (index >= owner.entries.count) {
                owner.index = 0;
            }

            owner.advance();
        }

        if (owner.getAlpha() != alpha) {
            owner.setAlpha(alpha);
        }

        // Animates only when the start alpha differs from the target, which happens on fade-out
        // and fade-in.
        if (alpha != target) {
            owner.animate()
                    .alpha(target)
                    .setDuration(400L)
                    .setInterpolator(TextCycleView.INTERPOLATOR)
                    .start();
        }

        // A delay of 0 ends the cycle; otherwise the next phase runs after the delay, 400ms by
        // default.
        if (owner.running && delay != 0) {
            ActivityUtil.postMainDelayed(this, delay);
        }
    }
}

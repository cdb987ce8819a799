/*
 * Click listener holding a mode number; two shared instances cover modes 3 and 1, and onClick
 * performs no action whatever the mode.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    private final int mode;
    public static final ClickActionListener2 MODE_THREE = new ClickActionListener2(3);
    public static final ClickActionListener2 MODE_ONE = new ClickActionListener2(1);

    public ClickActionListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
            case 3:
                return;
        }
    }
}

package unnamed;

import com.google.android.apps.plus.views.ColumnGridView;

/**
 * Marks the grid for drawing again and redraws it. This job stood in TaskRunnable (case 16),
 * another class merged under that name.
 */
public final class ColumnGridViewInvalidate implements Runnable {
    public final Object target;

    public ColumnGridViewInvalidate(ColumnGridView target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ColumnGridView columnGridView = (ColumnGridView)this.target;
        columnGridView.b = true;
        columnGridView.invalidate();
        return;
    }
}

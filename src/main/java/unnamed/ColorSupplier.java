/*
 * Supplies either a new Paint set to a stored color or that stored int boxed as an Integer, chosen
 * by a kind code fixed at construction.
 */
package unnamed;

import android.graphics.Paint;

public final class ColorSupplier implements Provider2 {
    private final int kind;
    public final int value;

    @Override
    public final Object get() {
        // Kind 0 builds a fresh Paint on every call; any other kind returns the raw value as an
        // Integer.
        switch (this.kind) {
            case 0:
                int i = this.value;
                Paint paint = new Paint();
                paint.setColor(i);
                return paint;
            default:
                return Integer.valueOf(this.value);
        }
    }

    public ColorSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}

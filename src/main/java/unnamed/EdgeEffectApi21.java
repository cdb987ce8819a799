package unnamed;

import android.widget.EdgeEffect;

/** The EdgeEffect pull with a displacement, which API 21 added. */
public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {}

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}

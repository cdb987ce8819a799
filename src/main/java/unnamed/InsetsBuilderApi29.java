package unnamed;

import android.view.WindowInsets;

/**
 * An {@link InsetsBuilder} for API 29: the platform takes the system window insets (status,
 * navigation and caption bars and the keyboard together) and the gesture and tappable insets.
 */
public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(InsetsSnapshot source) {
        super(source);
    }

    @Override
    WindowInsets buildPlatform() {
        InsetsSnapshot snapshot = new InsetsSnapshot(typeInsets, null);
        return new WindowInsets.Builder()
                .setSystemWindowInsets(toPlatform(snapshot.getInsets(1 | 2 | 4 | 8)))
                .setSystemGestureInsets(toPlatform(typeInsets[4]))
                .setMandatorySystemGestureInsets(toPlatform(typeInsets[5]))
                .setTappableElementInsets(toPlatform(typeInsets[6]))
                .build();
    }
}

package unnamed;

import android.view.WindowInsets;

/**
 * An {@link InsetsBuilder} below API 29, where the platform has no builder of insets: the
 * snapshot holds the insets by type only.
 */
public final class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(InsetsSnapshot source) {
        super(source);
    }

    @Override
    WindowInsets buildPlatform() {
        return null;
    }
}

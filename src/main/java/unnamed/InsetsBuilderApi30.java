package unnamed;

import android.view.WindowInsets;

/** An {@link InsetsBuilder} for API 30 and up: the platform takes the insets of each type. */
public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(InsetsSnapshot source) {
        super(source);
    }

    @Override
    WindowInsets buildPlatform() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        // The types 1 to 128 are the platform's own numbers.
        for (int i = 0; i < 8; i++) {
            builder.setInsets(1 << i, toPlatform(typeInsets[i]));
        }
        return builder.build();
    }
}

package unnamed;

import android.view.WindowInsets;

/**
 * Builds an {@link InsetsSnapshot} from a copy of another, with the insets of some types set anew.
 * Each SDK level builds the platform insets in its own way (see the subclasses).
 */
public abstract class InsetsBuilder {
    final InsetValues[] typeInsets;

    InsetsBuilder(InsetsSnapshot source) {
        this.typeInsets = source.typeInsets.clone();
    }

    /** Sets the insets of each type in the mask. */
    public void setInsets(int typeMask, InsetValues insets) {
        for (int i = 0; i < InsetsSnapshot.TYPE_COUNT; i++) {
            if ((typeMask & (1 << i)) != 0) {
                typeInsets[i] = insets;
            }
        }
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(typeInsets.clone(), buildPlatform());
    }

    /** The platform insets of the types set, or null where this SDK level cannot make them. */
    abstract WindowInsets buildPlatform();

    static android.graphics.Insets toPlatform(InsetValues insets) {
        return android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}

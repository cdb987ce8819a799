package unnamed;

import android.os.Bundle;

/** One named property of an interactions document, with its values in a bundle. */
public final class DocumentProperty {
    public final String name;
    public final Bundle bundle;

    public DocumentProperty(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}

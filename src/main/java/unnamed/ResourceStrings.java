/*
 * Answers StringResourceProvider with two string resources, looking each one up through the stored
 * context on every call rather than keeping the text.
 */
package unnamed;

import android.content.Context;

public final class ResourceStrings implements StringResourceProvider {
    private final Context context;

    @Override
    public final String getTitle() {
        return context.getResources().getString(R.string.collexion_menu_open_editor);
    }

    @Override
    public final String getDescription() {
        return context.getResources().getString(R.string.listen_package_icon_description);
    }

    public ResourceStrings(Context context) {
        this.context = context;
    }
}

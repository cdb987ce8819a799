package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour scheme of a collexion screen, bound in its components: setColor makes a new scheme
 * and tells every listener; a listener that registers hears the current one at once.
 */
public final class ColorSchemeHolder {
    public final Context context;
    public final List listeners = new ArrayList();
    /** The current scheme: the pickers' default colour until a colour is set. */
    public ColorScheme scheme;
    /** The colour's name as the server gives it, or null. */
    public String colorName;

    public ColorSchemeHolder(Context context) {
        this.context = context;
        this.scheme = new ColorScheme(
                context.getResources().getColor(com.google.android.apps.plus.R.color.colorpicker_default_color));
    }

    public final void addListener(ColorSchemeListener listener) {
        this.listeners.add(listener);
    }

    public final void register(ColorSchemeListener listener) {
        addListener(listener);
        if (this.scheme != null) {
            listener.applyColorScheme(this.scheme);
        }
    }

    public final void setColor(int color, String name) {
        this.scheme = new ColorScheme(color);
        this.colorName = name;
        for (Object listener : new ArrayList(this.listeners)) {
            ((ColorSchemeListener) listener).applyColorScheme(this.scheme);
        }
    }
}

/*
 * Connects the strength menu to one Enhancer and one FilteredImage: menu index 0, 1, 2 is passed
 * unchanged as Enhancer's BRIGHTNESS, CONTRAST and SATURATION, and each change redraws the image
 * from its source.
 */
package unnamed;

import android.content.Context;

/**
 * The strength menu of the enhancer: brightness, contrast and saturation; a new strength is
 * rendered into the image at once.
 */
public final class EnhancerMenuAdapter implements MenuAdapter {
    private final Enhancer enhancer;
    private final FilteredImage image;
    private final String[] names;

    public EnhancerMenuAdapter(Enhancer enhancer, FilteredImage image, Context context) {
        this.enhancer = enhancer;
        this.image = image;
        // Kept in the order of Enhancer's constants, since the index is used as the adjustment.
        this.names = new String[] {
                context.getString(com.google.android.apps.plus.R.string.editor_film_brightness),
                context.getString(com.google.android.apps.plus.R.string.editor_retrolux_contrast),
                context.getString(com.google.android.apps.plus.R.string.editor_film_saturation)};
    }

    @Override
    public String[] getItemNames() {
        return names;
    }

    @Override
    public int getStrength(int index) {
        return enhancer.getStrength(index);
    }

    @Override
    public void setStrength(int index, int strength) {
        // The enhancer clamps first, so 150 is stored and rendered as 100; the -100..100 range of
        // this menu matches that clamp.
        enhancer.setStrength(index, strength);
        enhancer.apply(image);
    }

    @Override
    public int getMaxStrength() {
        return 100;
    }

    @Override
    public int getMinStrength(int index) {
        return -100;
    }
}

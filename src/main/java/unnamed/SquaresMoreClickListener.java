package unnamed;

import android.view.View;

/** The count that ends the profile's communities list: opens the communities home. */
public final class SquaresMoreClickListener implements View.OnClickListener {
    private final View section;

    public SquaresMoreClickListener(View section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        SquaresScreens.openHome(section.getContext());
    }
}

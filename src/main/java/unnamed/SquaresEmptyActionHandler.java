package unnamed;

import android.view.View;

/** The empty prompt of the profile's communities section (the viewer has none): opens the recommended communities. */
public final class SquaresEmptyActionHandler implements View.OnClickListener {
    private final View section;

    public SquaresEmptyActionHandler(View section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        SquaresScreens.openRecommended(section.getContext());
    }
}

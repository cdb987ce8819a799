package unnamed;

import android.view.View;

/** The join prompt of the profile's communities section: opens the recommended communities to join. */
public final class SquaresJoinActionHandler implements View.OnClickListener {
    private final View section;

    public SquaresJoinActionHandler(View section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        SquaresScreens.openRecommended(section.getContext());
    }
}

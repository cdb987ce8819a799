package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TourStepTwo extends BaseFragment {
    public TourStepTwo() {
        new TracingHelper(ConstantsGroupL.TOUR_STEP_TWO).bindTo(this.services);
        new ActivityHelper(this.lifecycle, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated from context, not the given inflater. Passing false lets the
        // container attach the view itself.
        return LayoutInflater.from(this.context).inflate(2131624072, container, false);
    }
}

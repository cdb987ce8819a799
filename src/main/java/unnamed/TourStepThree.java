/*
 * Fragment that inflates a layout holding one banner button and registers itself as its click
 * listener. The account and intent services are fetched when the binder attaches, so clicks depend
 * on that having happened first. A click on the button starts the settings intent built from the
 * account count.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TourStepThree extends BaseFragment implements View.OnClickListener {
    private AccountStateSource accountProvider;
    private CollexionIntents bannerModel;
    private View saveButton;

    public TourStepThree() {
        new TracingHelper(ConstantsGroupL.TOUR_STEP_THREE).bindTo(this.services);
        new ActivityHelper(this.lifecycle, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(2131624073, container, false);
        View button = root.findViewById(R.id.button_create_banner);
        this.saveButton = button;
        button.setOnClickListener(new ClickListenerAdapter(this));
        ViewUtils2.tagView(this.saveButton, new ActionSpec(ConstantsGroupL.CREATE_BANNER_BUTTON));
        return root;
    }

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        this.accountProvider = this.services.get(AccountStateSource.class);
        this.bannerModel = this.services.get(CollexionIntents.class);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == this.saveButton) {
            this.startActivity(this.bannerModel.createSettingsIntent(this.accountProvider.getCount()));
        }
        // Finishes the activity on any click, even when the clicked view is not the save button.
        this.getActivity().finish();
    }
}

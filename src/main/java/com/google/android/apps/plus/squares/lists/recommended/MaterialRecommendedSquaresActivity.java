package com.google.android.apps.plus.squares.lists.recommended;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.InjectableActivityBase;
import unnamed.RecommendedSquaresPresenter;
import unnamed.TikTokActivityPeer;

/**
 * Lists the communities recommended to the account. Its RecommendedSquaresPresenter, built from the
 * activity's component before the activity is created, shows the list for the account.
 */
public final class MaterialRecommendedSquaresActivity extends InjectableActivityBase {
    private RecommendedSquaresPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new RecommendedSquaresPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    component.getActionLogger(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
        // The screen's one container, that the presenter puts the list in.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.recommended_squares_container);
        setContentView(container);
    }
}

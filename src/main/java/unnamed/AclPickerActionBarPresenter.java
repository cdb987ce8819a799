/*
 * Installs a custom action bar view for the ACL picker and keeps its confirm control enabled or
 * disabled to match the picker's state. initialize must run before onCreate. It fetches the
 * optional color picker controller and the required domain restriction controller, then subscribes
 * to restriction changes. onCreate inflates and installs the view, removes the Toolbar content
 * insets, and subscribes to item changes. Each restriction or item change recomputes the state in
 * computeVisibility and pushes it through updateActionBar. The public restricted and hasChips
 * flags are never written in this class; they are only read on each recompute.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.social.acl2.ui.AclPickerActionBarView;

import java.util.Collection;

/**
 * Manages the custom action bar view of the ACL picker.
 */
public final class AclPickerActionBarPresenter implements Attachable, ItemChangeListener,
        RestrictionListener, CreateListener, ContextInitializer {

    /**
     * Supplies the action bar, the inflater context and the resources used in onCreate.
     */
    private final HostActivityRef activity;

    private AclPickerActionBarView actionBarView;
    private DomainRestrictionController toggleController;
    private ColorPickerController colorPickerController;
    public boolean restricted;
    public boolean hasChips;

    public AclPickerActionBarPresenter(HostActivityRef activity, ComponentRegistrar3 attachables) {
        this.activity = activity;
        attachables.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActionBarBase actionBar = activity.getActionBarBase();
        actionBar.setWindowTitle(null);
        actionBar.setDisplayShowHome(false);
        actionBarView = (AclPickerActionBarView) LayoutInflater.from(activity).inflate(
                2131624613, null);

        actionBar.setBackgroundDrawable(
                activity.getResources().getDrawable(2131230847));

        GravityLayoutParams containerLp = new GravityLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions lets the custom view fill the whole bar.
        actionBar.setCustomViewLayout(actionBarView, containerLp);
        actionBar.setDisplayShowTitle(true);

        // When the bar is toolbar-based, the custom view's parent is a Toolbar.
        // ensureContentInsets makes sure mContentInsets exists before setAbsolute(0, 0) writes it,
        // so the view reaches both edges.
        ViewParent viewParent = actionBarView.getParent();
        if (viewParent instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) viewParent;
            toolbar.ensureContentInsets();
            toolbar.mContentInsets.setAbsolute(0, 0);
        }

        // Only the concrete implementation offers addItemChangeListener. The initial state is
        // pushed before subscribing, so the confirm control is correct even before the first item
        // change.
        if (colorPickerController instanceof ColorPickerControllerImpl) {
            updateActionBar(computeVisibility());
            ((ColorPickerControllerImpl) colorPickerController).addItemChangeListener(this);
        }
    }

    @Override
    public final void initialize(Context context, ComponentRegistry components,
            Bundle savedInstanceState) {
        colorPickerController = components.getOptional(ColorPickerController.class);
        toggleController = components.get(DomainRestrictionController.class);
        toggleController.addListener(this);
    }

    @Override
    public final void onRestrictionChanged(boolean restricted) {
        // The flag passed in is ignored; computeVisibility reads the toggle state from
        // toggleController itself.
        updateActionBar(computeVisibility());
    }

    @Override
    public final void onItemChanged(int position, Parcelable chipItem) {
        updateActionBar(computeVisibility());
    }

    private final void updateActionBar(boolean showColorPicker) {
        // Restriction callbacks can arrive during initialize, because addListener replies at once
        // when a toggle view is attached. That is before onCreate has inflated the view, so a null
        // view is skipped.
        if (actionBarView != null) {
            actionBarView.setConfirmEnabled(showColorPicker);
        }
    }

    /**
     * Requires initialize to have set toggleController. For example, hasChips false with the
     * toggle unchecked gives false whatever the picker holds. hasChips false, toggle checked,
     * restricted false and a non-empty picker gives true.
     */
    private final boolean computeVisibility() {
        boolean toggleRestricted = toggleController.isRestricted();
        if (!hasChips && !toggleRestricted) {
            return false;
        }
        return restricted || (colorPickerController != null && !colorPickerController.isEmpty());
    }

    @Override
    public final void onItemsChanged(Collection items) {
        updateActionBar(computeVisibility());
    }
}

package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * The views of a square's post moderation card (ModerationCardHolder): a row with the approve,
 * reject and moderate buttons and the check box that bulk moderation shows instead, with what
 * their clicks go through (the screen's tracing and click handlers).
 */
public final class ModerationCardViews implements SelectionCallback {
    public final LinearLayout memberRow;
    public final MediaView approveView;
    public final MediaView rejectView;
    public final MediaView moderateView;
    public final CheckBox memberCheckBox;
    public final DrawableImageSourceFactory imageLoader = new DrawableImageSourceFactory();
    public final TracingContext clickBinder;
    public final ClickHandlerFactory actionFactory;

    public ModerationCardViews(ModerationCardHolder view) {
        Context context = view.getContext();
        ViewPeerModule component = (ViewPeerModule) new ViewComponentManager(view).generatedComponent();
        clickBinder = component.tracingContext();
        actionFactory = component.clickHandlerFactory();
        memberRow = new LinearLayout(context);
        memberRow.setOrientation(LinearLayout.HORIZONTAL);
        approveView = new MediaView(context);
        rejectView = new MediaView(context);
        moderateView = new MediaView(context);
        memberCheckBox = new CheckBox(context);
        memberRow.addView(approveView);
        memberRow.addView(rejectView);
        memberRow.addView(moderateView);
        memberRow.addView(memberCheckBox);
        view.addView(memberRow);
    }

    /** A bulk selection restored from saved state ticks the cards that are bound now. */
    @Override
    public final void onSelectionChanged() {
        memberCheckBox.setChecked(true);
    }
}

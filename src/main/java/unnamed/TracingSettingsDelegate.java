package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * The tracing debug settings screen's content: one switch that turns tracing of the app's work
 * on for the process (TraceSection); once on it stays on until the process ends.
 */
public final class TracingSettingsDelegate implements Attachable {
    private final Activity activity;
    private CheckBox tracingSwitch;

    public TracingSettingsDelegate(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    /** The content is set once the activity's onCreate is through; the switch goes in then. */
    @Override
    public void onStart() {
        if (tracingSwitch != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup parent = content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) content.getChildAt(0) : content;
        tracingSwitch = new CheckBox(activity);
        tracingSwitch.setText("Tracing");
        tracingSwitch.setChecked(!TraceSection.isNoOp());
        tracingSwitch.setEnabled(TraceSection.isNoOp());
        tracingSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                TraceSection.init();
                button.setEnabled(false);
            }
        });
        parent.addView(tracingSwitch);
    }
}

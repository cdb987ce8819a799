/*
 * Two-state preference shown with a material switch. The constructor reads the summaries, switch
 * texts and inversion flag from the switch preference style. onBindView pushes the checked state
 * into the switch widget without triggering its listener, then refreshes the summary text.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchPreference extends TwoStatePreference {
    private final SwitchCheckedListener listener;
    private CharSequence switchTextOn;
    private CharSequence switchTextOff;

    /**
     * The byte array is ignored. This constructor only adds a fixed layout resource to the
     * single-argument one.
     */
    public SwitchPreference(Context paramContext, byte[] paramAttributeSet) {
        this(paramContext);
        setLayoutResource(2131624536);
    }

    @Override
    protected final void onBindView(View paramView) {
        super.onBindView(paramView);
        View localView = paramView.findViewById(R.id.switchWidget);
        // A missing or non-Checkable switchWidget skips the syncing, but the summary is still
        // updated.
        if ((localView != null) && ((localView instanceof Checkable))) {
            boolean bool = localView instanceof SwitchMaterial;
            // The listener is detached before setChecked so that pushing stored state into the
            // view isn't reported back as a user change. It is reattached below.
            if (bool) {
                ((SwitchMaterial) localView).setOnCheckedChangeListener(null);
            }
            ((Checkable) localView).setChecked(checked);
            if (bool) {
                SwitchMaterial localSwitchMaterial = (SwitchMaterial) localView;
                localSwitchMaterial.setTextOn(switchTextOn);
                localSwitchMaterial.setTextOff(switchTextOff);
                localSwitchMaterial.setOnCheckedChangeListener(listener);
            }
        }
        updateSummary(paramView);
    }

    public SwitchPreference(Context paramContext) {
        super(paramContext, null, 2130969939);
        this.listener = new SwitchCheckedListener(this, 7);
        // Indices are positions in attrsSwitchPreference. 2 and 1 are the on and off summaries, 4
        // and 3 the on and off switch texts, and 0 the inverted flag.
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(null, AttrIds.attrsSwitchPreference, 2130969939, 0);
        setSummaryOn(localTypedArray.getString(2));
        setSummaryOff(localTypedArray.getString(1));
        switchTextOn = localTypedArray.getString(4);
        // Called after each switch text so that bound views pick up the new value.
        notifyChanged();
        switchTextOff = localTypedArray.getString(3);
        notifyChanged();
        inverted = localTypedArray.getBoolean(0, false);
        // Recycled only after the last value has been read from the TypedArray.
        localTypedArray.recycle();
    }
}

/*
 * Spinner that routes every adapter through an AdapterWrapper and brackets each measure pass with
 * calls to that wrapper. setAdapter installs the wrapper and keeps it in a field. onMeasure passes
 * the current selection to startMeasure before the standard measuring and calls endMeasure after
 * it, so both calls are paired within one pass. Selection listeners are given as callbacks and
 * adapted into the platform listener.
 */
package com.google.android.apps.plus.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import unnamed.AdapterWrapper;
import unnamed.ItemSelectedCallback;
import unnamed.ItemSelectedListenerAdapter;
import unnamed.SpinnerSelectionListener;

public class ActionBarSpinner extends Spinner {

    /**
     * Set only by setAdapter; it stays null until an adapter is given, and while null onMeasure
     * skips both wrapper calls.
     */
    private AdapterWrapper adapterWrapper;

    public ActionBarSpinner(Context context) {
        super(context);
    }

    public ActionBarSpinner(Context context, int mode) {
        super(context, mode);
    }

    public ActionBarSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActionBarSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {

        // Set up the adapter wrapper measurements
        AdapterWrapper wrapper = this.adapterWrapper;
        int selectedItemPosition = 0;
        if (wrapper != null) {
            selectedItemPosition = getSelectedItemPosition();
            // Called before super.onMeasure so the wrapper holds the selected position for the
            // whole standard measure pass; endMeasure below closes the bracket.
            wrapper.startMeasure(selectedItemPosition);
        }

        // Perform the standard measurements
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Reset the adapter wrapper
        if (wrapper != null) {
            wrapper.endMeasure();
        }
   }

    public final void setItemSelectedListener(ItemSelectedCallback listener) {
      // Wraps the callback in an adapter for the platform listener; each call replaces any
      // listener set earlier.
      super.setOnItemSelectedListener(new ItemSelectedListenerAdapter(listener));
  }

    /** Tells the listener of each pick (one listener, as above). */
    public final void setItemSelectedListener(final SpinnerSelectionListener listener) {
        // Forwards only the position to the SpinnerSelectionListener.
        setItemSelectedListener(new ItemSelectedCallback() {
            @Override
            public void onItemSelected(int position) {
                listener.onSpinnerItemSelected(position);
            }
        });
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // A new wrapper is made on every call, even for a null adapter, so the base spinner only
        // ever sees the wrapper.
        this.adapterWrapper = new AdapterWrapper(adapter);
        super.setAdapter(this.adapterWrapper);
    }

}

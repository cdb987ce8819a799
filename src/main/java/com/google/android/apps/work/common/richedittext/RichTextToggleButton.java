/*
 * Toggle button that reports the plain Button class name to accessibility services. Through its
 * checkable flag it controls whether it is described as checkable. When its text is empty it
 * supplies its content description as the spoken text.
 */
package com.google.android.apps.work.common.richedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ToggleButton;

public class RichTextToggleButton extends ToggleButton {
    /**
     * Set to true by every constructor.
     */
    private final boolean checkable;

    public RichTextToggleButton(Context context) {
        super(context);
        this.checkable = true;
    }

    public RichTextToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checkable = true;
    }

    public RichTextToggleButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.checkable = true;
    }

    public RichTextToggleButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.checkable = true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        // Reporting Button instead of the toggle class makes services announce it as an ordinary
        // button.
        accessibilityEvent.setClassName(Button.class.getName());
        if (!this.checkable) {
            accessibilityEvent.setChecked(false);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(Button.class.getName());
        // The checkable state comes from the flag rather than from ToggleButton's default.
        accessibilityNodeInfo.setCheckable(this.checkable);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only a String equal to "" matches; then the content description is added before the
        // superclass fills in the rest, so the event still carries a label.
        if ("".equals(getText())) {
            accessibilityEvent.getText().add(getContentDescription());
        }
        super.onPopulateAccessibilityEvent(accessibilityEvent);
    }
}

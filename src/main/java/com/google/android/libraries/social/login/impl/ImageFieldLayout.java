/*
 * Displays a read-only image field step. After the base class binds the step, the input view is
 * treated as an ImageView and gets a drawable chosen by the step's image type. It is then centred
 * horizontally at its natural size. The field builds no answer and never reports empty input.
 */
package com.google.android.libraries.social.login.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.FieldCallbacks;
import unnamed.FieldLayout;
import unnamed.FieldStep;

public class ImageFieldLayout extends FieldLayout {
    /**
     * Maps image type codes to drawable resource ids. Only type 1 has an entry, so any other type
     * leaves the view's image unchanged.
     */
    private static final Map<Integer, Integer> imageResourceMap;

    static {
        imageResourceMap = new HashMap<Integer, Integer>();
        imageResourceMap.put(1, 2130838652);
    }

    public ImageFieldLayout(Context context) {
        super(context);
    }

    public ImageFieldLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ImageFieldLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public void bind(FieldStep field, int n, FieldCallbacks host) {
        super.bind(field, n, host);
        ImageView imageView = (ImageView) this.getInputView();
        int imageType = this.getStep().image.type;
        if (imageResourceMap.containsKey(imageType)) {
            imageView.setImageResource((int) imageResourceMap.get(imageType));
        }
        // -2 is WRAP_CONTENT for both width and height, and gravity 1 is CENTER_HORIZONTAL inside
        // the parent LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 1;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public Object buildAnswer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInputEmpty() {
        return false;
    }
}

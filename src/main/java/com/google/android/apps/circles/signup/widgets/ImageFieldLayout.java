/*
 * Displays a server-described image field as read-only content. After the base binding, the
 * field's image type picks a drawable from a fixed map. Whether descriptive text is present
 * decides if the image sits alone in the input view or beside that text in the label view. The
 * layout never reports itself as empty and produces no input field, so it adds nothing to
 * submitted values.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.Log;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.R;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxField;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField;

import java.util.HashMap;
import java.util.Map;

public class ImageFieldLayout extends BaseFieldLayout {
    /**
     * Built once at class load; only PICASA and INSTANT_UPLOAD have drawables, so any other type
     * leaves the view without an image set here.
     */
    private static final Map<OutOfBoxImageField.Type, Integer> IMAGE_MAP =
        createMap();

    public ImageFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void bindToField(OutOfBoxField field, StoredUserInfo userInfo,
            ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);

        OutOfBoxImageField imageField = getServerImageField();
        if (imageField != null) {
            if (imageField.hasDescriptiveText()) {
                setImageAndText();
            } else {
                setImageOnly();
            }
        } else {
            Log.w("Missing image field");
        }
    }

    private void setImageOnly() {
        getLabelView().setVisibility(GONE);

        // The input view must be an ImageView for this cast to hold; the image is shown there
        // while the label is hidden.
        ImageView labelView = (ImageView) getInputView();
        labelView.setVisibility(VISIBLE);

        Type type = getServerImageType();
        if (IMAGE_MAP.containsKey(type)) {
            labelView.setImageResource(IMAGE_MAP.get(type));
        }
    }

    private void setImageAndText() {
        getInputView().setVisibility(GONE);

        TextView textView = getLabelView();
        textView.setVisibility(VISIBLE);

        // Not null here because bindToField calls this method only after checking the image field.
        final OutOfBoxImageField imageField = getServerImageField();
        final Type type = getServerImageType();
        final OutOfBoxTextField textField = imageField.getDescriptiveText();

        if (IMAGE_MAP.containsKey(type)) {
            // The drawable goes to the left of the text; the zeros mean no drawable on the other
            // three sides.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    IMAGE_MAP.get(type), 0, 0, 0);
        }

        textView.setText(textField.getText());
    }

    @Override
    public OobInputField newFieldFromInput() {
        return null;
    }

    private static Map<OutOfBoxImageField.Type, Integer> createMap() {
        Map<OutOfBoxImageField.Type, Integer> ret =
                new HashMap<OutOfBoxImageField.Type, Integer>();
        ret.put(Type.PICASA, R.drawable.signup_picasa);
        ret.put(Type.INSTANT_UPLOAD, R.drawable.signup_instant_upload_icon);
        return ret;
    }
}

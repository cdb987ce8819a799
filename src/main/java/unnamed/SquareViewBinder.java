/*
 * Builds and fills one row of the squares sync list. createView inflates the row layout without a
 * parent. bindView takes the account message out of the bound item and reads its SquareRowData
 * extension, falling back to the extension default when the field is absent. It then sets the icon
 * and shows the title and status texts, hiding each one whose formatted text is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class SquareViewBinder extends AbstractBaseModel {
    private final Context context;
    private final TextFormatter formatter;

    public SquareViewBinder(Context context, TextFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public final View createView(final ViewGroup parent) {
        return View.inflate(this.context, R.layout.squares_sync_row, null);
    }

    @Override
    public final void bindView(final View view, final Object data) {
        // The bound item must be an AccountKey2; any other type fails here with
        // ClassCastException.
        final AbstractProto message = ((AccountKey2) data).account;
        final Descriptor extension = SquareRowData.EXTENSION;
        message.verifyExtension(extension);
        Object value = message.extensions.getField(extension.descriptor);
        // A missing field becomes the extension's default value, so the row still binds; a present
        // value is passed to convertValue first.
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.convertValue(value);
        }
        final SquareRowData squaresGetAllResponseRecord = (SquareRowData) value;
        int defaultValue = ViewConstants.DEFAULT;
        ((ImageView) view.findViewById(R.id.title_image)).setImageResource(squaresGetAllResponseRecord.iconRes);
        
        final TextView textView3 = (TextView) view.findViewById(R.id.title_text);
        
        final TextValue2 title = squaresGetAllResponseRecord.title;
        // A null title is formatted as TextValue2.DEFAULT_INSTANCE, so format never receives null.
        final String h = this.formatter.format(title == null ? TextValue2.DEFAULT_INSTANCE : title);
        
        // Empty text sets the view to GONE so it takes no space. Setting VISIBLE in the other
        // branch undoes a GONE left by an earlier bind of the same view.
        if (TextUtils.isEmpty((CharSequence)h)){
            textView3.setVisibility(View.GONE);
        }
        else {
            textView3.setText((CharSequence)h);
            textView3.setVisibility(View.VISIBLE);
        }
        
        final TextView textView4 = (TextView) view.findViewById(R.id.status_text);
        
        final TextValue2 status = squaresGetAllResponseRecord.status;
        final String h2 = this.formatter.format(status == null ? TextValue2.DEFAULT_INSTANCE : status);
        // The status text follows the same rule; the early return skips setText when the text is
        // hidden.
        if (TextUtils.isEmpty((CharSequence)h2)) {
            textView4.setVisibility(View.GONE);
            return;
        }
        textView4.setText((CharSequence)h2);
        textView4.setVisibility(View.VISIBLE);
    }
}

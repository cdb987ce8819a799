/*
 * SwitchPreference on a custom layout whose button shows an upper-cased string resource and
 * forwards clicks to clickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public final class ButtonPreference extends SwitchPreference {
    public View.OnClickListener clickListener;
    public TextView button;

    public ButtonPreference(Context context) {
        super(context);
        setLayoutResource(2131624543);
    }

    @Override
    protected final View onCreateView(ViewGroup viewGroup) {
        View onCreateView = super.onCreateView(viewGroup);
        this.button = (TextView) onCreateView.findViewById(2131428318);
        this.button.setText(this.context.getResources().getString(2132018488).toUpperCase(Locale.getDefault()));
        // The listener is read when the view is created, so it must be assigned beforehand; later
        // assignments do not reach an existing button.
        this.button.setOnClickListener(this.clickListener);
        return onCreateView;
    }
}

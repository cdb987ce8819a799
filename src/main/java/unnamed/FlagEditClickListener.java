/*
 * Opens an editing dialog when a flag row is tapped, unless the flag has an override, in which
 * case a toast is shown instead. The dialog holds a text field served by a DialogClickHandler on
 * the positive button. For boolean flags it also adds a right-aligned row of Clear, False and True
 * buttons wired to ClickHandler5 kinds 1, 0 and 2.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class FlagEditClickListener
    implements android.view.View.OnClickListener
{

    public final FlagAdapter owner;

    public final ConfigFlag flag;

    private final boolean editable;

    public final void onClick(View v)
    {
        if(FlagAdapter.hasOverrideValue(flag))
        {
            Toast.makeText(owner.context, 2132017489, Toast.LENGTH_SHORT).show();
            return;
        }
        Context context = owner.context;
        LinearLayout linearlayout = new LinearLayout(context);
        linearlayout.setOrientation(1);
        EditText edittext = new EditText(context);
        edittext.setInputType(1);
        linearlayout.addView(edittext);
        // The three buttons stay null unless editable, which is why the second editable check
        // guards their use.
        Object obj = null;
        Object obj1 = null;
        Object obj2 = null;
        if(editable)
        {
            Object obj3 = new LinearLayout(context);
            ((LinearLayout) (obj3)).setOrientation(0);
            ((LinearLayout) (obj3)).setGravity(Gravity.RIGHT);
            linearlayout.addView(((View) (obj3)));
            obj = new Button(context);
            ((Button) (obj)).setText("Clear");
            ((LinearLayout) (obj3)).addView(((View) (obj)));
            obj1 = new Button(context);
            ((Button) (obj1)).setText("False");
            ((LinearLayout) (obj3)).addView(((View) (obj1)));
            obj2 = new Button(context);
            ((Button) (obj2)).setText("True");
            ((LinearLayout) (obj3)).addView(((View) (obj2)));
        }
        android.app.AlertDialog.Builder builder = (new android.app.AlertDialog.Builder(context)).setTitle(2132018295).setView(linearlayout);
        // The handler receives the text field itself, not its current text.
        builder.setPositiveButton(2132018984, new DialogClickHandler(this, edittext, 1));
        builder.setNegativeButton(2132017481, DialogListeners.CANCEL);
        AlertDialog alertdialog = builder.show();
        // Listeners are attached only after show() because each ClickHandler5 needs the
        // AlertDialog it will hide.
        if(editable)
        {
            ((Button) (obj)).setOnClickListener(new ClickHandler5(this, alertdialog, 1));
            ((Button) (obj1)).setOnClickListener(new ClickHandler5(this, alertdialog, 0));
            ((Button) (obj2)).setOnClickListener(new ClickHandler5(this, alertdialog, 2));
        }
    }

    public FlagEditClickListener(FlagAdapter flagadapter, ConfigFlag configflag, boolean editable)
    {
        owner = flagadapter;
        flag = configflag;
        this.editable = editable;
    }
}

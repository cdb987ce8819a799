package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * A checkable row with a label: a click toggles the row and the label follows its state. This
 * listener stood in ActionClickListener (its default kind), another class merged under that name.
 */
public final class CheckLabelClickListener implements View.OnClickListener {
   private final int kind;
   public final Object target;
   public final Object data;

   public CheckLabelClickListener(CheckLabelBinder binder, CheckedTextView checkedTextView, int kind) {
      this.kind = kind;
      this.data = binder;
      this.target = checkedTextView;
   }

   @Override
   public final void onClick(View view) {
      // The toggle applies only when the clicked view is checkable, but the label always
      // reads target's checked state.
      if (view instanceof CheckedTextView) {
         ((CheckedTextView) view).toggle();
      }

      CheckLabelBinder binder = (CheckLabelBinder) this.data;
      binder.label.setText(binder.textFor(((CheckedTextView) this.target).isChecked()));
   }
}

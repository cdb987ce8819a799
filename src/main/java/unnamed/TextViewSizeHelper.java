/*
 * Holds an AppCompatTextView and forwards size and style changes to static AppCompatTextView
 * methods, passing the held view and the new value.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;

public final class TextViewSizeHelper extends TextViewHolder {
  final AppCompatTextView textView2;

  public TextViewSizeHelper(AppCompatTextView textView) {
    super(textView);
    this.textView2 = textView;
  }

  @Override
  public final void onSizeChanged(int alignment2) {
    AppCompatTextView.l(this.textView2, alignment2);
  }

  @Override
  public final void onStyleChanged(int textStyle) {
    AppCompatTextView.m(this.textView2, textStyle);
  }
}

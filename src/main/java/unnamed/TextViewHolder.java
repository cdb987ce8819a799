/*
 * Wraps an AppCompatTextView; its size and style hooks are empty, so they do nothing unless a
 * subclass overrides them.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;

public class TextViewHolder {
	public final AppCompatTextView textView;

	public TextViewHolder(AppCompatTextView textView) {
		this.textView = textView;
	}

	public void onSizeChanged(int i) {
	}

	public void onStyleChanged(int i) {
	}
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class LengthLimitWatcher implements TextWatcher {
	
	private final EditText editText;
	private final int maxLength;
	
	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int characterBefore,
			int newCharacters) {
		EditText editText = this.editText;
		if (null != editText) {
			// Any edit clears a previously shown error.
			editText.setError(null);
		}
		// This checks the total length of the text, so both typing and pasting past maxLength
		// are cut.
		if (charSequence.length() > this.maxLength) {
			// Replaces the whole content with the cut text. This triggers onTextChanged again.
			this.editText.setText(StringBuilderUtils.truncate(charSequence.toString(), this.maxLength));
		}
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
	}
	
	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int characterBefore,
			int newCharacters) {
	}
	
	/**
	 * TextWatcher that limits the text of an EditText.
	 * 
	 * @param editText
	 * 				The EditText to monitor the length of.
	 * @param maxLength
	 * 				The max length allowed.
	 */
	public LengthLimitWatcher(EditText editText, int maxLength) {
		this.editText = editText;
		this.maxLength = maxLength;
	}
}

/*
 * Loads a square for an account and supplies the toast text shown when that load fails.
 */
package com.google.android.libraries.social.squares.impl.edit;

import android.content.Context;

import com.google.android.libraries.social.squares.content.GetSquareTask;

public class EditSquareFragment$2 extends GetSquareTask {
    public EditSquareFragment$2(int account, String squareId) {
        super(account, squareId);
    }

    @Override // com.google.android.libraries.social.squares.content.GetSquareTask
    public final String getErrorMessage(Context context) {
        // The text is read from the given context, so it follows that context's resources and
        // locale.
        return context.getString(R.string.load_square_failed_toast);
    }
}

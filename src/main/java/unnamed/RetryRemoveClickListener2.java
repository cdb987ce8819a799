/*
 * Click handler for the retry snackbar action; it reruns the square removal through the mixin that
 * owns the callback.
 */
package unnamed;

import android.view.View;

public final class RetryRemoveClickListener2 implements View.OnClickListener {
   public final RemovePostFromSquareCallback owner;

   @Override
   public final void onClick(View v) {
      owner.owner.removePostFromSquare();
   }

   public RetryRemoveClickListener2(RemovePostFromSquareCallback owner) {
      this.owner = owner;
   }
}

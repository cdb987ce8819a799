package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * The sign-up step of the gateway: a failed sign-up shows its error on the gateway screen, a
 * finished one ends the gateway with RESULT_OK (ResultCallbackHandler kind 9).
 */
public final class SignUpErrorStep {
  public final Context context;
  public final GatewayActivity errorView;

  public SignUpErrorStep(Context context, GatewayActivity errorView) {
    this.context = context;
    this.errorView = errorView;
  }

  public void onSuccess(Bundle result) {
    errorView.finishWithResult(-1);
  }
}

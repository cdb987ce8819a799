package unnamed;

import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

/**
 * The sign-in step that the Google Me status gateway names as its LoginRequest target, with the
 * account dialog's arguments: the interactive login, under the name that the gateway gives it.
 */
public class SignInFlowActivity extends InteractiveLoginActivity {
}

package unnamed;

import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

/**
 * The login screen that adding an account names as its LoginRequest target (ActionHandler3 case
 * 6): the interactive login, under the name that the account chooser gives it.
 */
public class LoginActivity extends InteractiveLoginActivity {
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Where the "add account" login request lands once an account is added (ClickHandler4 kind 4):
 * the app's start screen, opened afresh for the new account ("account_id" when the request
 * carries it); this screen closes itself.
 */
public class AddAccountTarget extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            int accountId = getIntent().getIntExtra("account_id", -1);
            if (accountId != -1) {
                intent.putExtra("account_id", accountId);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Where the account switcher's "manage accounts" login request lands (ClickHandler4 kind 2): the
 * device's account settings, where accounts are managed; this screen closes itself once they open.
 */
public class ManageAccountsTarget extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        finish();
    }
}

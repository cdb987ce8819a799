package unnamed;

import androidx.browser.customtabs.TabsHandle;

/** Told when the Custom Tabs service of the chosen browser connects and when it goes away. */
public interface ServiceConnectionCallback {
    void onServiceConnected(TabsHandle client);

    void unbindService();
}

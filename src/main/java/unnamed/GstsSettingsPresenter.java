/*
 * Presenter for the settings activity. The constructor sets the help account type, adds the
 * options menu and registers for action-bar and account callbacks. When an account becomes
 * available, it reads the component class name, section id and title resource from the launching
 * intent, sets the activity title, and places the settings fragment for that section in the host
 * container. Account errors finish the activity, and the menu item is wired to
 * AboutLinkClickHandler kind 0.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.apps.plus.settings.impl.GstsSettingsActivity;

public final class GstsSettingsPresenter implements ActionBarCallbacks, ActivityCallbacks {
    public final GstsSettingsActivity activity;
    private final DisplaySectionHandler fragmentHost;

    public GstsSettingsPresenter(GstsSettingsActivity gstsSettingsActivity, EventRegistry eventRegistry, HelpMenuController helpMenuController, DisplaySectionHandler displaySectionHandler, MenuNavigator actionBarController) {
        this.activity = gstsSettingsActivity;
        this.fragmentHost = displaySectionHandler;
        helpMenuController.accountType = "android_settings_gmh";
        actionBarController.addMenu(2131755034);
        actionBarController.register(this);
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menuWrapper) {
        menuWrapper.addListener(2131427343, new AboutLinkClickHandler(0));
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        Intent intent = this.activity.getIntent();
        SettingsRequestBuilder settingsRequestBuilder = new SettingsRequestBuilder();
        settingsRequestBuilder.setClassName(intent.getComponent().getClassName());
        settingsRequestBuilder.setSectionId(intent.getStringExtra("section_id"));
        // title_res_id falls back to -1 when the intent does not carry it.
        settingsRequestBuilder.setTitleRes(intent.getIntExtra("title_res_id", -1));
        SettingsRequest build = settingsRequestBuilder.build();
        this.activity.setTitle(build.title);
        DisplaySectionHandler displaySectionHandler = this.fragmentHost;
        String str = build.sectionId;
        // Only add the settings fragment once.
        if (displaySectionHandler.fragmentActivity.getSupportFragmentManager().findFragmentByTag("settings_fragment_tag") == null) {
            // The transaction runs inside a trace scope. If replace or commit throws, the scope is
            // still closed, any failure from close is attached as suppressed, and the original
            // exception is rethrown.
            TraceScope beginTrace = FragmentTracer.beginThreadScope();
            try {
                FragmentTransaction transaction = displaySectionHandler.fragmentActivity.getSupportFragmentManager().beginTransaction();
                // replace swaps out whatever occupies containerId, and the tag lets the lookup
                // above skip this block on later account changes.
                transaction.replace(displaySectionHandler.containerId, SettingsFragment.newInstance(str), "settings_fragment_tag");
                transaction.commit();
            } catch (Throwable th) {
                try {
                    beginTrace.close();
                } catch (Throwable th2) {
                    Utils.addSuppressed(th, th2);
                }
                throw th;
            }
            beginTrace.close();
        }
    }
}

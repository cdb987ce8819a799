package unnamed;

/**
 * Gives the result that a dialog reports (UpgradeDialogFragment); an activity that is one gets
 * ActivityInitializer kind 4's ThemeModule.
 */
public interface DialogResultListener {
    ActionSpec getResult();
}

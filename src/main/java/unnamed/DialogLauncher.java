package unnamed;

/** Launches the dialogs of the screen that holds it; a new one is made for each screen. */
public class DialogLauncher {
}

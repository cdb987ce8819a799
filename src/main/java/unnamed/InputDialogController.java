package unnamed;

/** The dialog that an InputCallback's submitted input comes from (no file asks it anything). */
public class InputDialogController {
}

package unnamed;

/**
 * Hears the auto backup step's choice (OobAutoBackupActivity binds itself for its
 * OobAutoBackupFragment): go on with auto backup set as chosen, go on without it, or go back.
 */
public interface OobAutoBackupListener {
    void onContinue();

    void onCancel();

    void onBack();
}

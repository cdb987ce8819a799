package unnamed;

/** An account component's entry to the profile service stub that its dialogs call. */
public interface DialogEntryPoint {
  ContextFactory4 getProfileConfig();
}

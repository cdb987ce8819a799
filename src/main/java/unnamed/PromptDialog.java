/*
 * Registers a FlagKey with a fixed numeric key and a string resource.
 */
package unnamed;

public final class PromptDialog extends FlagKey {
    public PromptDialog() {
        super(-149201937, R.string.mint_prompts);
    }

    @Override
    public final void reset() {
    }
}

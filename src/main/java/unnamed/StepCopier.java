package unnamed;

/** Copies of form steps, so that an answer can be set without changing the bound step. */
public final class StepCopier {

    private StepCopier() {
    }

    public static TextInputStep copy(TextInputStep step) {
        TextInputStep copy = new TextInputStep();
        copy.hint = step.hint;
        copy.inputOptions = step.inputOptions;
        copy.appearance = step.appearance;
        copy.answer = step.answer;
        return copy;
    }
}

package unnamed;

/** A view whose hint the text fields inside it show (WorkConverters.applyHintFromParent). */
public interface HintProvider {
    CharSequence getHint();
}

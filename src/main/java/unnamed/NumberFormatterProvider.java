package unnamed;

/** Hands out the number formatter that the component graph holds. */
public interface NumberFormatterProvider {
    NumberFormatter get();
}

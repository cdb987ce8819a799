package unnamed;

/** A configuration that gives one size (ConstantProvider's kinds 8 and 9 make one of 5). */
public final class SizeConfig {
    public final int size;

    public SizeConfig(int size) {
        this.size = size;
    }
}

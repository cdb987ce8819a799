package unnamed;

/**
 * An extension of the app's help, which modules add to the component registry under this type
 * (TooltipRegistry adds the tooltips' ones).
 */
public interface HelpExtension {
}

package unnamed;

/** The tooltips' extension of the app's help (TooltipRegistry binds it under HelpExtension). */
public final class TooltipHelpExtension implements HelpExtension {
}

package unnamed;

/**
 * The label numbers of a square header's option icons (SquareCardProvider writes them as a size
 * spec's height, as SquareActionBuilder's option builders write SquareLabels numbers): the invited
 * state's option, allow-invites, the tag option and share. The numbers are SquareLabels', this
 * build's own: INVITE_ACTION, STATUS_OPTION (the invite menu entry's), DEFAULT_LABEL, GENERAL_OPTION
 * (the share menu entry's).
 */
public enum IconConstants {
    INVITE_ICON(SquareLabels.INVITE_ACTION.number),
    ALLOW_INVITES_ICON(SquareLabels.STATUS_OPTION.number),
    TAG_ICON(SquareLabels.DEFAULT_LABEL.number),
    SHARE_ICON(SquareLabels.GENERAL_OPTION.number);

    public final int value;

    IconConstants(int value) {
        this.value = value;
    }
}

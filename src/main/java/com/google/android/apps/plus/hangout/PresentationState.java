package com.google.android.apps.plus.hangout;

/**
 * A presentation state describes the current presentation: who presents, in which mode, and
 * the document position where that applies.
 *
 * If PresentationType is NONE, then this state represents a state for which there are no active
 * presentations.
 */
public class PresentationState {

        /**
         * What type of presentation mode we are in.
         */
        public static enum PresentationType {
            UNKNOWN(0), NONE(1), MEETING_NOTES(2),
            MEETING_WHITEBOARD(3), JOINTLY(4), SCREENCAST(5),
            EMBEDDED_DOCUMENT(6), YOUTUBE(7);

            private int value;

            PresentationType(int value) { this.value = value ;}

            public static PresentationType convert(int i) {
                // This compares against UNKNOWN's ordinal, 0. Indexing values() by i works only
                // while each constant's value equals its ordinal, so reordering the constants
                // changes the mapping. An i outside 0..7 throws ArrayIndexOutOfBoundsException.
                assert(i != UNKNOWN.ordinal());
                return PresentationType.values()[i];
            }
        };

        // State with no presentation.
        PresentationState() {
            // NONE with a null docId and zero position passes the constructor check.
            this(null, PresentationType.NONE, null, 0, 0);
        }

        PresentationState(MeetingMember presenter, PresentationType type, String docId,
                          int slideIdx, float scrollTopFraction) {
            // Checks that docId, slideIdx and scrollTopFraction are consistent with the
            // presentation type.
            switch(type) {
                case NONE:
                case MEETING_NOTES:
                case MEETING_WHITEBOARD:
                case SCREENCAST:
                case YOUTUBE:
                    // These types carry no document position, so every position field must be null
                    // or zero.
                    if(docId != null || slideIdx != 0 || scrollTopFraction != 0) throw new IllegalStateException();
                    break;
                case JOINTLY:
                    // JOINTLY needs a docId and a fraction below 1.0, so 0.5 passes while 1.0 and
                    // NaN fail. slideIdx is unchecked here.
                    if(docId == null || !(scrollTopFraction < 1.0)) throw new IllegalStateException();
                    break;
                case EMBEDDED_DOCUMENT:
                    // An embedded document needs a docId but no slide or scroll position.
                    if(docId == null || slideIdx != 0 || scrollTopFraction != 0) throw new IllegalStateException();
                    break;
                default:
                    // UNKNOWN reaches this case, so no state can be built with it. A null type
                    // throws NullPointerException at the switch.
                    throw new IllegalStateException();
            }

            this.presenter = presenter;
            this.type = type;
            this.docId = docId;
            this.slideIdx = slideIdx;
            this.scrollTopFraction = scrollTopFraction;
        }

        // The presenting member.
        private final MeetingMember presenter;

        // Stores the current presentation mode.
        private final PresentationType type;

        // Stores the id of the presented document.
        private final String docId;

        // Slide index.
        private final int slideIdx;

        // Scroll position as a fraction below 1.
        private final float scrollTopFraction;
    }

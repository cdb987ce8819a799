// Stand-in for the client of the hangout video engine, a native engine that this machine doesn't
// have; it is not rebuilt and no native code is called. The client never signs in or enters a
// meeting (Hangout reports hangouts as not supported on this machine): its state stays NONE, it
// has no members, and no video stream is started (request id 0 means none). Its enums hold only
// the values that the project's code names.
package com.google.android.apps.plus.hangout;

import java.util.ArrayList;
import java.util.List;

public class GCommNativeWrapper {

    public enum GCommAppState {
        NONE,
        SIGNING_IN,
        SIGNED_IN,
        ENTERING_MEETING
    }

    public enum MeetingEnterError {
        TIMEOUT,
        BLOCKED_BY_SOMEONE_IN_HANGOUT,
        BLOCKING_SOMEONE_IN_HANGOUT,
        MAX_USERS,
        SERVER
    }

    public enum ScalingMode {
        AUTO_ZOOM
    }

    /** An entry of a room's history. */
    public static class RoomEntry {
    }

    /** The engine's message that a video stream shows another source (GCommMessageHandler). */
    public static class VideoSourceChangedMessageParams {
        private final int requestId;
        private final MeetingMember source;
        private final boolean videoAvailable;

        public VideoSourceChangedMessageParams(int requestId, MeetingMember source,
                boolean videoAvailable) {
            this.requestId = requestId;
            this.source = source;
            this.videoAvailable = videoAvailable;
        }

        public int getRequestID() {
            return requestId;
        }

        public MeetingMember getSource() {
            return source;
        }

        public boolean isVideoAvailable() {
            return videoAvailable;
        }
    }

    /** The engine's message that an incoming stream's frames changed size (GCommMessageHandler). */
    public static class FrameDimensionsChangedMessageParams {
        private final int requestId;
        private final RectangleDimensions dimensions;

        public FrameDimensionsChangedMessageParams(int requestId, RectangleDimensions dimensions) {
            this.requestId = requestId;
            this.dimensions = dimensions;
        }

        public int getRequestID() {
            return requestId;
        }

        public RectangleDimensions getDimensions() {
            return dimensions;
        }
    }

    public GCommAppState getCurrentState() {
        return GCommAppState.NONE;
    }

    public List<MeetingMember> getMeetingMembersOrderedByEntry() {
        return new ArrayList<MeetingMember>();
    }

    public int startIncomingVideoForSpeakerIndex(int speakerIndex, int width, int height,
            int frameRate) {
        return 0;
    }

    public int startIncomingVideoForUser(String mucJid, int width, int height, int frameRate) {
        return 0;
    }

    public void setIncomingVideoSourceToSpeakerIndex(int requestId, int speakerIndex) {
    }

    public void setIncomingVideoSourceToUser(int requestId, String mucJid) {
    }

    public void setIncomingVideoParameters(int requestId, int width, int height,
            ScalingMode scalingMode, int frameRate) {
    }

    public void stopIncomingVideo(int requestId) {
    }

    public boolean isOutgoingVideoStarted() {
        return false;
    }

    public void startOutgoingVideo(int width, int height) {
    }

    public void stopOutgoingVideo() {
    }
}

package unnamed;

import com.google.api.services.plusi.model.DataSettings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An account's photos settings, as the photos settings screen shows them (null: not given): the
 * location of photos shown by default (first), downloads of the account's photos allowed
 * (second), the tab shown (fourth), full-size uploads (fifth, when the account may have them:
 * fifthOptionAvailable) and face recognition (sixth). The third option is kept on the device.
 */
public final class PhotosSettings extends ProtoMessage {
    public Boolean firstOption;
    public Boolean secondOption;
    public Boolean fourthOption;
    public Boolean fifthOption;
    public Boolean fifthOptionAvailable;
    public Boolean sixthOption;

    /** The settings as the server's photos settings give them; null for none. */
    public static PhotosSettings fromDataSettings(DataSettings data) {
        if (data == null) {
            return null;
        }
        PhotosSettings settings = new PhotosSettings();
        settings.firstOption = data.defaultGeoVisibility;
        settings.secondOption = data.enableDownloadPhoto;
        settings.fourthOption = data.showTab;
        settings.fifthOption = data.originalResolutionUploadsEnabled;
        settings.fifthOptionAvailable = Boolean.valueOf(data.originalResolutionUploadsEnabled != null);
        settings.sixthOption = data.facialRecognitionEnabled;
        return settings;
    }

    /** The server's photos settings of these; options not given stay unset. */
    public DataSettings toDataSettings() {
        DataSettings data = new DataSettings();
        data.defaultGeoVisibility = firstOption;
        data.enableDownloadPhoto = secondOption;
        data.showTab = fourthOption;
        data.originalResolutionUploadsEnabled = fifthOption;
        data.facialRecognitionEnabled = sixthOption;
        return data;
    }

    @Override
    protected void writeTo(DataOutputStream out) throws IOException {
        writeBoolean(out, firstOption);
        writeBoolean(out, secondOption);
        writeBoolean(out, fourthOption);
        writeBoolean(out, fifthOption);
        writeBoolean(out, fifthOptionAvailable);
        writeBoolean(out, sixthOption);
    }

    @Override
    protected void readFrom(DataInputStream in) throws IOException {
        firstOption = readBoolean(in);
        secondOption = readBoolean(in);
        fourthOption = readBoolean(in);
        fifthOption = readBoolean(in);
        fifthOptionAvailable = readBoolean(in);
        sixthOption = readBoolean(in);
    }
}

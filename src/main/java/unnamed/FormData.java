/*
 * Copies account details from an Account2 into flat form fields and serializes them to bytes. The
 * constructor does all the extraction. toBytes writes the result in a fixed order: title, the
 * three option lists, message, mode minus one, code, note, multiSelect, hasQuestions. Any reader
 * must follow that same order.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public final class FormData extends BaseRecord{

    public String title;
    public ArrayList optionSubtitles;
    public ArrayList optionTitles;
    public String message;
    public int mode;
    public String code;
    public boolean hasQuestions;
    public boolean multiSelect;
    public ArrayList optionIds;
    public String note;

    /**
     * title is taken only when bitField bit 512 is set, and a missing identity reads as the
     * default instance.
     */
    public FormData(Account2 account) {
        super();
        if ((account.bitField & 512) != 0) {
            Catalog identity = account.identity;
            this.title = (identity == null ? Catalog.DEFAULT_INSTANCE : identity).title;
        } else {
            this.title = null;
        }
        this.optionTitles = new ArrayList();
        this.optionSubtitles = new ArrayList();
        this.optionIds = new ArrayList();
        // Each attribute carrying the DeviceInfo extension adds one entry to all three lists, with
        // null wherever its field bit is clear. Index i of every list therefore describes the same
        // device. Attributes without the extension add nothing.
        for (int i = 0; i < account.attributes.size(); i++) {
            AbstractProto attribute = (Attribute) account.attributes.get(i);
            Descriptor ext = DeviceInfo.DESCRIPTOR;
            attribute.checkExtension(ext);
            if (attribute.extensions.hasField(ext.descriptor)) {
                AbstractProto currentAttribute = (Attribute) account.attributes.get(i);
                Descriptor ext1 = DeviceInfo.DESCRIPTOR;
                currentAttribute.checkExtension(ext1);
                Object value = currentAttribute.extensions.getField(ext1.descriptor);
                if (value == null) {
                    value = ext1.defaultValue;
                } else {
                    ext1.convertValue(value);
                }
                DeviceInfo deviceInfo = (DeviceInfo) value;
                this.optionTitles.add((deviceInfo.bitField & 512) != 0 ? deviceInfo.osVersion: null);
                this.optionSubtitles.add((deviceInfo.bitField & 4) != 0 ? deviceInfo.model: null);
                this.optionIds.add((deviceInfo.bitField & 2) != 0 ? deviceInfo.deviceId: null);
            }
        }
        this.message = account.token;
        int choiceType = Utils.choiceOf(account.accountType);
        // An account type that maps to 0 becomes mode 1, so a constructed form never has mode 0
        // and never reaches the abort in toBytes.
        this.mode = choiceType == 0 ? 1: choiceType;
        this.code = account.username;
        // With no tags, both multiSelect and hasQuestions stay false. Otherwise hasQuestions is
        // true only if some tag equals "questions" exactly.
        this.multiSelect = account.tags.size() != 0;
        if (this.multiSelect) {
            this.hasQuestions = false;
            for (int i = 0; i < account.tags.size(); i++) {
                if ("questions".equals((String) account.tags.get(i))) {
                    this.hasQuestions = true;
                    break;
                }
            }
        }
        this.note = account.refreshToken;
    }

    public FormData() {
        super();
    }

    public final boolean isMessageEmpty() {
        return TextUtils.isEmpty(this.message);
    }

    public final boolean isModeSingle() {
        return this.mode == 1;
    }

    /**
     * Builds a FormData from account and writes it out, with exceptions rethrown unchecked by
     * sneakyThrow. Mode is stored minus one, so mode 1 is written as 0.
     */
    public static byte[] toBytes(Account2 account) {
        try {
            FormData data = new FormData(account);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            writeString(o, data.title);
            writeList(o, data.optionTitles);
            writeList(o, data.optionSubtitles);
            writeList(o, data.optionIds);
            writeString(o, data.message);
            int mode = data.mode;
            int index = mode - 1;
            if (mode == 0) {
                throw null;
            }
            o.writeInt(index);
            writeString(o, data.code);
            writeString(o, data.note);
            o.writeBoolean(data.multiSelect);
            o.writeBoolean(data.hasQuestions);
            byte[] bytes = out.toByteArray();
            o.close();
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * A page of people that can travel in a Parcel. It holds a string and five lists, each written
 * under a numbered tag so that kind 12 of ParcelCreatorFactory can read it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Written as tags 2, 4, 5, 9, 11, 13 that kind 12 of ParcelCreatorFactory reads back.
 */
public final class PersonPage extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(12);
    public final String field2;
    public final List persons;
    public final List accounts;
    public final List namedRefs;
    public final List labels;
    public final List contactRefs;

    public PersonPage(String field2, List persons, List accounts, List namedRefs, List labels, List contactRefs) {
        this.field2 = field2;
        this.persons = persons;
        this.accounts = accounts;
        this.namedRefs = namedRefs;
        this.labels = labels;
        this.contactRefs = contactRefs;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Every tag is written between beginObjectHeader and finishWrite, and finishWrite gets
        // back the value the first call returned.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeString(out, 2, this.field2);
        CommonUtils.writeParcelableList(out, 4, this.persons);
        CommonUtils.writeParcelableList(out, 5, this.accounts);
        // Tags follow their numbers, not the constructor's order. contactRefs, the sixth argument,
        // goes out as tag 9, before namedRefs (11) and labels (13).
        CommonUtils.writeParcelableList(out, 9, this.contactRefs);
        CommonUtils.writeParcelableList(out, 11, this.namedRefs);
        CommonUtils.writeParcelableList(out, 13, this.labels);
        CommonUtils.finishWrite(out, header);
    }
}

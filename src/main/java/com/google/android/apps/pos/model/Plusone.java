/*
 * Models a +1 record with abuse token, id, kind, metadata and whether the viewer set it, on top of
 * the response id kept by PlusoneResponse. Fields come from JSON through @Key annotations, and the
 * setters return this for chaining. getCount and getPeople reach through the metadata to its
 * global counts and fall back to 0.0 and an empty array. Parceling writes the superclass part
 * first and readFromParcel reads it back in the same order, storing the Boolean as a string so a
 * null value can be kept.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

public class Plusone extends PlusoneResponse implements Parcelable {

    public static final Parcelable.Creator<Plusone> CREATOR
            = new Parcelable.Creator<Plusone>() {
        @Override
        public Plusone createFromParcel(Parcel in) {
            return new Plusone(in);
        }

        @Override
        public Plusone[] newArray(int size) {
            return new Plusone[size];
        }
    };

    @Key
    private String abtk;

    @Key
    private String id;

    @Key
    private String kind;

    @Key
    private Metadata metadata = new Metadata();

    /**
     * Starts as false; isSetByViewerKnown returns false only when this is null.
     */
    @Key("isSetByViewer")
    private Boolean setByViewer = Boolean.valueOf(false);

    public Plusone() {
    }

    public Plusone(Parcel parcel) {
        // Field initializers run first, then readFromParcel replaces every field from the parcel.
        readFromParcel(parcel);
    }

    public Plusone(String id) {
        this.id = id;
    }

    /**
     * Sets the inherited responseId directly and returns this for chaining.
     */
    public Plusone setResponseId(String plusoneResponseId) {
        this.responseId = plusoneResponseId;
        return this;
    }

    public String getAbuseToken() {
        return abtk;
    }

    public Plusone setAbuseToken(String abtk) {
        this.abtk = abtk;
        return this;
    }

    public String getId() {
        return id;
    }

    public Plusone setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public Plusone setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public boolean hasMetadata() {
        return metadata != null;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Plusone setMetadata(Metadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public boolean isSetByViewerKnown() {
        return setByViewer != null;
    }

    public Boolean isSetByViewer() {
        return setByViewer;
    }

    public Plusone setSetByViewer(Boolean setByViewer) {
        this.setByViewer = setByViewer;
        return this;
    }

    public Double getCount() {
        // Null metadata, or metadata without global counts, gives 0.0 instead of reaching into a
        // missing object.
        return hasMetadata() && metadata.hasGlobalCounts()
                ? metadata.getGlobalCounts().getCount().doubleValue()
                : 0.0;
    }

    public Person[] getPeople() {
        // Returns a new empty array rather than null when a link is missing or the counts hold no
        // people, so callers can iterate the result directly.
        return hasMetadata() && metadata.hasGlobalCounts() && metadata.getGlobalCounts().hasPeople()
                ? metadata.getGlobalCounts().getPeople()
                : new Person[0];
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).addValue(getId()).addValue(isSetByViewer()).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same six values that equals compares, so equal objects hash alike.
        return Objects.hashCode(getResponseId(), getAbuseToken(), getId(), getKind(),
                getMetadata(), isSetByViewer());
    }

    @Override
    public boolean equals(Object that) {
        boolean rc = false;
        if (that instanceof Plusone) {
            Plusone other = (Plusone) that;
            rc = Objects.equal(this.getResponseId(), other.getResponseId())
                    && Objects.equal(this.getAbuseToken(), other.getAbuseToken())
                    && Objects.equal(this.getId(), other.getId())
                    && Objects.equal(this.getKind(), other.getKind())
                    && Objects.equal(this.getMetadata(), other.getMetadata())
                    && Objects.equal(this.isSetByViewer(), other.isSetByViewer());
        } else {
            rc = super.equals(that);
        }
        return rc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and readFromParcel consumes them first as well.
        super.writeToParcel(dest, flags);
        dest.writeString(abtk);
        dest.writeString(id);
        dest.writeString(kind);
        // Written together with its class name so readParcelable can recreate it through
        // Metadata's class loader; a null metadata is read back as null.
        dest.writeParcelable(metadata, 0);
        // Stored as a string so that null can be told apart from false when it is read back.
        dest.writeString(setByViewer == null ? null : String.valueOf(setByViewer));
    }

    @Override
    protected void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        abtk = parcel.readString();
        id = parcel.readString();
        kind = parcel.readString();
        metadata = (Metadata) parcel.readParcelable(Metadata.class.getClassLoader());
        String setByViewerSerialized = parcel.readString();
        // A null string restores null, so a null setByViewer survives the round trip.
        if (setByViewerSerialized != null) {
            setByViewer = Boolean.valueOf(setByViewerSerialized);
        } else {
            setByViewer = null;
        }
    }

}

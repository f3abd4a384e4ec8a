/*
 * Carries one profile between screens and into the request: either constructor fills the fields,
 * the setters change them, and writeToParcel flattens them to a Parcel that CREATOR reads back
 * through the thirteen-argument constructor. writeToParcel and createFromParcel must keep the same
 * field order, because a Parcel holds values by position, not by name. Any field may be null at
 * any stage, and nothing here checks or converts a value.
 */
package com.fentera.fitness.models.request;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The profile fields the onboarding screens collect step by step and Edit Profile sends. Every
 * field can be changed in place; a null field is left out of the request. Numbers travel as text
 * (height, weight, ages), with their units in the separate scale fields. profilePic is the local
 * picture (a content Uri) sent as the profile_pic file part.
 */
public final class ChangeProfileReq implements Parcelable {

    private String id;

    private String firstName;

    private String lastName;

    /**
     * The only field that is not a String. writeToParcel writes it with writeParcelable, and
     * CREATOR reads it back with this class's class loader, so a null Uri comes back as null.
     */
    private Uri profilePic;

    private String gender;

    private String height;

    private String heightScale;

    private String weight;

    private String weightScale;

    private String minAge;

    private String maxAge;

    /**
     * Held as text like the other fields, so whatever string a caller sets is written and read
     * back unchanged; nothing here turns it into a boolean.
     */
    private String isDefault;

    private String birthDate;

    /**
     * Stores each argument as given with no checks. Any of them may be null, and the Uri is kept
     * by reference.
     */
    public ChangeProfileReq(String id, String firstName, String lastName, Uri profilePic, String gender, String height, String heightScale, String weight, String weightScale, String minAge, String maxAge, String isDefault, String birthDate) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePic = profilePic;
        this.gender = gender;
        this.height = height;
        this.heightScale = heightScale;
        this.weight = weight;
        this.weightScale = weightScale;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.isDefault = isDefault;
        this.birthDate = birthDate;
    }

    // Applies default values for the parameters flagged in defaultsMask: bit (1 << n) replaces the
    // n-th argument (id is 0) with null. 8191 leaves every field null; 8182 keeps id and
    // profilePic.
    public ChangeProfileReq(String id, String firstName, String lastName, Uri profilePic, String gender, String height, String heightScale, String weight, String weightScale, String minAge, String maxAge, String isDefault, String birthDate, int defaultsMask, DefaultConstructorMarker marker) {
        // The marker argument is never read; it only gives this constructor a signature distinct
        // from the primary one. Example: a mask of 2 | 4 = 6 nulls firstName and lastName and
        // passes the other eleven arguments through.
        this((defaultsMask & 1) != 0 ? null : id,
                (defaultsMask & 2) != 0 ? null : firstName,
                (defaultsMask & 4) != 0 ? null : lastName,
                (defaultsMask & 8) != 0 ? null : profilePic,
                (defaultsMask & 16) != 0 ? null : gender,
                (defaultsMask & 32) != 0 ? null : height,
                (defaultsMask & 64) != 0 ? null : heightScale,
                (defaultsMask & 128) != 0 ? null : weight,
                (defaultsMask & 256) != 0 ? null : weightScale,
                (defaultsMask & 512) != 0 ? null : minAge,
                (defaultsMask & 1024) != 0 ? null : maxAge,
                (defaultsMask & 2048) != 0 ? null : isDefault,
                (defaultsMask & 4096) != 0 ? null : birthDate);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Each setter replaces its field in place without validating the value, so every holder of
     * this instance sees the change.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final Uri getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(Uri profilePic) {
        this.profilePic = profilePic;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getHeight() {
        return this.height;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final String getHeightScale() {
        return this.heightScale;
    }

    public final void setHeightScale(String heightScale) {
        this.heightScale = heightScale;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    public final String getWeightScale() {
        return this.weightScale;
    }

    public final void setWeightScale(String weightScale) {
        this.weightScale = weightScale;
    }

    public final String getMinAge() {
        return this.minAge;
    }

    public final void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public final String getMaxAge() {
        return this.maxAge;
    }

    public final void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public final String getIsDefault() {
        return this.isDefault;
    }

    public final void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public String toString() {
        // Prints every field, showing a null one as the text null; the Uri appears through its own
        // toString.
        return "ChangeProfileReq(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", profilePic=" + this.profilePic + ", gender=" + this.gender + ", height=" + this.height
                + ", heightScale=" + this.heightScale + ", weight=" + this.weight + ", weightScale=" + this.weightScale
                + ", minAge=" + this.minAge + ", maxAge=" + this.maxAge + ", isDefault=" + this.isDefault
                + ", birthDate=" + this.birthDate + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the fixed order id, firstName, lastName, profilePic, then the nine remaining
        // Strings, and CREATOR must read in exactly this order. writeString accepts null, so null
        // fields need no branch.
        out.writeString(this.id);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        // flags is passed on to the Uri's own writeToParcel.
        out.writeParcelable(this.profilePic, flags);
        out.writeString(this.gender);
        out.writeString(this.height);
        out.writeString(this.heightScale);
        out.writeString(this.weight);
        out.writeString(this.weightScale);
        out.writeString(this.minAge);
        out.writeString(this.maxAge);
        out.writeString(this.isDefault);
        out.writeString(this.birthDate);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<ChangeProfileReq> CREATOR = new Parcelable.Creator<ChangeProfileReq>() {
        @Override
        public ChangeProfileReq createFromParcel(Parcel in) {
            // Reads three Strings, the Uri, then nine Strings, in the same positions writeToParcel
            // used. Example: an extra readString added here alone would shift every later value by
            // one field, leaving birthDate unread.
            return new ChangeProfileReq(in.readString(), in.readString(), in.readString(),
                    (Uri) in.readParcelable(ChangeProfileReq.class.getClassLoader()),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ChangeProfileReq[] newArray(int size) {
            // Returns an array of the given size filled with null, as Parcelable.Creator requires
            // for typed arrays.
            return new ChangeProfileReq[size];
        }
    };
}

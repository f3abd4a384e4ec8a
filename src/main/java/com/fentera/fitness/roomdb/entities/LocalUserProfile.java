/*
 * Holds one locally stored user profile as a mutable record: most fields have a getter and setter,
 * while mainUserId, id and user are set once at construction and are only readable. Values come in
 * through the full constructor, or through the masked constructor, which swaps in defaults for
 * three trailing fields before delegating. Height and weight are kept as strings, each paired with
 * a separate scale string, and are passed on unchanged. toUserProfile copies a subset of the
 * fields into a UserProfile, so anything outside that subset stays only in this object.
 */
package com.fentera.fitness.roomdb.entities;

import com.fentera.fitness.models.user.UserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalUserProfile {

    /**
     * Final with no setter, and not copied by toUserProfile, so it exists only on this local
     * record.
     */
    private final int mainUserId;

    private String displayName;

    private String firstName;

    private String gender;

    private String height;

    private String heightScale;

    /**
     * Final and read-only like mainUserId, but unlike it this value is passed on to UserProfile.
     */
    private final int id;

    private String lastName;

    private String profilePic;

    /**
     * Boxed and final, so it may hold null; it is passed through to UserProfile as is.
     */
    private final Integer user;

    private String weight;

    private String weightScale;

    private Integer minAge;

    private Integer maxAge;

    /**
     * The Boolean flags from here on may be null, so callers that unbox isDefault(), isMain() or
     * getRememberMe() must handle that case.
     */
    private Boolean isDefault;
    private String key;
    private Boolean isMain;
    private String email;
    private Boolean rememberMe;
    private String socialAccountType;
    /**
     * A primitive, unlike the other flags, so it can never be null; it is kept only locally and is
     * not copied by toUserProfile.
     */
    private boolean allowNotification;
    private String birthDate;

    /**
     * Assigns every argument directly with no validation, so null strings and null boxed values
     * are stored as given.
     */
    public LocalUserProfile(int mainUserId,
                            String displayName,
                            String firstName,
                            String gender,
                            String height,
                            String heightScale,
                            int id,
                            String lastName,
                            String profilePic,
                            Integer user,
                            String weight,
                            String weightScale,
                            Integer minAge,
                            Integer maxAge,
                            Boolean isDefault,
                            String key,
                            Boolean isMain,
                            String email,
                            Boolean rememberMe,
                            String socialAccountType,
                            boolean allowNotification,
                            String birthDate) {
        this.mainUserId = mainUserId;
        this.displayName = displayName;
        this.firstName = firstName;
        this.gender = gender;
        this.height = height;
        this.heightScale = heightScale;
        this.id = id;
        this.lastName = lastName;
        this.profilePic = profilePic;
        this.user = user;
        this.weight = weight;
        this.weightScale = weightScale;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.isDefault = isDefault;
        this.key = key;
        this.isMain = isMain;
        this.email = email;
        this.rememberMe = rememberMe;
        this.socialAccountType = socialAccountType;
        this.allowNotification = allowNotification;
        this.birthDate = birthDate;
    }

    // Applies default values for the parameters flagged in defaultsMask.
    public LocalUserProfile(int mainUserId, String displayName, String firstName, String gender, String height, String heightScale, int id, String lastName, String profilePic, Integer user, String weight, String weightScale, Integer minAge, Integer maxAge, Boolean isDefault, String key, Boolean isMain, String email, Boolean rememberMe, String socialAccountType, boolean allowNotification, String birthDate, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit matches a parameter's zero-based position: bit 18 (262144) sets rememberMe
        // to FALSE, bit 19 (524288) sets socialAccountType to null and bit 21 (2097152) sets
        // birthDate to null. All other arguments pass through whatever the mask holds. For
        // example, a mask of 2359296 (262144 + 2097152) yields rememberMe FALSE and birthDate
        // null, while socialAccountType keeps the given value. The marker argument is never read.
        this(mainUserId, displayName, firstName, gender, height, heightScale, id, lastName, profilePic, user, weight, weightScale, minAge, maxAge, isDefault, key, isMain, email, (defaultsMask & 262144) != 0 ? Boolean.FALSE : rememberMe, (defaultsMask & 524288) != 0 ? null : socialAccountType, allowNotification, (defaultsMask & 2097152) != 0 ? null : birthDate);
    }

    public final int getMainUserId() {
        return this.mainUserId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public final int getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final Integer getUser() {
        return this.user;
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

    public final Integer getMinAge() {
        return this.minAge;
    }

    public final void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public final Integer getMaxAge() {
        return this.maxAge;
    }

    public final void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    /**
     * Returns the boxed flag, which may be null; its setter is named setDefault rather than
     * setIsDefault.
     */
    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final Boolean isMain() {
        return this.isMain;
    }

    public final void setMain(Boolean isMain) {
        this.isMain = isMain;
    }

    /**
     * Copies 17 of the 22 fields. mainUserId, key, rememberMe, socialAccountType and
     * allowNotification are dropped, so they are lost in a round trip through UserProfile. The
     * arguments are positional, so reordering them would silently swap same-typed fields such as
     * firstName and lastName.
     */
    public final UserProfile toUserProfile() {
        return new UserProfile(this.displayName, this.firstName, this.gender, this.height, this.heightScale, this.id, this.lastName, this.profilePic, this.user, this.weight, this.weightScale, this.minAge, this.maxAge, this.isDefault, this.isMain, this.email, this.birthDate);
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final Boolean getRememberMe() {
        return this.rememberMe;
    }

    public final void setRememberMe(Boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public final String getSocialAccountType() {
        return this.socialAccountType;
    }

    public final void setSocialAccountType(String socialAccountType) {
        this.socialAccountType = socialAccountType;
    }

    public final boolean getAllowNotification() {
        return this.allowNotification;
    }

    public final void setAllowNotification(boolean allowNotification) {
        this.allowNotification = allowNotification;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}

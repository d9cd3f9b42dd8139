/*
 * Holds a user profile read from JSON, with setters for the editable fields. Setting the first or
 * last name rebuilds the display name. Whether the user is anonymous depends only on the nested
 * anonymous info.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    private String mId;
    @SerializedName("displayName")
    private String mDisplayName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("picture")
    private String mPicture;
    @SerializedName("dob")
    private String mDateOfBirth;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("verified")
    private boolean isVerified;

    @SerializedName("anon")
    private final AnonymousInfo mAnonymousInfo;

    /**
     * Only the anonymous info is created; every profile field starts unset and isVerified starts
     * false.
     */
    public User( String anonymousId ) {
        mAnonymousInfo = new AnonymousInfo( anonymousId );
    }

    public String getId() {
        return mId;
    }


    /**
     * @param id - user id
     */
    @Deprecated
    public void setId(String id) {
        mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getGender() {
        return mGender;
    }

    /**
     * @return the date of birth
     */
    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
        refreshDisplayName();
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
        refreshDisplayName();
    }

    public void setDateOfBirth(String dob) {
        mDateOfBirth = dob;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    private void refreshDisplayName() {
        // Joins both names with a space and trims, so "Ana" and "" give "Ana". Each call
        // overwrites any displayName that came from JSON.
        mDisplayName = (mFirstName + " " + mLastName).trim();
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * null - registered user.<br>
     * "" (empty string) - anonymous user<br>
     * "123" - anonymous user with specified id
     */
    public boolean isAnonymous() {
        // Only a null id, or no "anon" key at all, means registered. An empty id still counts as
        // anonymous.
        return mAnonymousInfo != null && mAnonymousInfo.getId() != null;
    }

    public boolean isVerified() {
        return isVerified;
    }

    @Override
    public String toString() {
        return "User{" +
                "mId='" + mId + '\'' +
                ", mDisplayName='" + mDisplayName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mPicture='" + mPicture + '\'' +
                ", mDateOfBirth='" + mDateOfBirth + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mGender='" + mGender + '\'' +
                ", mAnonymousInfo=" + mAnonymousInfo +
                '}';
    }
}

/*
 * Mutable holder for one athlete profile, with plain getter/setter pairs. It stores names, gender,
 * sport, university, region, three image slots, five social links, a liked value, a contact type,
 * and a success flag with a message. No field is checked, converted or derived here, so whatever a
 * caller sets is returned unchanged.
 */
package telretix.android.telretix.models;

public class AthleteListData {
    /**
     * Every profile value, ids included, is held as a String, so no numeric parsing or range check
     * happens in this class.
     */
    private String UniversityName;
    /**
     * Three separate image slots rather than a list; each can be null on its own, and callers
     * needing a count must check all three.
     */
    private String UserImage1;
    private String UserImage2;
    private String UserImage3;
    private String Classification;
    /**
     * Userid and NilBrandUserid are two distinct id fields, both strings, and neither is compared
     * with the other here.
     */
    private String Userid;
    private String Mobileoremail;
    private String NilBrandUserid;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    private String Gender;
    private String Sports;
    /**
     * liked is a String rather than a boolean, and, like contactType, it is the only lowercase
     * field name in this class.
     */
    private String liked;
    private String contactType;
    private String Region;
    /**
     * The five social-link fields are independent strings; any of them may be null when never set.
     */
    private String Facebook;
    private String Instagram;
    private String LinkedIn;
    private String Twitter;
    private String TikTok;
    /**
     * Message and IsSuccess sit beside the profile data, so one object can carry both an outcome
     * flag with its text and a profile.
     */
    private String Message;
    private boolean IsSuccess;

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * The accessor pair for IsSuccess drops the "Is" prefix (isSuccess/setSuccess); the value is
     * false until set.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getInstagram() {
        return Instagram;
    }

    public void setInstagram(String instagram) {
        Instagram = instagram;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        LinkedIn = linkedIn;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getMobileoremail() {
        return Mobileoremail;
    }

    public void setMobileoremail(String mobileoremail) {
        Mobileoremail = mobileoremail;
    }

    public String getNilBrandUserid() {
        return NilBrandUserid;
    }

    public void setNilBrandUserid(String nilBrandUserid) {
        NilBrandUserid = nilBrandUserid;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getSports() {
        return Sports;
    }

    public void setSports(String sports) {
        Sports = sports;
    }

    public String getTikTok() {
        return TikTok;
    }

    public void setTikTok(String tikTok) {
        TikTok = tikTok;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getUniversityName() {
        return UniversityName;
    }

    public void setUniversityName(String universityName) {
        UniversityName = universityName;
    }

    public String getUserImage1() {
        return UserImage1;
    }

    public void setUserImage1(String userImage1) {
        UserImage1 = userImage1;
    }

    public String getUserImage2() {
        return UserImage2;
    }

    public void setUserImage2(String userImage2) {
        UserImage2 = userImage2;
    }

    public String getUserImage3() {
        return UserImage3;
    }

    public void setUserImage3(String userImage3) {
        UserImage3 = userImage3;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }
}

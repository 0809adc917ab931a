/*
 * Keeps the app's user profile, login, subscription, ad and NIL brand values under fixed key
 * names, each read and written through the inherited getString, setString, getBoolean and
 * setBoolean helpers. Every getter passes a key constant and a fallback to a getter helper, and
 * its matching setter passes the same key with the new value to a setter helper. A pair is linked
 * only by sharing that key constant. The class keeps no instance fields, only static constant keys
 * and defaults, so a getter returns its default until the paired setter has run.
 */
package telretix.android.telretix.utilities;

import android.content.Context;

/**
 * Only the four AbsPrefs helpers getString, setString, getBoolean and setBoolean are called here;
 * this subclass decides which key and which default each accessor uses.
 */
public class SharedPreference extends AbsPrefs {

    /**
     * Each key string is the name a value is written under. Editing one means a value written
     * under the old text is no longer found by its getter, so keep these strings stable.
     */
    private static final String PREF_KEY_UserID = "UserID";
    private static final String PREF_KEY_ChatUID = "ChatUID";
    private static final String PREF_KEY_FirstName = "FirstName";
    private static final String PREF_KEY_MiddleName = "MiddleName";
    private static final String PREF_KEY_LastName = "LastName";
    private static final String PREF_KEY_UserName = "UserName";
    /**
     * Used only by setPass and getPass, and separate from the PasswordHash and Rem_Password keys.
     * Writing one of the three leaves the other two as they were.
     */
    private static final String PREF_KEY_PASS = "Pass";
    /**
     * Written by setFromNotification with whatever string the caller passes, and read back by
     * getFromNotification. The default applies until the first write.
     */
    private static final String PREF_KEY_FROM_NOTIFIACTION = "FromNotification";
    private static final String PREF_KEY_CHANCE_SUBS = "ChanceSub";
    private static final String PREF_KEY_CHANCESUBS_VALIDITY = "ChanceSubValidity";
    /**
     * This key has no PREF_DEFAULT constant, unlike most keys here; getAdProductID supplies its
     * fallback inline instead.
     */
    private static final String PREF_KEY_AD_PRODUCT_ID = "AdProductID";
    private static final String PREF_KEY_AD_STATUS = "AdStatus";
    private static final String PREF_KEY_TRIALPERIOD = "TrialPeriod";
    private static final String PREF_KEY_EmailAddress = "EmailAddress";
    /**
     * Unlike most keys above, this text is lower case. Lookups match the exact text, so getDob and
     * setDob must both go through this constant.
     */
    private static final String PREF_KEY_DATE_OF_BIRTH = "dob";
    private static final String PREF_KEY_PhoneNo = "PhoneNo";
    private static final String PREF_KEY_CountryCode = "CountryCode";
    private static final String PREF_KEY_ReferralCode = "ReferralCode";
    private static final String PREF_KEY_IsInvited = "IsInvited";
    /**
     * Written in snake case, unlike its neighbours. As with every key, only this exact text
     * reaches the stored flag.
     */
    private static final String PREF_KEY_IS_FIRST_TIME = "is_first_time";
    private static final String PREF_KEY_UserImage = "UserImage";
    private static final String PREF_KEY_IsAdmin = "IsAdmin";
    private static final String PREF_KEY_RegisteredViaFacebook = "RegisteredViaFacebook";

    // login features
    private static final String PREF_KEY_IsLoggedIn = "IsLoggedIn";
    private static final String PREF_KEY_Remember = "Remember";
    private static final String PREF_KEY_IsTempPwd = "IsTempPwd";
    private static final String PREF_KEY_PasswordHash = "PasswordHash";
    private static final String PREF_KEY_Rem_Username = "Rem_Username";
    private static final String PREF_KEY_Rem_Password = "Rem_Password";
    private static final String PREF_KEY_REFRESHED_TOKEN = "REFRESHED_TOKEN";
    private static final String PREF_KEY_SELECTED_NUM = "SelectedNumber";
    private static final String PREF_KEY_SELECTED_EMAIL = "SelectedEmail";
    private static final String PREF_KEY_COUNTRY = "Country";
    private static final String PREF_KEY_GameSubscriptionPrice = "GameSubscriptionPrice";
    private static final String PREF_KEY_IS_SUBSCRIBED_TO_NIL = "isSubscribedToNIL";
    /**
     * Only setBoolean and getBoolean use this key, with a boolean default. It therefore holds a
     * yes or no flag, read by getIsSaveCardDetais and written by setSaveCardDetails.
     */
    private static final String PREF_KEY_CREDIT_CARD_DETAILS = "credit_card_details";

    // NIL
    private static final String PREF_KEY_NIL_BRAND_USER_ID = "NILUserID";
    private static final String PREF_KEY_NIL_BRAND_IMAGE = "NILProfileImage";
    private static final String PREF_KEY_NIL_BRAND_COMPANY_ID = "NILCompanyID";
    private static final String PREF_KEY_NIL_USER_NAME = "NILUserName";
    private static final String PREF_KEY_NIL_LAST_REMINDER_TIME = "NILLastReminder";
    /**
     * Grouped with the NIL keys, but it is read and written by getCurrentUserPlan and
     * setCurrentUserPlan, whose names carry no NIL prefix.
     */
    private static final String PREF_KEY_NIL_CURRENT_USER_PLAN = "NILCurrentUserPlan";

    // login features default value
    private static final String PREF_DEFAULT_UserID = "";
    private static final String PREF_DEFAULT_ChatUID = "";
    private static final String PREF_DEFAULT_TRIALPERIOD = "";
    private static final String PREF_DEFAULT_FirstName = "";
    private static final String PREF_DEFAULT_MiddleName = "";
    private static final String PREF_DEFAULT_LastName = "";
    private static final String PREF_DEFAULT_EmailAddress = "";
    private static final String PREF_DEFAULT_DATE_OF_BIRTH = "";
    private static final String PREF_DEFAULT_PhoneNo = "";
    private static final String PREF_DEFAULT_CountryCode = "";
    private static final String PREF_DEFAULT_ReferralCode = "";
    /**
     * Every boolean default in this class is false, so any flag read before its setter runs
     * reports false. For example, getIsLogged returns false on a store that has never seen
     * setIsLoggedIn(true).
     */
    private static final boolean PREF_DEFAULT_IsInvited = false;
    private static final boolean PREF_DEFAULT_IS_FIRST_TIME = false;
    private static final String PREF_DEFAULT_UserImage = "";
    private static final boolean PREF_DEFAULT_IsAdmin = false;
    private static final boolean PREF_DEFAULT_RegisteredViaFacebook = false;

    private static final boolean PREF_DEFAULT_IsLoggedIn = false;
    private static final boolean PREF_DEFAULT_Remember = false;
    private static final boolean PREF_DEFAULT_IsTempPwd = false;
    private static final String PREF_DEFAULT_PasswordHash = "";
    private static final String PREF_DEFAULT_Rem_Username = "";
    private static final String PREF_DEFAULT_Rem_Password = "";
    private static final String PREF_DEFAULT_REFRESHED_TOKEN = "";
    private static final String PREF_DEFAULT_FROM_NOTIFIACTION = "";
    private static final String PREF_DEFAULT_COUNTRY = "";
    private static final String PREF_DEFAULT_GameSubscriptionPrice = "";
    private static final boolean PREF_DEFAULT_IS_SUBSCRIBED_TO_NIL = false;
    private static final boolean PREF_DEFAULT_CREDIT_CARD_DETAILS = false;
    private static final String PREF_DEFAULT_PASS = "";
    private static final String PREF_DEFAULT_SELECTED_NUM = "";
    private static final String PREF_DEFAULT_SELECTED_EMAIL = "";
    private static final boolean PREF_DEFAULT_AD_STATUS = false;
    private static final boolean PREF_DEFAULT_CHANCE_SUBS = false;
    private static final String PREF_DEFAULT_CHANCESUBS_VALIDITY = "";
    private static final String PREF_DEFAULT_NIL_CURRENT_USER_PLAN = "";

    // NIL
    private static final String PREF_DEFAULT_NIL_BRAND_USER_ID = "";
    private static final String PREF_DEFAULT_NIL_BRAND_IMAGE = "";
    private static final String PREF_DEFAULT_NIL_BRAND_COMPANY_ID = "";
    private static final String PREF_DEFAULT_NIL_USER_NAME = "";
    private static final String PREF_DEFAULT_NIL_LAST_REMINDER_TIME = "";


    /**
     * Hands the Context straight to AbsPrefs and sets up nothing else. Any number of instances use
     * the same static key constants.
     */
    public SharedPreference(Context context) {
        super(context);
    }

    /**
     * Returns PREF_DEFAULT_UserID until setUserID has stored a value, then returns the last value
     * stored.
     */
    public String getUserID() {
        return getString(PREF_KEY_UserID, PREF_DEFAULT_UserID);
    }

    public void setUserID(String userID) {
        setString(PREF_KEY_UserID, userID);
    }

    public String getChatUid() {
        return getString(PREF_KEY_ChatUID, PREF_DEFAULT_ChatUID);
    }

    public void setChatUid(String chatUid) {
        setString(PREF_KEY_ChatUID, chatUid);
    }

    public String getFirstName() {
        return getString(PREF_KEY_FirstName, PREF_DEFAULT_FirstName);
    }

    public String getTrialperiod() {
        return getString(PREF_KEY_TRIALPERIOD, PREF_DEFAULT_TRIALPERIOD);
    }

    /**
     * The parameter named userID carries the trial period value. It is stored under the
     * TrialPeriod key, not the UserID key, so it never changes what getUserID returns.
     */
    public void setTrialperiod(String userID) {
        setString(PREF_KEY_TRIALPERIOD, userID);
    }

    public void setFirstName(String firstName) {
        setString(PREF_KEY_FirstName, firstName);
    }

    public String getMiddleName() {
        return getString(PREF_KEY_MiddleName, PREF_DEFAULT_MiddleName);
    }

    public void setMiddleName(String middleName) {
        setString(PREF_KEY_MiddleName, middleName);
    }

    public String getLastName() {
        return getString(PREF_KEY_LastName, PREF_DEFAULT_LastName);
    }

    public void setLastName(String lastName) {
        setString(PREF_KEY_LastName, lastName);
    }

    /**
     * The UserName key has no default of its own, so this getter borrows
     * PREF_DEFAULT_EmailAddress. An unset user name therefore comes back as the same value as an
     * unset email address.
     */
    public String getUserName() {
        return getString(PREF_KEY_UserName, PREF_DEFAULT_EmailAddress);
    }

    public void setUserName(String username) {
        setString(PREF_KEY_UserName, username);
    }

    public String getEmailAddress() {
        return getString(PREF_KEY_EmailAddress, PREF_DEFAULT_EmailAddress);
    }

    public void setEmailAddress(String emailAddress) {
        setString(PREF_KEY_EmailAddress, emailAddress);
    }

    public String getDob() {
        return getString(PREF_KEY_DATE_OF_BIRTH, PREF_DEFAULT_DATE_OF_BIRTH);
    }

    public void setDob(String Dob) {
        setString(PREF_KEY_DATE_OF_BIRTH, Dob);
    }

    public void setPhoneNo(String phoneNo) {
        setString(PREF_KEY_PhoneNo, phoneNo);
    }

    public String getPhoneNo() {
        return getString(PREF_KEY_PhoneNo, PREF_DEFAULT_PhoneNo);
    }

    public void setCountryCode(String countryCode) {
        setString(PREF_KEY_CountryCode, countryCode);
    }

    public String getCountryCode() {
        return getString(PREF_KEY_CountryCode, PREF_DEFAULT_CountryCode);
    }

    public String getReferralCode() {
        return getString(PREF_KEY_ReferralCode, PREF_DEFAULT_ReferralCode);
    }

    public void setReferralCode(String referralcode) {
        setString(PREF_KEY_ReferralCode, referralcode);
    }

    /**
     * Reads the IsInvited flag written by setIsInvited. It returns false until that setter stores
     * true.
     */
    public boolean isInvited() {
        return getBoolean(PREF_KEY_IsInvited, PREF_DEFAULT_IsInvited);
    }

    public void setIsInvited(boolean isInvited) {
        setBoolean(PREF_KEY_IsInvited, isInvited);
    }

    /**
     * Trace: with nothing stored this returns false. After setIsFirstTime(true) it returns true,
     * and it keeps doing so until setIsFirstTime(false) is called.
     */
    public boolean isFirstTime() {
        return getBoolean(PREF_KEY_IS_FIRST_TIME, PREF_DEFAULT_IS_FIRST_TIME);
    }

    public void setIsFirstTime(boolean isFirstTime) {
        setBoolean(PREF_KEY_IS_FIRST_TIME, isFirstTime);
    }

    public String getUserImage() {
        return getString(PREF_KEY_UserImage, PREF_DEFAULT_UserImage);
    }

    public void setUserImage(String userImage) {
        setString(PREF_KEY_UserImage, userImage);
    }

    /**
     * Uses a get prefix where isInvited uses is; both simply return a stored boolean with a false
     * fallback.
     */
    public boolean getIsAdmin() {
        return getBoolean(PREF_KEY_IsAdmin, PREF_DEFAULT_IsAdmin);
    }

    public void setIsAdmin(boolean isAdmin) {
        setBoolean(PREF_KEY_IsAdmin, isAdmin);
    }

    public boolean isRegisteredViaFacebook() {
        return getBoolean(PREF_KEY_RegisteredViaFacebook, PREF_DEFAULT_RegisteredViaFacebook);
    }

    public void setRegisteredViaFacebook(boolean registeredViaFacebook) {
        setBoolean(PREF_KEY_RegisteredViaFacebook, registeredViaFacebook);
    }

    /**
     * The getter name is shorter than its setter's, but both use PREF_KEY_IsLoggedIn, so
     * setIsLoggedIn(true) makes this return true.
     */
    public boolean getIsLogged() {
        return getBoolean(PREF_KEY_IsLoggedIn, PREF_DEFAULT_IsLoggedIn);
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        setBoolean(PREF_KEY_IsLoggedIn, isLoggedIn);
    }

    public boolean getIsTempPwd() {
        return getBoolean(PREF_KEY_IsTempPwd, PREF_DEFAULT_IsTempPwd);
    }

    public void setIsTempPwd(boolean isTempPwd) {
        setBoolean(PREF_KEY_IsTempPwd, isTempPwd);
    }

    /**
     * No hashing happens in this class. setPasswordHash stores whatever string it receives, and
     * this getter returns that stored string.
     */
    public String getPasswordHash() {
        return getString(PREF_KEY_PasswordHash, PREF_DEFAULT_PasswordHash);
    }

    public void setPasswordHash(String passwordHash) {
        setString(PREF_KEY_PasswordHash, passwordHash);
    }

    /**
     * The Remember flag is separate from the Rem_Username and Rem_Password strings below. Nothing
     * in this class ties them together.
     */
    public boolean getIsRemember() {
        return getBoolean(PREF_KEY_Remember, PREF_DEFAULT_Remember);
    }

    public void setIsRemember(boolean remember) {
        setBoolean(PREF_KEY_Remember, remember);
    }

    /**
     * The getter and setter names spell the word differently, but both go through
     * PREF_KEY_CREDIT_CARD_DETAILS and so read and write one flag.
     */
    public boolean getIsSaveCardDetais() {
        return getBoolean(PREF_KEY_CREDIT_CARD_DETAILS, PREF_DEFAULT_CREDIT_CARD_DETAILS);
    }

    public void setSaveCardDetails(boolean saveCardDetails) {
        setBoolean(PREF_KEY_CREDIT_CARD_DETAILS, saveCardDetails);
    }

    /**
     * Setting the Remember flag to false here does not clear this value or the remembered
     * password. Each stays stored until its own setter overwrites it.
     */
    public String getRemUsername() {
        return getString(PREF_KEY_Rem_Username, PREF_DEFAULT_Rem_Username);
    }

    public void setRemUsername(String remUsername) {
        setString(PREF_KEY_Rem_Username, remUsername);
    }

    public String getRemPassword() {
        return getString(PREF_KEY_Rem_Password, PREF_DEFAULT_Rem_Password);
    }

    public void setRemPassword(String remPassword) {
        setString(PREF_KEY_Rem_Password, remPassword);
    }

    /**
     * Returns the last string given to setRefreshedToken, or the default when none has been
     * written.
     */
    public String getRefreshedToken() {
        return getString(PREF_KEY_REFRESHED_TOKEN, PREF_DEFAULT_REFRESHED_TOKEN);
    }

    public void setRefreshedToken(String refreshedToken) {
        setString(PREF_KEY_REFRESHED_TOKEN, refreshedToken);
    }

    /**
     * Stores the messageFor argument as-is under the FromNotification key. Each call replaces the
     * previous value.
     */
    public void setFromNotification(String messageFor) {
        setString(PREF_KEY_FROM_NOTIFIACTION, messageFor);
    }

    public String getFromNotification() {
        return getString(PREF_KEY_FROM_NOTIFIACTION, PREF_DEFAULT_FROM_NOTIFIACTION);
    }

    /**
     * The selected number and selected email use separate keys, so setting one leaves the other
     * unchanged.
     */
    public void setSelectedNumber(String number) {
        setString(PREF_KEY_SELECTED_NUM, number);
    }

    public String getSelectedNumber() {
        return getString(PREF_KEY_SELECTED_NUM, PREF_DEFAULT_SELECTED_NUM);
    }

    public void setSelectedEmail(String email) {
        setString(PREF_KEY_SELECTED_EMAIL, email);
    }

    public String getSelectedEmail() {
        return getString(PREF_KEY_SELECTED_EMAIL, PREF_DEFAULT_SELECTED_EMAIL);
    }

    public void setCountry(String country) {
        setString(PREF_KEY_COUNTRY, country);
    }

    public String getCountry() {
        return getString(PREF_KEY_COUNTRY, PREF_DEFAULT_COUNTRY);
    }

    /**
     * The price is kept as a string and never parsed here, so any numeric use needs conversion by
     * the caller.
     */
    public void setGameSubscriptionPrice(String subPrice) {
        setString(PREF_KEY_GameSubscriptionPrice, subPrice);
    }

    public String getGameSubscriptionPrice() {
        return getString(PREF_KEY_GameSubscriptionPrice, PREF_DEFAULT_GameSubscriptionPrice);
    }

    public void setPass(String pass) {
        setString(PREF_KEY_PASS, pass);
    }

    public String getPass() {
        return getString(PREF_KEY_PASS, PREF_DEFAULT_PASS);
    }

    /**
     * The ad status flag is independent of the ad product id. Writing one leaves the other as it
     * was.
     */
    public void setAdStatus(boolean status) {
        setBoolean(PREF_KEY_AD_STATUS, status);
    }

    public boolean getAdStatus() {
        return getBoolean(PREF_KEY_AD_STATUS, PREF_DEFAULT_AD_STATUS);
    }

    /**
     * The status flag and the validity string below use separate keys. Setting the status to false
     * does not clear a stored validity, so a reader that needs both must check both.
     */
    public void setChanceSubStatus(boolean status) {
        setBoolean(PREF_KEY_CHANCE_SUBS, status);
    }

    public boolean getChanceSubStatus() {
        return getBoolean(PREF_KEY_CHANCE_SUBS, PREF_DEFAULT_CHANCE_SUBS);
    }

    public void setChanceSubValidity(String validity) {
        setString(PREF_KEY_CHANCESUBS_VALIDITY, validity);
    }

    public String getChanceSubValidity() {
        return getString(PREF_KEY_CHANCESUBS_VALIDITY, PREF_DEFAULT_CHANCESUBS_VALIDITY);
    }

    public void setAdProductID(String value) {
        setString(PREF_KEY_AD_PRODUCT_ID, value);
    }

    /**
     * Falls back to an inline literal instead of a named default. The result is the same as the
     * other empty string defaults in this class.
     */
    public String getAdProductID() {
        return getString(PREF_KEY_AD_PRODUCT_ID, "");
    }

    /**
     * This subscription flag uses its own key, separate from the NIL user, company and image keys
     * below.
     */
    public void setIsSubscribedToNil(boolean isSubscribedToNil) {
        setBoolean(PREF_KEY_IS_SUBSCRIBED_TO_NIL, isSubscribedToNil);
    }

    public boolean getIsSubscribedToNil() {
        return getBoolean(PREF_KEY_IS_SUBSCRIBED_TO_NIL, PREF_DEFAULT_IS_SUBSCRIBED_TO_NIL);
    }

    // NIL
    public void setNILUserId(String value) {
        setString(PREF_KEY_NIL_BRAND_USER_ID, value);
    }

    public String getNILUserID() {
        return getString(PREF_KEY_NIL_BRAND_USER_ID, PREF_DEFAULT_NIL_BRAND_USER_ID);
    }

    /**
     * Stored apart from the NIL user id; writing the company id leaves the user id unchanged.
     */
    public void setNILCompanyId(String value) {
        setString(PREF_KEY_NIL_BRAND_COMPANY_ID, value);
    }

    public String getNILCompanyID() {
        return getString(PREF_KEY_NIL_BRAND_COMPANY_ID, PREF_DEFAULT_NIL_BRAND_COMPANY_ID);
    }

    /**
     * Stored under the NILProfileImage key, separate from PREF_KEY_UserImage, so the brand image
     * and the user image never overwrite each other.
     */
    public void setNILBrandImage(String value) {
        setString(PREF_KEY_NIL_BRAND_IMAGE, value);
    }

    public String getNILBrandImage() {
        return getString(PREF_KEY_NIL_BRAND_IMAGE, PREF_DEFAULT_NIL_BRAND_IMAGE);
    }

    /**
     * Separate from the UserName key, so getUserName and getNILUserName can return different
     * values.
     */
    public void setNILUserName(String value) {
        setString(PREF_KEY_NIL_USER_NAME, value);
    }

    public String getNILUserName() {
        return getString(PREF_KEY_NIL_USER_NAME, PREF_DEFAULT_NIL_USER_NAME);
    }

    /**
     * The reminder time is kept as a string with no parsing or date arithmetic here. Its default
     * comes back until the first write.
     */
    public void setNILLastReminder(String value) {
        setString(PREF_KEY_NIL_LAST_REMINDER_TIME, value);
    }

    public String getNILLastReminder() {
        return getString(PREF_KEY_NIL_LAST_REMINDER_TIME, PREF_DEFAULT_NIL_LAST_REMINDER_TIME);
    }

    /**
     * Overwrites any previously stored plan. getCurrentUserPlan returns the default until this has
     * been called once.
     */
    public void setCurrentUserPlan(String value) {
        setString(PREF_KEY_NIL_CURRENT_USER_PLAN, value);
    }

    public String getCurrentUserPlan() {
        return getString(PREF_KEY_NIL_CURRENT_USER_PLAN, PREF_DEFAULT_NIL_CURRENT_USER_PLAN);
    }
}

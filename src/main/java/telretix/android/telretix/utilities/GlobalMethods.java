/*
 * Static helpers that sit between the app's screens and its server. Most methods build JSON
 * request bodies for the server; these return the serialized text, or an empty string if building
 * throws. Other methods parse server replies: game lists become model lists, and quiz questions
 * are written into the local database through GameApplication's DB helper. setLoginPreference
 * stores the logged-in user in SharedPreference, clearPreference resets it, and performChatLogin
 * later reads the stored email and password hash back out. So login data must be saved before chat
 * sign-in is attempted. The rest formats dates, checks age, finds the device IP address and
 * filters athletes against the selections held in Const.FILTER_MAP.
 */
package telretix.android.telretix.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.models.AthleteListData;
import telretix.android.telretix.models.BettingItemsOnQuiz;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameDetailModel;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import org.chat21.android.core.authentication.ChatAuthentication;
import org.chat21.android.core.users.models.IChatUser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalMethods {

    /**
     * Static, so one value is shared across all screens in the process until it is reassigned or
     * the process ends; it starts false.
     */
    public static boolean IsGameDetailListCreated = false;

    /**
     * Turns a list reply into GameListData objects. The array is read from the key passed in node,
     * so one parser serves several list endpoints. The result is never null: it is empty when the
     * reply fails or the array is missing or empty. If parsing throws part-way, the catch returns
     * the items added before the failure.
     */
    public static ArrayList<GameListData> getGameList(Context context, String responce, String node) {
        JSONArray jsonArray;
        ArrayList<GameListData> gameArr = new ArrayList<>();
        try {
            // Malformed reply text throws a JSONException here, which is caught below, so the
            // caller gets an empty list.
            JSONObject mainObject = new JSONObject(responce);
            String message = mainObject.optString("Message");
            boolean status = mainObject.optBoolean("IsSuccess");
            // When IsSuccess is missing, optBoolean yields false, so a reply without that key
            // takes the error-dialog branch.
            if (status) {
                jsonArray = mainObject.optJSONArray(node);
                // A missing node key or an empty array skips the loop and leaves the list empty,
                // with no dialog shown.
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        GameListData data = new GameListData();
                        int QuizID = object.optInt("QuizID");
                        int OwnerID = object.optInt("OwnerID");
                        int QuizSportTypeID = object.optInt("QuizSportTypeID");
                        String Name = object.optString("Name");
                        String SportCategoryName = object.optString("SportCategoryName");
                        long StartDateTime = object.optLong("StartDateTime");
                        long EndDateTime = object.optLong("EndDateTime");
                        boolean IsPaidQuizFee = object.optBoolean("IsPaidQuizFee");
                        int QuizFee = object.optInt("QuizFee");
                        int ParticipantCount = object.optInt("ParticipantCount");
                        int Status = object.optInt("Status");
                        boolean TimeCollapse = object.optBoolean("TimeCollapse");
                        int QuizLevelId = object.optInt("QuizLevelId");
                        String QuizLevel = object.optString("QuizLevel");
                        ArrayList<BettingItemsOnQuiz> bettingItemsOnQuiz = null;
                        // The server key is IsBettingQuotaDeducted; the value is passed to
                        // setBettingQuotaDeducted further down.
                        boolean IsBettingQuotaCharged = object.optBoolean("IsBettingQuotaDeducted");

                        boolean BettingStatus = object.optBoolean("BettingStatus");
                        // The per-item betting totals are parsed only when BettingStatus is true.
                        // Otherwise bettingItemsOnQuiz stays null and is never handed to the
                        // model.
                        if (BettingStatus) {
                            bettingItemsOnQuiz = new ArrayList<>();
                            JSONArray array = object.optJSONArray("BettingItemsOnQuiz");
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object1 = array.optJSONObject(j);
                                BettingItemsOnQuiz itemsOnQuiz = new BettingItemsOnQuiz();
                                int BettingItemsId = object1.optInt("BettingItemsId");
                                int TotalItemBets = object1.optInt("TotalItemBets");

                                itemsOnQuiz.setBettingItemsId(BettingItemsId);
                                itemsOnQuiz.setTotalItemBets(TotalItemBets);

                                bettingItemsOnQuiz.add(itemsOnQuiz);
                            }
                        }

                        data.setQuizID(QuizID);
                        data.setOwnerID(OwnerID);
                        data.setQuizSportTypeID(QuizSportTypeID);
                        data.setName(Name);
                        data.setSportCategoryName(SportCategoryName);
                        data.setStartDateTime(StartDateTime);
                        data.setEndDateTime(EndDateTime);
                        data.setPaidQuizFee(IsPaidQuizFee);
                        data.setQuizFee(QuizFee);
                        data.setParticipantCount(ParticipantCount);
                        data.setStatus(Status);
                        data.setTimeCollapse(TimeCollapse);
                        data.setQuizLevelId(QuizLevelId);
                        data.setQuizLevel(QuizLevel);
                        data.setBettingQuotaDeducted(IsBettingQuotaCharged);
                        // With BettingStatus false the setter is skipped, so the model keeps
                        // whatever default GameListData gives that field.
                        if (BettingStatus) {
                            data.setBettingItemsOnQuiz(bettingItemsOnQuiz);
                        }
                        gameArr.add(data);
                    }
                }
            } else {
                // The click handler casts context to Activity and finishes it, so callers must
                // pass an Activity; dismissing the message also leaves that screen.
                Utility.getInstance().showCustomDialog(context, message,false,new PopupClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        ((Activity)context).finish();
                    }
                });
            }

            // On success this is the filled list; on failure it is the empty list, returned after
            // the dialog has been queued.
            return gameArr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gameArr;
    }

    /**
     * Builds the login body. A Facebook login sends an empty Password and relies on Fb_Id. An
     * email login sends the upper-case MD5 hex of the password. Concatenating with "" turns a null
     * email into the text "null".
     */
    public static String getLoginJsonFb(String UserEmail, String FBId, String password,
                                        boolean RegiteredViaFacebook) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserNameOrEmail", "" + UserEmail);
            // The flag selects the password form. A null password on the email path gives an empty
            // string, because MD5 returns "" for null or empty input.
            if (RegiteredViaFacebook)
                jsonObject.put("Password", "");
            else
                jsonObject.put("Password", "" + MD5(password));
            jsonObject.put("RegiteredViaFacebook", RegiteredViaFacebook);
            jsonObject.put("Fb_Id", FBId);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Flat body pairing an email with a chat UID. A null argument makes put drop that key, so the
     * body can lack it.
     */
    public static String getChatUidJson(String Email, String ChatUid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ChatUID_U", ChatUid);
            jsonObject.put("Email", Email);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method GetGameListFromJson*/
    public static ArrayList<GameDetailModel> getGameListFromJson(JSONObject jObj) {

        // Unlike getGameList, every field is kept as a String except the two booleans. It returns
        // null, not an empty list, when IsSuccess is false or any required key is missing.
        JSONObject object;
        if (!TextUtils.isEmpty(jObj.toString())) {
            try {
                // Copying through toString gives a separate object to read from; the caller's jObj
                // is not touched.
                object = new JSONObject(jObj.toString());
                // The value is thrown away. getString is called only so that a reply without
                // Message throws, which is caught and ends in the null return.
                object.getString("Message");
                boolean status = object.getBoolean("IsSuccess");
                if (status) {
                    // get quiz list array
                    ArrayList<GameDetailModel> arrayList = new ArrayList<GameDetailModel>();
                    JSONArray optionsArray;
                    // getJSONArray throws when CompetitiveQuizList is absent, so a successful
                    // reply without it still yields null.
                    optionsArray = object.getJSONArray("CompetitiveQuizList");
                    for (int i = 0; i < optionsArray.length(); i++) {
                        GameDetailModel model = new GameDetailModel();
                        // optString turns numbers into their text; for example, QuizID 42 becomes
                        // "42".
                        model.setQuizID(optionsArray.getJSONObject(i).optString("QuizID"));
                        model.setOwnerId(optionsArray.getJSONObject(i).optString("OwnerID"));
                        model.setQuizSportTypeId(optionsArray.getJSONObject(i).optString("QuizSportTypeID"));
                        model.setName(optionsArray.getJSONObject(i).optString("Name"));
                        model.setSportCategoryName(optionsArray.getJSONObject(i).optString("SportCategoryName"));
                        model.setStartDateTime(optionsArray.getJSONObject(i).optString("StartDateTime"));
                        model.setEndDateTime(optionsArray.getJSONObject(i).optString("EndDateTime"));
                        model.setPaidQuizFee(optionsArray.getJSONObject(i).optBoolean("IsPaidQuizFee"));
                        model.setQuizFee(optionsArray.getJSONObject(i).optString("QuizFee"));
                        model.setParticipantCount(optionsArray.getJSONObject(i).optString("ParticipantCount"));
                        model.setStatus(optionsArray.getJSONObject(i).optString("Status"));
                        model.setTimeCollapse(optionsArray.getJSONObject(i).optBoolean("TimeCollapse"));
                        arrayList.add(model);
                    }
                    return arrayList;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when IsSuccess is false or a JSONException was caught.
        return null;
    }

    /**
     * Builds the save-card body. The card fields are serialized, encrypted with
     * Utility.encryptText, and sent as the single Data string next to a nested UserInfo.UserID.
     * CVV2 is always blank in this body.
     */
    public static String getSaveCreditCardJson(String UserID, String cardNumber, int expMonth, String cardType, String expYear) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CardNumber", cardNumber);
            jsonObject.put("CRreditCardType", cardType);
            jsonObject.put("CVV2", "");
            // int plus String is concatenation, not addition, and the month is not zero-padded.
            // For example, expMonth 3 with expYear "29" gives "329", and expMonth 12 gives "1229".
            jsonObject.put("ExpireDate", expMonth + expYear);

            // Only the card JSON goes through encryption; UserID stays readable in the outer
            // object.
            String data = Utility.getInstance().encryptText(jsonObject.toString());

            JSONObject jsonObject1 = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject1.put("UserID", "" + UserID);
            jsonObject2.put("UserInfo", jsonObject1);
            jsonObject2.put("Data", data);
            return jsonObject2.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getSavePaymentJson*/
    public static String getSavePaymentJson(String city, String countryCode, String state, String street, String zip,
                                            String UserID, String cardNumber, int expMonth, String cardType, String expYear, String CVV2,
                                            Boolean IsCardDetailsSaved) {
        // Builds the body that saves a billing address and, optionally, a card. Card fields are
        // encrypted as in getSaveCreditCardJson, but CVV2 is included. UserID is sent as a number
        // and the address as a nested Address object.
        try {
            // Logs only the save-card flag, not any card data.
            Log.e("isChecked", IsCardDetailsSaved + "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CardNumber", cardNumber);
            jsonObject.put("CRreditCardType", cardType);
            jsonObject.put("CVV2", CVV2);
            jsonObject.put("ExpireDate", expMonth + expYear);

            String data = Utility.getInstance().encryptText(jsonObject.toString());

            JSONObject data2 = new JSONObject();
            // A non-numeric or null UserID throws NumberFormatException; the catch turns that into
            // an empty string for the whole body.
            data2.put("UserID", Integer.parseInt(UserID));

            JSONObject data4 = new JSONObject();
            data4.put("City", city);
            data4.put("CountryCode", countryCode);
            data4.put("State", state);
            data4.put("Street", street);
            data4.put("ZIP", zip);

            JSONObject object12 = new JSONObject();
            object12.put("Address", data4);
            // IsCardDetailsSaved is a Boolean, so a null value throws on unboxing and also ends in
            // the empty-string return.
            if (IsCardDetailsSaved) {
                object12.put("CardData", data);
            } else {
                // org.json's put with a null value removes the mapping, so when the flag is false
                // the body has no CardData key at all.
                object12.put("CardData", null);
            }
            object12.put("UserInfo", data2);
            return object12.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getGameDetailJson*/
    public static String getGameDetailJson(String UserId, String Filter) {
        // Body with a Filter value and a nested UserInfo holding the user ID as text.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Filter", Filter);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("UserID", "" + UserId);
            jsonObject.put("UserInfo", jsonObject1);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same shape as the email login body, with an empty Password and the Facebook flag
     * false, so the server receives the fields it expects for a login.
     */
    public static String getForgotJson(String email) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserNameOrEmail", "" + email);
            jsonObject.put("Password", "");
            jsonObject.put("RegiteredViaFacebook", false);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a user-submitted single-choice question. The correct answer and three wrong answers
     * make the four options declared in NoOfOptions. The question is sent inactive, not as a
     * survey, and with CorrectOptionID "0".
     */
    public static String getAskQuestionJson(String title, String UserId, int QuizSportTypeID, int Difficulty, String CorrectAnswer, String[] WrongAnswer) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AnswerType", "Single Choice");
            jsonObject.put("CorrectAnswer", CorrectAnswer);
            jsonObject.put("CorrectOptionID", "0");
            jsonObject.put("Difficulty", Difficulty);
            jsonObject.put("FkQuizSportTypeID", QuizSportTypeID);
            jsonObject.put("FkUserID", UserId);
            jsonObject.put("IsActive", false);
            jsonObject.put("IsSurvey", false);

            JSONArray jsonArr = new JSONArray();
            // WrongAnswer needs at least three entries. A shorter array throws, which is caught
            // and returns "". A null entry is sent as the text "null", and entries past the third
            // are ignored.
            jsonArr.put(WrongAnswer[0] + "");
            jsonArr.put(WrongAnswer[1] + "");
            jsonArr.put(WrongAnswer[2] + "");
            jsonObject.put("WrongAnswer", jsonArr);
            // Fixed at 4 to match one correct answer plus the three wrong ones added above.
            jsonObject.put("NoOfOptions", 4);
            jsonObject.put("Title", title);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a display string by walking the mask. Each '#' takes the next digit from cardDigits.
     * Each 'x' is kept as is but still uses up a digit, and any other character is copied without
     * using one. For example, "1234567812345678" with mask "xxxx-xxxx-xxxx-####" gives
     * "xxxx-xxxx-xxxx-5678". cardDigits must have at least as many characters as the mask has '#'
     * and 'x' characters.
     */
    public static String getCreditCardNumber(String cardDigits, String mask) {
        int index = 0;
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '#') {
                maskedNumber.append(cardDigits.charAt(index));
            } else if (c == 'x') {
                maskedNumber.append(c);
            } else {
                // Separator characters skip the index increment, so the digits stay aligned with
                // the '#' and 'x' positions only.
                maskedNumber.append(c);
                continue;
            }
            index++;
        }
        return maskedNumber.toString();
    }

    /**
     * Builds the sign-up body nested under UserInfo. New accounts are always sent as not invited
     * and not admin. Text fields go through "" concatenation, so a null value becomes "null".
     */
    public static String getRegistrationJson(String FirstName, String MiddleName, String LastName, String userName, String email, String password, String phone,
                                             String UserImage, boolean RegiteredViaFacebook, String ReferralCode, String UserDob, String country, String FbId) {
        try {
            JSONObject jsonObjOut = new JSONObject();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("FirstName", "" + FirstName);
            jsonObj.put("MiddleName", "" + MiddleName);
            jsonObj.put("LastName", "" + LastName);
            jsonObj.put("UserName", "" + userName);
            jsonObj.put("EmailAddress", "" + email);
            // The password is sent as the upper-case MD5 hex. A null or empty password gives an
            // empty PasswordHash, which suits Facebook sign-ups that have no password.
            jsonObj.put("PasswordHash", "" + MD5(password));
            jsonObj.put("PhoneNo", "" + phone);
            jsonObj.put("UserImage", "" + UserImage);
            jsonObj.put("ReferralCode", "" + ReferralCode);
            jsonObj.put("UserDob", "" + UserDob);
            jsonObj.put("IsInvited", false);
            jsonObj.put("IsAdmin", false);
            jsonObj.put("RegiteredViaFacebook", RegiteredViaFacebook);
            jsonObj.put("Country", country);
            jsonObj.put("Fb_Id", FbId);
            jsonObjOut.put("UserInfo", jsonObj);
            return jsonObjOut.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Flat profile-update body. Both passwords are hashed here, so callers pass plain text; an
     * empty old or new password is sent as an empty string.
     */
    public static String getProfileJson(String UserID, String FirstName, String MiddleName, String LastName, String OldPassword,
                                        String NewPassword, String PhoneNo, String UserImage, String Dob, String email, String country) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserID", "" + UserID);
            jsonObject.put("FirstName", "" + FirstName);
            jsonObject.put("MiddleName", "" + MiddleName);
            jsonObject.put("LastName", "" + LastName);
            jsonObject.put("PhoneNo", "" + PhoneNo);
            jsonObject.put("UserDob", "" + Dob);
            jsonObject.put("UserImage", "" + UserImage);
            // MD5 returns "" for null or empty input, so a profile edit that leaves the password
            // fields blank sends both as "".
            jsonObject.put("OldPassword", "" + MD5(OldPassword));
            jsonObject.put("NewPassword", "" + MD5(NewPassword));
            jsonObject.put("EmailAddress", "" + email);
            jsonObject.put("Country", country);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The user ID is put without "" concatenation. A null userId therefore leaves UserInfo as an
     * empty object rather than holding the text "null".
     */
    public static String getFriendListJson(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject.put("UserID", userId);
            jsonObject2.put("UserInfo", jsonObject);
            return jsonObject2.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getGamePurchaseJson*/
    public static String getGamePurchaseJson(String city, String countryCode, String state, String street, String zip,
                                             int UserID, String cardNumber, int expMonth, String cardType, String expYear,
                                             String Amount, String CVV2, String IPAddress, int QuizID, int QuizLevelId, Boolean SavedAddress, Boolean SavedCard) {
        // Builds the purchase body. Card fields are encrypted into CardData, the address is a
        // nested object, and the amount, client IP, quiz and level IDs and the two saved-item
        // flags sit at the top level. CVV2 appears both inside the encrypted card text and as its
        // own top-level field.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CardNumber", cardNumber);
            jsonObject.put("CRreditCardType", cardType);
            jsonObject.put("CVV2", CVV2);
            jsonObject.put("ExpireDate", expMonth + expYear);

            // Same encrypted card format as the save-card methods, so the server reads one card
            // layout for all three.
            String data = Utility.getInstance().encryptText(jsonObject.toString());

            JSONObject jsonObject1 = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();

            // Here UserID is an int, so it is serialized as a number, unlike the text form used by
            // most other builders.
            jsonObject1.put("UserID", UserID);
            jsonObject2.put("UserInfo", jsonObject1);
            jsonObject2.put("CardData", data);

            JSONObject jsonObject10 = new JSONObject();
            jsonObject10.put("City", city);
            jsonObject10.put("CountryCode", countryCode);
            jsonObject10.put("State", state);
            jsonObject10.put("Street", street);
            jsonObject10.put("ZIP", zip);

            jsonObject2.put("Address", jsonObject10);
            jsonObject2.put("Amount", Amount);
            jsonObject2.put("CVV2", CVV2);
            jsonObject2.put("IPAddress", IPAddress);
            jsonObject2.put("QuizID", QuizID);
            jsonObject2.put("QuizLevelId", QuizLevelId);
            // Null Boolean flags make put drop the key, so the body then lacks SavedAddress or
            // SavedCard instead of sending false.
            jsonObject2.put("SavedAddress", SavedAddress);
            jsonObject2.put("SavedCard", SavedCard);

            return jsonObject2.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same body shape as getFriendListJson; a null userId likewise leaves UserInfo empty.
     */
    public static String getPendingRequestJson(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject.put("UserID", userId);
            jsonObject2.put("UserInfo", jsonObject);
            return jsonObject2.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Flat body. Unlike getProfileJson, newPassword is not passed through MD5 here, so it is sent
     * in whatever form the caller supplies.
     */
    public static String getChangePasswordJson(String newPassword, String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserID", "" + userId);
            jsonObject.put("NewPassword", "" + newPassword);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same nesting as getFriendListJson, but the ID is concatenated, so a null becomes the text
     * "null" instead of a missing key.
     */
    public static String getFriendRequestJson(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectInside = new JSONObject();
            jsonObjectInside.put("UserID", "" + userId);
            jsonObject.put("UserInfo", jsonObjectInside);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Invite body: the sender's ID under UserInfo plus the contact details at the top level.
     */
    public static String getInviteFriendJson(String userId, String emailAddress, String MobileNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectInside = new JSONObject();
            jsonObjectInside.put("UserID", "" + userId);
            jsonObject.put("UserInfo", jsonObjectInside);
            // A null email or mobile number removes that key, so an invite by one channel can omit
            // the other.
            jsonObject.put("EmailAddress", emailAddress);
            jsonObject.put("MobileNumber", MobileNumber);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Method to hash password (upper-case MD5 hex, empty for empty input)
    public static String MD5(String md5) {
        String output = "";
        try {
            // Null and empty input skip hashing and return the empty string instead of the hash of
            // nothing.
            if (md5 != null && md5.length() > 0) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so non-ASCII passwords hash as those
                // bytes.
                byte[] array = md.digest(md5.getBytes());
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < array.length; ++i) {
                    // Masking with 0xFF removes sign extension, and OR-ing 0x100 forces three hex
                    // digits. Keeping the last two gives a zero-padded byte: byte 0x0A becomes
                    // 0x10A, "10a", then "0a"; byte -1 becomes 0x1FF, "1ff", then "ff".
                    sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
                }
                output = sb.toString();
                // The 32 lowercase hex characters are upper-cased before return.
                return output.toUpperCase();
            }
            return output;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if the MD5 algorithm is unavailable; callers that concatenate with "" would
        // then send the text "null".
        return null;
    }

    // Method to build quiz questions request
    public static String createQuizQuestions(String userId, int quizId) {
        // Request body for a quiz's questions; the reply to it is read by parseQuizQuestions.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectInside = new JSONObject();
            jsonObjectInside.put("UserID", "" + userId);
            jsonObject.put("UserInfo", jsonObjectInside);
            jsonObject.put("QuizID", quizId);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads a quiz reply into a GameData header and writes each question and its options into the
     * local database. It returns null when the reply fails or parsing throws before the header is
     * created. If it throws later, the header is returned and the database holds the questions
     * stored up to that point.
     */
    public static GameData parseQuizQuestions(Context context, String responce) {
        GameData game = null;
        try {
            // Tables are cleared before the reply is even parsed, so stored questions from the
            // previous quiz are gone even when this reply fails.
            GameApplication.getDbHelper().deleteTables();
            JSONObject jObj = new JSONObject(responce);
            String message = jObj.optString("Message");
            boolean status = jObj.optBoolean("IsSuccess");
            // A missing IsSuccess reads as false and shows the server message as a toast instead.
            if (status) {
                game = new GameData();
                int quiz_id = jObj.optInt("QuizID");
                long quiz_start_time = jObj.optLong("QuizStartTime");
                int quiz_time_limit = jObj.optInt("QuizTimeLimit");
                int quiz_pause_time = jObj.optInt("QuizBreakTime");
                int quiz_question_timelimit = jObj.optInt("QuestionTimeLimit");
                boolean isOwner = jObj.optBoolean("IsOwner");

                game.setQuizID(quiz_id);
                game.setQuizStartTime(quiz_start_time);
                game.setQuizTimeLimit(quiz_time_limit);
                game.setQuizBreakTime(quiz_pause_time);
                game.setQuestionTimeLimit(quiz_question_timelimit);
                game.setOwner(isOwner);

                JSONObject obj, question;
                JSONArray array, options;
                array = jObj.optJSONArray("QuizQuestions");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        obj = array.optJSONObject(i);
                        QuestionData data = new QuestionData();
                        int questionID = obj.optInt("QuestionID");
                        String question_name = obj.optString("Title");
                        String crt_answer = null;
                        // Defaults used when no option is flagged correct: the answer stays null
                        // and the stored answer number ends up 0.
                        int answer_no = -1;
                        options = obj.optJSONArray("Options");
                        if (options != null && options.length() > 0) {
                            for (int j = 0; j < options.length(); j++) {
                                question = options.optJSONObject(j);
                                OptionData optionData = new OptionData();
                                boolean isCrt = question.optBoolean("IsCorrect");
                                int optionID = question.optInt("OptionID");
                                String option = question.optString("OptionName");
                                // Each flagged option overwrites the earlier one, so with several
                                // IsCorrect options the last one is kept.
                                if (isCrt) {
                                    crt_answer = option;
                                    answer_no = j;
                                }
                                optionData.setQuestionID(questionID);
                                optionData.setCorrect(isCrt);
                                optionData.setOption(option);
                                optionData.setOptionID(optionID);
                                // Options are inserted as they are read, before their question
                                // row, and are linked to it only by questionID.
                                GameApplication.getDbHelper().insertOptionData(optionData);
                            }
                        }
                        // Question numbers count from 1 in array order, regardless of QuestionID.
                        data.setQuestion_no(i + 1);
                        data.setQuizID(quiz_id);
                        data.setQuestionID(questionID);
                        data.setQuestion(question_name);
                        data.setAnswer(crt_answer);
                        // j is zero-based, so the stored answer number is one-based. For example,
                        // the third option gives 2 + 1 = 3, and the "none correct" default -1
                        // becomes 0.
                        data.setAnswer_no(answer_no + 1);
                        GameApplication.getDbHelper().insertQuestionData(data);
                    }
                }
            } else {
                // On failure the server message is shown and game stays null.
                Utility.getInstance().showCustomToast(context,"" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null unless IsSuccess was true.
        return game;
    }

    /**
     * True only for one or more ASCII letters. Empty text, spaces, digits and accented letters all
     * give false, and a null name throws.
     */
    public static boolean isAlpha(String name) {
        return name.matches("[a-zA-Z]+");
    }

    //Save login details in shared preference
    public static void setLoginPreference(Context context, JSONObject mainObject, JSONObject jsonObject) {
        // Copies the login reply into SharedPreference. A missing key is saved as "" or false,
        // overwriting any earlier value. performChatLogin later reads the email and password hash
        // saved here. The second object is optional and carries only the subscription price.
        SharedPreference preferences = new SharedPreference(context);

        // optString returns "" for absent keys, so a missing UserID stores an empty ID.
        String userID = mainObject.optString("UserID");
        String chatUID = mainObject.optString("ChatUID");
        String FirstName = mainObject.optString("FirstName");
        String MiddleName = mainObject.optString("MiddleName");
        String LastName = mainObject.optString("LastName");
        String UserName = mainObject.optString("UserName");
        String emailAddress = mainObject.optString("EmailAddress");
        String PhoneNo = mainObject.optString("PhoneNo");
        String Country = mainObject.optString("Country");
        String Dob = mainObject.optString("UserDob");
        String ReferralCode = mainObject.optString("ReferralCode");
        String PasswordHash = mainObject.optString("PasswordHash");
        boolean IsInvited = mainObject.optBoolean("IsInvited");
        boolean IsAdmin = mainObject.optBoolean("IsAdmin");
        String UserImage = mainObject.optString("UserImage");
        String trialPeriod = mainObject.optString("TrialPeriod");
        boolean RegisteredViaFacebook = mainObject.optBoolean("RegiteredViaFacebook");
        boolean IsTempPwd = mainObject.optBoolean("IsTempPwd");
        //ad
        boolean AdvertisementStatus = mainObject.optBoolean("AdvertisementStatus");
        String AdvertisementSubscriptionProductID = mainObject.optString("AdvertisementSubscriptionProductID");
        preferences.setUserID(userID);
        preferences.setChatUid(chatUID);
        preferences.setFirstName(FirstName);
        preferences.setMiddleName(MiddleName);
        preferences.setLastName(LastName);
        preferences.setUserName(UserName);
        preferences.setEmailAddress(emailAddress);
        preferences.setPhoneNo(PhoneNo);
        preferences.setCountry(Country);
        preferences.setDob(Dob);
        preferences.setReferralCode(ReferralCode);
        preferences.setPasswordHash(PasswordHash);
        preferences.setIsInvited(IsInvited);
        preferences.setIsAdmin(IsAdmin);
        preferences.setUserImage(UserImage);
        preferences.setTrialperiod(trialPeriod);
        preferences.setRegisteredViaFacebook(RegisteredViaFacebook);
        preferences.setIsTempPwd(IsTempPwd);
        //ad
        preferences.setAdStatus(AdvertisementStatus);
        preferences.setAdProductID(AdvertisementSubscriptionProductID);
        // With a null second object the stored subscription price is left unchanged.
        if (jsonObject != null) {
            String GameSubscriptionPrice = jsonObject.optString("GameSubscriptionPrice");
            preferences.setGameSubscriptionPrice(GameSubscriptionPrice);
        }

        // Runs after the preferences are written, passing the same email, user name, ID and chat
        // UID.
        GameApplication.getInstance().setUserDetailsInFabric(emailAddress, UserName, userID, chatUID);
    }

    //Clear all preference data
    public static void clearPreference(Context context) {
        // Logout reset. Text values become "" and flags become false, including the remembered
        // user name and password, the refreshed token and the NIL fields. A later login screen
        // therefore starts blank.
        SharedPreference sharedPreference = new SharedPreference(context);
        sharedPreference.setUserID("");
        sharedPreference.setChatUid("");
        sharedPreference.setTrialperiod("");
        sharedPreference.setFirstName("");
        sharedPreference.setMiddleName("");
        sharedPreference.setLastName("");
        sharedPreference.setUserName("");
        sharedPreference.setEmailAddress("");
        sharedPreference.setDob("");
        sharedPreference.setPhoneNo("");
        sharedPreference.setCountryCode("");
        sharedPreference.setReferralCode("");
        sharedPreference.setUserImage("");
        sharedPreference.setRemUsername("");
        sharedPreference.setRemPassword("");
        sharedPreference.setRefreshedToken("");
        sharedPreference.setFromNotification("");
        sharedPreference.setSelectedNumber("");
        sharedPreference.setSelectedEmail("");
        sharedPreference.setCountry("");
        sharedPreference.setGameSubscriptionPrice("");
        sharedPreference.setPass("");
        sharedPreference.setPasswordHash("");
        sharedPreference.setIsInvited(false);
        sharedPreference.setIsAdmin(false);
        sharedPreference.setRegisteredViaFacebook(false);
        sharedPreference.setIsTempPwd(false);
        sharedPreference.setAdStatus(false);
        sharedPreference.setChanceSubStatus(false);
        sharedPreference.setNILCompanyId("");
        sharedPreference.setNILUserId("");
        sharedPreference.setIsSubscribedToNil(false);
        sharedPreference.setNILBrandImage("");
        sharedPreference.setNILUserName("");
        sharedPreference.setNILLastReminder("");
    }

    /**
     * Reply to a friend request: the acting user under UserInfo, the other user's ID and the
     * InviteStatus code passed through unchanged.
     */
    public static String getAcceptRejectRequestJson(String userId, String id, int InviteStatus) {
        try {
            JSONObject finalObject = new JSONObject();
            JSONObject userInfoObj = new JSONObject();
            userInfoObj.put("UserID", "" + userId);

            finalObject.put("UserInfo", userInfoObj);
            finalObject.put("FriendID", id);
            finalObject.put("InviteStatus", InviteStatus);

            return finalObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //Method use to hide keyboard
    public static void hideKeyBoard(Context context) {
        // Hides the soft keyboard only when the input method reports it is accepting text, so
        // calls with no focused field do nothing.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // context is cast to Activity to find the content view's window token, so it must be an
        // Activity.
        if (inputManager.isAcceptingText())
            inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().findViewById(android.R.id.content).getWindowToken(), 0);
    }

    /*get date in a formate*/
    public static String getSelectedDate(int year, int month, int day) {
        // Formats a date-picker result as yyyy-MM-dd. month is zero-based and day one-based; for
        // example, month 8 and day 3 give "-09-03" after the year. This is the format
        // ageValidation parses.
        StringBuilder build1 = new StringBuilder();
        build1.append(String.valueOf(year));
        build1.append("-");
        // Pads only when the one-based month is below 10, so months 1 to 9 gain a leading zero.
        if ((month + 1) < 10) {
            build1.append("0");
            build1.append(String.valueOf(month + 1));
        } else {
            build1.append(String.valueOf(month + 1));
        }
        build1.append("-");
        if ((day) < 10) {
            build1.append("0");
            build1.append(String.valueOf(day));
        } else {
            build1.append(String.valueOf(day));
        }
        Log.e("Date formate", build1.toString());
        return build1.toString();
    }

    /*get event date in a formate*/
    public static String getEventDate(int year, int month, int day) {
        // Same inputs as getSelectedDate but ordered MM-dd-yyyy. month 0 and day 9 give "01-09-"
        // followed by the year.
        StringBuilder stringBuilder = new StringBuilder();
        if ((month + 1) < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(String.valueOf(month + 1));
        stringBuilder.append("-");
        if ((day) < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(String.valueOf(day));
        stringBuilder.append("-");
        stringBuilder.append(String.valueOf(year));

        return stringBuilder.toString();
    }

    /**
     * Checks that a yyyy-MM-dd birth date lies more than 18 years before the current moment.
     * Unparseable text returns false.
     */
    public static boolean ageValidation(String input) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over; a month of
            // 13 becomes January of the next year instead of failing.
            Date newDate = spf.parse(input);
            Calendar c = Calendar.getInstance();
            // The cutoff is now minus 18 years, time of day included. A birth date at midnight on
            // that day counts as before it, so someone turning 18 today passes.
            c.add(Calendar.YEAR, -18);

            return newDate.before(c.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a ParseException lands here; the caller sees it as "too young".
        return false;
    }

    /**
     * UserID is parsed to a number; non-numeric text is caught and returns "".
     */
    public static String getCreditCardDetailsJson(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserID", Integer.parseInt(userId));
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the device's address as text. Wi-Fi is preferred over mobile data when both are
     * connected. The result is "" when neither is connected and can be null from the mobile path.
     */
    public static String getIpAddress(Context context) {
        String ip = "";

        ConnectivityManager connectManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfoArray = connectManager.getAllNetworkInfo();
        boolean isWifiAvail = false, isMobileAvail = false;

        // Networks are matched by type name, ignoring case, and a type counts only if it is
        // currently connected.
        for (NetworkInfo netInfo : netInfoArray) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    isWifiAvail = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    isMobileAvail = true;


        }
        // Wi-Fi wins whenever it is connected, even if a mobile network is also up.
        if (isWifiAvail == true) {

            ip = GetDeviceipWiFiData(context);

        } else if (isMobileAvail == true) {

            ip = GetDeviceipMobileData();

        }
        return ip;
    }

    /**
     * Walks every network interface and returns the first address that is not loopback. That may
     * be an IPv6 address, depending on enumeration order.
     */
    public static String GetDeviceipMobileData() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    // Loopback is skipped so the local loop address is never reported.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }

                }
            }
        } catch (Exception ex) {
            Log.e("Current IP", ex.toString());
        }

        // Null when no non-loopback address exists or the walk threw.
        return null;
    }

    /**
     * Asks the Wi-Fi service for the current connection's address and formats the packed integer
     * as dotted IPv4 text.
     */
    public static String GetDeviceipWiFiData(Context appcontext) {
        WifiManager wm = (WifiManager) appcontext
                .getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo()
                .getIpAddress());
        return ip;
    }

    /**
     * Changes the password of the signed-in Firebase chat user, then signs in to chat again.
     * Without a current user only an error toast is shown.
     */
    public static void updatePassword(String password, final Activity activity) {
        if (ChatAuthentication.getInstance().getFirebaseAuth() != null && ChatAuthentication.getInstance().getFirebaseAuth().getCurrentUser() != null) {
            // Passing the activity ties the listener to its lifecycle, so the callback is dropped
            // if the activity stops first.
            ChatAuthentication.getInstance().getFirebaseAuth().getCurrentUser().updatePassword(password).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        // The re-login reads the stored PasswordHash, so it lines up only when the
                        // value passed here matches that stored hash.
                        performChatLogin(activity);
                    } else {
                        Utility.getInstance().showCustomToast(activity,"" + activity.getString(R.string.chat_password_update_error));
                    }
                }
            });
        } else {
            // Same message as the failed-update path, so the user sees one error whichever step
            // failed.
            Utility.getInstance().showCustomToast(activity,"" + activity.getString(R.string.chat_password_update_error));
        }
    }

    /**
     * Signs in to chat with the email and password hash saved by setLoginPreference. Success runs
     * the post-login setup with the application context; failure shows a toast.
     */
    public static void performChatLogin(final Activity activity) {

        SharedPreference preference = new SharedPreference(activity);
        // Empty values after clearPreference mean sign-in is attempted with blank credentials.
        String authEmail = preference.getEmailAddress();
        String authPwd = preference.getPasswordHash();

        ChatAuthentication.getInstance().signInWithEmailAndPassword(activity, authEmail, authPwd,
                new ChatAuthentication.OnChatLoginCallback() {
                    @Override
                    public void onChatLoginSuccess(IChatUser user) {
                        Log.e("registration..", "chat login callback............");
                        // The application context is used so the setup does not hold on to this
                        // activity.
                        Utility.getInstance().afterChatLoginSetup(activity.getApplicationContext());
                    }

                    @Override
                    public void onChatLoginError(Exception e) {
                        Log.e("registration activity", "chat error  = " + e);
                        Utility.getInstance().showCustomToast(activity,"" + activity.getString(R.string.chat_login_error));
                    }
                });
    }

    /*Method getAthleteSignupJson*/
    public static String getAthleteSignupJson(String perId, String userImage1, String userImage2, String userImage3, String fName, String mName,
                                              String lName, String gender, String sports, String universityName, String universityRegion,
                                              String classification, String mobileOrEmail, String contactType, String instagram, String facebook,
                                              String twitter, String tikTok, String linkedIn, String NILInstagramHandle, String NILFacebookHandle,
                                              String NILTwitterHandle, String NILTikTokHandle, String NILLinkedInHandle) {
        // Athlete profile body. Every value goes through "" concatenation, so nulls arrive as the
        // text "null". Several keys differ from the parameter names: universityRegion is sent as
        // Region and mobileOrEmail as MobileorEmail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Userid", "" + perId);
            jsonObject.put("UserImage1", "" + userImage1);
            jsonObject.put("UserImage2", "" + userImage2);
            jsonObject.put("UserImage3", "" + userImage3);
            jsonObject.put("FirstName", "" + fName);
            jsonObject.put("MiddleName", "" + mName);
            jsonObject.put("LastName", "" + lName);
            jsonObject.put("Gender", "" + gender);
            jsonObject.put("Sports", "" + sports);
            jsonObject.put("UniversityName", "" + universityName);
            jsonObject.put("Region", "" + universityRegion);
            jsonObject.put("Classification", "" + classification);
            jsonObject.put("MobileorEmail", "" + mobileOrEmail);
            jsonObject.put("Instagram", "" + instagram);
            jsonObject.put("Facebook", "" + facebook);
            jsonObject.put("Twitter", "" + twitter);
            jsonObject.put("TikTok", "" + tikTok);
            jsonObject.put("LinkedIn", "" + linkedIn);
            jsonObject.put("ContactType", "" + contactType);

            // The NIL-prefixed parameters fill the *Handle keys, separate from the plain
            // Instagram, Facebook, Twitter, TikTok and LinkedIn fields above.
            jsonObject.put("InstagramHandle", "" + NILInstagramHandle);
            jsonObject.put("FacebookHandle", "" + NILFacebookHandle);
            jsonObject.put("TwitterHandle", "" + NILTwitterHandle);
            jsonObject.put("TiktokHandle", "" + NILTikTokHandle);
            jsonObject.put("LinkedInHandle", "" + NILLinkedInHandle);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getOrganizationSignupJson*/
    public static String getOrganizationSignupJson(String perId, String companyImage, String companyName, String productName, String contactName, String emailAddress,
                                                   String mobileNumber) {
        // Company sign-up body; contactName is sent as Contact, emailAddress as Email and
        // mobileNumber as Phone, with nulls becoming "null".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Userid", "" + perId);
            jsonObject.put("CompanyImage", "" + companyImage);
            jsonObject.put("CompanyName", "" + companyName);
            jsonObject.put("ProductName", "" + productName);
            jsonObject.put("Contact", "" + contactName);
            jsonObject.put("Email", "" + emailAddress);
            jsonObject.put("Phone", "" + mobileNumber);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getCreateEventJson*/
    public static String getCreateEventJson(String eventName, String perId, String eventStartDate, String eventEndDate,
                                            String sport, String eventPartipants, String noOfEventMatches,
                                            String eventLocation, String eventType, String createdDate,
                                            String contactPerson, String phoneNumber) {
        // Event body; all values are sent as text, including the participant and match counts, so
        // the caller decides their format.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EventName", "" + eventName);
            jsonObject.put("Userid", "" + perId);
            jsonObject.put("EventStartDate", "" + eventStartDate);
            jsonObject.put("EventEndDate", "" + eventEndDate);
            jsonObject.put("EventSport", "" + sport);
            jsonObject.put("EventParticipants", "" + eventPartipants);
            jsonObject.put("EventMatches", "" + noOfEventMatches);
            jsonObject.put("EventLocation", "" + eventLocation);
            jsonObject.put("EventType", "" + eventType);
            jsonObject.put("EventCreatedDate", "" + createdDate);
            jsonObject.put("ContactPerson", "" + contactPerson);
            jsonObject.put("PhoneNumber", "" + phoneNumber);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*Method getFilterAthleteList*/
    public static ArrayList<AthleteListData> getFilterAthleteList(ArrayList<AthleteListData> orignalList) {
        // Keeps athletes that match every active filter. FILTER_MAP entries 0 to 3 hold the
        // gender, sport, region and misc selections, and an empty selection lets everyone through
        // for that category. For example, gender ["Female"] with region ["West"] keeps only female
        // athletes from West, whatever their sport.
        ArrayList<AthleteListData> filteredAthletes;
        filteredAthletes = new ArrayList<>();

        ArrayList<String> genderFilterList = Const.FILTER_MAP.get(0).getSelectedValues();
        ArrayList<String> sportFilterList = Const.FILTER_MAP.get(1).getSelectedValues();
        ArrayList<String> regionFilterList = Const.FILTER_MAP.get(2).getSelectedValues();
        ArrayList<String> miscFilterList = Const.FILTER_MAP.get(3).getSelectedValues();

        for (AthleteListData data : orignalList) {
            // ----- for gender -----
            boolean matchesGender = true;
            if (genderFilterList.size() > 0) {
                if (!genderFilterList.contains(data.getGender()))
                    matchesGender = false;
            }
            // ----- for sport -----
            boolean matchesSport = true;
            if (sportFilterList.size() > 0) {
                // The athlete's sport is trimmed and capitalized before lookup, so " basketball"
                // can match a selected "Basketball".
                String sportPlayerIs = Utility.getInstance().CapitalizeFirstCharacter(data.getSports().trim());
                if (!sportFilterList.contains(sportPlayerIs))
                    matchesSport = false;
            }
            // ----- for region -----
            boolean matchesRegion = true;
            if (regionFilterList.size() > 0) {
                if (!regionFilterList.contains(data.getRegion()))
                    matchesRegion = false;
            }
            // ----- for misc (liked) -----
            boolean matchesLiked = true;
            // Any misc selection, whatever its value, means "liked only": the athlete's liked text
            // must equal "true", ignoring case.
            if (miscFilterList.size() > 0) {
                if (!data.getLiked().equalsIgnoreCase("true"))
                    matchesLiked = false;
            }

            // Categories are combined with AND, so one failed category drops the athlete.
            if (matchesGender && matchesSport && matchesRegion && matchesLiked)
                filteredAthletes.add(data);
        }

        return filteredAthletes;
    }

    /*Method getFilterCount*/
    public static int getFilterCount() {
        // Starts from four and subtracts one for each entry with nothing selected, giving the
        // number of active filters. With gender and sport chosen, 4 - 2 = 2.
        int filterCount = 4;
        for (int i = 0; i < Const.FILTER_MAP.size(); i++)
            if (Const.FILTER_MAP.get(i).getSelectedValues().size() <= 0)
                filterCount = filterCount - 1;
        return filterCount;
    }

    /**
     * Replaces only the exact lowercase text "null" with "NA"; other values, including an empty
     * string, are returned unchanged.
     */
    public static String checkNullValues(String value) {
        if (value.equals("null"))
            value = "NA";
        return value;
    }
}

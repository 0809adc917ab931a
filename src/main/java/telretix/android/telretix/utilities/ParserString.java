/*
 * Defines a flat set of public string constants in one class, grouped by comments into areas such
 * as common, response, quiz, payment, password, contact, friends, survey and social networks.
 * Other code can refer to these fields instead of repeating the literal text, so each text is
 * written in one place. The class has no methods and no changing state; every field is a static
 * final String set from a literal, which makes each one a compile-time constant. Several fields
 * share one value, and several values differ from one another only in letter case. Which field is
 * picked therefore decides the exact text that is used.
 */
package telretix.android.telretix.utilities;

@SuppressWarnings("ALL")
public class ParserString {

    /**
     * Each value is matched exactly as written, because String.equals is case-sensitive. For
     * example, "data" would not equal this field, so the case and spelling of every value here
     * must stay as they are.
     */
    public static final String DATA = "Data";
    //common
    public static final String YEAR = "Year";
    public static final String MONTHNUMBER = "MonthNumber";
    public static final String ZIP = "ZIP";
    public static final String CARDTYPE = "CardType";
    /**
     * Holds the same text as CRreditCardType further down, so the two fields can be used
     * interchangeably. Changing only one of them would make them diverge.
     */
    public static final String CREDIRCARDTYPE = "CRreditCardType";
    public static final String DeviceId = "DeviceId";
    public static final String IPAddress = "IPAddress";
    public static final String OS = "OS";
    /**
     * Unlike OS just above, whose value repeats its own name, this value is the fixed uppercase
     * word ANDROID.
     */
    public static final String OS_TYPE = "ANDROID";
    public static final String AppType = "AppType";
    public static final String UserId = "UserId";
    public static final String Token = "Token";
    public static final String DeviceToken = "DeviceToken";

    public static final String CVV2 = "CVV2";
    /**
     * Same text as Email further down, so either field yields "Email".
     */
    public static final String Email_Request = "Email";
    /**
     * The "_U" suffix keeps this value distinct from ChatUid further down, whose value is plain
     * "ChatUID".
     */
    public static final String ChatUid_Request = "ChatUID_U";

    //Response
    public static final String IsCorrect = "IsCorrect";
    public static final String CorrectAnswer = "CorrectAnswer";
    public static final String QNo = "QNo";
    public static final String AnswerType = "AnswerType";
    public static final String SportCategories = "SportCategories";
    //constant
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    //NIL
    public static final String LoginUsername = "UserNameOrEmail";
    public static final String LoginPassword = "Password";
    public static final String MiddleName = "MiddleName";
    public static final String LastName = "LastName";
    public static final String GameSubscriptionPrice = "GameSubscriptionPrice";
    public static final String PhoneNo = "PhoneNo";
    public static final String ReferralCode = "ReferralCode";
    public static final String TRIALPERIOD = "TrialPeriod";
    //Quiz
    public static final String MobileorEmail = "MobileorEmail";
    public static final String ReferralPointsRemaining = "ReferralPointsRemaining";
    public static final String WrongAnswer = "WrongAnswer";
    public static final String RecreationalQuiz = "RecreationalQuiz";
    /**
     * Same value as Name further down, so QuizName and Name produce the identical text "Name".
     */
    public static final String QuizName = "Name";
    /**
     * The value carries an "Event" prefix the name lacks, as do Location, StartDate, EndDate,
     * CreatedDate, TypeofEvent and NoOfMatches. Look up the value, not the name, when matching
     * text.
     */
    public static final String NoOfParticipant = "EventParticipants";
    public static final String QuizLevel = "QuizLevel";
    public static final String UserImage = "UserImage";
    public static final String CompanyImage = "CompanyImage";
    public static final String Sports = "Sports";
    public static final String Location = "EventLocation";
    public static final String StartDate = "EventStartDate";
    public static final String EndDate = "EventEndDate";
    public static final String CreatedDate = "EventCreatedDate";
    public static final String QuizStartTime = "QuizStartTime";
    public static final String TypeofEvent = "EventType";
    public static final String UserName = "UserName";
    public static final String CompanyName = "CompanyName";
    public static final String ProductName = "ProductName";
    public static final String BettingItemName = "BettingItemName";
    /**
     * The value ends in a lowercase "id", unlike the field name SportId.
     */
    public static final String SportId = "Sportid";
    public static final String Points = "Points";
    public static final String CardData = "CardData";
    public static final String SavedAddress = "SavedAddress";
    public static final String IsAdmin = "IsAdmin";
    /**
     * Differs from isPaidQuizFee on the next line only in the case of its first letter. Under
     * equals these are two different texts, while equalsIgnoreCase would treat them as one.
     */
    public static final String IsPaidQuizFee = "IsPaidQuizFee";
    public static final String isPaidQuizFee = "isPaidQuizFee";
    public static final String BettingItemWinLose = "BettingItemWinLose";
    public static final String WinLoseBettingItem = "WinLoseBettingItem";
    public static final String IsCorrectFlag = "IsCorrectFlag";
    public static final String TotalBettingItemPurchase = "TotalBettingItemPurchase";
    public static final String TotalItemBets = "TotalItemBets";
    public static final String IsBettingQuotaDeducted = "IsBettingQuotaDeducted";
    public static final String EmailAddress = "EmailAddress";
    public static final String QuizFee = "QuizFee";
    public static final String IsSurvey = "IsSurvey";
    public static final String NilUserResponse = "NilUserResponse";
    public static final String NilComapnyResponse = "NilComapnyResponse";

    public static final String FullName = "FullName";
    public static final String Email = "Email";
    /**
     * Differs from MobileorEmail above only in the case of the letter E, so the two are separate
     * texts.
     */
    public static final String Mobileoremail = "Mobileoremail";
    public static final String Address = "Address";
    public static final String Gender = "Gender";
    public static final String Region = "Region";
    /**
     * Same value as NilBrandUserid further down. The two fields differ in name case but not in
     * value.
     */
    public static final String NilBrandUserId = "NilBrandUserid";
    public static final String CountryNameList = "CountryNameList";
    public static final String CountryCodeList = "CountryCodeList";

    public static final String ID = "ID";
    public static final String Name = "Name";

    public static final String CountryCode = "CountryCode";

    public static final String MobileNumber = "MobileNumber";
    public static final String NilBrandUserid = "NilBrandUserid";
    //payment
    public static final String Country = "Country";
    public static final String State = "State";
    public static final String City = "City";
    public static final String Street = "Street";
    public static final String SavedCard = "SavedCard";
    public static final String CardNumber = "CardNumber";
    public static final String ExpireDate = "ExpireDate";
    public static final String AdvertisementStatus = "AdvertisementStatus";
    public static final String BettingStatus = "BettingStatus";
    public static final String ChanceId = "ChanceId";
    public static final String Amount = "Amount";
    /**
     * The value is "TotalChance", a different word from the field name.
     */
    public static final String Chance = "TotalChance";
    public static final String ChanceValidity = "ChanceValidity";
    public static final String UsedChances = "UsedChances";
    /**
     * Duplicate of CREDIRCARDTYPE's value, so either field gives "CRreditCardType".
     */
    public static final String CRreditCardType = "CRreditCardType";
    /**
     * The short field name maps to the long value "AdvertisementSubscriptionProductID".
     */
    public static final String ProductID = "AdvertisementSubscriptionProductID";
    public static final String BettingItemsId = "BettingItemsId";
    public static final String EndSubscriptionValidity = "EndSubscriptionValidity";
    public static final String PaymentResponseJsonString = "PaymentResponseJsonString";
    //Forgot Password
    public static final String ForgotPassword = "ForgotPassword";
   //Set New Password
    public static final String PasswordHash = "PasswordHash";
    public static final String OldPassword = "OldPassword";
    public static final String NewPassword = "NewPassword";
    //Contact US
    public static final String Title = "Title";
    public static final String Message = "Message";
    public static final String Contact = "Contact";
    public static final String ContactPerson = "ContactPerson";
    public static final String ContactType = "ContactType";
    //New User
    public static final String FirstName = "FirstName";
    public static final String IsActive = "IsActive";
    public static final String RegiteredViaFacebook = "RegiteredViaFacebook";
    public static final String isPlayed = "isPlayed";
    public static final String IsSuccess = "IsSuccess";
    /**
     * The field uses one spelling of the word and the value another ("Favorite"), so match on the
     * value.
     */
    public static final String Favourite="Favorite";
    /**
     * Islike gives "islike" and IsLike on the next line gives "isLike". The texts differ in the
     * case of the letter L.
     */
    public static final String Islike="islike";
    public static final String IsLike="isLike";
    public static final String isAllow="isAllow";
    /**
     * Paired with IsSubscribe on the next line. The two values differ only in the case of the
     * first letter.
     */
    public static final String isSubscribe="isSubscribe";
    public static final String IsSubscribe = "IsSubscribe";
    //addFriend
    public static final String UserImage1 = "UserImage1";
    public static final String UserImage2 = "UserImage2";
    public static final String UserImage3 = "UserImage3";
    /**
     * Value is "ChatUID" without the "_U" suffix used by ChatUid_Request.
     */
    public static final String ChatUid = "ChatUID";

    public static final String NilBrandCompanyId = "NilBrandCompanyId";
    public static final String YearName = "YearName";
    public static final String ComapnyId = "ComapnyId";
    public static final String AthleteId = "AthleteId";

    /**
     * The value is singular ("SportName") while the field name is plural.
     */
    public static final String SportsName = "SportName";

    public static final String Status = "Status";
    /**
     * UserID here, Userid on the next line and UserId in the common block are three distinct texts
     * that differ only in case.
     */
    public static final String UserID = "UserID";
    public static final String Userid = "Userid";
    public static final String FkUserID = "FkUserID";
    public static final String QuizSportTypeID = "QuizSportTypeID";
    public static final String FkQuizSportTypeID = "FkQuizSportTypeID";
    public static final String QuestionID = "QuestionID";
    public static final String ParticipantID = "ParticipantID";
    public static final String ParticipantIDS = "ParticipantIDS";
    public static final String SportCategoryName = "SportCategoryName";
    public static final String YearClassificationId = "YearClassificationId";
    public static final String UniversityName = "UniversityName";
    public static final String Phone = "Phone";
    public static final String PhoneNumber = "PhoneNumber";
    public static final String USERDob = "UserDob";

    public static final String Type = "Type";
    public static final String RecreationalQuizList = "RecreationalQuizList";
    public static final String Filter = "Filter";
    /**
     * The value is just "EventList", without the NIL prefix or the Response suffix of the name.
     */
    public static final String NILEventListResponse = "EventList";

    public static final String QuizID = "QuizID";
    /**
     * Same value as Status just above, so both fields yield "Status".
     */
    public static final String QuizStatus = "Status";
    public static final String QuizTimeLimit = "QuizTimeLimit";
    public static final String QuizBreakTime = "QuizBreakTime";
    public static final String QuizDate = "QuizDate";

    public static final String EndTime = "EndTime";

    public static final String GameLevel = "GameLevel";
    public static final String OptionID = "OptionID";

    public static final String QuestionTimeLimit = "QuestionTimeLimit";
    public static final String EventSports = "EventSports";
    public static final String EventSport = "EventSport";
    public static final String OptionName = "OptionName";
    public static final String IsTempPwd = "IsTempPwd";
    public static final String CorrectOptionID = "CorrectOptionID";
    public static final String TimeCollapse = "TimeCollapse";
    public static final String TimeToAnswer = "TimeToAnswer";
    public static final String TextAnswer = "TextAnswer";
    public static final String BettingItemsOnQuiz = "BettingItemsOnQuiz";

    public static final String StartTime = "StartTime";

    public static final String CreatedOn = "CreatedOn";
    public static final String UpdatedOn = "UpdatedOn";
    public static final String Classification = "Classification";

    //Facebook
    public static final String Fb_Id = "Fb_Id";
    //Add Friend,FriendList

    public static final String FriendID = "FriendID";
    public static final String RegionPlaceResponse = "RegionPlaceResponse";
    /**
     * The value starts with a lowercase letter and reads "eventSportsType", unlike the field name.
     */
    public static final String EventTypeResponse = "eventSportsType";
    /**
     * The value "NilBrandYear" shares no wording with the field name beyond "Year".
     */
    public static final String YearResponse = "NilBrandYear";
    public static final String GameType = "GameType";

    public static final String InviteQuiz = "InviteQuiz";
    public static final String EventId = "EventId";
    public static final String UserList = "UserList";
    public static final String IsOwner = "IsOwner";
    public static final String FriendList = "FriendList";
    public static final String FriendRequestList = "FriendRequestList";
    public static final String PendingFriendRequestList = "PendingFriendRequestList";
    public static final String Winners = "Winners";
    public static final String InviteFriend = "InviteFriend";
    public static final String IsInvited = "IsInvited";
    public static final String EventName = "EventName";
    public static final String ParticipantName = "ParticipantName";
    public static final String ParticipantImage = "ParticipantImage";
    public static final String SurveyAnswers = "SurveyAnswers";
    public static final String Options = "Options";
    public static final String OwnerID = "OwnerID";
    public static final String NoOfMatches = "EventMatches";
    public static final String QuizQuestions = "QuizQuestions";
    /**
     * EndDateTime and StartDateTime are separate from EndTime and StartTime above, which hold
     * shorter values.
     */
    public static final String EndDateTime="EndDateTime";
    public static final String StartDateTime="StartDateTime";
    public static final String NoOfOptions = "NoOfOptions";
    public static final String Difficulty = "Difficulty";
    public static final String CompetitiveQuizList = "CompetitiveQuizList";
    public static final String UserInfo = "UserInfo";
    public static final String QuizLevelId = "QuizLevelId";
    public static final String ParticipantsScore = "ParticipantsScore";

    public static final String SurveyID = "SurveyID";
    public static final String SurveyQuestionID = "SurveyQuestionID";
    public static final String SurveyQuestions = "SurveyQuestions";
    /**
     * Kept exactly as written, because any change to the value changes the text that equals checks
     * compare against.
     */
    public static final String SurveyAnsewerID = "SurveyAnsewerID";

    //Social handles
    public static final String TwitterHandle = "TwitterHandle";
    public static final String FacebookHandle = "FacebookHandle";
    public static final String LinkedInHandle = "LinkedInHandle";
    public static final String InstagramHandle = "InstagramHandle";
    public static final String TiktokHandle = "TiktokHandle";
    /**
     * The value matches the field name exactly, including its spelling.
     */
    public static final String IsPlayServayGameStatus = "IsPlayServayGameStatus";

    //Social networks
    public static final String Facebook = "Facebook";
    public static final String Twitter = "Twitter";
    public static final String LinkedIn = "LinkedIn";
    public static final String Instagram = "Instagram";
    /**
     * The value "TikTok" has a capital second T, while TiktokHandle in the block above uses a
     * lowercase t. The two are not the same spelling.
     */
    public static final String TikTok = "TikTok";
    public static final String ParentCategoryID = "ParentCategoryID";
    public static final String InviteStatus = "InviteStatus";
    public static final String QuizAnswers = "QuizAnswers";
    public static final String IsSkip = "IsSkip";
    public static final String  IsRegister = "IsRegister";
    /**
     * Because every field is a compile-time constant, code that uses these fields carries the
     * values themselves. After changing a value, all code that refers to it must be rebuilt, not
     * just this class.
     */
    public static final String  ParticipantCount = "ParticipantCount";


}

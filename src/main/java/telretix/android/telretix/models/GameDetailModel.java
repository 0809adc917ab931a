/*
 * Parcelable holder for one quiz's details, with every value stored as a String except two
 * booleans. writeToParcel packs the ten strings into one array and the two booleans into another.
 * The Parcel constructor reads them back in the same order and positions. CREATOR lets the
 * framework rebuild instances from a Parcel, so the field list, both array sizes, and the index
 * mapping must change together.
 */
package telretix.android.telretix.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GameDetailModel implements Parcelable{
    /**
     * These fields have no access modifier, so other classes in the models package can read and
     * write them directly, bypassing the setters.
     */
    String quizID;
    String ownerId;
    String quizSportTypeId;
    String name;
    String sportCategoryName;
    String startDateTime;
    String endDateTime;
    String quizFee;
    String participantCount;
    String status;
    boolean isPaidQuizFee;
    boolean timeCollapse;

    public String getQuizID() {
        return quizID;
    }

    public void setQuizID(String quizID) {
        this.quizID = quizID;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getQuizSportTypeId() {
        return quizSportTypeId;
    }

    public void setQuizSportTypeId(String quizSportTypeId) {
        this.quizSportTypeId = quizSportTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSportCategoryName() {
        return sportCategoryName;
    }

    public void setSportCategoryName(String sportCategoryName) {
        this.sportCategoryName = sportCategoryName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getQuizFee() {
        return quizFee;
    }

    public void setQuizFee(String quizFee) {
        this.quizFee = quizFee;
    }

    public String getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(String participantCount) {
        this.participantCount = participantCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPaidQuizFee() {
        return isPaidQuizFee;
    }

    public void setPaidQuizFee(boolean paidQuizFee) {
        isPaidQuizFee = paidQuizFee;
    }

    public boolean isTimeCollapse() {
        return timeCollapse;
    }

    public void setTimeCollapse(boolean timeCollapse) {
        this.timeCollapse = timeCollapse;
    }

    /**
     * Returns 0 because the parcel holds only strings and booleans, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Array position is the wire format: quizID is index 0 and status is index 9. Adding a
        // field means extending this array, the size 10 in the constructor, and the index
        // assignments there.
        String[] stringData = {quizID, ownerId, quizSportTypeId, name, sportCategoryName, startDateTime, endDateTime, quizFee, participantCount, status};
        boolean[] booleanData = {isPaidQuizFee, timeCollapse};
        // Strings must be written before booleans, since the constructor reads the arrays in that
        // order.
        dest.writeStringArray(stringData);
        dest.writeBooleanArray(booleanData);
    }
    /**
     * No-argument constructor for building an instance through the setters instead of from a
     * Parcel.
     */
    public GameDetailModel() {
    }

    public GameDetailModel(Parcel parcel){
        // readStringArray fills an existing array and needs its length to equal the written
        // length, so these sizes must equal the 10 strings and 2 booleans that writeToParcel
        // writes.
        String[] stringData = new String[10];
        boolean[] booleanData = new boolean[2];
        parcel.readStringArray(stringData);
        parcel.readBooleanArray(booleanData);

        this.quizID = stringData[0];
        this.ownerId = stringData[1];
        this.quizSportTypeId = stringData[2];
        this.name = stringData[3];
        this.sportCategoryName = stringData[4];
        this.startDateTime = stringData[5];
        this.endDateTime = stringData[6];
        this.quizFee = stringData[7];
        this.participantCount = stringData[8];
        this.status = stringData[9];
        this.isPaidQuizFee = booleanData[0];
        this.timeCollapse = booleanData[1];
    }

    /**
     * The framework finds this public static field by the name CREATOR when unparcelling; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public GameDetailModel createFromParcel(Parcel in) {
            return new GameDetailModel(in);
        }

        public GameDetailModel[] newArray(int size) {
            return new GameDetailModel[size];
        }
    };
}

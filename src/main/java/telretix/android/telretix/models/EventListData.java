/*
 * Plain mutable holder with a no-argument default constructor, filled field by field through its
 * setters. No method validates, trims or converts a value, so whatever string a setter receives,
 * including null, is exactly what the matching getter returns.
 */
package telretix.android.telretix.models;

/**
 * One event from the EventList response. EventId is kept as an int; every other field is the
 * server's string, empty when its key is missing. StartDate, EndDate and CreatedDate are date
 * strings that the list screens parse for sorting.
 */
public class EventListData {
    private String CreatedOn;
    private String UpdatedOn;
    /**
     * As an int this field reads 0 until setEventId runs, while every String field stays null
     * until its own setter runs.
     */
    private int EventId;
    private String UserId;
    private String EventName;
    /**
     * Held as the raw server text; this class does no date parsing, so a change in the response's
     * date format passes straight through to the screens that sort.
     */
    private String StartDate;
    private String EndDate;
    private String Sports;
    private String Location;
    /**
     * Counts are held as text, so a caller that needs a number must parse NoOfParticipant or
     * NoOfMatches itself and cope with text that is not numeric.
     */
    private String NoOfParticipant;
    private String NoOfMatches;
    private String TypeofEvent;
    private String CreatedDate;
    private String ContactPerson;
    private String CompanyName;
    private String PhoneNumber;

    /**
     * Setters assign the field directly with no copy or check; calling one again simply overwrites
     * the earlier value.
     */
    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.UpdatedOn = updatedOn;
    }

    /**
     * Takes an int, so the parsing code must convert the server's EventId before calling this.
     */
    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        this.EventName = eventName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public String getSports() {
        return Sports;
    }

    public void setSports(String sports) {
        this.Sports = sports;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        this.Location = location;
    }

    public String getNoOfParticipant() {
        return NoOfParticipant;
    }

    public void setNoOfParticipant(String noOfParticipant) {
        this.NoOfParticipant = noOfParticipant;
    }

    public String getNoOfMatches() {
        return NoOfMatches;
    }

    public void setNoOfMatches(String noOfMatches) {
        this.NoOfMatches = noOfMatches;
    }

    public String getTypeofEvent() {
        return TypeofEvent;
    }

    public void setTypeofEvent(String typeofEvent) {
        this.TypeofEvent = typeofEvent;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.ContactPerson = contactPerson;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }
}

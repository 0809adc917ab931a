package telretix.android.telretix.models;

/**
 * An event type for the Create Event spinner. toString() returns the type name, so an ArrayAdapter
 * shows it and getSelectedItem().toString() gives the name that is sent to the server.
 */
public class NILBrandEventTypeList {
    private int EventId;
    private String EventType;

    public NILBrandEventTypeList() {
    }

    public NILBrandEventTypeList(int eventId, String eventType) {
        this.EventId = eventId;
        this.EventType = eventType;
    }

    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    public void setEventType(String eventType) {
        this.EventType = eventType;
    }

    /**
     * Text rendering shows EventType and ignores the ID.
     */
    @Override
    public String toString() {
        return EventType;
    }
}

/*
 * Runs a form for creating an event and submits it to the game service. On creation it loads three
 * spinner lists in a chain: the sports reply (request code 1) starts the location fetch (2), and
 * that reply starts the event type fetch (3). Each reply is parsed into a list seeded with a
 * placeholder and bound to its spinner. Both date fields share one DatePickerDialog callback, and
 * isStartDate, set by the tapped field, picks which field receives the date. Tapping the create
 * layout runs isValidationPassed and, if every check passes, posts the form as JSON with code 4.
 */
package telretix.android.telretix.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.NILBrandEventTypeList;
import telretix.android.telretix.models.NILBrandRegionList;
import telretix.android.telretix.models.NILBrandSportsList;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateEventActivity extends BaseActivity implements ServerResponseListener, DatePickerDialog.OnDateSetListener {

    /**
     * These values select the list that getAllSpinnerListData fills; they equal request codes 1 to
     * 3, but onSuccess passes these names rather than its code.
     */
    private static final int EVENT_SPORTS = 1;
    private static final int EVENT_LOCATION = 2;
    private static final int EVENT_TYPE = 3;
    /**
     * Years added to today for the date picker's upper bound.
     */
    private static final int MAXIMUM_YEAR = 100;

    private EditText eventName, noOfParticipant, noOfMatches, contactPerson, phoneNumber;
    /**
     * Set by a date field's click listener just before its dialog opens, and read in onDateSet to
     * pick the target field.
     */
    private boolean isStartDate = false;
    private TextView startDate, endDate;
    private Spinner sportsSpinner, locationSpinner, eventTypeSpinner;
    private ArrayList<NILBrandSportsList> sportsList;
    private ArrayList<NILBrandRegionList> locationList;
    private ArrayList<NILBrandEventTypeList> eventTypeList;
    private Calendar calendar, maxCalendar, minCalendar;
    /**
     * Formatted once in initializeViews as MM-dd-yyyy and sent with every create request.
     */
    private String currentDate;
    private SharedPreference pref;
    private LinearLayout llCreateEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_create_event);
        pref = new SharedPreference(this);

        setHeaderViewsOnNILActivities();
        setTitle("Create Event");

        initializeViews();
        setClickOnViews();
        fetchSportsSpinnerValuesFromServer();
    }

    private DatePickerDialog showCalenderDialog() {
        // The calendars are rebuilt on each call, so the limits follow the current day.
        calendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        minCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEventActivity.this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(true);
        maxCalendar.setTime(new Date());
        maxCalendar.add(Calendar.YEAR, MAXIMUM_YEAR);
        minCalendar.setTime(new Date());
        // The minimum is now and the maximum is now plus MAXIMUM_YEAR years: opened in year Y, the
        // picker allows today up to the same day in Y+100, and past days cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTime().getTime());
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTime().getTime());
        return datePickerDialog;
    }

    private void initializeViews() {
        eventName = (EditText) findViewById(R.id.create_event_name);
        noOfParticipant = (EditText) findViewById(R.id.create_event_participants);
        noOfMatches = (EditText) findViewById(R.id.create_event_matches);
        sportsSpinner = (Spinner) findViewById(R.id.create_event_sports_spinner);
        locationSpinner = (Spinner) findViewById(R.id.create_event_location_spinner);
        eventTypeSpinner = (Spinner) findViewById(R.id.create_event_types_spinner);
        startDate = (TextView) findViewById(R.id.create_event_start_date);
        endDate = (TextView) findViewById(R.id.create_event_end_date);
        contactPerson = (EditText) findViewById(R.id.create_event_contact_person);
        phoneNumber = (EditText) findViewById(R.id.create_event_phone_number);
        llCreateEvent = (LinearLayout) findViewById(R.id.ll_create_event);
        currentDate = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(new Date());
        sportsList = new ArrayList<>();
        locationList = new ArrayList<>();
        eventTypeList = new ArrayList<>();
        // Each placeholder is the first element of its list, so server entries are appended after
        // it. isValidationPassed rejects selections whose text equals Sports, Location or Type of
        // Event.
        sportsList.add(new NILBrandSportsList("Sports", 10));
        locationList.add(new NILBrandRegionList("Location", "Nothing", 0));
        eventTypeList.add(new NILBrandEventTypeList(4, "Type of Event"));
    }

    private void setClickOnViews() {
        startDate.setOnClickListener(v -> {
            // A new dialog is built on every tap; the flag is set first so onDateSet writes to
            // this field.
            isStartDate = true;
            DatePickerDialog datePickerDialog = showCalenderDialog();
            datePickerDialog.show();
        });

        endDate.setOnClickListener(v -> {
            isStartDate = false;
            DatePickerDialog datePickerDialog = showCalenderDialog();
            datePickerDialog.show();
        });

        llCreateEvent.setOnClickListener(v -> {

            // Nothing is sent unless every check passes; a failed check explains itself with a
            // toast.
            boolean isValidationPassed = isValidationPassed();
            if (isValidationPassed) {
                submitDataOnServer();
            }

        });

    }

    private void submitDataOnServer() {
        // Without a network connection no progress dialog appears and nothing is sent.
        if (Utility.getInstance().isNetworkConnected(CreateEventActivity.this)) {
            Utility.getInstance().showProgressDialog(CreateEventActivity.this);
            // Text fields are trimmed except the match count and the two dates. Spinner values go
            // as the selected item's toString text, and currentDate travels with the user's
            // inputs.
            String eventJson = GlobalMethods.getCreateEventJson(eventName.getText().toString().trim(),
                    pref.getUserID(),
                    startDate.getText().toString(),
                    endDate.getText().toString(),
                    sportsSpinner.getSelectedItem().toString(),
                    noOfParticipant.getText().toString().trim(),
                    noOfMatches.getText().toString(),
                    locationSpinner.getSelectedItem().toString(),
                    eventTypeSpinner.getSelectedItem().toString(),
                    currentDate,
                    contactPerson.getText().toString().trim(),
                    phoneNumber.getText().toString().trim());
            String url = "https://www.gameservice.example/Webservice/GameService.svc/CreateEvent";
            // Code 4 routes the reply to the creation branch of onSuccess; the progress dialog
            // stays up until that branch or onError hides it.
            new ServerRequest(this, url, eventJson, 4, this).executeToServer();
        }else {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject serverJsonObject, int requestCode) {
        super.onSuccess(serverJsonObject, requestCode);
        // request codes: 1 sports, 2 locations, 3 event types, 4 event creation
        switch (requestCode) {
            case 1:
                getAllSpinnerListData(serverJsonObject.toString(), EVENT_SPORTS);
                // The next fetch starts whatever the parse found, so a sports reply with IsSuccess
                // false still leads on to the location fetch.
                fetchLocationListFromServer();
                break;

            case 2:
                getAllSpinnerListData(serverJsonObject.toString(), EVENT_LOCATION);
                // The event type fetch follows any location reply that reaches onSuccess, for the
                // same reason.
                fetchEventTypeListFromServer();
                break;

            case 3:
                // Last step of the chain, so the dialog shown by the sports fetch is hidden here.
                Utility.getInstance().hideProgressDialog();
                getAllSpinnerListData(serverJsonObject.toString(), EVENT_TYPE);
                break;

            // The screen closes only when IsSuccess is true. The server's Message is the only
            // feedback.
            case 4:
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomToast(CreateEventActivity.this,serverJsonObject.optString("Message"));
                if (serverJsonObject.optBoolean("IsSuccess")) {
                    onBackPressed();
                }
                break;
        }
    }

    private void fetchSportsSpinnerValuesFromServer() {
        if (Utility.getInstance().isNetworkConnected(CreateEventActivity.this)) {
            // Only this first fetch checks the network and shows the progress dialog; the two
            // fetches it chains to do neither.
            Utility.getInstance().showProgressDialog(CreateEventActivity.this);
            String url = "https://www.gameservice.example/Webservice/GameService.svc/GetNilBrandSports/" + pref.getUserID();
            // The user ID travels in the URL path and no body is sent; the location and event type
            // fetches work the same way.
            new ServerRequest(this, url, 1, this).executeToServer();
        }else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    private void fetchLocationListFromServer() {
        String url = "https://www.gameservice.example/Webservice/GameService.svc/GetNilBrandingRegion/" + pref.getUserID();
        new ServerRequest(this, url, 2, this).executeToServer();
    }

    private void fetchEventTypeListFromServer() {
        String url = "https://www.gameservice.example/Webservice/GameService.svc/GetEventSportList/" + pref.getUserID();
        new ServerRequest(this, url, 3, this).executeToServer();
    }

    private void getAllSpinnerListData(String responseString, int checkForList) {
        try {
            // The reply arrives as text and is parsed again into a JSONObject.
            JSONObject jsonObject = new JSONObject(responseString);
            String message = jsonObject.optString("Message");
            // optBoolean gives false when IsSuccess is absent, which leads to the Message toast;
            // optString gives an empty string when Message is absent.
            boolean IsSuccess = jsonObject.optBoolean("IsSuccess");

            if (IsSuccess) {

                switch (checkForList) {
                    case EVENT_SPORTS:
                        JSONArray jsonArrayOfSports = jsonObject.optJSONArray("Sports");
                        // A missing or empty array leaves both the list and the spinner untouched.
                        if (jsonArrayOfSports != null && jsonArrayOfSports.length() > 0) {
                            for (int i = 0; i < jsonArrayOfSports.length(); i++) {
                                // An element that is not an object gives null here, so the next
                                // optInt throws and the outer catch shows the generic toast.
                                JSONObject jsonObjectOfSports = jsonArrayOfSports.optJSONObject(i);
                                NILBrandSportsList nilBrandSportsList = new NILBrandSportsList();
                                nilBrandSportsList.setSportid(jsonObjectOfSports.optInt("Sportid"));
                                nilBrandSportsList.setSportName(jsonObjectOfSports.optString("SportName"));
                                // Entries are appended, so parsing the same reply twice would list
                                // them twice after the placeholder.
                                sportsList.add(nilBrandSportsList);
                            }

                            // The closed spinner uses spinner_item and its open rows use the
                            // platform dropdown layout; the adapter works over this list directly.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, sportsList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sportsSpinner.setAdapter(arrayAdapter);
                        }
                        break;

                    case EVENT_LOCATION:
                        // Locations come from RegionPlaceResponse, each with ID, Name and Type.
                        JSONArray jsonArrayOfLocation = jsonObject.optJSONArray("RegionPlaceResponse");
                        if (jsonArrayOfLocation != null && jsonArrayOfLocation.length() > 0) {
                            for (int i = 0; i < jsonArrayOfLocation.length(); i++) {
                                JSONObject jsonObjectOfSports = jsonArrayOfLocation.optJSONObject(i);
                                NILBrandRegionList nilBrandRegionList = new NILBrandRegionList();
                                nilBrandRegionList.setID(jsonObjectOfSports.optInt("ID"));
                                nilBrandRegionList.setName(jsonObjectOfSports.optString("Name"));
                                nilBrandRegionList.setType(jsonObjectOfSports.optString("Type"));
                                locationList.add(nilBrandRegionList);
                            }

                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, locationList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            locationSpinner.setAdapter(arrayAdapter);
                        }
                        break;

                    case EVENT_TYPE:
                        // Event types come from eventSportsType, each with EventId and EventType.
                        JSONArray jsonArrayOfEventType = jsonObject.optJSONArray("eventSportsType");
                        if (jsonArrayOfEventType != null && jsonArrayOfEventType.length() > 0) {
                            for (int i = 0; i < jsonArrayOfEventType.length(); i++) {
                                JSONObject jsonObjectOfSports = jsonArrayOfEventType.optJSONObject(i);
                                NILBrandEventTypeList nilBrandEventTypeList = new NILBrandEventTypeList();
                                nilBrandEventTypeList.setEventId(jsonObjectOfSports.optInt("EventId"));
                                nilBrandEventTypeList.setEventType(jsonObjectOfSports.optString("EventType"));
                                eventTypeList.add(nilBrandEventTypeList);
                            }

                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, eventTypeList);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            eventTypeSpinner.setAdapter(arrayAdapter);
                        }
                        break;
                }
            } else {
                Utility.getInstance().showCustomToast(this, "" + message);
            }
        } catch (Exception e) {
            // Any parse or view failure ends here, and the user sees only the generic message.
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    @Override
    public void onSuccess(JSONObject serverJsonObject) {
        super.onSuccess(serverJsonObject);
    }

    @Override
    public void onError(String serverErrorResponse) {
        // A failed request, including one in the middle of the spinner chain, hides the dialog and
        // shows the raw error text; the chain stops there.
        super.onError(serverErrorResponse);
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, serverErrorResponse);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker reports a zero-based month, which is passed on unchanged for getEventDate to
        // format; isValidationPassed later reads both date texts as MM-dd-yyyy.
        String dateToSet = GlobalMethods.getEventDate(year, month, day);
        if (isStartDate) {
            startDate.setText(dateToSet);
        } else {
            endDate.setText(dateToSet);
        }
    }

    private boolean isValidationPassed() {

        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time.
        if (TextUtils.isEmpty(eventName.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please enter an event name");
            return false;
        } else if (TextUtils.isEmpty(startDate.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please enter event start date");
            return false;
        } else if (TextUtils.isEmpty(endDate.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please enter event end date");
            return false;
        } else if (sportsSpinner.getSelectedItem() == null || sportsSpinner.getSelectedItem().toString().equals("Sports")) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please select a sport");
            return false;
        } else if (TextUtils.isEmpty(noOfParticipant.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please enter no. of participants");
            return false;
        } else if (TextUtils.isEmpty(noOfMatches.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please enter no of matches");
            return false;
        } else if (locationSpinner.getSelectedItem().toString().equals("Location")) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please select a location");
            return false;
        } else if (eventTypeSpinner.getSelectedItem().toString().equals("Type of Event")) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please select a event type");
            return false;
        } else if (TextUtils.isEmpty(contactPerson.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please Enter a Contact Person");
            return false;
        } else if (phoneNumber.getText().toString().equals("")) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please Enter a valid phone number");
            return false;
        } else if (phoneNumber.getText().toString().replaceAll("^0+(?!$)", "").length() < 6) {
            Utility.getInstance().showCustomToast(CreateEventActivity.this,"Please Enter a valid phone number");
            return false;
        } else {

            // Uses the default locale and the same MM-dd-yyyy form as currentDate.
            SimpleDateFormat sdfr = new SimpleDateFormat("MM-dd-yyyy");
            Date startDateD, endDateD;
            try {
                startDateD = sdfr.parse(startDate.getText().toString());
                endDateD = sdfr.parse(endDate.getText().toString());

                // after is strict, so a start date equal to the end date passes.
                if (startDateD.after(endDateD)) {
                    Utility.getInstance().showCustomToast(CreateEventActivity.this,"End Date should be after Start Date");
                    return false;
                }
            } catch (ParseException e) {
                // A date text that does not parse skips the order check, and the method still
                // returns true.
                e.printStackTrace();
            }
        }
        return true;
    }


}

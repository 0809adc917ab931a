/*
 * Lists events in a RecyclerView, showing each event's name, start date, sport and venue next to a
 * two-letter badge. Tapping a row opens a dialog with the full details. onBindViewHolder prepares
 * every text once, through checkNullValues or DateFormating. The click lambda then hands those
 * same strings to openEventDetailsPopup, so the dialog shows exactly what was prepared at bind
 * time. refreshSortedList swaps in a new list and redraws everything.
 */
package telretix.android.telretix.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;
import com.ralsara.telretix.databinding.EventListClickDialogBinding;
import com.ralsara.telretix.databinding.EventListItemBinding;

import telretix.android.telretix.models.EventListData;
import telretix.android.telretix.utilities.DateFormating;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.Locale;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.EventViewHolder>{

    private ArrayList<EventListData> eventList;
    private Context mContext;

    public EventListAdapter(Context context, ArrayList<EventListData> eventList) {
        this.mContext = context;
        this.eventList = eventList;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(EventListItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // All values are read from the list entry at this position before any view is touched, so
        // the click lambda can capture them.
        String eventName = GlobalMethods.checkNullValues(eventList.get(position).getEventName());
        String eventStartDate = DateFormating.getFormattedDate(eventList.get(position).getStartDate());
        String eventEndDate = DateFormating.getFormattedDate(eventList.get(position).getEndDate());
        String eventSports = GlobalMethods.checkNullValues(eventList.get(position).getSports());

        String eventParticipants = GlobalMethods.checkNullValues(eventList.get(position).getNoOfParticipant());
        String eventMatches = GlobalMethods.checkNullValues(eventList.get(position).getNoOfMatches());
        String eventLocation = GlobalMethods.checkNullValues(eventList.get(position).getLocation());
        String eventTypes = GlobalMethods.checkNullValues(eventList.get(position).getTypeofEvent());

        String companyName = GlobalMethods.checkNullValues(eventList.get(position).getCompanyName());
        String contactPerson = GlobalMethods.checkNullValues(eventList.get(position).getContactPerson());
        String phoneNumber = GlobalMethods.checkNullValues(eventList.get(position).getPhoneNumber());

        // Name, company and contact person are capitalized; the badge below starts from the
        // uncapitalized name but uppercases it anyway.
        String finalEventName = Utility.getInstance().CapitalizeFirstCharacter(eventName);
        companyName = Utility.getInstance().CapitalizeFirstCharacter(companyName);
        contactPerson = Utility.getInstance().CapitalizeFirstCharacter(contactPerson);

        // Only name, start date, sport and venue appear in the row; the other values are kept for
        // the dialog.
        holder.mEventListItemBinding.tvEventName.setText(finalEventName);
        holder.mEventListItemBinding.tvEventStartDate.setText(eventStartDate);
        holder.mEventListItemBinding.tvEventSports.setText(eventSports);
        holder.mEventListItemBinding.tvEventVenue.setText(eventLocation);
        // For the badge, a single character is doubled ("x" gives "XX"), and a longer name gives
        // its first two characters uppercased ("golf" gives "GO"). An empty name clears the badge
        // text.
        if(eventName.length() == 1) {
            String firstCharacterString = eventName.substring(0, 1);
            String firstDoubleCharacterString = firstCharacterString.replace(firstCharacterString, firstCharacterString+firstCharacterString).toUpperCase(Locale.ROOT);
            holder.mEventListItemBinding.eventText.setText(firstDoubleCharacterString);
        }else if(eventName.length() > 1){
            String firstTwoCharacterString = eventName.substring(0, 2).toUpperCase(Locale.ROOT);
            holder.mEventListItemBinding.eventText.setText(firstTwoCharacterString);
        }else{
            holder.mEventListItemBinding.eventText.setText("");
        }

        // These copies are needed because companyName and contactPerson were reassigned above, and
        // a lambda may capture only effectively final locals.
        String finalCompanyName = companyName;
        String finalContactPerson = contactPerson;
        // Each bind replaces the row's listener, so a recycled view opens the dialog for the event
        // it now shows.
        holder.itemView.setOnClickListener(view ->{
            openEventDetailsPopup(finalEventName, eventStartDate, eventEndDate, eventSports,eventLocation,eventParticipants,eventMatches,     eventTypes, finalCompanyName, finalContactPerson, phoneNumber);
        });
    }

    private void openEventDetailsPopup(String eventName, String eventStartDate, String eventEndDate, String eventSports, String eventLocation, String eventParticipants, String eventMatches, String eventType, String companyName, String contactPerson, String phoneNumber) {
        // The dialog style is resolved through the imported com.facebook R class rather than the
        // app's own resources.
        Dialog eventDetailsDialog = new Dialog(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // No title bar and a transparent window background, so only the inflated layout is drawn;
        // outside touches do not close it, but the back key does.
        eventDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        eventDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        eventDetailsDialog.setCanceledOnTouchOutside(false);
        eventDetailsDialog.setCancelable(true);
        EventListClickDialogBinding mEventListClickDialogBinding = EventListClickDialogBinding.inflate(LayoutInflater.from(mContext));
        eventDetailsDialog.setContentView(mEventListClickDialogBinding.getRoot());

        // Same badge rule as in the row, applied to the capitalized name; an empty name leaves the
        // icon text as inflated, since there is no else branch.
        if(eventName.length() == 1) {
            String firstCharacterString = eventName.substring(0, 1);
            String firstDoubleCharacterString = firstCharacterString.replace(firstCharacterString, firstCharacterString+firstCharacterString).toUpperCase(Locale.ROOT);
            mEventListClickDialogBinding.eventIcon.setText(firstDoubleCharacterString);
        }else if(eventName.length() > 1){
            String firstTwoCharacterString = eventName.substring(0, 2).toUpperCase(Locale.ROOT);
            mEventListClickDialogBinding.eventIcon.setText(firstTwoCharacterString);
        }

        mEventListClickDialogBinding.dismissEventDialog.setOnClickListener(view -> eventDetailsDialog.dismiss());
        mEventListClickDialogBinding.textviewEventName.setText(eventName);
        mEventListClickDialogBinding.textviewEventStartDate.setText(eventStartDate);
        mEventListClickDialogBinding.textviewEventEndDate.setText(eventEndDate);
        mEventListClickDialogBinding.textviewEventSport.setText(eventSports);
        mEventListClickDialogBinding.textviewEventLocation.setText(eventLocation);
        mEventListClickDialogBinding.textviewEventParticipants.setText(eventParticipants);
        mEventListClickDialogBinding.textviewEventMatches.setText(eventMatches);
        mEventListClickDialogBinding.textviewEventTypes.setText(eventType);
        mEventListClickDialogBinding.textviewEventCompanyName.setText(companyName);
        // Contact person and phone share one line, as "X (Y)".
        mEventListClickDialogBinding.textviewEventContactPerson.setText(contactPerson + " ("+phoneNumber+")");
        eventDetailsDialog.show();
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Holds the row's view binding, which onBindViewHolder writes to directly.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        private final EventListItemBinding mEventListItemBinding;

        public EventViewHolder(EventListItemBinding mEventListItemBinding) {
            super(mEventListItemBinding.getRoot());
            this.mEventListItemBinding = mEventListItemBinding;
        }
    }

    /**
     * Replaces the list reference rather than its contents, then redraws every row.
     */
    public void refreshSortedList(ArrayList<EventListData> sortedList){
        this.eventList = sortedList;
        notifyDataSetChanged();
    }
}

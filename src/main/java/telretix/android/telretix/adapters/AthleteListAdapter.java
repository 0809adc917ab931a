/*
 * Binds athlete records to RecyclerView cards and handles the like toggle and a details dialog.
 * Each bound card builds a capitalized full name and loads the first image with Picasso, falling
 * back to a local avatar. It also picks the like icon from the stored "liked" text. Tapping the
 * icon sends the opposite like state to the server, then reloads the whole athlete list for the
 * same user ID. The reload refills the static list in AthleteListActivity with subscribed entries
 * only, applies the filter when Const.isFromFilter is set, and redraws. Tapping a card opens a
 * dialog with the athlete's details and links, and its image opens SliderImageViewActivity with
 * the non-empty image URLs. refreshList lets the owner swap in a new list directly.
 */
package telretix.android.telretix.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.AthleteListClickPopupBinding;
import com.ralsara.telretix.databinding.AthleteListItemBinding;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.activity.AthleteListActivity;
import telretix.android.telretix.activity.SliderImageViewActivity;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.AthleteListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AthleteListAdapter extends RecyclerView.Adapter<AthleteListAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<AthleteListData> mAthleteListData;
    /**
     * Supplies the user ID, which is sent as the company ID in the like request and appended to
     * the refresh URL.
     */
    private SharedPreference mPreference;

    public AthleteListAdapter(Context mContext, ArrayList<AthleteListData> mAthleteListData, SharedPreference preference) {
        this.mContext = mContext;
        this.mAthleteListData = mAthleteListData;
        this.mPreference = preference;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        AthleteListItemBinding itemBinding = AthleteListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The raw first name is kept separately for the slider screen's header, while athleteName
        // uses the capitalized parts.
        String firstName = mAthleteListData.get(position).getFirstName();
        // The three parts are joined with one space after the first and second parts whatever they
        // contain.
        String athleteName = Utility.getInstance().CapitalizeFirstCharacter(mAthleteListData.get(position).getFirstName())
                + " " + Utility.getInstance().CapitalizeFirstCharacter(mAthleteListData.get(position).getMiddleName())
                + " " + Utility.getInstance().CapitalizeFirstCharacter(mAthleteListData.get(position).getLastName());
        String gender = mAthleteListData.get(position).getGender();
        String region = mAthleteListData.get(position).getRegion();
        String sports = Utility.getInstance().CapitalizeFirstCharacter(mAthleteListData.get(position).getSports());
        String userImage1 = mAthleteListData.get(position).getUserImage1();
        String userImage2 = mAthleteListData.get(position).getUserImage2();
        String userImage3 = mAthleteListData.get(position).getUserImage3();
        String universityName = Utility.getInstance().CapitalizeFirstCharacter(mAthleteListData.get(position).getUniversityName());
        String mobileoremail = mAthleteListData.get(position).getMobileoremail();
        String classification = mAthleteListData.get(position).getClassification();
        String instagram = mAthleteListData.get(position).getInstagram();
        String facebook = mAthleteListData.get(position).getFacebook();
        String twitter = mAthleteListData.get(position).getTwitter();
        String tiktok = mAthleteListData.get(position).getTikTok();
        String linkedIn = mAthleteListData.get(position).getLinkedIn();
        String liked = mAthleteListData.get(position).getLiked();
        String contactType = mAthleteListData.get(position).getContactType();


        // userImage1 must be non-null here; values parsed with optString are "" rather than null
        // when the key is missing.
        if (userImage1.equals("")) {
            holder.mListItemBinding.athleteListItemImage.setImageResource(R.drawable.avatar2);
        } else {
            Picasso.get().load(userImage1)
                    .placeholder(R.drawable.no_preview)
                    .into(holder.mListItemBinding.athleteListItemImage);
        }
        holder.mListItemBinding.tvAthleteName.setText(athleteName);
        holder.mListItemBinding.tvAthleteGender.setText(gender);
        holder.mListItemBinding.tvAthleteLocation.setText(region);
        holder.mListItemBinding.tvAthleteSport.setText(sports);

        // The comparison ignores case, so "True" also shows the filled icon; any other text,
        // including "null", shows the empty one.
        if (liked.equalsIgnoreCase("true"))
            holder.mListItemBinding.likeStatus.setImageResource(R.drawable.fav_icon);
        else
            holder.mListItemBinding.likeStatus.setImageResource(R.drawable.un_fav_icon);

        /*
         *hit like unlike api
         */
        holder.mListItemBinding.likeStatus.setOnClickListener(v -> {

            // liked is captured when the row is bound, and the request sends the opposite state;
            // the later list reload rebinds rows with the server's new values.
            if (liked.equalsIgnoreCase("true")) {
                hitLikeApi("false", position);
            } else {
                hitLikeApi("true", position);
            }

        });

        holder.itemView.setOnClickListener(view -> {
            openAthleteDetailsPopup(userImage1, userImage2, userImage3, athleteName, gender, region,
                    sports, universityName, mobileoremail, classification, instagram, facebook, twitter,
                    tiktok, linkedIn, firstName, contactType);
        });
    }

    /**
     * request is the literal "true" or "false" sent as isLike; position indexes mAthleteListData
     * at the time of the tap.
     */
    private void hitLikeApi(String request, int position) {
        if (Utility.getInstance().isNetworkConnected(mContext)) {
            Utility.getInstance().showProgressDialog(mContext);
            ServerResponseListener listener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject result, int methodCode) {
                    // On success the progress dialog stays up, because hitRefreshListApi's
                    // callback is what hides it after the reload.
                    if (methodCode == 1) {
                        hitRefreshListApi();
                    }
                }

                @Override
                public void onError(String message) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(mContext, message);
                }
            };

            // The body holds the preference user ID, the athlete's user ID and the requested like
            // state.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ComapnyId", mPreference.getUserID());
                jsonObject.put("AthleteId", mAthleteListData.get(position).getUserid());
                jsonObject.put("isLike", request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This constructor takes the JSON body as a string, unlike the URL-only form used in
            // hitRefreshListApi.
            new ServerRequest(mContext, "https://www.quizhost.example/Webservice/GameService.svc/LikUnlikeNilBrandUsers",
                    jsonObject.toString(), 1, listener).executeToServer();
        } else {
            //show internet not connected
            Utility.getInstance().showCustomToast(mContext, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Reloads the full list instead of editing one entry, so icons reflect what the server now
     * stores.
     */
    private void hitRefreshListApi() {
        ServerResponseListener listener = new ServerResponseListener() {
            @Override
            public void onSuccess(JSONObject result) {
                Utility.getInstance().hideProgressDialog();
            }

            @Override
            public void onSuccess(JSONObject result, int methodCode) {
                // Hides the dialog opened in hitLikeApi, whichever path the response takes.
                Utility.getInstance().hideProgressDialog();
                switch (methodCode) {
                    case 1:
                        getRefreshedAthleteListData(result.toString());
                        break;
                }
            }

            @Override
            public void onError(String message) {
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomToast(mContext, message);
            }
        };
        String url = "https://www.quizhost.example/Webservice/GameService.svc/GetNilBrandUsersList/" + mPreference.getUserID();
        new ServerRequest(mContext, url, 1, listener).executeToServer();
    }

    private void getRefreshedAthleteListData(String result) {

        try {
            JSONObject responseObject = new JSONObject(result);
            String message = responseObject.optString("Message");
            boolean success = responseObject.optBoolean("IsSuccess");

            // When IsSuccess is false or missing, the server's Message is shown and both lists
            // stay as they were.
            if (success) {

                // Clears the static list shared with AthleteListActivity so the activity's copy is
                // refilled in place rather than replaced.
                AthleteListActivity.athleteListData.clear();
                JSONArray aNilUserResponse = responseObject.optJSONArray("NilUserResponse");
                // A missing array leaves the shared list empty, and the adapter still redraws with
                // no rows.
                if (aNilUserResponse != null) {
                    for (int i = 0; i < aNilUserResponse.length(); i++) {
                        AthleteListData athleteListData = new AthleteListData();
                        JSONObject jsonObject = aNilUserResponse.optJSONObject(i);
                        boolean isSubscribe = jsonObject.optBoolean("isSubscribe");

                        // Only subscribed entries are kept; a reply of five entries with two
                        // subscribed yields two rows.
                        if (isSubscribe) {

                            athleteListData.setMessage(jsonObject.optString("Message"));
                            athleteListData.setSuccess(jsonObject.optBoolean("IsSuccess"));
                            athleteListData.setClassification(jsonObject.optString("Classification"));
                            athleteListData.setFacebook(jsonObject.optString("Facebook"));
                            athleteListData.setFirstName(jsonObject.optString("FirstName"));
                            athleteListData.setGender(jsonObject.optString("Gender"));
                            athleteListData.setInstagram(jsonObject.optString("Instagram"));
                            athleteListData.setLastName(jsonObject.optString("LastName"));
                            athleteListData.setLinkedIn(jsonObject.optString("LinkedIn"));
                            athleteListData.setMiddleName(jsonObject.optString("MiddleName"));
                            athleteListData.setMobileoremail(jsonObject.optString("Mobileoremail"));
                            athleteListData.setNilBrandUserid(jsonObject.optString("NilBrandUserid"));
                            athleteListData.setRegion(jsonObject.optString("Region"));
                            athleteListData.setSports(jsonObject.optString("Sports"));
                            athleteListData.setTikTok(jsonObject.optString("TikTok"));
                            athleteListData.setTwitter(jsonObject.optString("Twitter"));
                            athleteListData.setUniversityName(jsonObject.optString("UniversityName"));
                            athleteListData.setUserImage1(jsonObject.optString("UserImage1"));
                            athleteListData.setUserImage2(jsonObject.optString("UserImage2"));
                            athleteListData.setUserImage3(jsonObject.optString("UserImage3"));
                            athleteListData.setUserid(jsonObject.optString("Userid"));
                            // The key is lowercase "islike"; the value is stored as text and
                            // compared with "true" in onBindViewHolder.
                            athleteListData.setLiked(jsonObject.optString("islike"));
                            athleteListData.setContactType(jsonObject.optString("ContactType"));
                            AthleteListActivity.athleteListData.add(athleteListData);
                        }
                    }

                    // When a filter is active, the rebuilt list goes through
                    // GlobalMethods.getFilterAthleteList so a like does not drop the filter.
                    if (Const.isFromFilter) {
                        mAthleteListData = GlobalMethods.getFilterAthleteList(AthleteListActivity.athleteListData);
                    } else {
                        // Without a filter the adapter holds the same list object as the activity,
                        // so later changes to one show in the other.
                        mAthleteListData = AthleteListActivity.athleteListData;
                    }
                    notifyDataSetChanged();
                }
            } else {
                Utility.getInstance().showCustomToast(mContext, message);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void openAthleteDetailsPopup(String athleteImage1, String athleteImage2,
                                         String athleteImage3, String athleteName, String gender, String region,
                                         String sports, String university, String mobileoremail, String classification,
                                         String instagramUrl, String facebookUrl, String twitterUrl, String tikTokUrl, String linkedInUrl,
                                         String firstName, String contactType) {

        // Empty URLs are skipped and order is kept; images "a", "" and "c" give [a, c], a count of
        // 2.
        ArrayList<String> images = new ArrayList<>();
        if (!athleteImage1.equals("")) {
            images.add(athleteImage1);
        }
        if (!athleteImage2.equals("")) {
            images.add(athleteImage2);
        }
        if (!athleteImage3.equals("")) {
            images.add(athleteImage3);
        }

        // Taps outside the dialog do not close it, but the back button and the dismiss view do.
        Dialog dialog = new Dialog(mContext, com.facebook.R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the popup layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        AthleteListClickPopupBinding binding = AthleteListClickPopupBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());

        binding.dismissAthletePopupDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        if (athleteImage1.equals("")) {
            binding.athletePopupImage.setImageResource(R.drawable.avatar2);
        } else {
            Picasso.get().load(athleteImage1)
                    .placeholder(R.drawable.no_preview)
                    .into(binding.athletePopupImage);
        }
        binding.athletePopupName.setText(athleteName);
        binding.athletePopupGender.setText(gender);
        binding.athletePopupRegion.setText(region);
        binding.athletePopupSports.setText(sports);
        binding.athletePopupUniversity.setText(university);
        binding.athletePopupContact.setText(mobileoremail);
        binding.athletePopupClassification.setText(classification);
        binding.athletePopupImageCount.setText(String.valueOf(images.size()));
        // optString turns a JSON null into the text "null", which gets the generic "Contact:"
        // label; any other value gets a colon, so "Email" becomes "Email:".
        if (contactType.equals("null")) {
            binding.athletePopupContactType.setText("Contact:");
        } else {
            binding.athletePopupContactType.setText(contactType.concat(":"));
        }

        // An empty link hides its whole row container rather than leaving a blank label.
        if (instagramUrl.equals("")) {
            binding.llInstagram.setVisibility(View.GONE);
        } else {
            binding.athletePopupInstagram.setText(instagramUrl);
        }
        if (facebookUrl.equals("")) {
            binding.llFacebook.setVisibility(View.GONE);
        } else {
            binding.athletePopupFacebook.setText(facebookUrl);
        }
        if (twitterUrl.equals("")) {
            binding.llTwitter.setVisibility(View.GONE);
        } else {
            binding.athletePopupTwitter.setText(twitterUrl);
        }
        if (tikTokUrl.equals("")) {
            binding.llTiktok.setVisibility(View.GONE);
        } else {
            binding.athletePopupTiktok.setText(tikTokUrl);
        }
        if (linkedInUrl.equals("")) {
            binding.llLinkedin.setVisibility(View.GONE);
        } else {
            binding.athletePopupLinkedIn.setText(linkedInUrl);
        }

        binding.athletePopupImage.setOnClickListener(view -> {
            // With no images, a short toast is shown instead of opening an empty slider.
            if (images.size() == 0) {
                Utility.getInstance().showCustomToastShort(mContext, "Photos not available");
            } else {
                Intent intent = new Intent(mContext, SliderImageViewActivity.class);
                // The slider receives the filtered URL list and the raw first name under these
                // extra keys.
                intent.putExtra("com.telretix.imageurl", images);
                intent.putExtra("com.telretix.header.name", firstName);
                mContext.startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * Keeps the caller's list itself, then redraws all rows.
     */
    public void refreshList(ArrayList<AthleteListData> athleteListData) {
        mAthleteListData = athleteListData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mAthleteListData must be non-null, since its size is read directly.
        return mAthleteListData.size();
    }

    /**
     * Holds the row binding so onBindViewHolder reaches views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AthleteListItemBinding mListItemBinding;

        public MyViewHolder(AthleteListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mListItemBinding = itemBinding;
        }
    }
}

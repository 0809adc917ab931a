/*
 * Shows the start and end of one competitive game, received as a parcelable model, and asks the
 * server whether the user may play it. The model is read from the fragment arguments in onCreate,
 * and onCreateView then fills the clock and date views from its epoch-style timestamps. Tapping
 * the play area posts the game and user IDs to the quiz-validation endpoint with request tag 1.
 * The fragment receives the reply as the ServerResponseListener. If the reply's "isAllow" is true,
 * it opens the payment screen with the same model; otherwise it shows the server's message.
 */
package telretix.android.telretix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.PaymentActivity;
import telretix.android.telretix.adapters.CompetitiveGameTypeAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameDetailModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.DateHelper;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import org.json.JSONObject;

public class GameDetailFragment extends Fragment implements ServerResponseListener {
    /**
     * Key shared by newInstance and onCreate, so the model put in the arguments is found again
     * under the same name.
     */
    private static final String ARGUMENT_KEY="gameDetailKey";
   /**
    * The fields are filled by setReferencesAndData and are used only from inside the inflated
    * view.
    */
   private TextView tv_clock_start_time,tv_clock_end_time,tv_date_start_time,tv_date_end_time;
   private ImageView iv_arrow_left,iv_arrow_right;
   private LinearLayout ll_play_game;
   private GameDetailModel model;
   /**
    * Scratch output of setDate, overwritten on every call, so each value must be read before the
    * next call.
    */
   private String startTime,startDate;
    private SharedPreference preference;


 public static GameDetailFragment newInstance(GameDetailModel model){
        GameDetailFragment fragment=new GameDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable(ARGUMENT_KEY,model);
        fragment.setArguments(bundle);
        return fragment;
    }
@Override
  public void onCreate(Bundle savedInstanceState){
   super.onCreate(savedInstanceState);
   // A blank model is the fallback when no arguments were supplied, so later getters are not
   // called on an unassigned field.
   model=new GameDetailModel();
   Bundle bundle=getArguments();
   if(bundle!=null&&bundle.size()>0){
       model=bundle.getParcelable(ARGUMENT_KEY);
   }
  }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preference=new SharedPreference(getActivity());
        View view = inflater.inflate(R.layout.compitive_cell_detail, container, false);
        setReferencesAndData(view);
        return view;
    }

    private void setReferencesAndData(View view) {
        tv_clock_start_time=(TextView)view.findViewById(R.id.tv_clock_start_time);
        tv_clock_end_time=(TextView)view.findViewById(R.id.tv_clock_end_time);
        tv_date_start_time=(TextView)view.findViewById(R.id.tv_date_start_time);
        tv_date_end_time=(TextView)view.findViewById(R.id.tv_date_end_time);
        iv_arrow_left=(ImageView)view.findViewById(R.id.iv_arrow_left);
        iv_arrow_right=(ImageView)view.findViewById(R.id.iv_arrow_right);
        ll_play_game=(LinearLayout)view.findViewById(R.id.ll_play_game);
        ll_play_game.setOnClickListener(playGameClickListener);
        // Writes title and category into static views held by the adapter class rather than into
        // this fragment's own layout.
        CompetitiveGameTypeAdapter.tv_game_title.setText(model.getName());
        CompetitiveGameTypeAdapter.tv_game_type.setText(model.getSportCategoryName());

        // Long.parseLong throws NumberFormatException if the stored start time is not a plain
        // integer string.
        setDate(Long.parseLong(model.getStartDateTime()));
        tv_clock_start_time.setText(startTime);
        tv_date_start_time.setText(startDate);

        // Reuses the same scratch fields for the end time, which is why the start values were
        // copied into their views first.
        setDate(Long.parseLong(model.getEndDateTime()));
        tv_clock_end_time.setText(startTime);
        tv_date_end_time.setText(startDate);

    }

    // Splits the formatted time into the date part and a short clock text, stored in startDate/startTime
    private void setDate(long l) {
        // Needs at least two space-separated tokens, with the second at least ten characters long.
        // Otherwise the indexing below throws.
        String[] s=DateHelper.getTime(l).split(" ");
        startDate=s[0];
        // Keeps the first five characters of the time token, a space, then characters 8 and 9.
        startTime=s[1].substring(0,5)+" "+s[1].substring(8,10);
    }

    private View.OnClickListener playGameClickListener=new View.OnClickListener() {
        @Override public void onClick(View v) {
            hitServer();
        }
    };
    @Override public void onSuccess(JSONObject response) {

    }

    @Override public void onSuccess(JSONObject response, int tag) {
        Utility.getInstance().hideProgressDialog();
        // Tag 1 matches the tag passed in hitServer. Null or empty replies only dismiss the
        // progress dialog.
        if(response!=null&&response.length()>0&&tag==1){
            parseData(response.toString());

        }
    }

    @Override public void onError(String error) {
        Utility.getInstance().hideProgressDialog();
    }

    private void parseData(String response){
        try {
            JSONObject object=new JSONObject(response);
            String message=object.optString("Message");
            // optBoolean yields false when "isAllow" is missing, so such replies fall into the
            // toast branch.
            boolean isPermittedToPlay=object.optBoolean("isAllow");
            if (isPermittedToPlay){
                Intent intent=new Intent(getActivity(), PaymentActivity.class);
                Bundle bundle=new Bundle();
                // The model travels inside a nested bundle under "bundle_data", and that bundle is
                // stored under the extra "bundle".
                bundle.putParcelable("bundle_data",model);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
            else {
                // Concatenating with "" turns the message into a string for the toast; optString
                // gives "" when "Message" is missing.
                Utility.getInstance().showCustomToast(getActivity(),""+message);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void hitServer(){
        // The progress dialog is shown only when a request is actually sent, and it is dismissed
        // in both response callbacks.
        if(Utility.getInstance().isNetworkConnected(getActivity())){
           String json=getJson();
           Utility.getInstance().showProgressDialog(getActivity());
            new ServerRequest(getActivity(), "https://api.example/Webservice/GameService.svc/CheckQuizByTimeValid",json,1,GameDetailFragment.this).executeToServer();
        }
        else {
            Utility.getInstance().showCustomToast(getActivity(),"You have lost connection with server. Please check your internet connection.");
        }


    }

    private String getJson(){
        try {
            JSONObject json=new JSONObject();
            json.put("EndTime",model.getEndDateTime());
            json.put("QuizID",model.getQuizID());
            json.put("StartTime",model.getStartDateTime());
            json.put("UserId",preference.getUserID());
            json.put("isPaidQuizFee",model.isPaidQuizFee());
            // Always reports the quiz as not yet played.
            json.put("isPlayed",false);
            return json.toString();
        }
        catch (Exception e){
         e.printStackTrace();
        }
        // Reached only if building the JSON threw, so an empty body is then sent.
        return  "";
    }
}

/*
 * Fetches the questions tied to the stored user ID and shows them in a vertical list, or a "not
 * found" text when none arrive. initViews sets up a custom header whose menu button closes the
 * screen and binds the adapter to the list field. serverRequest runs on create and again when a
 * result for request code 5 comes back OK. onSuccess clears and refills that same list, reading
 * each field separately so one bad field does not drop the whole question.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.ViewQuestionAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameCategoryData;
import telretix.android.telretix.models.ViewQuestionData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewQuestionActivity extends BaseActivity implements ServerResponseListener
{
    private RecyclerView rvViewQuestion;
    private TextView tvQUestionNotFound;
    private ViewQuestionAdapter viewQuestionAdapter;
    private ArrayList<ViewQuestionData> viewQuestionDataArrayList;
    private ArrayList<GameCategoryData> category_list;
    private ArrayList<GameCategoryData> game_list;

    /**
     * Assigned only inside serverRequest, and only when the network is available.
     */
    private SharedPreference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_view_question);
        // Created before initViews, because the adapter is built with this list.
        viewQuestionDataArrayList=new ArrayList<>();
        setTitle("Question");
        initViews();
        serverRequest();



    }
    private void initViews(){
        ImageView imageView = (ImageView) findViewById(R.id.header_image);
        // The image is set and then hidden; INVISIBLE still keeps its space in the layout.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.rounded_add_button));
        imageView.setVisibility(View.INVISIBLE);
        final Button headerBtn = (Button) findViewById(R.id.custom_header_profile);
        ImageView image2 = (ImageView) findViewById(R.id.ivdrawer);

        image2.setImageDrawable(getResources().getDrawable(R.drawable.a));
        // The profile button in the header is disabled on this screen.
        headerBtn.setEnabled(false);
        // The header's menu button serves as back and simply finishes the activity.
        final Button back = (Button) findViewById(R.id.custom_header_menu);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvViewQuestion=(RecyclerView)findViewById(R.id.rv_viewquestion);
        tvQUestionNotFound=(TextView)findViewById(R.id.rv_viewquestion1);



        viewQuestionAdapter=new ViewQuestionAdapter(ViewQuestionActivity.this,viewQuestionDataArrayList);
        rvViewQuestion.setLayoutManager(new LinearLayoutManager(ViewQuestionActivity.this));
        rvViewQuestion.setAdapter(viewQuestionAdapter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 5 with RESULT_OK refetches; any other result leaves the
        // list as it is.
        if(requestCode == 5 && resultCode == RESULT_OK)
        {
            serverRequest();
        }
    }

    private void serverRequest() {

        if(Utility.getInstance().isNetworkConnected(ViewQuestionActivity.this)) {
            Utility.getInstance().showProgressDialog(ViewQuestionActivity.this);
            preference=new SharedPreference(ViewQuestionActivity.this);
            // Tag 8 is returned to onSuccess but is not checked there.
            new ServerRequest(ViewQuestionActivity.this, "https://www.quiz-host.example/Webservice/GameService.svc/GetQuestionWithOption/" + preference.getUserID(), 8, this).executeToServer();
        }else{

            Utility.getInstance().showCustomToast(ViewQuestionActivity.this,"You have lost connection with server. Please check your internet connection.");

        }
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj);
    }

    @Override
    public void onSuccess(JSONObject obj, int TAG) {
        super.onSuccess(obj, TAG);
        Utility.getInstance().hideProgressDialog();
        // Clearing first makes a refetch replace the rows instead of adding to them.
        viewQuestionDataArrayList.clear();
        try {
            // If "root" is missing or is not an array string, the exception is caught, the list
            // stays cleared and the not-found text appears.
            JSONArray jsonarray=new JSONArray(obj.getString("root"));

            for(int i=0 ; i <jsonarray.length() ; i++){

                JSONObject jsObject=(JSONObject)jsonarray.get(i);
                ViewQuestionData viewquestionData=new ViewQuestionData();
                // Each field has its own try, so a missing or mistyped key skips only that setter.
                // For example, an item without "CorrectAnswer" still gets its title and QuesID.
                try {
                    viewquestionData.setAnswerType(jsObject.getString("AnswerType"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setCorrectAnswer(jsObject.getString("CorrectAnswer"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setCorrectOptionID(jsObject.getString("CorrectOptionID"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setCreatedDate(jsObject.getString("CreatedDate"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setTitle(jsObject.getString("Title"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setUpdatedDate(jsObject.getString("UpdatedDate"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setDifficulty(jsObject.getInt("Difficulty"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setFkQuizSportTypeID(jsObject.getInt("FkQuizSportTypeID"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setFkUserID(jsObject.getInt("FkUserID"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setNoOfOptions(jsObject.getInt("NoOfOptions"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setQuesID(jsObject.getInt("QuesID"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setActive(jsObject.getBoolean("IsActive"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try{
                viewquestionData.setSurvey(jsObject.getBoolean("IsSurvey"));
                }catch (JSONException e){
                    e.printStackTrace();
                }


                // Each wrong answer is turned into text with String.valueOf, so the number 4
                // becomes "4". If the array is missing, setWrongAnswer is never called for that
                // item.
                try{
                ArrayList<String> temp_wrongAnswer = new ArrayList<String>();
                JSONArray wrongAnswerarray=jsObject.getJSONArray("WrongAnswer");
                for( int  j = 0; j < wrongAnswerarray.length() ; j++)
                {
                    temp_wrongAnswer.add(String.valueOf(wrongAnswerarray.get(j)));
                }
                viewquestionData.setWrongAnswer(temp_wrongAnswer);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // The item is added even if every field failed to parse.
                viewQuestionDataArrayList.add(viewquestionData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty list shows the message and hides the list; otherwise the list is shown and
        // refreshed.
        if(viewQuestionDataArrayList.size()<1){
            tvQUestionNotFound.setVisibility(View.VISIBLE);
            rvViewQuestion.setVisibility(View.GONE);
        }else{
            tvQUestionNotFound.setVisibility(View.GONE);
            rvViewQuestion.setVisibility(View.VISIBLE);
            viewQuestionAdapter.notifyDataSetChanged();
        }
    }

}

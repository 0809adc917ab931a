/*
 * Lets the user compose a new quiz question or, when launched with extras, shows an existing one
 * read-only. In add mode it requests the sport categories with request code 1 and keeps the raw
 * reply. Tapping the sport row parses that reply into a list for GameWheelDialog, and tapping the
 * difficulty row offers three fixed levels. The dialog callbacks store the chosen game and
 * difficulty and fill their labels, which validate checks before the question is posted with
 * request code 2. The finish flag ties onError to the request in flight: a failed category load
 * closes the screen, but a failed save does not.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.DefficultyListener;
import telretix.android.telretix.callbacks.GameCategoryListener;
import telretix.android.telretix.models.Defficulty;
import telretix.android.telretix.models.GameCategoryData;
import telretix.android.telretix.models.ViewQuestionData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives both dialog selection callbacks itself, so the chosen game and difficulty land in its
 * own fields.
 */
public class AddQuestionActivity extends BaseActivity implements GameCategoryListener,DefficultyListener {

    private SharedPreference preference;
    /**
     * Holds the top-level categories. The international branch of getGameList looks up parent
     * names here. Both request methods reset it to an empty list.
     */
    private ArrayList<GameCategoryData> category_list;
    private ArrayList<GameCategoryData> game_list;

    /**
     * Raw category reply from request code 1. It stays null until that reply arrives and is parsed
     * again on each tap of the sport row.
     */
    private String CategoryJson;
    private GameCategoryData categoryData;
    /**
     * Chosen game, whose ID is sent when saving.
     */
    private GameCategoryData gameData;

    /**
     * Chosen difficulty, whose ID is sent when saving.
     */
    private Defficulty defficulty;

    /**
     * Type codes passed to GameWheelDialog and returned in onCategoryClick. getGameList also uses
     * them to pick its filter.
     */
    private final int GAME_CATEGORY_TYPE=0;
    private final int GAME_NAME_TYPE_INTERNATIONAL=1;
    private final int GAME_NAME_TYPE_USA=2;
    private final int GAME_NAME_TYPE_ALL=3;

   /**
    * The answer text views serve view mode and the edit texts serve add mode; onCreate hides
    * whichever set is not in use.
    */
   private TextView tvSportTypeTitle,tvDeficultyTitle,tvWrongAnswer1,tvWrongAnswer2,tvWrongAnswer3,tvCorrectAnswer,tvSportType,tvDeficulty;

    private RelativeLayout rlDifficulty,rlSportType;

    private EditText edTitle,edWrongAnswer1,edWrongAnswer2,edWrongAnswer3,edCorrectAnswer;
    private Button btnSave;
    private ArrayList<Defficulty> defficultyArrayList=new ArrayList<>();

    /**
     * True while the category request is the last one sent, so an error closes the screen. It is
     * set false once a save is sent, so a failed save keeps the form.
     */
    private boolean finish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_add_or_view_question);
        preference = new SharedPreference(this);
        initViews();


        // Any extras select view mode. The extras must hold a ViewQuestionData under
        // "ViewQuestion" with at least three wrong answers, which are read by index 0 to 2.
        if(getIntent().getExtras()!=null){

            forViewDetails();

            tvDeficultyTitle.setVisibility(View.GONE);
            tvSportTypeTitle.setVisibility(View.GONE);

            // View mode hides both pickers, every answer input and the save button, and shows the
            // answers in plain text views instead.
            rlSportType.setVisibility(View.GONE);
            rlDifficulty.setVisibility(View.GONE);

            edWrongAnswer1.setVisibility(View.GONE);
            edWrongAnswer2.setVisibility(View.GONE);
            edWrongAnswer3.setVisibility(View.GONE);
            edCorrectAnswer.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);

            ViewQuestionData model= (ViewQuestionData) getIntent().getExtras().getSerializable("ViewQuestion");
            edTitle.setText(model.getTitle());
            edTitle.setEnabled(false);

            tvCorrectAnswer.setText(model.getCorrectAnswer());
            tvWrongAnswer1.setText(model.getWrongAnswer().get(0));
            tvWrongAnswer2.setText(model.getWrongAnswer().get(1));
            tvWrongAnswer3.setText(model.getWrongAnswer().get(2));

           setTitle("Question Details");

        }else {

            forAddQuestion();
            tvWrongAnswer1.setVisibility(View.GONE);
            tvWrongAnswer2.setVisibility(View.GONE);
            tvWrongAnswer3.setVisibility(View.GONE);
            tvCorrectAnswer.setVisibility(View.GONE);
            setTitle("Add Question");
            // Only add mode loads categories and fills the difficulty list; view mode hides the
            // rows that would use them.
            hitServer();
            deficultyList();
        }



    }

    private void forAddQuestion(){
        ImageView header_image=(ImageView)findViewById(R.id.header_image);
        header_image.setVisibility(View.GONE);

        ImageView historyimg=(ImageView)findViewById(R.id.historyimg);
        historyimg.setVisibility(View.VISIBLE);

        Button custom_header_profile=(Button)findViewById(R.id.custom_header_profile);
        custom_header_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode the header button opens ViewQuestionActivity; in view mode
                // forViewDetails disables that button instead.
                Intent i=new Intent(AddQuestionActivity.this,ViewQuestionActivity.class);
                startActivity(i);
            }
        });

    }
    private void forViewDetails(){
        ImageView header_image=(ImageView)findViewById(R.id.header_image);
        header_image.setVisibility(View.INVISIBLE);

        Button custom_header_profile=(Button)findViewById(R.id.custom_header_profile);
        custom_header_profile.setEnabled(false);

        ImageView ivdrawer=(ImageView)findViewById(R.id.ivdrawer);
        ivdrawer.setImageDrawable(getResources().getDrawable(R.drawable.a));
        Button custom_header_menu=(Button)findViewById(R.id.custom_header_menu);
        // In view mode the header menu button closes the screen.
        custom_header_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void deficultyList(){
        // The numeric IDs are what the save request sends as the difficulty, and the titles are
        // what the label shows. onCreate calls this once, so no duplicates build up.
        Defficulty normal=new Defficulty(1,"Normal");
        Defficulty high=new Defficulty(2,"High");
        Defficulty low=new Defficulty(3,"Low");

        defficultyArrayList.add(normal);
        defficultyArrayList.add(high);
        defficultyArrayList.add(low);
    }
    private void hitServer() {

        if(Utility.getInstance().isNetworkConnected(AddQuestionActivity.this)) {
           Utility.getInstance().showProgressDialog(AddQuestionActivity.this);
            category_list=new ArrayList<>();
            // The user ID is part of the URL path and the request has no body. Code 1 stores the
            // reply in CategoryJson.
            String url = "https://www.quizsports.example/Webservice/GameService.svc/GetQuizSportCategories/"+preference.getUserID();
                new ServerRequest(AddQuestionActivity.this, url, 1, AddQuestionActivity.this).executeToServer();
            // Set after the request is sent so that an error on it closes the screen.
            finish=true;

        }else {
            Utility.getInstance().showCustomToast(AddQuestionActivity.this, "You have lost connection with server. Please check your internet connection.");
            // Without a connection the screen cannot offer sport types, so it closes.
            finish();

        }
    }

    /**
     * Code 1 keeps the category JSON for later parsing. Code 2 clears the form unless the server
     * reports IsSuccess as false, in which case its message is shown. resetFields leaves
     * gameData and defficulty set, but their cleared labels force a new pick before the next save.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
      // The progress dialog opened by either request is hidden first, whatever the reply holds.
      Utility.getInstance().hideProgressDialog();
        if(jsonObject!=null && jsonObject.length()>0){
           if(requestCode==1){
               // Kept as text; parsing waits until the sport row is tapped.
               CategoryJson=jsonObject.toString();
           }else if(requestCode==2){
               if(jsonObject.optBoolean("IsSuccess", true)) {
                   Toast.makeText(AddQuestionActivity.this,"Question Added Successfully",Toast.LENGTH_SHORT).show();
                   resetFields();
               }else {
                   Utility.getInstance().showCustomToast(AddQuestionActivity.this, "" + jsonObject.optString("Message"));
               }
           }

        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onError(String message) {
   Utility.getInstance().hideProgressDialog();
        // Only a failed category load closes the screen; a failed save keeps the entered text for
        // another try.
        if(finish){
            finish();
        }
    }

    private void initViews(){
        tvSportTypeTitle=(TextView)findViewById(R.id.tv_sport_type_title);
        tvDeficultyTitle=(TextView)findViewById(R.id.tv_difficulty_title);

        tvWrongAnswer1=(TextView)findViewById(R.id.tv_wrong_question_1);
        tvWrongAnswer2=(TextView)findViewById(R.id.tv_wrong_question_2);
        tvWrongAnswer3=(TextView)findViewById(R.id.tv_wrong_question_3);
        tvCorrectAnswer=(TextView)findViewById(R.id.tv_correct_answer);

        tvSportType=(TextView)findViewById(R.id.tv_sport_type);
        tvDeficulty=(TextView)findViewById(R.id.tv_deficulty);

        edCorrectAnswer=(EditText)findViewById(R.id.ed_correct_answer);;
        edWrongAnswer1=(EditText)findViewById(R.id.ed_wrong_question_1);;
        edWrongAnswer2=(EditText)findViewById(R.id.ed_wrong_question_2);;
        edWrongAnswer3=(EditText)findViewById(R.id.ed_wrong_question_3);;
        edTitle=(EditText)findViewById(R.id.ed_title);
        rlDifficulty=(RelativeLayout)findViewById(R.id.rl_deficulty);
        rlSportType=(RelativeLayout)findViewById(R.id.rl_sport_type);
        btnSave=(Button)findViewById(R.id.btn_save);

        rlSportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists every game that has a parent category. Until the category reply arrives
                // CategoryJson is null, so no list can be built from it.
                parseCategoryData(CategoryJson,GAME_NAME_TYPE_ALL);
            }
        });
        rlDifficulty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The difficulty choice comes back through onCategoryClick(Defficulty).
                GameWheelDialog dialog=new GameWheelDialog(AddQuestionActivity.this,defficultyArrayList,AddQuestionActivity.this);
                dialog.show();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field passes validate.
                if(validate()){
                    hitServerToSaveQuestion();
                }
            }
        });
    }
    private void resetFields(){
        edTitle.setText("");
        tvSportType.setText("");
        tvDeficulty.setText("");
        edWrongAnswer1.setText("");
        edWrongAnswer2.setText("");
        edWrongAnswer3.setText("");
        edCorrectAnswer.setText("");
    }

    private boolean validate() {
        // Checks run in screen order and stop at the first blank field, whose toast names it. Text
        // is trimmed, so spaces alone count as blank.
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            Toast.makeText(AddQuestionActivity.this, "Please enter title of your Question", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (tvSportType.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(AddQuestionActivity.this, "Please choose sport type", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (tvDeficulty.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(AddQuestionActivity.this, "Please choose defficulty", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (TextUtils.isEmpty(edWrongAnswer1.getText().toString().trim())) {
            Toast.makeText(AddQuestionActivity.this, "Please enter Wrong Answer 1 of your Question", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (TextUtils.isEmpty(edWrongAnswer2.getText().toString().trim())) {
            Toast.makeText(AddQuestionActivity.this, "Please enter Wrong Answer 2 of your Question", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(edWrongAnswer3.getText().toString().trim())) {
            Toast.makeText(AddQuestionActivity.this, "Please enter Wrong Answer 3 of your Question", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(TextUtils.isEmpty(edCorrectAnswer.getText().toString().trim())) {
            Toast.makeText(AddQuestionActivity.this, "Please enter correct Answer of your Question", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void hitServerToSaveQuestion() {

        if(Utility.getInstance().isNetworkConnected(AddQuestionActivity.this)) {
           Utility.getInstance().showProgressDialog(AddQuestionActivity.this);
            category_list=new ArrayList<>();
            // Wrong answers are sent in field order, 1 to 3.
            String[] arr=new String[]{edWrongAnswer1.getText().toString().trim(),edWrongAnswer2.getText().toString().trim(),edWrongAnswer3.getText().toString().trim()};

            // gameData and defficulty are non-null here because validate required their labels.
            String requestJson=GlobalMethods.getAskQuestionJson(edTitle.getText().toString().trim(),preference.getUserID(),gameData.getID(),defficulty.getId(),edCorrectAnswer.getText().toString().trim(),arr);
            Log.e("requestAsk",requestJson);
                new ServerRequest(AddQuestionActivity.this, "https://www.quizsports.example/Webservice/GameService.svc/AddQuestion", requestJson, 2, AddQuestionActivity.this).executeToServer();
            // Cleared so that a failed save does not close the screen.
            finish=false;

        }else {
            Utility.getInstance().showCustomToast(AddQuestionActivity.this, "You have lost connection with server. Please check your internet connection.");

        }
    }

    @Override
    public void onCategoryClick(Defficulty defficulty) {
        // A null choice leaves the previous difficulty and label untouched.
        if(defficulty!=null) {
            this.defficulty=defficulty;
            tvDeficulty.setText(defficulty.getTitel());
        }

    }
    private void parseCategoryData(String json,int type) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String message = jsonObject.optString("Message");
            boolean status = jsonObject.optBoolean("IsSuccess");
            // When IsSuccess is false the server message is shown; a missing or empty
            // SportCategories array shows nothing.
            if (status) {
                //Getting JSONArray from response
                JSONArray categoryArray = jsonObject.optJSONArray("SportCategories");
                if(categoryArray!=null && categoryArray.length()>0){
                    switch (type){
                        case GAME_CATEGORY_TYPE:  //For category
                            category_list = new ArrayList<>();
                            category_list.addAll(getGameList(categoryArray,type));
                            showWheelDialog(category_list,GAME_CATEGORY_TYPE);
                            break;
                        case GAME_NAME_TYPE_INTERNATIONAL:  //For international
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray,type));
                            showWheelDialog(game_list,GAME_NAME_TYPE_INTERNATIONAL);
                            break;
                        case GAME_NAME_TYPE_USA:  //For USA
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray,type));
                            // Like the all-games case below, this opens the dialog with the
                            // international type, so onCategoryClick stores the choice in
                            // gameData.
                            showWheelDialog(game_list,GAME_NAME_TYPE_INTERNATIONAL);
                            break;
                        case GAME_NAME_TYPE_ALL:  //For all
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray,type));
                            showWheelDialog(game_list,GAME_NAME_TYPE_INTERNATIONAL);
                            break;
                    }
                }
            } else { // Error is from server
                Utility.getInstance().showCustomToast(AddQuestionActivity.this, "" + message);
            }
        } catch (Exception ex) {
            // Any parse failure here ends with the generic toast.
            ex.printStackTrace();
            Utility.getInstance().showCustomToast(AddQuestionActivity.this, "Oops...something went wrong!");
        }
    }
    private ArrayList<GameCategoryData> getGameList(JSONArray categoryArray,int type) {
        // Create a ArrayList to store all items of category List

        ArrayList<GameCategoryData> list = new ArrayList<GameCategoryData>();
        try {
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObject = categoryArray.optJSONObject(i);
                String categoryName = categoryObject.optString("Name");
                // A missing ParentCategoryID or ID is read as 0, which the category filter treats
                // as top level.
                int categoryParentId = categoryObject.optInt("ParentCategoryID");
                int categoryId = categoryObject.optInt("ID");
                switch (type){
                    case GAME_CATEGORY_TYPE:  //For category
                        // Parent 0 marks a top-level category.
                        if(categoryParentId==0) {
                            GameCategoryData category = new GameCategoryData();
                            category.setName(categoryName);
                            category.setOriginalName(categoryName);
                            category.setID(categoryId);
                            category.setParentCategoryID(categoryParentId);
                            list.add(category);
                        }
                        break;
                    case GAME_NAME_TYPE_INTERNATIONAL:  //For international
                           // Any positive parent qualifies. The parent's name from category_list
                           // is added in brackets, so child "X" under parent "Y" shows as "X(Y)".
                           // If no parent matches, setName is never called, but the original name
                           // is still kept.
                           if(categoryParentId>0) {
                               GameCategoryData category = new GameCategoryData();
                               for (int j = 0; j < category_list.size(); j++) {
                                   int id = category_list.get(j).getID();
                                   String name=category_list.get(j).getName();
                                   if (categoryParentId == id) {
                                       category.setName(categoryName+"("+name+")");
                                       break;
                                   }
                               }
                               category.setOriginalName(categoryName);
                               category.setID(categoryId);
                               category.setParentCategoryID(categoryParentId);
                               list.add(category);
                           }
                        break;
                    case GAME_NAME_TYPE_USA:  //For USA
                        // Only children of the category with ID 2.
                        if(categoryParentId==2) {
                            GameCategoryData category = new GameCategoryData();
                            category.setName(categoryName);
                            category.setOriginalName(categoryName);
                            category.setID(categoryId);
                            category.setParentCategoryID(categoryParentId);
                            list.add(category);
                        }
                        break;
                    case GAME_NAME_TYPE_ALL:  //For all
                        // Takes every non-zero parent, negative ones included, with no name
                        // decoration.
                        if(categoryParentId!=0){
                            GameCategoryData category = new GameCategoryData();
                            category.setName(categoryName);
                            category.setOriginalName(categoryName);
                            category.setID(categoryId);
                            category.setParentCategoryID(categoryParentId);
                            list.add(category);
                        }
                        break;

                }
            }

        } catch (Exception ex) {
            // An exception stops the loop, so the returned list holds only the items read before
            // it. For instance, a non-object array entry gives null and fails on optString.
            ex.printStackTrace();
        }
        return list;
    }

    private void showWheelDialog(ArrayList<GameCategoryData> dataList,int type){
        // The type goes to the dialog and comes back in onCategoryClick to say which field to
        // fill.
        GameWheelDialog dialog=new GameWheelDialog(AddQuestionActivity.this,dataList,AddQuestionActivity.this,type);
        dialog.show();
    }

    @Override
    public void onCategoryClick(GameCategoryData data, int type) {
        if(data!=null) {
            switch (type) {

                case GAME_CATEGORY_TYPE:  //For category
                    // Stores the top-level category only; it is not part of the save request.
                    this.categoryData=data;
                    tvSportType.setText(data.getName());
                    break;

                case GAME_NAME_TYPE_INTERNATIONAL:  //For game names
                    // This choice supplies the game ID for the save request. Types other than
                    // these two are ignored.
                    this.gameData=data;
                    tvSportType.setText(data.getName());
                    break;
            }
        }
    }

}

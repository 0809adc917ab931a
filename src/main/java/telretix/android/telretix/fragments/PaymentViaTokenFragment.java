/*
 * Runs a three-step server chain that lets the user pay for a quiz with a typed token and then
 * opens the game. Submit validates the token, then calls CheckQuizStatus (service type 1), then
 * PaymentViaToken (type 2), then GetQuizQuestion (type 3). Each request reports back through
 * onSuccess with its type code, which selects the parser that fires the next request. The progress
 * dialog is shown once before the first request and stays up across the chain. It is hidden on a
 * failed step, a lost connection, an error callback, or the final response.
 */
package telretix.android.telretix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import org.json.JSONObject;

public class PaymentViaTokenFragment extends Fragment implements View.OnClickListener, ServerResponseListener {

    /**
     * Created in initViews; later read for the user id in the payment and question request bodies.
     */
    private SharedPreference preference;
    /**
     * Set only through getInstance; it supplies the quiz id and level id that every request in the
     * chain uses.
     */
    private GameListData gameListData;
    private View view;
    /**
     * The token field; read both in isValidate and when the payment body is built.
     */
    private EditText token;

    /**
     * Factory that stores the quiz directly on the new fragment. If it is given null, pressing
     * submit does nothing because onClick checks for null first.
     */
    public static PaymentViaTokenFragment getInstance(GameListData gameListData) {
        PaymentViaTokenFragment fragment = new PaymentViaTokenFragment();
        fragment.gameListData = gameListData;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_token, container, false);
        initViews(view);
        return view;
    }

    /**
     * Must run before any click, since onClick and the request builders use the token view and
     * preference it assigns.
     */
    private void initViews(View view) {
        preference = new SharedPreference(getActivity());
        token = view.findViewById(R.id.payment_token_number);
        view.findViewById(R.id.payment_token_submit).setOnClickListener(this);
        view.findViewById(R.id.payment_token_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.payment_token_back) {
            getActivity().finish();
        } else if (id == R.id.payment_token_submit) {
            // The null check keeps the chain from starting without a quiz, because each request
            // reads gameListData.
            if (gameListData != null && isValidate()) {
                hitServerForQuizStatus();
            }
        }
    }

    /**
     * Whitespace-only input counts as empty. For example, "  " trims to length 0, so it shows the
     * toast and returns false.
     */
    private boolean isValidate() {
        if (token != null && token.getText().toString().trim().length() > 0) {
            return true;
        } else {
            Utility.getInstance().showCustomToast(getActivity(), "Please enter your token");
            return false;
        }
    }

    /**
     * Step one, sent as service type 1. The progress dialog opened here is not opened again by
     * later steps, which rely on it still showing.
     */
    private void hitServerForQuizStatus() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            Utility.getInstance().showProgressDialog(getActivity());
            String strURL = "https://www.quizservice.example/Webservice/GameService.svc/CheckQuizStatus/"
                    + gameListData.getQuizID();
            ServerRequest request = new ServerRequest(getActivity(), strURL, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Step two, sent as service type 2 with a JSON body; it runs only after the quiz status reply
     * had IsSuccess true.
     */
    private void hitServerForPayment() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            String strJson = getPaymentJson();
            String strURL = "https://www.quizservice.example/Webservice/GameService.svc/PaymentViaToken";
            ServerRequest request = new ServerRequest(getActivity(), strURL, strJson, 2, this);
            request.executeToServer();
        } else {
            // The dialog was opened in step one, so this branch must close it before giving up.
            Utility.getInstance().hideProgressDialog();
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Builds the payment body, e.g. user 42, token "abc", level 3, quiz 7 gives
     * {"UserInfo":{"UserID":"42"},"Token":"abc","QuizLevelId":3,"QuizID":7}. If any put throws,
     * strJson keeps its initial value "" and that is returned.
     */
    private String getPaymentJson() {
        String strJson = "";
        JSONObject parent = new JSONObject();
        JSONObject userInfo = new JSONObject();
        try {
            // Concatenating with "" sends UserID as a JSON string, while QuizLevelId and QuizID
            // below go as numbers.
            userInfo.put("UserID", "" + preference.getUserID());
            parent.put("UserInfo", userInfo);
            parent.put("Token", token.getText().toString().trim());
            parent.put("QuizLevelId", gameListData.getQuizLevelId());
            parent.put("QuizID", gameListData.getQuizID());
            strJson = parent.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * The single-argument callback does nothing; every reply in this fragment is routed through
     * the overload that carries the service type.
     */
    @Override
    public void onSuccess(JSONObject resultJson) {

    }

    /**
     * The type codes 1, 2 and 3 match the numbers passed to each ServerRequest, so changing one
     * side means changing the other. A null or empty result falls through every branch with
     * nothing done.
     */
    @Override
    public void onSuccess(JSONObject resultJson, int serviceType) {
        if (resultJson != null && resultJson.length() > 0) {
            if (serviceType == 1) {
                parseQuizStatus(resultJson.toString());
            } else if (serviceType == 2) {
                parseQuizId(resultJson.toString());
            } else if (serviceType == 3) {
                Utility.getInstance().hideProgressDialog();
                GameData gameData = GlobalMethods.parseQuizQuestions(getActivity(), resultJson.toString());
                startPlayGame(gameData);
            }
        }
    }

    /**
     * Whichever step failed, the dialog opened in step one is closed here.
     */
    @Override
    public void onError(String message) {
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Handles the type 1 reply. The server Message is toasted whether or not the step succeeded.
     */
    private void parseQuizStatus(String resultJson) {
        try {
            JSONObject jsonObject  = new JSONObject(resultJson);
            String serverMsg = jsonObject.optString("Message");
            Utility.getInstance().showCustomToast(getActivity(), "" + serverMsg);

            // optBoolean yields false when IsSuccess is missing, so an absent flag ends the chain
            // and closes the dialog.
            if (jsonObject.optBoolean("IsSuccess")) {
                hitServerForPayment();
            } else {
                Utility.getInstance().hideProgressDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the type 2 payment reply, using the same Message toast and IsSuccess gate as
     * parseQuizStatus before requesting the questions.
     */
    private void parseQuizId(String resultJson) {
        try {
            JSONObject jsonObject  = new JSONObject(resultJson);
            String serverMsg = jsonObject.optString("Message");
            Utility.getInstance().showCustomToast(getActivity(), "" + serverMsg);

            if (jsonObject.optBoolean("IsSuccess")) {
                hitServerToGetQuizQuestions();
            } else {
                Utility.getInstance().hideProgressDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Step three, sent as service type 3. Its reply is parsed in onSuccess, which closes the
     * dialog before launching the game.
     */
    private void hitServerToGetQuizQuestions() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            // The request body comes from GlobalMethods.createQuizQuestions, built from the stored
            // user id and the quiz id.
            String strResult = GlobalMethods.createQuizQuestions(preference.getUserID(), gameListData.getQuizID());
            String strURL = "https://www.quizservice.example/Webservice/GameService.svc/GetQuizQuestion";
            ServerRequest request = new ServerRequest(getActivity(), strURL, strResult, 3, this);
            request.executeToServer();
        } else {
            Utility.getInstance().hideProgressDialog();
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * A null gameData, such as one from a reply GlobalMethods could not parse, leaves the user on
     * this screen with no message.
     */
    private void startPlayGame(GameData gameData) {
        if (gameData != null) {
            Intent intent = new Intent(getActivity(), GamePlayActivity.class);
            // The game goes inside a nested Bundle under "bundle", keyed "bundle_data", with
            // game_type 1 beside it; GameData being Serializable is what allows putSerializable.
            intent.putExtra("game_type", 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_data", gameData);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }
}

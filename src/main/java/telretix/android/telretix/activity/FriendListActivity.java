/*
 * Shows the signed-in user's friends and filters them by name as the user types. On creation the
 * views are wired up, then a friend-list request goes out with request code 1. onSuccess hands the
 * JSON to setResponseData, which parses it with getFriendList, keeps the full list in friendList
 * and builds the adapter. Each search edit runs getFilter over friendList and pushes the subset to
 * the adapter, and the close icon restores the full list. The recycler and the no-result panel are
 * switched so that one shows while the other is hidden, and the panel's text comes from the
 * server's Message field.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.FriendListAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendListActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * Full unfiltered list from the last load. getFilter and clearSearchBar both read it, so
     * filtering always starts from the whole server result, not from the previous subset.
     */
    private ArrayList<FriendListModel> friendList;
    private RecyclerView recyclerView;
    private EditText search;
    private ImageView close;
    private LinearLayout ll_no_result;
    private TextView noListText;
    /**
     * Stays null until a non-empty list arrives, which is why the search listener and
     * clearSearchBar check it before pushing updates.
     */
    private FriendListAdapter adapter;
    private boolean chatAllowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_friendlist);
        setReferences();
        // Runs after setReferences because the response path writes into noListText and toggles
        // the views found there.
        setData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one. The friend list
        // is not reloaded here.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setArrow(2);
    }

    private void setReferences() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_friendlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // afterTextChanged shows this icon once text is entered, and clearSearchBar hides it
        // again.
        close = (ImageView) findViewById(R.id.iv_close);
        ll_no_result = (LinearLayout) findViewById(R.id.no_matching_result);
        // Label inside the no-result panel. getFriendList fills it with the server's Message when
        // no friends come back.
        noListText = (TextView) ll_no_result.findViewById(R.id.tv_name);
        ll_no_result.setVisibility(View.GONE);
        close.setOnClickListener(this);
        search = (EditText) findViewById(R.id.ev_search);
        search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Filtering runs after every edit with the trimmed text, so "  ab " filters on "ab"
            // and whitespace-only input returns the full list. The close icon is shown here and
            // hidden only by clearSearchBar.
            public void afterTextChanged(Editable s) {
                // filter your list from your input
                if (s.length() > 0) {
                    close.setVisibility(View.VISIBLE);
                }
                if (adapter != null)
                    adapter.nofitfyUpdate(getFilter(s.toString().trim()));
            }
        });
    }

    private void setData() {
        setTitle("Friends");
        hitForFriendList();
    }

    private void hitForFriendList() {
        // When offline, only a toast is shown and no request is sent, so no adapter is created.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String requestBody = GlobalMethods.getFriendListJson(new SharedPreference(this).getUserID());
            // Request code 1 is the value onSuccess checks before parsing, and this activity
            // receives the callback.
            new ServerRequest(this, "https://api.game-service.example/Webservice/GameService.svc/GetFriendList", requestBody, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                clearSearchBar();
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // The progress dialog is hidden for any request code and before parsing, so it is cleared
        // even if parsing then fails.
        Utility.getInstance().hideProgressDialog();
        if (requestCode == 1) {
            setResponseData(response.toString());
        }
    }

    @Override
    public void onError(String error) {
        // On error only the dialog is hidden. The list and panel keep their current state.
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Returns null for an empty string. It returns a filled list when IsSuccess is true and
     * FriendList has entries. Otherwise it returns an empty list and writes Message into the
     * no-result label. A missing Message or a missing per-friend key throws JSONException, which
     * shows a toast. In that case the entries parsed so far are returned, or null if the text is
     * not valid JSON at all.
     */
    private ArrayList<FriendListModel> getFriendList(String response) {
        if (TextUtils.isEmpty(response)) return null;
        ArrayList<FriendListModel> list = null;
        try {
            JSONObject object = new JSONObject(response);
            FriendListModel model;
            JSONArray array;
            list = new ArrayList<>();
            String message = object.getString("Message");
            // optBoolean gives false when IsSuccess is missing or not true, so the message path is
            // taken.
            if (object.optBoolean("IsSuccess")) {
                array = object.getJSONArray("FriendList");
                for (int i = 0; i < array.length(); i++) {
                    model = new FriendListModel();
                    model.setId(array.getJSONObject(i).getString("FriendID"));
                    model.setImage(array.getJSONObject(i).getString("UserImage"));
                    model.setName(array.getJSONObject(i).getString("UserName"));
                    model.setChatUid(array.getJSONObject(i).getString("ChatUID"));
                    model.setFullName(array.getJSONObject(i).getString("FullName"));
                    list.add(model);
                }
                // A non-empty list returns early, so the label text is set only for a failed or
                // empty result.
                if (list.size() > 0) return list;
            }
            noListText.setText(message);
        } catch (JSONException e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(FriendListActivity.this, "Oops...something went wrong!");
        }
        return list;
    }

    private void setResponseData(String json) {
        friendList = getFriendList(json);
        // Null and empty lists both show the no-result panel. Each successful load builds a new
        // adapter that replaces any earlier one.
        if (friendList != null && friendList.size() > 0) {
            makeRecycleViewVisible();
            adapter = new FriendListAdapter(this, friendList, R.layout.friendlist_card);
            recyclerView.setAdapter(adapter);
        } else
            makeNoMatchingResultVisible();
    }

    /**
     * An empty or null query returns friendList itself rather than a copy. Any other query matches
     * case-insensitively on the user name only, so "jo" matches both "JOHN" and "Major". It also
     * switches the visible view as a side effect, so calling it changes the screen even when the
     * result is not used.
     */
    public ArrayList<FriendListModel> getFilter(String query) {
        ArrayList<FriendListModel> filter;
        if (query == null || query.length() == 0) {
            filter = friendList;
        } else {
            filter = new ArrayList<FriendListModel>();
            for (FriendListModel model : friendList) {
                if (model.getName().toUpperCase().contains(query.toString().toUpperCase()))
                    filter.add(model);
            }
        }

        Logger.getInstance().LogE("filter list", " " + filter.size());
        if (filter.size() == 0)
            makeNoMatchingResultVisible();
        else
            makeRecycleViewVisible();

        return filter;
    }

    private void clearSearchBar() {
        // Setting empty text triggers afterTextChanged, which already pushes the full list through
        // getFilter. The update below then sets the same list again.
        search.setText("");
        if (adapter != null)
            adapter.nofitfyUpdate(friendList);

        hideKeyBoard();
        close.setVisibility(View.GONE);
    }

    private void makeNoMatchingResultVisible() {
        // The null guard lets these helpers be called before setReferences without touching unset
        // views.
        if (recyclerView == null || ll_no_result == null)
            return;
        recyclerView.setVisibility(View.GONE);
        ll_no_result.setVisibility(View.VISIBLE);
    }

    private void makeRecycleViewVisible() {
        if (recyclerView == null || ll_no_result == null)
            return;
        ll_no_result.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when an input is accepting text, using the window token of
        // the content view.
        if (inputManager.isAcceptingText())
            inputManager.hideSoftInputFromWindow(getWindow().findViewById(android.R.id.content).getWindowToken(), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not only on first creation.
        GameApplication.getInstance().trackScreenView("dg_friend_list", this);
    }
}

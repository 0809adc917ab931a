/*
 * Shows a full-screen wheel picker over either game categories or difficulty levels, depending on
 * which constructor ran, and reports the picked entry to a listener. onCreate inflates the layout,
 * fills the wheel from whichever list is non-empty, and registers the dialog as the wheel's change
 * listener. onChanged records the wheel position in selecteditem. The set button uses that index
 * to fetch the entry from the same list, hands it to the matching listener, and then dismisses.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.DefficultyListener;
import telretix.android.telretix.callbacks.GameCategoryListener;
import telretix.android.telretix.models.Defficulty;
import telretix.android.telretix.models.GameCategoryData;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.wheel.ArrayWheelAdapter;
import telretix.android.telretix.views.wheel.OnWheelChangedListener;
import telretix.android.telretix.views.wheel.WheelView;

import java.util.ArrayList;

public class GameWheelDialog extends Dialog implements OnWheelChangedListener, View.OnClickListener {

    private WheelView wheel;
    private Context context;
    private ArrayList<GameCategoryData> gameCategoryDatas;
    /**
     * Index of the wheel's current entry. It stays 0 until the wheel is turned, so pressing set
     * without scrolling reports the first item.
     */
    private int selecteditem;
    private GameCategoryListener gameCategoryListener;
    DefficultyListener defficultyListener;
    /**
     * Passed back unchanged with the chosen category so the caller can tell which input asked for
     * it.
     */
    private int input_type;
    private ArrayList<Defficulty> defficultyArrayList;


    /**
     * Difficulty mode: the category list and listener stay null, so onCreate and onClick fall
     * through to their difficulty branches.
     */
    public GameWheelDialog(Context context, ArrayList<Defficulty> defficultyArrayList, DefficultyListener defficultyListener) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        this.defficultyArrayList = defficultyArrayList;
        this.defficultyListener = defficultyListener;
    }

    public GameWheelDialog(Context context, ArrayList<GameCategoryData> gameCategoryDatas,
                           GameCategoryListener gameCategoryListener, int input_type) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        this.gameCategoryDatas = gameCategoryDatas;
        this.gameCategoryListener = gameCategoryListener;
        this.input_type = input_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(Utility.getInstance().getDrawable(context, R.drawable.popup_bg));
        setContentView(R.layout.dialog_wheel_layout);
        wheel = (WheelView) findViewById(R.id.wheel_view);
        findViewById(R.id.bt_set).setOnClickListener(this);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
        // Each constructor sets only one list; a null or empty list leaves the wheel without an
        // adapter.
        if (gameCategoryDatas != null && gameCategoryDatas.size() > 0) {
            setData();
        } else if (defficultyArrayList != null && defficultyArrayList.size() > 0) {
            setDefficultyData();
        }
    }

    private void setDefficultyData() {
        // Each title becomes the label at the same index on the wheel, so wheel position i maps
        // back to defficultyArrayList.get(i) in onClick.
        String[] data_value = new String[defficultyArrayList.size()];
        if (defficultyArrayList != null && defficultyArrayList.size() > 0) {
            for (int i = 0; i < defficultyArrayList.size(); i++) {
                data_value[i] = defficultyArrayList.get(i).getTitel();
            }

            wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, data_value));
            wheel.setVisibleItems(2);
            wheel.addChangingListener(this);
        }
    }

    /**
     * Same steps as setDefficultyData but with category names, keeping the wheel index equal to
     * the list index.
     */
    private void setData() {
        String[] data_value = new String[gameCategoryDatas.size()];
        if (gameCategoryDatas != null && gameCategoryDatas.size() > 0) {
            for (int i = 0; i < gameCategoryDatas.size(); i++) {
                data_value[i] = gameCategoryDatas.get(i).getName();
            }

            wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, data_value));
            wheel.setVisibleItems(2);
            wheel.addChangingListener(this);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        selecteditem = newValue;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_cancel) {
            this.dismiss();
        } else if (id == R.id.bt_set) {

            // The category branch runs whenever its listener is set. In difficulty mode that
            // listener is null, so the second branch runs instead. Either way the dialog dismisses
            // afterwards.
            if (gameCategoryListener != null && gameCategoryDatas.size() > 0) {
                gameCategoryListener.onCategoryClick(gameCategoryDatas.get(selecteditem), input_type);
            } else if (defficultyListener != null && defficultyArrayList.size() > 0) {
                defficultyListener.onCategoryClick(defficultyArrayList.get(selecteditem));
            }
            this.dismiss();
        }
    }
}

/*
 * A full-screen dialog with no title bar; onCreate adds nothing beyond the base Dialog setup.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class Game_Category_Dialog extends Dialog {
    public Game_Category_Dialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

/*
 * Stand-in for the chat21 Android SDK's conversation screen: a plain screen built in code that
 * shows "Chat with <name>". No messages are sent or shown.
 */
package org.chat21.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConversationStandInActivity extends Activity {
    public static final String EXTRA_RECIPIENT_ID = "org.chat21.android.ui.RECIPIENT_ID";
    public static final String EXTRA_RECIPIENT_FULL_NAME = "org.chat21.android.ui.RECIPIENT_FULL_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(EXTRA_RECIPIENT_FULL_NAME);
        if (name == null || name.trim().isEmpty()) {
            name = getIntent().getStringExtra(EXTRA_RECIPIENT_ID);
        }
        TextView title = new TextView(this);
        title.setText("Chat with " + name);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
        setTitle("Chat with " + name);
    }
}

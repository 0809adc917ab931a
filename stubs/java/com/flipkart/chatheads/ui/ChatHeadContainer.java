/*
 * Stand-in for Flipkart chat heads (com.flipkart.chatheads.ui.ChatHeadContainer): a plain
 * FrameLayout that holds its child views. The app only places it in a layout.
 */
package com.flipkart.chatheads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatHeadContainer extends FrameLayout {
    public ChatHeadContainer(Context context) {
        super(context);
    }

    public ChatHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

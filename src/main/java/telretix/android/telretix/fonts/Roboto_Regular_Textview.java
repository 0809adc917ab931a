package telretix.android.telretix.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class Roboto_Regular_Textview extends TextView {

	public Roboto_Regular_Textview(Context context) {
		super(context);
		init();
	}

	public Roboto_Regular_Textview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Roboto_Regular_Textview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Called from every constructor, so the regular face applies whether the view is built in code or
	 * inflated from XML.
	 */
	private void init() {
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Regular.ttf");
		setTypeface(tf);
	}
}

/*
 * Shows a photo viewer that reads a list of image URLs and a name from the launching intent,
 * displays the images in a slider and puts the name in the header title. A missing URL list shows
 * a short toast instead of slides. The close button acts like the back key.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.ralsara.telretix.R;

import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class SliderImageViewActivity extends AppCompatActivity {

    private ImageView close;
    private TextView headerTitle;
    private ImageSlider slideImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_image_view);

        close = (ImageView) findViewById(R.id.close_image_view);
        headerTitle = (TextView) findViewById(R.id.slide_image_header_title);
        slideImageView = (ImageSlider) findViewById(R.id.image_slider);

        // The extra keys must match the ones the launching activity used.
        ArrayList<String> imageUrl = getIntent().getStringArrayListExtra("com.telretix.imageurl");

        String header = "Photos By " + getIntent().getStringExtra("com.telretix.header.name");

        if (imageUrl != null) {
            showSliderView(imageUrl);
        } else {
            Utility.getInstance().showCustomToastShort(this, "No Image Available");
        }

        headerTitle.setText(header);

        close.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Lists of one, two or three URLs become one slide each, in order and without captions. Any
     * other size, including empty or more than three, passes an empty slide list to the slider.
     */
    private void showSliderView(ArrayList<String> imageURLs) {
        List<SlideModel> slideModels = new ArrayList<>();
        if (imageURLs.size() == 1) {
            slideModels.add(new SlideModel(imageURLs.get(0), null));
        } else if (imageURLs.size() == 2) {
            slideModels.add(new SlideModel(imageURLs.get(0), null));
            slideModels.add(new SlideModel(imageURLs.get(1), null));
        } else if (imageURLs.size() == 3) {
            slideModels.add(new SlideModel(imageURLs.get(0), null));
            slideModels.add(new SlideModel(imageURLs.get(1), null));
            slideModels.add(new SlideModel(imageURLs.get(2), null));
        }

        // CENTER_INSIDE scales each image to fit inside the slider without cropping.
        slideImageView.setImageList(slideModels, ScaleTypes.CENTER_INSIDE);

    }
}

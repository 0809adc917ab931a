/* Stand-in for the denzcoskun ImageSlider library: one slide (image URL and optional title). */
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;
    private final String title;

    public SlideModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

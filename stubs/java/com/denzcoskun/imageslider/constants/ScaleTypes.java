/* Stand-in for the denzcoskun ImageSlider library: how a slide's image is scaled. */
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_INSIDE
}

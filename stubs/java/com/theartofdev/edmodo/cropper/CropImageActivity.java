/*
 * Stand-in for Android Image Cropper's crop screen: with no user step, it decodes the source
 * image, cuts its centre to the requested size's aspect, scales it to that size, writes it as a
 * JPEG of the asked quality to the cache dir and finishes with RESULT_OK and the file's Uri, or
 * with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Intent out = new Intent();
        try {
            Uri result = crop(in.getParcelableExtra(CropImage.EXTRA_SOURCE),
                    in.getIntExtra(CropImage.EXTRA_QUALITY, 90),
                    in.getIntExtra(CropImage.EXTRA_WIDTH, 0),
                    in.getIntExtra(CropImage.EXTRA_HEIGHT, 0));
            out.putExtra(CropImage.EXTRA_RESULT_URI, result);
            setResult(RESULT_OK, out);
        } catch (Exception e) {
            out.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, out);
        }
        finish();
    }

    private Uri crop(Uri source, int quality, int width, int height) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        Bitmap picked;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            picked = BitmapFactory.decodeStream(stream);
        }
        if (picked == null) {
            throw new IOException("Failed to decode image: " + source);
        }
        Bitmap cropped = picked;
        if (width > 0 && height > 0) {
            int w = picked.getWidth();
            int h = picked.getHeight();
            int cutW = w;
            int cutH = h;
            if ((long) w * height > (long) h * width) {
                cutW = Math.max(1, Math.round((float) h * width / height));
            } else {
                cutH = Math.max(1, Math.round((float) w * height / width));
            }
            Bitmap centre = Bitmap.createBitmap(picked, (w - cutW) / 2, (h - cutH) / 2, cutW, cutH);
            cropped = Bitmap.createScaledBitmap(centre, width, height, true);
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("Failed to write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}

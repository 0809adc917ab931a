/*
 * Shows a row of picked images, each with a delete button, inside a dialog. The caller must hand
 * in the dialog, the profile image view and the counter label through the setters before any
 * delete is tapped. Deleting an image removes its bitmap from the shared list and updates the
 * profile image to the first remaining bitmap, or to the default avatar once the list is empty. It
 * also sets the counter label to the new count followed by "+".
 */
package telretix.android.telretix.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.views.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    ArrayList<Bitmap> imageList;
    Context mContext;
    Dialog mDialog;
    CircleImageView mImageview;
    TextView mImageCounter;
    HashMap<Bitmap,String> mImageMap;
    public ImageAdapter(Context mContext,ArrayList<Bitmap> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyler_image_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.image.setImageBitmap(imageList.get(position));

        // The listener keeps the position it had at bind time, which is why removeImageItem asks
        // for the following rows to be rebound.
        holder.deleteImage.setOnClickListener(view -> {
            removeImageItem(position);
        });

    }

    private void removeImageItem(int pos){

        imageList.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds the rows that moved so their listeners get their new positions. For example,
        // with 3 images, deleting position 0 leaves 2, and rows 0 and 1 are rebound with listeners
        // for 0 and 1.
        notifyItemRangeChanged(pos, imageList.size());

        // When the last image goes, the dialog closes and the profile view falls back to the
        // avatar drawable; otherwise it shows the first remaining bitmap.
        if(imageList.size()==0 && pos==0){
            mDialog.dismiss();
            mImageview.setImageResource(R.drawable.avatar);
        }else {
            Bitmap bm = imageList.get(0);
            mImageview.setImageBitmap(bm);
        }

        setValuesOnImageCounter();

    }

    private void removeImageFromStorage(Bitmap bmp){

        File file = null;
        if (mImageMap.containsKey(bmp)) {
            file = new File(mImageMap.get(bmp));
        }

        if (file != null && file.exists()) {
            file.delete();
        }
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        CircleImageView image;
        ImageView deleteImage;
        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.profile_image_item);
            deleteImage = itemView.findViewById(R.id.delete_image);
        }
    }
    /**
     * Stores the dialog that removeImageItem closes when the last image is deleted.
     */
    public void dismissDialog(Dialog mDialog){
        this.mDialog = mDialog;
    }
    public void setImageView(CircleImageView imageView){
        this.mImageview = imageView;
    }

    public void sendImageMap(HashMap<Bitmap,String> imageMap){
        this.mImageMap = imageMap;
    }
    public void setTextOnImageCounter(TextView imageCounter){
        this.mImageCounter = imageCounter;
    }
    private void setValuesOnImageCounter(){
        // The label shows the remaining count with a "+" after it, for example "2+", or "0+" when
        // no images are left.
        if(imageList.size()>0)
            mImageCounter.setText(imageList.size()+"+");
        else mImageCounter.setText("0+");
    }
}

/*
 * Shows the gallery photos as rounded, center-cropped thumbnails loaded with Glide and lets the
 * user tap them to select uploads up to a limit. Each CustomGallery carries its own isSeleted
 * flag, and the adapter keeps the running total in selectcount. Every tap pushes the new total to
 * the hosting ChooseProfilePictureNew through updatetitle. Once the limit is reached, a further
 * tap opens a message dialog instead of selecting. getSelected returns the chosen paths, and
 * resetSelected clears every flag and zeroes the count.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CustomGallery;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.view.managephoto.ChooseProfilePictureNew;

import java.util.ArrayList;

public class GalleryPhotoAdapter extends BaseAdapter
{
    /**
     * Both click handlers cast this to ChooseProfilePictureNew, so the adapter must be created by
     * that activity or a tap throws ClassCastException.
     */
    public final Activity activity;
    public final ArrayList<CustomGallery> data;
    /**
     * The tap handler reads its own PhotoCount value from shared preferences rather than using
     * this field.
     */
    public int photoCount;

    public boolean chooseprofpic;
    public boolean isActionMultiplePick;
    /**
     * Number of items currently flagged as selected. Taps move it up or down by one, and
     * resetSelected sets it back to 0.
     */
    public int selectcount=0;

    public int profilepicId=0;

    public GalleryPhotoAdapter(Activity a, int photoCount, ArrayList<CustomGallery> d,
                               boolean chooseprofpic)
    {
        activity = a;
        this.photoCount=photoCount;
        data = d;
        this.chooseprofpic = chooseprofpic;
    }

    public int getCount()
    {
        return data.size();
    }

    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Walks the list in order and collects the sdcardPath of each flagged item. If an exception
     * occurs, it is swallowed and the paths gathered so far are returned.
     */
    public ArrayList<String> getSelected(){
        ArrayList<String> dataT = new ArrayList<String>();

        try
        {

        for (int i = 0; i < data.size(); i++){
            if(data.get(i).isSeleted){
                dataT.add(data.get(i).sdcardPath);
            }
        }}
        catch (Exception e)
        {
            e.getMessage();
        }

        return dataT;
    }

    /**
     * Clears every flag and zeroes the count together so that the title count and the row overlays
     * stay in step, then redraws all rows.
     */
    public void resetSelected(){
        for (int i = 0; i < data.size(); i++){
            if(data.get(i).isSeleted){
                data.get(i).isSeleted = false;
            }
        }
        selectcount = 0;
        notifyDataSetChanged();
    }

    /**
     * Uses the ViewHolder pattern: child views are looked up only when a row is first inflated,
     * and recycled rows reuse the holder stored in the tag.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        getItem(position);

        final ViewHolder holder;
        if (convertView == null) {

            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_item_gallery_photo, parent, false);


            holder = new ViewHolder();
            holder.imgQueue = (ImageView) convertView
                    .findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = (CheckBox) convertView
                    .findViewById(R.id.imgQueueMultiSelected);

            holder.ll_selected=(LinearLayout)convertView.findViewById(R.id.ll_selected);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Spaces in the path are percent-encoded before it goes to getimageUrl; for example,
            // "my pic.jpg" becomes "my%20pic.jpg".
            String url=data.get(position).sdcardPath.trim();
            if (url.contains(" ")){
                url=url.replaceAll(" ", "%20");
            }
            // Applies CenterCrop first and then RoundedCorners with radius 10. The same male
            // placeholder is shown while loading and on error.
            Glide.with(activity)
                    .load(CommonUtilities.getInstance().getimageUrl(url))
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.add_photo_male).error(R.drawable.add_photo_male))
                    .into(holder.imgQueue);

            // The ll_selected overlay is the only visual mark of selection, so it must be reset on
            // every bind or a recycled row would show another item's state.
            if (data.get(position).isSeleted) {
                holder.ll_selected.setVisibility(View.VISIBLE);
            } else {
                holder.ll_selected.setVisibility(View.GONE);
            }
            // Tapping the overlay deselects the item: it lowers the count, updates the title,
            // clears the flag and redraws. Listeners are set again on every bind so they capture
            // the current position.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectcount--;
                    ((ChooseProfilePictureNew)activity).updatetitle(selectcount);
                    data.get(position).isSeleted = false;
                    notifyDataSetChanged();
                }
            });

            holder.imgQueue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit is 10 minus the stored PhotoCount, and a missing or empty value
                    // counts as 0. For example, "3" gives a limit of 7, so the eighth tap opens
                    // the popup instead of selecting.
                    String photoCount =
                            SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "PhotoCount");
                    if(photoCount.isEmpty()) {
                        photoCount = "0";
                    }
                    if(!photoCount.isEmpty()) {
                        int maxCount = 10 - Integer.parseInt(photoCount);
                        if (selectcount != maxCount) {
                            selectcount++;
                            ((ChooseProfilePictureNew)activity).updatetitle(selectcount);
                            data.get(position).isSeleted = true;
                            notifyDataSetChanged();
                        } else {
                            // With nothing stored, the generic error text is used. Otherwise the
                            // formatted message names the stored count and the current selection.
                            if(photoCount.equals("0"))
                            {
                                showPopup(activity.getResources().getString(R.string.photo_upload_error1));
                            }
                            else {
                                // Format arguments are the stored count, the selection count, a
                                // plural "s" when more than one is selected, and a plural "s"
                                // unless the stored count is 1 or less. For example, "2" and 8
                                // give "2", 8, "s", "s".
                                showPopup(String.format(activity.getResources().getString(R.string.photo_upload_error), photoCount, selectcount, (selectcount>1?"s":""), (Integer.parseInt(photoCount)<=1?"":"s")));
                            }
                        }
                    }

                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Builds a full-screen dialog with a transparent background from a shared layout. Errors are
     * reported to ExceptionTrack rather than thrown.
     */
    private void showPopup(String msg) {
        try {
            final Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.communication_setting_enable_all);

            if (null != dialog.getWindow()) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.show();
            }

            // The dialog ends up cancelable, so a back press also closes it.
            dialog.setCancelable(true);
            dialog.show();
            TextView tvHeader = (TextView) dialog.findViewById(R.id.tv_header);
            TextView tvSubHeader = (TextView) dialog.findViewById(R.id.tv_sub_header);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            TextView tvEnable = (TextView) dialog.findViewById(R.id.tv_enable);
            // Only the sub-header and the OK button remain visible. The message goes in the
            // sub-header, and OK simply dismisses the dialog.
            tvHeader.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvSubHeader.setText(msg);
            tvEnable.setText("Ok");
            tvEnable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public class ViewHolder
    {
        public ImageView imgQueue;
        public CheckBox imgQueueMultiSelected;
        public LinearLayout ll_selected;
    }


}

/*
 * Shows online photo entries as a list with a thumbnail, a name and a checkbox, allowing at most
 * maxSize selected items, with the count kept in choiceNum. Entries without a thumbnail path get a
 * generic file icon and no checkbox, and a tap on them only forwards to the
 * AdapterView.OnItemClickListener. Entries with a thumbnail toggle their check flag under the same
 * cap rule, update just the tapped row's checkbox and then forward the tap. A map from position
 * key to the last holder bound there lets the click handler reach that row's views.
 */
package com.alrolix.fangxhx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.entry.OnlinePhotoInfo;
import com.alrolix.fangxhx.util.GlideUtil;
import com.alrolix.fangxhx.util.ToastExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlinePhotoImageAdapter extends RecyclerView.Adapter<OnlinePhotoImageAdapter.VH> {

    private static final String TAG = "OnlinePhotoImageAdapter";
    private Context ctx;
    private Listener listener;
    private List<OnlinePhotoInfo> photos = new ArrayList<>();
    private int choiceNum = 0;
    private int maxSize = 4;
    private boolean lianxuChoice = false;
    private AdapterView.OnItemClickListener onItemClickListener ;
    /**
     * Keyed as "VH" plus the position, e.g. "VH3"; each bind overwrites the entry for its
     * position.
     */
    private Map<String,VH> map=new HashMap<>();

    public OnlinePhotoImageAdapter(Context ctx, List<OnlinePhotoInfo> photos) {

        this.ctx = ctx;
        this.photos = photos;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_choice, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        map.put("VH"+position,vh);
        OnlinePhotoInfo info = photos.get(position);
        // The label prefers filename, falls back to name, and is an empty string when both are
        // empty or null.
        vh.text.setText(TextUtils.isEmpty(info.getFilename()) ? TextUtils.isEmpty(info.getName()) ? "" : info.getName() : info.getFilename());
        // A missing or empty thumbnail path marks the entry as not selectable, so tapping it never
        // changes choiceNum.
        if (TextUtils.isEmpty(info.getThumb_path())){
            vh.img.setImageResource(R.drawable.icon_common_file);
            vh.checkBox.setVisibility(View.GONE);
            vh.img.setOnClickListener((view) -> {
                onItemClickListener.onItemClick(null,vh.img,position,0);
            });
        }else {
            GlideUtil.loadNetSmall(ctx, info.getThumb_path(), vh.img);
            vh.checkBox.setChecked(info.isCheck());
            vh.checkBox.setVisibility(View.VISIBLE);
            // Example with maxSize 4 and choiceNum 4: tapping an unchecked photo flips it on, then
            // back off with a toast. Tapping a checked one lowers the count to 3.
            vh.img.setOnClickListener((view) -> {
                photos.get(position).setCheck(!photos.get(position).isCheck());
                if (photos.get(position).isCheck()) {
                    if (choiceNum >= maxSize) {
                        photos.get(position).setCheck(!photos.get(position).isCheck());
                        ToastExtKt.normalToast("已达最大选择数量");
                    } else {
                        choiceNum ++;
                    }
                } else {
                    choiceNum --;
                }
                // Only the checkbox of the holder stored for this position is updated, without
                // notifying the adapter.
                map.get("VH"+position).checkBox.setChecked(photos.get(position).isCheck());
                // Both tap paths call the item click listener without a null check, so it must be
                // set before any tap.
                onItemClickListener.onItemClick(null,vh.img,position,0);
            });
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getChoiceNum() {
        return choiceNum;
    }

    public void setChoiceNum(int choiceNum) {
        this.choiceNum = choiceNum;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface Listener{
        void listen(int position);
        void listenLong(int position);
    }

    public class VH extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public ImageView img;
        public TextView text;
        public VH(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBox);
            img = view.findViewById(R.id.img);
            text = view.findViewById(R.id.text);
        }
    }
}

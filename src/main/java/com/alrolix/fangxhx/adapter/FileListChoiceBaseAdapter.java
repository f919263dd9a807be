/*
 * Shows local image files in a selectable list, capped at maxSize checked items, with the count
 * kept in choiceNum. Tapping a thumbnail toggles the bean's check flag, or refuses the check with
 * a toast once the cap is reached. It then rebinds every row and forwards the tap to the
 * AdapterView.OnItemClickListener. Callers that start with items already checked should set
 * choiceNum to match, since the count only changes through taps.
 */
package com.alrolix.fangxhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.entry.FileBean;
import com.alrolix.fangxhx.util.GlideUtil;
import com.alrolix.fangxhx.util.ToastExtKt;

import java.util.ArrayList;
import java.util.List;

public class FileListChoiceBaseAdapter extends RecyclerView.Adapter<FileListChoiceBaseAdapter.VH> {

    private static final String TAG = "FileListChoiceBaseAdapter";

    public class VH extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public ImageView img;

        public VH(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBox);
            img = view.findViewById(R.id.img);
        }
    }

    private Context ctx;
    private Listener listener;
    private List<FileBean> files = new ArrayList<>();
    /**
     * Running number of checked items; it is not recomputed from the list.
     */
    private int choiceNum = 0;
    private int maxSize = 4;
    private boolean lianxuChoice = false;
    private AdapterView.OnItemClickListener onItemClickListener ;

    public FileListChoiceBaseAdapter(Context ctx, List<FileBean> files) {
        this.ctx = ctx;
        this.files = files;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_choice, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        final FileBean bean = files.get(position);
        GlideUtil.loadLocalSmall(ctx, bean.path, vh.img);
        vh.checkBox.setChecked(bean.isCheck);
        // Example with maxSize 4: at choiceNum 4, tapping an unchecked item flips it on, finds 4
        // >= 4, flips it back and shows a toast. Tapping a checked item flips it off and lowers
        // the count to 3.
        vh.img.setOnClickListener((view) -> {
            files.get(position).isCheck = !files.get(position).isCheck;
            if (files.get(position).isCheck) {
                if (choiceNum >= maxSize) {
                    files.get(position).isCheck = !files.get(position).isCheck;
                    ToastExtKt.normalToast("已达最大选择数量");
                } else {
                    choiceNum ++;
                }
            } else {
                choiceNum --;
            }
            // Rebinds all rows so that each checkbox matches its bean.
            this.notifyDataSetChanged();
            // There is no null check here, so the item click listener must be set before any
            // thumbnail is tapped; parent is passed as null and id as 0.
            onItemClickListener.onItemClick(null,vh.img,position,0);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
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

    public interface Listener{
        void listen(int position);
        void listenLong(int position);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

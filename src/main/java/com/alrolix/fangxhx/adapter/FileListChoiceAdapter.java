/*
 * Shows a list of local files as rows with a small thumbnail, a checkbox and the file name, and
 * lets the user toggle each file's checked state by tapping its image. The check flag lives on
 * each FileBean in the list passed in, so the caller sees selection changes on its own list. After
 * each toggle an optional Listener is told the tapped position. No limit is placed on how many
 * items may be checked.
 */
package com.alrolix.fangxhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.entry.FileBean;
import com.alrolix.fangxhx.util.FileUtils;
import com.alrolix.fangxhx.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FileListChoiceAdapter extends RecyclerView.Adapter<FileListChoiceAdapter.VH> {

    private static final String TAG = "FileListChoiceAdapter";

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

    private Context ctx;
    private Listener listener;
    /**
     * Replaced by the constructor's list, which the adapter reads and mutates in place.
     */
    private List<FileBean> files = new ArrayList<>();
    public FileListChoiceAdapter(Context ctx, List<FileBean> files){
        this.ctx = ctx;
        this.files = files;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_choice, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final FileBean file = files.get(position);

        // The thumbnail is loaded from the local path, and the checkbox mirrors the bean's stored
        // flag so recycled rows show the right state.
        GlideUtil.loadLocalSmall(ctx, file.path, holder.img);
        holder.checkBox.setChecked(file.isCheck);
        holder.text.setText(FileUtils.getFileName( file.path));
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the bean flag and the visible checkbox directly instead of rebinding, then
                // reports the position captured at bind time.
                file.isCheck = !file.isCheck;
                holder.checkBox.setChecked(file.isCheck);
                if (listener != null){
                    listener.listen(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener(){
        return listener;
    }

    public interface Listener{
        void listen(int position);
    }
}

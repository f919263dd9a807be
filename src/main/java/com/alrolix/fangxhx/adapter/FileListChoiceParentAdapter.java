/*
 * Shows picture groups, each row with its start time, a photo count, a group checkbox and a nested
 * three-column grid of the group's files. The grid uses a FileListChoiceAdapter over the group's
 * own list, so both levels share the per-file check flags. Tapping a file sets the group flag to
 * true only when every file is checked. Tapping the group checkbox copies its new flag to every
 * file and refreshes the grid. Both paths then post the group position to LiveEventBus under this
 * class's TAG key.
 */
package com.alrolix.fangxhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alrolix.fangxhx.R;
import com.alrolix.fangxhx.entry.FileBean;
import com.alrolix.fangxhx.entry.PicInfoList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListChoiceParentAdapter extends RecyclerView.Adapter<FileListChoiceParentAdapter.VH> {
    private static final String TAG = "FileListChoiceParentAdapter";
    private Context ctx;
    private Listener listener;
    private List<PicInfoList> groups = new ArrayList<>();
    private int choiceNum = 0;
    private int maxSize = 4;
    private boolean lianxuChoice = false;
    private AdapterView.OnItemClickListener onItemClickListener ;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public FileListChoiceParentAdapter(Context ctx, List<PicInfoList> groups) {
        this.ctx = ctx;
        this.groups = groups;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_list_choice_parent, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        PicInfoList group = groups.get(position);
        holder.llData.setVisibility(View.VISIBLE);
        holder.tvTime.setText(group.getStartTime());
        // A fresh layout manager and child adapter are made on each bind, so no grid state carries
        // over when a row is recycled.
        holder.rvData.setLayoutManager(new GridLayoutManager(ctx, 3));
        final FileListChoiceAdapter fileListAdapter = new FileListChoiceAdapter(ctx, groups.get(position).getList());
        fileListAdapter.setListener(index -> {
            // Starts true and ANDs in each file flag: with three files of which two are checked,
            // the group becomes unchecked, and an empty group counts as checked.
            boolean isCheck=true;
            for(FileBean fileBean: groups.get(position).getList()){
                isCheck&=fileBean.isCheck;
            }
            group.setCheck(isCheck);
            holder.checkBox.setChecked(group.isCheck());

            // Any subscriber on the TAG key gets the position of the group whose selection
            // changed.
            LiveEventBus.get(TAG).post(position);
        });
        holder.rvData.setAdapter(fileListAdapter);
        holder.checkBox.setChecked(group.isCheck());
        // The count shown is the group's full file count, not the number checked.
        holder.tvNumber.setText("共 " + group.getList().size() + " 张");

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the group flag first, then pushes that value down to every file so the
                // grid and the group agree.
                group.setCheck(!group.isCheck());
                for(FileBean fileBean: groups.get(position).getList()){
                    fileBean.isCheck = group.isCheck();
                }
                // Child rows only read the flags when bound, so the grid is rebound to show the
                // new states.
                fileListAdapter.notifyDataSetChanged();
                holder.checkBox.setChecked(group.isCheck());

                LiveEventBus.get(TAG).post(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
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

    public class VH extends RecyclerView.ViewHolder{

        public RecyclerView rvData;
        public TextView tvTime;
        public TextView tvNumber;
        public CheckBox checkBox;
        public View llData;

        public VH(View view) {
            super(view);
            rvData = view.findViewById(R.id.rv_data);
            tvTime = view.findViewById(R.id.tv_time);
            tvNumber = view.findViewById(R.id.tv_number);
            checkBox = view.findViewById(R.id.checkBox);
            llData = view.findViewById(R.id.ll_data);
        }
    }
}

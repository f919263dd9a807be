/*
 * Builds a full-screen dialog, anchored at the bottom, that lets the user name an image, either by
 * typing into a text field or by tapping a preset name in a grid. Both paths store the chosen name
 * in the StitcherProperty singleton, report it through ModifyCallBack and dismiss the dialog. The
 * close button only reports notModify and dismisses. A nested BaseAdapter fills the grid from the
 * same static name array that the click handler indexes, so a grid position maps straight to the
 * stored name.
 */
package com.obrovia.fishsdk.ui.appdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrovia.fishsdk.R;
import com.obrovia.fishsdk.stitcher.StitcherProperty;

public class SetFileDialog {

    /**
     * Preset names in display order. GridAdapter and the grid click handler both index this array
     * by position, so reordering it changes the shown label and the stored name together.
     */
    private static final String[] defNames = new String[]{
            "入户", "客厅", "主卧", "餐厅", "儿童房", "次卧", "玄关", "书房", "衣帽间", "阳台", "卫生间", "过道", "洗衣间", "车库", "花园", "阁楼", "厨房", "宠物房", "储物间", "楼梯", "一楼", "二楼","负一楼","负二楼", "外景","中厨","西厨","酒窖","保姆房","棋牌室","娱乐室"
    };

    /**
     * 显示对话框，以便获得图像名
     * @param act
     */
    public void showDialog(Context act, final ModifyCallBack modifyCallBack) {
        // A new Dialog is built on every call. The callback may be null, and each handler below
        // checks for that before using it.
        final Dialog fileNameDialog = new Dialog(act);
        View view = View.inflate(act, R.layout.dialog_set_file_name, null);
        fileNameDialog.setContentView(view);

        //关闭
        ImageView close = view.findViewById(R.id.file_close);
        close.setOnClickListener(v -> {
            if(modifyCallBack!=null){
                modifyCallBack.notModify();
            }
            fileNameDialog.dismiss();
        });

        //输入
        final EditText nameEt = view.findViewById(R.id.file_name_edt);

        //确认
        TextView ok = view.findViewById(R.id.file_name_ok);
        ok.setOnClickListener(v -> {
            // The typed text is used as-is, with no trimming and no empty check, so an empty field
            // stores and reports an empty name.
            final String fileName = nameEt.getText().toString();
            StitcherProperty.getInstance().setFileName(fileName);

            if(modifyCallBack!=null){
                modifyCallBack.modifyFileNameCallBack(fileName);
            }

            fileNameDialog.dismiss();
        });

        //默认
        GridView grid = view.findViewById(R.id.def_grid);
        grid.setAdapter(new GridAdapter(act));

        grid.setOnItemClickListener((parent, view1, position, id) -> {
            StitcherProperty.getInstance().setFileName(defNames[position]);
            if(modifyCallBack!=null){
                modifyCallBack.modifyFileNameCallBack(defNames[position]);
            }
            fileNameDialog.dismiss();
        });

        //显示
        Window window = fileNameDialog.getWindow();
        // BOTTOM gravity with MATCH_PARENT width and height makes the dialog cover the screen,
        // anchored at the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fileNameDialog.show();
    }

    /**
     * 自定义网格适配器
     */
    private static class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public GridAdapter(Context cnx) {
            this.inflater = LayoutInflater.from(cnx);
        }

        @Override
        public int getCount() {
            return defNames.length;
        }

        @Override
        public Object getItem(int position) {
            return defNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view recycling. A row is inflated only when the grid has none to reuse, and
            // its TextView is cached in the tag so recycled rows skip findViewById.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.dialog_set_file_def, parent, false);

                holder.textView = convertView.findViewById(R.id.def_item_tv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(defNames[position]);

            return convertView;
        }

        public static class ViewHolder {
            private TextView textView;
        }
    }

    public interface ModifyCallBack {
        void modifyFileNameCallBack(String fileName);
        void notModify();
    }
}

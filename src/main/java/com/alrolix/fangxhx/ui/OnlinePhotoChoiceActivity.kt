/*
 * Lets the user browse an online folder tree in a three-column grid, page by page, and pick photos
 * up to a limit, then returns the picks to the caller. The caller's limit and current picks arrive
 * as extras. initView reads them and starts at the root folder. fetchData asks MainViewModel for
 * one page of the innermost folder. The observer swaps in each result and re-marks picked items.
 * pidList and dirList work as parallel stacks that must be pushed and popped together, so the last
 * pid always matches the path shown.
 */
package com.alrolix.fangxhx.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.OnlinePhotoImageAdapter
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityPiclistBinding
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import androidx.recyclerview.widget.GridLayoutManager

class OnlinePhotoChoiceActivity:BaseDataBindingActivity<ActivityPiclistBinding>() {

    companion object{
        /**
         * 启动
         * @param context   上下文
         * @param paths     已选中的文件列表
         * @param maxChoice 最多可选择的文件数量
         * @param reqCode   请求码
         */
        fun startActivityForResult(context: Activity, paths: ArrayList<OnlinePhotoInfo>, maxChoice: Int, reqCode: Int) {
            // Choices travel as a JSON string; initView parses them back into OnlinePhotoInfo
            // objects.
            context.startActivityForResult(Intent(context, OnlinePhotoChoiceActivity::class.java)
                .putExtra("maxSize", maxChoice)
                .putExtra("choices", JSON.toJSONString(paths)), reqCode)
        }
    }

    private lateinit var fileListAdapter: OnlinePhotoImageAdapter
    private var maxSize: Int = 0 // 最多可选数量
    private var chosenPhotos:ArrayList<OnlinePhotoInfo> = arrayListOf() // 已选中的文件列表
    private val photos: MutableList<OnlinePhotoInfo> = ArrayList() // 文件列表
    private var lv: Boolean = true
    private val viewModel:MainViewModel by viewModels()
    private val pidList = ArrayList<String>()
    private val dirList = ArrayList<String>()

    private var page = 1

    /**
     * 控件初始化等
     */
    override fun initView() {
        // 获取传递的参数
        chosenPhotos= JSON.parseArray(intent.getStringExtra("choices"),OnlinePhotoInfo::class.java) as ArrayList<OnlinePhotoInfo>
        // With no extra given, at most one photo can be chosen.
        maxSize = intent.getIntExtra("maxSize", 1)
        lv = intent.getBooleanExtra("lv", true)
        // The root folder is the empty pid, kept at index 0. The back button never pops it, so
        // pidList is never empty when fetchData reads its last entry.
        pidList.add("")
        dirList.add("主目录")
        mBinding.tvDir.text = TextUtils.join("/",dirList)
        // 标题栏
        mBinding.common.tvBarTitle.setText(R.string.main_title_photo_choice)
        mBinding.common.tvBarRight.text = "保存（0/$maxSize）"
        mBinding.common.tvBarRight.setVisibility(View.VISIBLE)
        // 列表数据适配
        fileListAdapter = OnlinePhotoImageAdapter(this, photos)


        // 列表展示
        val rec = mBinding.rec
        rec.layoutManager = GridLayoutManager(this, 3)
        fileListAdapter.setMaxSize(maxSize)
        fileListAdapter.setOnItemClickListener { adapter, view, position, list ->
            if (TextUtils.isEmpty(photos[position].thumb_path)){
                // 没有缩略图的是目录，进入下一级
                pidList.add(photos[position].id)
                dirList.add(photos[position].name ?: "")
                mBinding.tvDir.text = TextUtils.join("/",dirList)
                page = 1
                // Opening a folder starts again at page 1 of that folder.
                fetchData()
            }else{
                if (view.id == R.id.img) {
                    // A tapped photo now holds its own check, passed in or not.
                    chosenPhotos.removeAll { it.id == photos[position].id }
                    setNumber()
                }
            }

        }
        rec.adapter = fileListAdapter

    }

    /**
     * 页面监听
     */
    override fun addOnclick() {
        super.addOnclick()
        // 列表数据变化监听
        viewModel.onlinePhotoInfoListData.observe(this) {
            mBinding.srfMine.finishLoadMore()
            mBinding.srfMine.finishRefresh()
            // Each emission replaces the whole list, so counts and selections only cover the items
            // currently held in photos.
            photos.clear()
            photos.addAll(it)
            // Photos passed in as already chosen show checked and count toward the limit.
            photos.forEach { s -> if (chosenPhotos.any { it.id == s.id }) s.isCheck = true }
            // For example, if two of the loaded items match passed-in ids and none were tapped,
            // choiceNum becomes 2.
            fileListAdapter.choiceNum = photos.count { it.isCheck }
            fileListAdapter.notifyDataSetChanged()
            setNumber()
        }


        // 返回上一级目录
        mBinding.ivRollBack.setOnClickListener {
            // At the root, with only the empty pid left, the tap does nothing.
            if (pidList.size == 1){
                return@setOnClickListener
            }
            pidList.removeAt(pidList.size-1)
            dirList.removeAt(dirList.size-1)
            mBinding.tvDir.text = TextUtils.join("/",dirList)

            page = 1
            fetchData()

        }
        // Each event on this key, whatever its Int payload, updates the title-bar count.
        LiveEventBus.get("FileListChoiceParentAdapter", Int::class.java).observe(this) {
            setNumber()
        }

        // 返回
        mBinding.common.ivBack.setOnClickListener { finish() }
        // 确定
        mBinding.hecheng.setOnClickListener {
            // Checked items in photos are returned, after passed-in choices not shown here, as a
            // JSON array under "select_result".
            val choices = ArrayList(chosenPhotos.filter { c -> photos.none { it.id == c.id } })
            for (i in photos.indices) {
                if (photos[i].isCheck) {
                    choices.add(photos[i])
                }
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("select_result", JSON.toJSONString(choices)))
            finish()
        }


        mBinding.srfMine.setOnRefreshListener {
            page = 1
            fetchData()
        }

        mBinding.srfMine.setOnLoadMoreListener {
            // This raises the page number and asks for the next page of the same folder. The
            // observer still replaces the list with whatever comes back.
            page++
            fetchData()
        }
    }

    // 更新已选数量
    private fun setNumber() {
        // Only checked items in the current list are counted. With 2 checked and maxSize 9, the
        // text reads 保存（2/9）.
        mBinding.common.tvBarRight.setText("保存（" + photos.filter { it.isCheck }.size + "/" + maxSize + "）")
    }

    override fun fetchData() {
        // The last pid on the stack selects the folder that is currently shown.
        viewModel.getOnlinePhotoList(page,pidList[pidList.size-1])
    }

    @LayoutRes
    override fun getContentLayout(): Int {
        return R.layout.activity_piclist
    }
}

/*
 * Shows one collection's images in a two-column paged grid and lets the user preview, edit, move,
 * rename or delete each image. The collection id comes from the launching intent, and
 * PhotoViewModel loads pages for it. Each list the view model emits replaces the adapter's
 * contents and ends any refresh or load-more in progress. Item actions open a menu dialog that
 * either starts a web view, calls the view model, or starts a picker. Bus events trigger reloads
 * or finish a pending move.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.PicsHolder2
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPicBinding
import com.alrolix.fangxhx.dialog.ChangeNameDialog
import com.alrolix.fangxhx.dialog.PicManagerDialog1
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.viewmodel.PhotoViewModel
import com.alrolix.fangxhx.util.normalToast
import com.cymelia.paging.simple.SimplePagingAdapter

class PicActivity2 : BaseDataBindingActivity<ActivityPicBinding>() , View.OnClickListener{
    /**
     * Read lazily from the intent on first use. The calls below pass it as ID.toString(), so a
     * missing extra would be sent as the text "null".
     */
    private val ID by lazy { intent.getStringExtra("BUNDLE_NAME") }
    /**
     * Holds the key of the image picked for moving between two steps: it is set when the move
     * action starts the picker, and read when the EVENT_PROJECT_CHOICE event arrives. Until then
     * it is empty.
     */
    private var moveId:String=""
    /**
     * Page number sent to the view model as a string. For example, two load-mores from a fresh
     * screen give 3, and a refresh sets it back to 1.
     */
    private var page:Int = 1
    /**
     * Replaced with a new list on every emission, so each click handler indexes whatever list is
     * current when it runs.
     */
    var data=ArrayList<PicPageEntry>()
    private val picsHolder by lazy {
        SimplePagingAdapter(PicsHolder2()) }

    override fun initView() {
        mBinding.rvData.run {
            layoutManager = GridLayoutManager(this@PicActivity2, 2)
            adapter = picsHolder
        }
        // position comes from the adapter, but it is used to index data. The two stay aligned only
        // because the same list is handed to setList.
        picsHolder.setOnItemChildClickListener{ _, view, position ->
            when(view.id){
                R.id.itemView -> {
                    val menuDialog = PicManagerDialog1.newInstance()
                    menuDialog.onClickListener = (
                        object : View.OnClickListener{
                            override fun onClick(view: View) {
                                when(view.id){
                                    R.id.tv_look -> {
                                        val intent = Intent(this@PicActivity2,WebViewActivity::class.java)
                                        // Preview and edit open WebViewActivity with the page
                                        // address in BUNDLE_ID and the title in BUNDLE_NAME. The
                                        // edit address also carries the image key and the login
                                        // token.
                                        intent.putExtra("BUNDLE_ID","https://app.example/preview/${data[position].view_uuid}")
                                        intent.putExtra("BUNDLE_NAME","预览")
                                        startActivityForResult(intent,0)
                                    }
                                    R.id.tv_edit -> {
                                        val intent = Intent(this@PicActivity2,WebViewActivity::class.java)
                                        intent.putExtra("BUNDLE_ID","https://app.example/edit/pic?pid=${data[position].pk_img_main}&service_token=${LoginUtil.token}")
                                        intent.putExtra("BUNDLE_NAME",getString(R.string.text_work_edit))
                                        startActivityForResult(intent,0)
                                    }
                                    R.id.tv_move -> {
                                        // Saved here because the picker result does not come back
                                        // through onActivityResult. It arrives as a bus event
                                        // instead.
                                        moveId=data[position].pk_img_main
                                        val intent = Intent(this@PicActivity2,PhotosListChoiceActivity::class.java)
                                        startActivityForResult(intent,0)
                                    }
                                    R.id.tv_xiugai -> {
                                        val renameDialog = ChangeNameDialog.newInstance()
                                        renameDialog.name = data[position].filename
                                        renameDialog.onClickListener = (object :ChangeNameDialog.OnClickListener{
                                            override fun onClick(name: String) {
                                                // data[position] is read when the new name is
                                                // confirmed, not when the dialog opens, so it uses
                                                // the list current at that moment.
                                                viewModel.updatePhotoReName(data[position].pk_img_main,name)
                                            }
                                        })
                                        renameDialog.show(supportFragmentManager,"111")
                                    }
                                    R.id.tv_delete -> {
                                        XPopup.Builder(this@PicActivity2)
                                            .asConfirm(this@PicActivity2.getString(R.string.text_notice),this@PicActivity2.getString(
                                                R.string.text_sure_to_delete_file)) {
                                                viewModel.deletePhotoPhoto(data[position].pk_img_main)
                                            }.show()
                                    }
                                    R.id.tv_change ->{
                                        normalToast("分享作品")
                                    }


                                }
                            }
                        }
                    )
                    menuDialog.show(this@PicActivity2.supportFragmentManager,"111")
                }
            }

        }
        // Load-more moves to the next page and refresh restarts at page 1. Both call fetchData,
        // which always reads the current page.
        mBinding.srfMine.setOnLoadMoreListener {
            page++
            fetchData()
        }
        mBinding.srfMine.setOnRefreshListener {
            page=1
            fetchData()
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.apply {
            tvLeft.setOnClickListener(this@PicActivity2)
            tvRight.setOnClickListener(this@PicActivity2)
        }
        // Emissions stop the swipe layout's spinners before the list is rebuilt. This also ends a
        // load-more whose request returned nothing new.
        viewModel.picPageEntryListData.observe(this){
            mBinding.srfMine.finishLoadMore()
            mBinding.srfMine.finishRefresh()
            data=ArrayList<PicPageEntry>()
            data.addAll(it)
            picsHolder.setList(lifecycleScope,data)
        }
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER")
            .observe(this, Observer<Any> {
                // Reloads the current page without resetting it, unlike the rename and move events
                // below.
                viewModel.getProjectList(page.toString(),ID.toString(),"")
            })
        LiveEventBus.get<Any>("EVENT_PHOTO_PHOTO_RENAME")
            .observe(this, Observer<Any> {
                page=1
                viewModel.getProjectList(page.toString(),ID.toString(),"")
            })

        LiveEventBus.get("EVENT_PROJECT_CHOICE", String::class.java)
            .observe(this, Observer<String> {
                // Uses the id kept from the move action as the source, and the event's string as
                // the target.
                viewModel.movePhotoPhoto(moveId,it)
            })
        LiveEventBus.get<Any>("EVENT_PROJECT_MOVE")
            .observe(this, Observer<Any> {
                page=1
                fetchData()

            })
    }

    /**
     * viewModels() creates the view model on first access. Declaring it after addOnclick is
     * therefore fine, since the observers above run only when called.
     */
    val viewModel: PhotoViewModel by viewModels()

    override fun fetchData() {
        viewModel.getProjectList(page.toString(),ID.toString(),"")
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_pic
    }

    /**
     * The two tabs are mutually exclusive. The selected tab gets the themed background, and only
     * one of Line2 and the grid stays visible.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_left -> {
                mBinding.apply {
                    tvLeft.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                    tvRight.setBackgroundResource(R.color.trans)
                    Line2.visibility= View.GONE
                    rvData.visibility= View.VISIBLE

                }

            }
            R.id.tv_right -> {
                mBinding.apply {
                    tvRight.setBackgroundResource(R.drawable.ic_bottom_theme_color)
                    tvLeft.setBackgroundResource(R.color.trans)
                    Line2.visibility= View.VISIBLE
                    rvData.visibility= View.GONE

                }

            }

        }
    }
}

/*
 * Runs the home screen: a side drawer with account and settings entries, a three-column grid of
 * projects, a horizontal strip of photos, a strip of local folders and the entry point to the
 * panorama camera. Most click listeners forward to onClick, which opens other screens and sends
 * logged-out users to the login screen instead. Data flows from MainViewModel LiveData and
 * LiveEventBus events into the projects, asyncProjects, photos and files lists, which are then
 * handed to the paging adapters, while page tracks which project page the next request asks for.
 * The consent flag LoginUtil.yinsi gates SDK start-up, the local folder scan and creation of the
 * LaunchPresenter, either in initView or when the consent dialog is confirmed.
 */
package com.alrolix.fangxhx

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMainBinding
import com.alrolix.fangxhx.dialog.ChangeNameDialog
import com.alrolix.fangxhx.dialog.PicManagerDialog
import com.alrolix.fangxhx.dialog.PicManagerDialog1
import com.alrolix.fangxhx.dialog.ShareDialog
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.FileEntry
import com.alrolix.fangxhx.entry.HomeInfo
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.ui.PhotoMainActivity
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.base.LoginActivity
import com.alrolix.fangxhx.ui.base.PhoneCancelActivity
import com.alrolix.fangxhx.ui.base.UserYinActivity
import com.alrolix.fangxhx.ui.base.YinActivity
import com.alrolix.fangxhx.ui.home.SortActivity
import com.alrolix.fangxhx.ui.main.FileListActivity
import com.alrolix.fangxhx.ui.main.MineVipCenterActivity
import com.alrolix.fangxhx.ui.main.MsgActivity
import com.alrolix.fangxhx.ui.main.NewProjectsListActivity
import com.alrolix.fangxhx.ui.main.PhotosListActivity
import com.alrolix.fangxhx.ui.main.PhotosListChoiceActivity
import com.alrolix.fangxhx.ui.main.ProjectsListActivity
import com.alrolix.fangxhx.ui.mine.MineMoneyActivity
import com.alrolix.fangxhx.ui.mine.MineSettingActivity
import com.alrolix.fangxhx.ui.mine.MineSupportActivity
import com.alrolix.fangxhx.ui.mine.MineUserInfoActivity
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.util.FileUtils
import com.alrolix.fangxhx.util.TakePickFileUtil
import com.alrolix.fangxhx.util.normalToast
import com.obrovia.fishsdk.Application.PanoramaApp
import com.obrovia.fishsdk.Listener.OnFragmentInteractionListener
import com.obrovia.fishsdk.Presenter.LaunchPresenter
import com.obrovia.fishsdk.ui.Interface.LaunchView
import com.obrovia.fishsdk.ui.adapter.CameraSlotAdapter
import com.obrovia.fishsdk.utils.GPSUtils
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements LaunchView so that the LaunchPresenter created here can report back through the
 * overrides at the end, of which setLaunchSettingFrameVisibility and removeFragment act on the
 * launch setting frame and the fragment back stack.
 */
class MainActivity :
    BaseDataBindingActivity<ActivityMainBinding>(),
    LaunchView,
    OnFragmentInteractionListener {
    /**
     * Found only once consent is given, in initView or in the consent dialog;
     * setLaunchSettingFrameVisibility and removeFragment dereference it with !!, so they need that
     * step to have run first.
     */
    private var launchSettingFrame: FrameLayout? = null
    /**
     * Stays null until consent is given; launchCameraIfPermissionsGranted uses safe calls, so the
     * camera steps are skipped while it is null.
     */
    private var presenter: LaunchPresenter? = null
    /**
     * Holds the permission explanation popup from requestPermissions so its button handlers can
     * dismiss it; each call to requestPermissions replaces it.
     */
    private var dialog: BasePopupView? = null

    /**
     * Wires listeners and adapters, loads the user and first data, and, when consent was already
     * given, starts the SDK, scans local folders and creates the presenter; otherwise those steps
     * wait for the consent dialog.
     */
    override fun initView() {
        // The SDK and FileUtils start here only if consent was stored earlier; otherwise the
        // confirm button in showYinsi starts them.
        if (LoginUtil.yinsi) {
            PanoramaApp().onInit(applicationContext)
            FileUtils()
        }
        // Each of these listeners forwards to onClick, which dispatches on the view id.
        mBinding.contentMain.tab1.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.tab2.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.tvLeft.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.tvRight.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.ivMsg.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.ivMsg1.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.ivUser.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.ivUser1.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llHelp.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llAccount.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llMoney.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llCenter.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llSetting.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llUser.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llYin.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llZhichi.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.llCancel.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.tvLogin.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.tvLogout.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerContent.tvExchange.setOnClickListener {
            this.onClick(it)
        }
        mBinding.drawerTitle.imageView.setOnClickListener {
            this.onClick(it)
        }
        // Tapping the drawer name closes the drawer and opens login only when logged out; while
        // logged in the tap just closes the drawer.
        mBinding.drawerTitle.tvName.setOnClickListener {
            toggleDrawers(false)
            if (!LoginUtil.isLogin()) {
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean(IntentKey.ENABLE_LEFT, true)
                    })
                }, 0)
            }
        }
        mBinding.contentMain.tvPhotosMore.setOnClickListener {
            this.onClick(it)
        }
        mBinding.contentMain.ivHead.setOnClickListener {
            this.onClick(it)
        }

        // Both stat rows are made visible whatever the login state.
        mBinding.contentMain.line1.visibility = View.VISIBLE
        mBinding.contentMain.line2.visibility = View.VISIBLE

        // An empty listener makes the drawer panel clickable, so taps on it are consumed and do
        // not reach the dimming view beneath, whose own listener closes the drawer.
        mBinding.drawer.setOnClickListener { }
        mBinding.view.setOnClickListener { toggleDrawers(false) }
        // The photo button goes through the permission checks in getImage before the camera is
        // launched.
        mBinding.contentMain.ivPhoto.setOnClickListener {
            getImage(1)
        }
        // Both VIP buttons open the VIP center when logged in and login otherwise; request code 0
        // is used for every screen started from this activity.
        mBinding.contentMain.ivVip.setOnClickListener {
            if (!LoginUtil.isLogin()) {
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean(IntentKey.ENABLE_LEFT, true)
                    })
                }, 0)
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        MineVipCenterActivity::class.java
                    ),
                    0
                )
            }
        }
        mBinding.drawerTitle.ivVip.setOnClickListener {
            if (!LoginUtil.isLogin()) {
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean(IntentKey.ENABLE_LEFT, true)
                    })
                }, 0)
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        MineVipCenterActivity::class.java
                    ),
                    0
                )
            }

        }

        // Loads the user, home index and first project page when logged in, or resets the UI to
        // the logged-out state.
        getUserInfo()
        // rvPics shows local folders in a horizontal row; rvData shows async entries followed by
        // projects in three columns.
        mBinding.contentMain.rvPics.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.contentMain.rvPics.adapter = fileListHolder
        mBinding.contentMain.rvData.layoutManager = GridLayoutManager(this, 3)
        mBinding.contentMain.rvData.adapter = projectHolder
        // A project change posted on this bus reloads from the first page.
        LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").observe(this) {
            page = 1
            getHomeProjectData()
        }
        mBinding.contentMain.srfMine.setOnRefreshListener {
            page = 1
            getHomeProjectData()
        }
        // Load-more increments page before asking while refresh resets it to 1; getHomeWorkList
        // receives page as it stands.
        mBinding.contentMain.srfMine.setOnLoadMoreListener {
            page++
            getHomeProjectData()
        }
        // dataList puts asyncProjects before projects, so subtracting asyncProjects.size turns the
        // adapter position into a projects index; with two async entries, position 5 maps to
        // projects[3].
        projectHolder.setOnItemChildClickListener { _, view, position ->
            val projectIndex = position - asyncProjects.size
            // TextUtils.isEmpty is true for a null or empty uuid, so such an entry opens the new
            // project list instead of the manage dialog.
            if (TextUtils.isEmpty(projects[projectIndex].uuid)) {
                startActivityForResult(Intent(this, NewProjectsListActivity::class.java), 0)
            } else {
                // Only clicks on ll_photo open the manage dialog; other child views of the item do
                // nothing here.
                if (view.id == R.id.ll_photo) {
                    PicManagerDialog.newInstance().apply {
                        onClickListener = View.OnClickListener { clicked ->
                            when (clicked.id) {
                                R.id.tv_edit -> {//编辑
                                    // The edit page opens in WebViewActivity under the edit title;
                                    // the project is looked up by projectIndex at the moment the
                                    // button is tapped.
                                    this@MainActivity.startActivityForResult(Intent(
                                        this@MainActivity,
                                        WebViewActivity::class.java
                                    ).apply {
                                        putExtras(Bundle().apply {
                                            // The edit page takes the project's uuid, name
                                            // (encoded), hot and one flags, password and listNum
                                            // as query parameters.
                                            putString(
                                                IntentKey.BUNDLE_ID,
                                                Constance.IP + "sphererender.html?res_uuid=" + projects[projectIndex].uuid + "&from=thumb&type=photo&name=" + Uri.encode(projects[projectIndex].name) + "&isHot=" + projects[projectIndex].is_hot + "&isone=" + projects[projectIndex].is_one + "&pwd=" + projects[projectIndex].pwd + "&user=" + projects[projectIndex].listNum
                                            )
                                            putString(
                                                IntentKey.BUNDLE_NAME,
                                                this@MainActivity.getString(R.string.text_edit_scene)
                                            )
                                        })
                                    }, 0)
                                }

                                // Deletion waits for confirmation and passes the project id, not
                                // the uuid, to the view model.
                                R.id.tv_delete -> {//删除
                                    XPopup.Builder(this@MainActivity)
                                        .asConfirm(
                                            this@MainActivity.getString(R.string.text_notice),
                                            this@MainActivity.getString(R.string.text_sure_to_delete_file)
                                        ) {
                                            viewModel.deleteProjectPhoto(projects[projectIndex].id)
                                        }.show()
                                }

                                R.id.tv_change -> {//转交
                                    ShareDialog.newInstance().apply {
                                        // The listener receives projectIndex, an index into
                                        // projects, not the adapter position.
                                        setOnClickListener(ProjectShareClick(this@MainActivity,projectIndex))
                                    }.show(supportFragmentManager, "111")
                                }

                                // The view URL carries only the uuid and password; name, flags and
                                // listNum are left out.
                                R.id.tv_look -> {//查看
                                    this@MainActivity.startActivityForResult(Intent(
                                        this@MainActivity,
                                        WebViewActivity::class.java
                                    ).apply {
                                        putExtras(Bundle().apply {
                                            putString(
                                                IntentKey.BUNDLE_ID,
                                                Constance.IP + "sphereview.html?res_uuid=" + projects[projectIndex].uuid + "&from=thumb&type=photo&pwd=" + projects[projectIndex].pwd
                                            )
                                            putString(
                                                IntentKey.BUNDLE_NAME,
                                                this@MainActivity.getString(R.string.text_look_scene)
                                            )
                                        })
                                    }, 0)
                                }

                                else -> {}
                            }
                        }
                    }.show(supportFragmentManager, "111")
                }
            }


        }
        mBinding.contentMain.rvData1.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.contentMain.rvData1.adapter = photosHolder
        // photosHolder is given photos directly, so position indexes photos with no offset.
        photosHolder.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_photo) {
                PicManagerDialog1.newInstance().apply {
                    onClickListener = View.OnClickListener { clicked ->
                        when (clicked.id) {
                            // Unlike the project edit URL, isHot and isone are fixed at 1 here and
                            // user comes from the photo's user field.
                            R.id.tv_edit -> {//编辑
                                this@MainActivity.startActivityForResult(Intent(
                                    this@MainActivity,
                                    WebViewActivity::class.java
                                ).apply {
                                    putExtras(Bundle().apply {
                                        putString(
                                            IntentKey.BUNDLE_ID,
                                            Constance.IP + "sphererender.html?res_uuid=" + photos[position].src_uuid + "&from=thumb&type=photo&name=" + Uri.encode(photos[position].name) + "&isHot=1&isone=1&pwd=" + photos[position].pwd + "&user=" + photos[position].user
                                        )
                                        putString(IntentKey.BUNDLE_NAME, this@MainActivity.getString(R.string.text_edit_scene))
                                    })
                                }, 0)
                            }

                            R.id.tv_delete -> {//删除
                                XPopup.Builder(this@MainActivity)
                                    .asConfirm(
                                        this@MainActivity.getString(R.string.text_notice),
                                        this@MainActivity.getString(R.string.text_sure_to_delete_file)
                                    ) {
                                        // Photos are deleted by pk_img_main after confirmation.
                                        viewModel.deletePhotoPhoto(photos[position].pk_img_main)
                                    }.show()
                            }

                            // Handing over a photo only shows a message.
                            R.id.tv_change -> {//转交
                                normalToast(R.string.text_share_word)
                            }

                            R.id.tv_look -> {//查看
                                this@MainActivity.startActivityForResult(Intent(
                                    this@MainActivity,
                                    WebViewActivity::class.java
                                ).apply {
                                    putExtras(Bundle().apply {
                                        putString(
                                            IntentKey.BUNDLE_ID,
                                            Constance.IP + "sphereview.html?res_uuid=" + photos[position].src_uuid + "&from=thumb&type=photo&pwd=" + photos[position].pwd
                                        )
                                        putString(IntentKey.BUNDLE_NAME, this@MainActivity.getString(R.string.text_look_scene))
                                    })
                                }, 0)
                            }

                            // Records type "2" and the photo id, then opens the chooser; the
                            // EVENT_PROJECT_CHOICE observer in addOnclick reads both when a target
                            // is posted and then clears type.
                            R.id.tv_move -> {//移动
                                type = "2"
                                moveId = photos[position].pk_img_main
                                this@MainActivity.startActivityForResult(Intent(
                                    this@MainActivity,
                                    PhotosListChoiceActivity::class.java
                                ), 0)
                            }

                            R.id.tv_xiugai -> {//修改
                                // The rename dialog starts with the current name;
                                // PhotoRenameListener receives the position into photos.
                                ChangeNameDialog.newInstance().apply {
                                    name = photos[position].name
                                    onClickListener = PhotoRenameListener(this@MainActivity,position)
                                }.show(supportFragmentManager, "111")
                            }

                            else -> {}
                        }
                    }
                }.show(supportFragmentManager, "111")

            }
        }

        // The folder scan runs only after consent; without it files stays empty and the adapter
        // receives an empty list.
        if (LoginUtil.yinsi) {
            getList()
        }
        // The adapter receives files before its click listener is attached; showYinsi calls
        // setList again after a later scan.
        fileListHolder.setList(lifecycleScope, files)
        // A folder tap opens FileListActivity with the fileId and fileName of the entry at that
        // position.
        fileListHolder.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.itemView) {
                startActivityForResult(Intent(this, FileListActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString(IntentKey.BUNDLE_ID, files[position].fileId)
                        putString(IntentKey.BUNDLE_NAME, files[position].fileName)
                    })
                }, 0)
            }
        }
        // The presenter is created and attached to this view only after consent; showYinsi repeats
        // this when consent comes later and skips it if a presenter already exists.
        if (LoginUtil.yinsi) {
            launchSettingFrame = findViewById(R.id.launch_setting_frame)
            presenter = LaunchPresenter(this)
            presenter!!.setView(this)
        }
    }

    /**
     * Back first closes an open drawer; only with the drawer hidden does it fall through to the
     * default handling.
     */
    override fun onBackPressed() {
        if (mBinding.drawer.visibility == View.VISIBLE) {
            toggleDrawers(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Changes the dimming view and the drawer panel together; onBackPressed and onKeyDown use the
     * drawer's visibility to tell whether it is open.
     */
    private fun toggleDrawers(open: Boolean) {
        if (open) {
            mBinding.view.visibility = View.VISIBLE
            mBinding.drawer.visibility = View.VISIBLE
        } else {
            mBinding.view.visibility = View.GONE
            mBinding.drawer.visibility = View.GONE
        }
    }

    /**
     * Id of the photo being moved, set when a move starts and read when the chooser posts its
     * result.
     */
    private var moveId: String = ""
    /**
     * Kind of move in progress, "2" for a photo; reset to empty once a choice arrives.
     */
    private var type: String = ""
    /**
     * Requests async entries and the current project page; their results arrive separately through
     * asyncListEntryData and projectListEntryData, and each observer rebuilds dataList from both
     * lists, so whichever arrives last leaves both in place.
     */
    private fun getHomeProjectData() {
        viewModel.getAsyncList()
        viewModel.getHomeWorkList(page, "")
    }


    val viewModel: MainViewModel by viewModels()
    /**
     * Next project page to request, starting at 1; reset to 1 on refresh, login, project events
     * and home index updates.
     */
    private var page: Int = 1
    /**
     * Used only to store the day consent was confirmed in LoginUtil.yinsiDate; with three y
     * letters SimpleDateFormat prints the full year, since only exactly two letters truncate it.
     */
    private val simpleDateFormat = SimpleDateFormat("yyy-MM-dd")
    private val imgUrl = "https://www.panoview.example/lunbopro.jpg"

    /**
     * Combined list given to projectHolder, async entries first and then projects; replaced with a
     * new list on each update rather than edited in place.
     */
    var dataList: ArrayList<DifferData> = ArrayList()
    /**
     * Project entries only; the item click handler indexes it after subtracting asyncProjects.size
     * from the position.
     */
    var projects: ArrayList<ProjectEntry> = ArrayList()
    var asyncProjects: ArrayList<AsyncProjectList> = ArrayList()
    /**
     * Local folders found by getList and shown by fileListHolder.
     */
    var files: ArrayList<FileEntry> = ArrayList()

    /**
     * Rebuilds files from the names TakePickFileUtil finds in its directory, one FileEntry per
     * name; clearing first keeps repeated calls from duplicating entries.
     */
    private fun getList() {
        files.clear()
        val list: List<String> =
            TakePickFileUtil.checkListDir(TakePickFileUtil.getFileDir())
        for (s in list) {
            files.add(FileEntry(s))
        }
    }

    /**
     * Registers bus and LiveData observers tied to this activity's lifecycle, then shows the
     * consent dialog if consent is missing; the base implementation runs first.
     */
    override fun addOnclick() {
        super.addOnclick()
        LiveEventBus.get<Any>("PUBLISH_PHOTO").observe(this) {
            page = 1
            getHomeProjectData()
        }
        // Dispatches on the type set when the move started. "1" calls moveProjectPhoto and "2"
        // calls movePhotoPhoto; any other value, as before any move and after one, does nothing.
        // The payload is the chosen target id.
        LiveEventBus.get<String>("EVENT_PROJECT_CHOICE").observe(this) {
            if (type == "2") {
                viewModel.movePhotoPhoto(moveId, it)
            } else if (type == "1") {
                viewModel.moveProjectPhoto(moveId, it)
            }
            type = ""
        }
        // This observer reloads and also shows the moved message; the observer registered for the
        // same key just below reloads as well.
        LiveEventBus.get<String>("EVENT_PROJECT_MOVE").observe(this) {
            getHomeProjectData()
            normalToast(getString(R.string.text_remove_ok))
        }
        LiveEventBus.get<Any>("EVENT_PROJECT_MOVE").observe(this) {
            getHomeProjectData()
        }
        // A USER_INFO_CHANGE event runs getUserInfo again, which also refetches the home index and
        // projects when logged in.
        LiveEventBus.get<Any>("USER_INFO_CHANGE").observe(this) {
            getUserInfo()
        }
        // Logout posts this after clearing credentials, so setUserInfo(null) takes its logged-out
        // branch.
        LiveEventBus.get<Any>("LOGIN_OUT").observe(this) {
            setUserInfo(null)
        }
        // getUserInfo already fetches the user, home index and a project page; the first page is
        // then requested once more here with page reset to 1.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            getUserInfo()
            page = 1
            getHomeProjectData()
        }

        // The header is updated before USER_INFO_INIT is posted, so listeners of that event run
        // after it.
        viewModel.userEntry.observe(this) {
            setUserInfo(it)
            LiveEventBus.get<String>("USER_INFO_INIT").post("")

        }
        viewModel.setPassResult.observe(this) {
            normalToast(getString(R.string.text_setpassword_ok))
        }

        // A new home index replaces the stats, empties the project grid, shows its mediares as
        // photos and reloads projects from page 1.
        viewModel.homeIndexEntryData.observe(this) { homeIndex ->
            mBinding.contentMain.tvSort.text = homeIndex.rank_num
            mBinding.contentMain.tvVisit.text = homeIndex.view_num
            mBinding.contentMain.tvView.text = homeIndex.browsing_num
            // The grid is cleared with an empty list until the next projectListEntryData rebuilds
            // dataList.
            projects = ArrayList()
            projectHolder.setList(lifecycleScope, projects)
            photos = ArrayList()
            photos.addAll(homeIndex.mediares)
            photosHolder.setList(lifecycleScope, photos)
            page = 1
            getHomeProjectData()
        }
        // The consent dialog shows at each start of this activity until it is confirmed.
        if (!LoginUtil.yinsi) {
            showYinsi()
        }
        mBinding.drawerContent.tvVersion.text = "APP版本号1.4.4"
        // Stops both the refresh and load-more indicators, since the same observer serves both
        // kinds of request.
        viewModel.projectListEntryData.observe(this) { projectList ->
            mBinding.contentMain.srfMine.finishLoadMore()
            mBinding.contentMain.srfMine.finishRefresh()
            // projects holds the latest emission; the view model appends each load-more page to
            // it, so it holds every page loaded so far.
            projects = ArrayList()
            projects.addAll(projectList)
            dataList = ArrayList()
            // Rebuilt on every response in the same order as the asyncListEntryData observer below,
            // async entries first. The item click handler relies on this order to compute its
            // projects index.
            dataList.addAll(asyncProjects)
            dataList.addAll(projects)
            projectHolder.setList(lifecycleScope, dataList)

        }
        // Rebuilds dataList with the new async entries ahead of the projects already held;
        // projects is not refetched here.
        viewModel.asyncListEntryData.observe(this) {
            asyncProjects = ArrayList()
            asyncProjects.addAll(it)
            dataList = ArrayList()
            dataList.addAll(asyncProjects)
            dataList.addAll(projects)
            projectHolder.setList(lifecycleScope, dataList)
        }
    }

    /**
     * The branch follows LoginUtil.isLogin(), not whether userEntry is null: while logged in, a
     * null entry gives an empty avatar url and no nickname text. The logged-out branch also resets
     * the stats to "--" and empties projects and photos.
     */
    private fun setUserInfo(userEntry: UserEntry?) {
        if (LoginUtil.isLogin()) {
            mBinding.contentMain.mainView.visibility = View.VISIBLE
            mBinding.contentMain.viewLogin1.visibility = View.GONE
            mBinding.drawerContent.llCancel.visibility = View.VISIBLE
            mBinding.drawerTitle.imageView.load(userEntry?.avatar?: "",R.drawable.app_logo, isCircle = true)
            mBinding.drawerTitle.tvName.text = userEntry?.nickname
            mBinding.contentMain.ivHead.load(userEntry?.avatar?: "",R.drawable.app_logo, isCircle = true)
            mBinding.contentMain.tvName.text = userEntry?.nickname
            mBinding.drawerContent.tvLogin.visibility = View.GONE
            mBinding.drawerContent.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.drawerContent.tvLogin.visibility = View.VISIBLE
            mBinding.drawerContent.tvLogout.visibility = View.GONE
            mBinding.contentMain.mainView.visibility = View.GONE
            mBinding.contentMain.viewLogin1.visibility = View.VISIBLE
            mBinding.drawerContent.llCancel.visibility = View.GONE
            mBinding.drawerTitle.imageView.load("",R.drawable.app_logo, isCircle = true)
            mBinding.drawerTitle.tvName.text = getString(R.string.text_login_or_register)
            mBinding.contentMain.ivHead.load("",R.drawable.app_logo, isCircle = true)
            mBinding.contentMain.tvName.text = getString(R.string.text_login_or_register)
            mBinding.contentMain.tvSort.text = "--"
            mBinding.contentMain.tvVisit.text = "--"
            mBinding.contentMain.tvView.text = "--"
            projects = ArrayList()
            projectHolder.setList(lifecycleScope, projects)
            photos = ArrayList()
            photosHolder.setList(lifecycleScope, photos)
        }
    }

    /**
     * When logged in this fires the user info, home index and project requests, whose results
     * return through the observers in addOnclick; otherwise the UI is reset directly.
     */
    private fun getUserInfo() {
        if (LoginUtil.isLogin()) {
            viewModel.getUserInfo()
            viewModel.getHomeIndex()
            getHomeProjectData()
        } else {
            setUserInfo(null)
        }

    }

    /**
     * Dispatcher for the click listeners set in initView; most destinations check login first and
     * open LoginActivity with ENABLE_LEFT instead when logged out.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_msg, R.id.iv_msg1 -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            MsgActivity::class.java
                        ),
                        0
                    )
                }
            }

            // Both user icons open the drawer.
            R.id.iv_user, R.id.iv_user1 -> {
                toggleDrawers(true)
            }

            R.id.line1 -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            SortActivity::class.java
                        ),
                        0
                    )
                }
            }

            R.id.line2 -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            SortActivity::class.java
                        ),
                        0
                    )
                }
            }

            R.id.line3 -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            SortActivity::class.java
                        ),
                        0
                    )
                }
            }

            // Avatar taps close the drawer, then go to the profile or login through jumpUser.
            R.id.imageView, R.id.iv_head -> {
                toggleDrawers(false)
                jumpUser()
            }

            R.id.ll_account -> {
                toggleDrawers(false)
                jumpUser()
            }

            // setUserInfo makes this entry visible only while logged in.
            R.id.ll_cancel -> {
                startActivityForResult(
                    Intent(
                        this,
                        PhoneCancelActivity::class.java
                    ),
                    0
                )
            }

            R.id.ll_center -> {
                toggleDrawers(false)
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            MineVipCenterActivity::class.java
                        ),
                        0
                    )
                }
            }

            // Help opens a fixed image in WebViewActivity, passing the bundle keys as literal
            // strings.
            R.id.ll_help -> {
                toggleDrawers(false)
                startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString(
                            "BUNDLE_ID",
                            "https://www.panoview.example/images/all.jpg"
                        )
                        putString(
                            "BUNDLE_NAME",
                            getString(R.string.text_use_help)
                        )
                    })
                }, 0)
            }

            R.id.ll_money -> {
                toggleDrawers(false)
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            MineMoneyActivity::class.java
                        ),
                        0
                    )
                }
            }

            // The photos list is opened with ID "-1".
            R.id.ll_photo, R.id.tv_photos_more -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(Intent(this, PhotosListActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString(IntentKey.ID, "-1")
                        })
                    }, 0)
                }
            }

            R.id.ll_project -> {
                if (!LoginUtil.isLogin()) {
                    startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean(IntentKey.ENABLE_LEFT, true)
                        })
                    }, 0)
                } else {
                    startActivityForResult(
                        Intent(
                            this,
                            ProjectsListActivity::class.java
                        ),
                        0
                    )
                }
            }

            R.id.ll_setting -> {
                toggleDrawers(false)
                startActivityForResult(
                    Intent(
                        this,
                        MineSettingActivity::class.java
                    ),
                    0
                )
            }

            R.id.ll_user -> {
                toggleDrawers(false)
                startActivityForResult(
                    Intent(
                        this,
                        UserYinActivity::class.java
                    ),
                    0
                )
            }

            R.id.ll_yin -> {
                toggleDrawers(false)
                startActivityForResult(
                    Intent(
                        this,
                        YinActivity::class.java
                    ),
                    0
                )
            }

            R.id.ll_zhichi -> {
                toggleDrawers(false)
                startActivityForResult(
                    Intent(
                        this,
                        MineSupportActivity::class.java
                    ),
                    0
                )
            }

            // The first tab opens the new project list for logged-in users and login otherwise.
            R.id.tab1 -> {
                jumpMine()
            }

            // The panorama screen needs the all-files storage permission; without it an
            // explanation dialog asks first, and the screen opens only if the request reports
            // every permission granted. Cancelling just closes the dialog.
            R.id.tab2 -> {//全景
                if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    startActivityForResult(Intent(this, PhotoMainActivity::class.java), 0)
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("权限申请")
                        .setMessage("我们需要读取和写入存储权限，以便您可以保存和访问照片。")
                        .setPositiveButton("同意") { _, _ ->
                            XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request { _, all ->
                                    if (all) {
                                        startActivityForResult(
                                            Intent(
                                                this,
                                                PhotoMainActivity::class.java
                                            ), 0
                                        )

                                    }
                                }
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }

            }

            R.id.tv_exchange -> {
                toggleDrawers(false)
            }

            R.id.tv_left -> {

            }

            R.id.tv_login -> {
                toggleDrawers(false)
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean(IntentKey.ENABLE_LEFT, true)
                    })
                }, 0)
            }

            // Credentials are cleared before LOGIN_OUT is posted, so this activity's observer
            // resets the UI as logged out while the login screen opens.
            R.id.tv_logout -> {
                toggleDrawers(false)
                LoginUtil.token = ""
                LoginUtil.userId = ""
                LoginUtil.isBind = false
                LoginUtil.saveUser(null)
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean(IntentKey.ENABLE_LEFT, true)
                    })
                }, 0)
                LiveEventBus.get<String>("LOGIN_OUT").post("")
            }

            R.id.tv_right -> {

            }
        }
    }

    /**
     * Location and all-files storage must all be granted before the camera starts; if any is
     * missing, an explanation popup is shown first.
     */
    private fun getImage(type: Int) {
        val requiredPermissions = arrayOf(
            Permission.MANAGE_EXTERNAL_STORAGE,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )

        val allPermissionsGranted = XXPermissions.isGranted(this, *requiredPermissions)

        if (!allPermissionsGranted) {
            requestPermissions(requiredPermissions)
        } else {
            launchCameraIfPermissionsGranted()
        }
    }

    /**
     * The first lambda is the confirm action, which dismisses the popup and makes the real
     * request; the second only dismisses. The false argument keeps the cancel button shown.
     */
    private fun requestPermissions(requiredPermissions: Array<String>) {
        dialog = XPopup.Builder(this)
            .asConfirm(
                getString(R.string.text_notice_string),
                getString(R.string.text_MANAGE_EXTERNAL_STORAGE_title) + "\n" +
                        getString(R.string.text_string_MANAGE_EXTERNAL_STORAGE_detail) + "\n" +
                        getString(R.string.text_string_ACCESS_FINE_LOCATION_detail) + "\n" +
                        getString(R.string.text_string_ACCESS_FINE_LOCATION_detail1),
                "取消",
                getString(R.string.text_get_it),
                {
                    dialog?.dismiss()
                    requestPermissionsAction(requiredPermissions)
                },
                {
                    dialog?.dismiss()
                },
                false
            ).show()
    }

    /**
     * When everything is granted, GPS is initialised and a second round asks for media permissions
     * on Android 10 and later or legacy storage permissions below it; either round starts the
     * camera once all its permissions are granted.
     */
    private fun requestPermissionsAction(requiredPermissions: Array<String>) {
        XXPermissions.with(this).permission(*requiredPermissions)
            .request { permissions, all ->
                if (all) {
                    GPSUtils.initGPS(this)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestMediaPermissions()
                    } else {
                        requestStoragePermissions()
                    }
                } else {
                    // permissions lists the granted ones; the refused ones are reported.
                    for (permission in requiredPermissions.filter { it !in permissions }) {
                        // A refused permission other than location shows the denied dialog; a
                        // refused location permission shows it only if that permission is still
                        // not granted when checked again. One dialog is shown per qualifying
                        // permission.
                        if (permission != Permission.ACCESS_FINE_LOCATION &&
                            permission != Permission.ACCESS_COARSE_LOCATION
                        ) {
                            showPermissionDeniedDialog()
                        } else {
                            if (!XXPermissions.isGranted(
                                    this,
                                    permission
                                )
                            ) {
                                showPermissionDeniedDialog()
                            }
                        }
                    }
                }
            }
    }

    /**
     * The confirm button opens this app's page in system settings.
     */
    private fun showPermissionDeniedDialog() {
        XPopup.Builder(this)
            .asConfirm(
                "权限被拒绝",
                "位置权限未授予，部分功能无法使用。请在设置中开启位置权限。",
                "取消",
                "去设置",
                { openAppSettings() },
                { dialog?.dismiss() },
                false
            ).show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI with this app's package name selects its details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }


    /**
     * Asks for the read and write storage permissions; when all come back granted the camera
     * starts, otherwise the explanation popup is shown again with the list the callback reported.
     */
    private fun requestStoragePermissions() {
        val permissions = arrayOf(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
        )
        XXPermissions.with(this).permission(*permissions).request { grantedPermissions, all ->
            if (all) {
                launchCameraIfPermissionsGranted()

            } else {
                requestPermissions(grantedPermissions.toTypedArray())
            }
        }
    }

    /**
     * Asks for the image, video and audio media permissions, with the same outcome handling as
     * requestStoragePermissions.
     */
    private fun requestMediaPermissions() {
        val permissions = arrayOf(
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
            Permission.READ_MEDIA_AUDIO
        )
        XXPermissions.with(this).permission(*permissions).request { grantedPermissions, all ->
            if (all) {
                launchCameraIfPermissionsGranted()

            } else {
                requestPermissions(grantedPermissions.toTypedArray())
            }
        }
    }


    /**
     * Does nothing while presenter is null; otherwise the Wi-Fi and USB receivers are registered
     * and the list loaded before launchCamera is called with 0 and this activity's fragment
     * manager.
     */
    private fun launchCameraIfPermissionsGranted() {
        presenter?.apply {
            registerWifiReceiver()
            registerUSB()
            loadListview()
        }
        presenter?.launchCamera(0, supportFragmentManager)

    }

    /**
     * Logged-out users go to login with ENABLE_LEFT set; others go to the new project list.
     */
    private fun jumpMine() {
        if (!LoginUtil.isLogin()) {
            startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putBoolean(IntentKey.ENABLE_LEFT, true)
                })
            }, 0)
        } else {
            startActivityForResult(Intent(this, NewProjectsListActivity::class.java), 0)
        }
    }

    /**
     * Opens the profile or login in the same way as jumpMine, then closes the drawer after the
     * screen is started.
     */
    private fun jumpUser() {
        if (!LoginUtil.isLogin()) {
            startActivityForResult(Intent(this, LoginActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putBoolean(IntentKey.ENABLE_LEFT, true)
                })

            }, 0)
        } else {
            startActivityForResult(
                Intent(
                    this,
                    MineUserInfoActivity::class.java
                ),
                0
            )
        }
        toggleDrawers(false)
    }

    /**
     * Each of fileListHolder, projectHolder and photosHolder is created on first use and then
     * keeps one adapter for the life of the activity.
     */
    private val fileListHolder: SimplePagingAdapter by lazy {
        FileListAdapterProvider()
    }
    private val projectHolder: SimplePagingAdapter by lazy {
        ProjectHolderFactory()
    }

    /**
     * Shows a non-cancelable consent dialog with the privacy text in a web view. Declining clears
     * the flag and finishes the activity; accepting sets the flag, records the day, and runs the
     * SDK start-up, presenter creation and folder scan that initView skips without consent.
     */
    private fun showYinsi() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null, false)
        dialogView.findViewById<TextView>(R.id.tv_title)
        val webView = dialogView.findViewById<WebView>(R.id.webView)
        initWebView(webView, "http://service.panoview.example/index/index/privacyprotocal")
        val dialog =
            AlertDialog.Builder(this).setCancelable(false).setView(dialogView).show()
        dialogView.findViewById<View>(R.id.tv_yin).setOnClickListener {
            startActivity(Intent(applicationContext, UserYinActivity::class.java))
        }
        dialogView.findViewById<View>(R.id.tv_cancle).setOnClickListener {
            LoginUtil.yinsi = false
            // With the flag left false, the dialog is shown again the next time this activity
            // starts.
            finish()
        }
        dialogView.findViewById<View>(R.id.tv_ok).setOnClickListener {
            LoginUtil.yinsi = true
            dialog.dismiss()
            // The stored day is written only when it differs from today's formatted day.
            if (simpleDateFormat.format(Date())
                != LoginUtil.yinsiDate
            ) {
                LoginUtil.yinsiDate = simpleDateFormat.format(Date())
            }
            PanoramaApp().onInit(applicationContext)
            // Both guards keep an existing frame or presenter from being replaced.
            if (launchSettingFrame == null)
                launchSettingFrame = findViewById(R.id.launch_setting_frame)
            if (presenter == null) {
                presenter = LaunchPresenter(this)
                presenter!!.setView(this)
            }
            // setList is called again so the adapter picks up the folders just scanned.
            getList()
            fileListHolder.setList(lifecycleScope, files)
            FileUtils()
        }
        val attributes = dialog.window!!.attributes  //获取对话框属性
        dialog.window!!.attributes =
            attributes //设置生效
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent) // 设置背景透明
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(mWebView: WebView, mUrl: String) {
        val webSettings = mWebView.settings
        //设置支持javascript
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        // TEXT_AUTOSIZING is available from API 19; older versions fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        //设置是否可被访问文件系统中的内容
        webSettings.allowFileAccess = true
        //加载图片
        webSettings.loadsImagesAutomatically = true
        //设置字体编码
        webSettings.defaultTextEncodingName = "utf-8"
        //开启domstorage功能
        webSettings.domStorageEnabled = true
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置默认字体大小
        webSettings.defaultFontSize = 12
        //启用或禁用javascript打开窗口的能力
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持多窗口
        webSettings.setSupportMultipleWindows(true)
        mWebView.webViewClient = WebViewClient()
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.loadUrl(mUrl)

    }


    override fun getContentLayout(): Int {
        return R.layout.activity_main
    }

    override fun fetchData() {
    }

    /**
     * Backs photosHolder; filled from the home index's mediares and emptied on logout.
     */
    var photos: ArrayList<HomeInfo> = ArrayList()
    private val photosHolder: SimplePagingAdapter by lazy {
        PhotosHolderFactory()
    }

    override fun onResume() {
        super.onResume()
    }

    //*********************************全景图***************************************
    override fun setLocalPhotoThumbnail(bitmap: Bitmap) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setLocalPhotoThumbnail(path: String) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setLocalVideoThumbnail(bitmap: Bitmap) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setLocalVideoThumbnail(path: String) {
        Log.d("tag", "Not yet implemented")
    }

    override fun loadDefaultLocalPhotoThumbnail() {
        Log.d("tag", "Not yet implemented")
    }

    override fun loadDefaultLocalVideoThumbnail() {
        Log.d("tag", "Not yet implemented")
    }

    override fun setNoPhotoFilesFoundVisibility(visibility: Int) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setNoVideoFilesFoundVisibility(visibility: Int) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setPhotoClickable(clickable: Boolean) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setVideoClickable(clickable: Boolean) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setListviewAdapter(adapter: CameraSlotAdapter?) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setBackBtnVisibility(visible: Boolean) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setNavigationTitle(titleId: Int) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setNavigationTitle(title: String?) {
        Log.d("tag", "Not yet implemented")
    }

    override fun setLaunchLayoutVisibility(visibility: Int) {
        Log.d("tag", "Not yet implemented")
    }

    /**
     * Called by the presenter; needs launchSettingFrame to be set, which happens in the same step
     * that creates the presenter.
     */
    override fun setLaunchSettingFrameVisibility(visibility: Int) {
        launchSettingFrame!!.visibility = visibility
    }

    override fun fragmentPopStackOfAll() {
        Log.d("tag", "Not yet implemented")
    }

    override fun submitFragmentInfo(que: String?, toWho: Int) {
        Log.d("tag", "Not yet implemented")
    }

    /**
     * With an empty back stack the activity finishes. With one entry left, the launch frame is
     * hidden before that last fragment is popped, so the frame is not left visible without a
     * fragment.
     */
    override fun removeFragment() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            if (supportFragmentManager.backStackEntryCount == 1) {
                launchSettingFrame!!.visibility = View.GONE
                setBackBtnVisibility(false)
            }
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Back is consumed here: an open drawer is closed by onBackPressed, else removeFragment handles
     * it. Home and Menu are consumed with only a log line.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                Log.d("AppStart", "back")
                // An open drawer takes precedence over the fragment stack, so the first back press
                // only closes it.
                if (mBinding.drawer.visibility == View.VISIBLE) onBackPressed() else removeFragment()
                return true
            }

            // Home and Menu return true so the key is marked as handled.
            KeyEvent.KEYCODE_HOME -> {
                Log.d("AppStart", "home")
                return true
            }

            KeyEvent.KEYCODE_MENU -> {
                Log.d("AppStart", "KEYCODE_MENU")
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }
}

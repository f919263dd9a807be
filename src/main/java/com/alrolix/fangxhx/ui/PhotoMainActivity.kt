/*
 * Lists captured JPEG frames, stitched local panoramas and a paged set of remote pictures on three
 * switchable tabs, and lets the user act on each list. getList groups capture frames by a
 * 15-character name prefix, and searchDir collects camera-directory JPEGs whose width is exactly
 * twice their height. Stitching runs StitcherControl on worker threads and posts results back with
 * runOnUiThread; hecheng chains one group after another. Remote pages come from MainViewModel
 * observers, and a finished download asks the view model to delete the remote copy, whose answer
 * removes the row. The fields files, localPics, newImageList, page, index and groupTitles are
 * shared across these callbacks.
 */
package com.alrolix.fangxhx.ui

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.adapter.DownloadHolder
import com.alrolix.fangxhx.adapter.FileListNewHolder
import com.alrolix.fangxhx.adapter.ImageLocalHolder
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityPhotoMainBinding
import com.alrolix.fangxhx.dialog.FileChangeDialogFragment
import com.alrolix.fangxhx.dialog.FileChangeNameDialog
import com.alrolix.fangxhx.entry.FileNewEntry
import com.alrolix.fangxhx.entry.ImageEntry
import com.alrolix.fangxhx.entry.PicEntry
import com.alrolix.fangxhx.ui.base.LoginActivity
import com.alrolix.fangxhx.ui.main.NewProjectUploadActivity
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.util.CopyAssetsToSd
import com.alrolix.fangxhx.util.FileUtils
import com.alrolix.fangxhx.util.NetUtil
import com.alrolix.fangxhx.util.TakePickFileUtil
import com.alrolix.fangxhx.util.WXShare
import com.alrolix.fangxhx.util.normalToast
import com.alrolix.fangxhx.view.CustomDialog
import com.obrovia.fishsdk.stitcher.StitcherControl
import com.obrovia.pano.NativeLib
import com.cymelia.paging.simple.SimplePagingAdapter
import java.io.File
import java.util.Collections
import java.util.Locale

class PhotoMainActivity : BaseDataBindingActivity<ActivityPhotoMainBinding>(), View.OnClickListener {
    /**
     * Built by getList from the capture directory; click handlers index it by adapter position, so
     * it must stay in step with what fileListHolder shows.
     */
    var files: ArrayList<FileNewEntry>  = ArrayList()
    /**
     * Remote page number: reset to 1 on refresh, raised on load more, and read by the
     * getPicListData observer to choose between replacing and appending.
     */
    private var page = 1
    override fun getContentLayout(): Int {
        return R.layout.activity_photo_main
    }

    override fun fetchData() {

    }

    private val fileListHolder by lazy { SimplePagingAdapter(FileListNewHolder()) }

    /**
     * Filled by the tvAll click and read by hecheng.
     */
    var groupTitles = ArrayList<String>()
    /**
     * Position in groupTitles of the group hecheng is stitching now.
     */
    private var index = 0

    private var dialog: CustomDialog? = null

    /**
     * Rebuilt by searchDir, and reassigned to a fresh list before each search.
     */
    var localPics: ArrayList<ImageEntry> = ArrayList()

    private val fileListHolder1 by lazy { SimplePagingAdapter(ImageLocalHolder()) }

    /**
     * Remote entries gathered over all loaded pages; fileListHolder3 always gets a copy of it,
     * never this list.
     */
    var newImageList = ArrayList<PicEntry>()

    internal val fileListHolder3 by lazy { SimplePagingAdapter(DownloadHolder()) }

    var doPos3 = 0


    internal val viewModel: MainViewModel by viewModels()

    override fun initView() {

        // Each radio button shows exactly one of the three list containers; only rb0 also shows
        // the add button.
        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb0 -> {
                    mBinding.llLine1.visibility = View.GONE
                    mBinding.llLine2.visibility = View.VISIBLE
                    mBinding.llLine3.visibility = View.GONE
                    mBinding.ivListAdd.visibility = View.VISIBLE
                }
                R.id.rb1 -> {
                    mBinding.llLine1.visibility = View.VISIBLE
                    mBinding.llLine2.visibility = View.GONE
                    mBinding.llLine3.visibility = View.GONE
                    mBinding.ivListAdd.visibility = View.GONE
                }
                R.id.rb2 -> {
                    mBinding.llLine1.visibility = View.GONE
                    mBinding.llLine2.visibility = View.GONE
                    mBinding.llLine3.visibility = View.VISIBLE
                    mBinding.ivListAdd.visibility = View.GONE
                }
            }
        }

        mBinding.srfMine.setEnableLoadMore(false)
        // Reloads both local lists the same way onRefresh does. The refresh ends at once because
        // the directory scans run synchronously on this thread.
        mBinding.srfMine.setOnRefreshListener {
            getList()
            fileListHolder.setList(lifecycleScope, files)

            localPics = ArrayList()
            val dir = TakePickFileUtil.getFileCamera()
            searchDir(dir)
            fileListHolder1.setList(lifecycleScope, localPics)
            mBinding.srfMine.finishRefresh()
        }

        // Adding a project needs a login; without one the login screen opens instead, with the
        // same request code 0.
        mBinding.ivListAdd.setOnClickListener {
            if (LoginUtil.isLogin()) {
                startActivityForResult(Intent(this, NewProjectUploadActivity::class.java).apply {

                }, 0)
            } else {
                startActivityForResult(Intent(this, LoginActivity::class.java).apply {

                }, 0)
            }
        }

        mBinding.srfMine3.setOnRefreshListener {
            // Refreshing starts over at page 1, so the observer replaces newImageList rather than
            // appending.
            page = 1
            viewModel.getPicList(page)
        }

        mBinding.srfMine3.setOnLoadMoreListener {
            page++
            viewModel.getPicList(page)
        }


        mBinding.rvFiles3.layoutManager = LinearLayoutManager(this)
        mBinding.rvFiles3.adapter = fileListHolder3

        mBinding.rvFiles1.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvFiles1.adapter = fileListHolder1

        mBinding.rvFiles.layoutManager = LinearLayoutManager(this)
        mBinding.rvFiles.adapter = fileListHolder

        // Download runs only if every requested media permission is granted. Delete sends the id
        // to the view model, and the row goes only when deleteFileResult answers.
        fileListHolder3.setOnItemChildClickListener { holder, view, i ->
            doPos3 = i
            when (view.id) {
                R.id.download -> {
                    XXPermissions.with(this)
                        .permission(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                        )
                        .request { permissions, all ->
                            if (all) {
                                // The entry is read at the position clicked, once the permission
                                // answer arrives.
                                downloadFile(newImageList[i])
                            }
                        }

                }
                R.id.delete -> {
                    viewModel.deleteFilePic(newImageList[i].id)
                }
            }

        }

        // Row clicks in the capture-frame list.
        fileListHolder.setOnItemChildClickListener { holder, view, i ->
            when (view.id) {

                R.id.itemView -> {
                    // Toggles the row's check flag and redraws just that row.
                    files[i].check = !files[i].check
                    fileListHolder.notifyItemChanged(i)
                }
                R.id.tv_del -> {
                    // Every file whose name starts with the clicked row's title is deleted from
                    // disk; all other entries are kept in finalList.
                    val finalList = ArrayList<FileNewEntry>()
                    val title = files[i].title
                    for (e in files) {
                        val name = FileUtils.getFileName(e.path)
                        if (name.startsWith(title)) {
                            val filepath = e.path
                            val file = File(filepath)
                            file.delete()
                        } else {
                            finalList.add(e)
                        }
                    }
                    // files is replaced by the survivors, so later click positions match the list
                    // just shown.
                    files = ArrayList()
                    files.addAll(finalList)
                    fileListHolder.setList(lifecycleScope, finalList)
                }

                R.id.tv_do -> {
                    // Gathers the paths of the clicked group and sorts them by string order, so
                    // frames go to the stitcher in name order.
                    val list = ArrayList<String>()
                    val title = files[i].title
                    for (e in files) {
                        val name = FileUtils.getFileName(e.path)
                        if (name.startsWith(title)) {
                            list.add(e.path)
                        }
                    }
                    Collections.sort(list) { o1, o2 ->
                        o1.compareTo(o2)
                    }

                    val message = getString(R.string.text_creating)
                    // A local dialog, not the field used by hecheng, so an all-groups run in
                    // progress keeps its own dialog.
                    val dialog = CustomDialog(this, message)
                    dialog.show()
                    // stitch blocks, so it runs on a worker thread; the dialog, toast and list
                    // changes are posted back to the UI thread.
                    val thread = Thread {
                        val flag = StitcherControl.stitch(list)
                        runOnUiThread {
                            if (!flag) {
                                dialog.dismiss()
                                val s = getString(R.string.text_do_failure)
                                normalToast(s)
                            } else {
                                dialog.dismiss()
                                val s = getString(R.string.text_do_success)
                                normalToast(s)
                                // On success the camera directory is scanned again so the new
                                // result appears in the local list.
                                localPics = ArrayList()
                                val dir = TakePickFileUtil.getFileCamera()
                                searchDir(dir)
                                fileListHolder1.setList(lifecycleScope, localPics)
                            }
                        }
                    }
                    thread.start()
                }
            }
        }

        fileListHolder1.setOnItemChildClickListener { holder, view, i ->

            when (view.id) {

                // A tap on a local image opens an action dialog; each button id below picks one
                // action for localPics[i].
                R.id.itemView -> {
                    val instance = FileChangeDialogFragment.newInstance()
                    instance.setOnClickListener(View.OnClickListener { v ->
                        if (v.id == R.id.tv_look) {
                            // Copies the bundled web assets into the app's external files
                            // directory before the viewer page is opened from there.
                            CopyAssetsToSd.copyAssets(
                                applicationContext,
                                "web",
                                "/storage/emulated/0/Android/data/com.alrolix.fangxhx/files/web/"
                            )

                            // sphere2Cube blocks, so the conversion and the following
                            // startActivity run on a worker thread, in that order, so the page
                            // opens only after conversion.
                            val thread = Thread {
                                sphere2Cube(localPics[i].text)


                                val intent = Intent(applicationContext, PhotoLookActivity::class.java)
                                    .putExtra("title", getString(R.string.text_look_pic))
                                    .putExtra(
                                        "url",
                                        "/storage/emulated/0/Android/data/com.alrolix.fangxhx/files/web/index.html"
                                    )
                                startActivity(intent)
                            }
                            thread.start()


                        } else if (v.id == R.id.tv_di) {
                            // Upload needs a login and a network connection; the loading view
                            // stays until uploadFileInfoResult answers.
                            if (!LoginUtil.isLogin()) {
                                startActivityForResult(Intent(this, LoginActivity::class.java).apply {

                                }, 0)
                                return@OnClickListener
                            }

                            if (!NetUtil.checkNetworkState(this)) {
                                normalToast(R.string.text_net_error)
                                return@OnClickListener
                            }
                            showLoading()
                            viewModel.uploadFileInfo(localPics[i].text)
                        } else if (v.id == R.id.tv_delete) {
                            XPopup.Builder(this)
                                .asConfirm("", getString(R.string.text_sure_to_delete_pic),
                                    getString(R.string.text_think), getString(R.string.text_delete_now),
                                    {
                                        // The size check guards the case where the list was
                                        // rebuilt while the confirm dialog was open and position i
                                        // no longer exists.
                                        if (i < localPics.size) {
                                            val file = File(localPics[i].text)
                                            file.delete()
                                            localPics = ArrayList()
                                            val dir = TakePickFileUtil.getFileCamera()
                                            searchDir(dir)
                                            fileListHolder1.setList(lifecycleScope, localPics)
                                        }
                                    }, null, false).show()
                        } else if (v.id == R.id.tv_change) {
                            // Passes the image's path to WXShare with 0 as its scene argument.
                            WXShare.wechatShareLocalImg(applicationContext, 0, localPics[i].text)
                        } else if (v.id == R.id.tv_rename) {
                            showAddProjectDialog(localPics[i].text)
                        }
                    })
                    instance.show(supportFragmentManager, "111")
                }
            }
        }
        // This removes the row of the answered id, wherever it stands now: a download may finish
        // after another row was clicked.
        viewModel.deleteFileResult.observe(this, Observer { id ->
            val l = ArrayList<PicEntry>()
            // Rows are matched by id, not by position.
            newImageList.removeAll { it.id == id }
            // A copy is passed to the adapter, so newImageList stays owned here.
            l.addAll(newImageList)
            fileListHolder3.setList(lifecycleScope, l)
        })
        viewModel.uploadFileInfoResult.observe(this, Observer {
            // Loading ends on either answer; only success shows the toast and reloads the remote
            // list from page 1 through autoRefresh.
            dismissLoading()
            if (it) {
                normalToast("已经交给服务器去脚架 稍后在网络相册查看")
                mBinding.srfMine3.autoRefresh()
            }
        })
        viewModel.getPicListData.observe(this, Observer {
            // Both are finished because either a refresh or a load more may have sent the request.
            mBinding.srfMine3.finishLoadMore()
            mBinding.srfMine3.finishRefresh()
            // Page 1 replaces the list; later pages append. Example: 10 rows loaded, page 2 brings
            // 10 more, so 20 rows are shown.
            if (page == 1) {
                newImageList = ArrayList()
            }
            newImageList.addAll(it)
            val list = ArrayList<PicEntry>()
            list.addAll(newImageList)
            fileListHolder3.setList(lifecycleScope, list)
        })
        mBinding.tvDo.setOnClickListener {
        }

        // groupTitles collects each distinct, non-empty title once. Only the first file of a group
        // carries a title, so groupTitles.size is the number of groups to stitch.
        mBinding.tvAll.setOnClickListener {
            groupTitles = ArrayList()
            for (e in files) {
                if (!TextUtils.isEmpty(e.title) && !groupTitles.contains(e.title)) {
                    groupTitles.add(e.title)
                }
            }
            // The confirm text shows the group count, e.g. 3 groups gives the two strings around
            // "3".
            if (groupTitles.size > 0) {
                XPopup.Builder(this)
                    .asConfirm(getString(R.string.text_notice),
                        getString(R.string.text_sure_to_cteate_one1) + groupTitles.size + getString(R.string.text_sure_to_create_one2),
                        {
                            // Kept in the field so each hecheng step can update its text and the
                            // last one can dismiss it.
                            dialog = CustomDialog(this, getString(R.string.text_creating))
                            dialog?.show()
                            // The index must be reset before the chain starts, or a second run
                            // would begin past the end of groupTitles.
                            index = 0
                            hecheng()
                        }).show()
            } else {
                // No titled group means no frames to stitch.
                val s = getString(R.string.text_no_pic_to_create)
                normalToast(s)
            }

        }


        mBinding.common.ivBack.setOnClickListener {
            finish()
        }

        // The first remote page is requested once the views are set up.
        viewModel.getPicList(page)
    }





    /**
     * Returns the text after the last dot of the whole string, or null when there is no dot.
     * Example: "a/b.jpg" gives "jpg"; "name" gives null.
     */
    fun getFileNameEnd(pathandname: String): String? {
        var filename: String? = null
        var start = pathandname.lastIndexOf(".")
        if (start != -1) {
            filename = pathandname.substring(start + 1, pathandname.length)
        };
        return filename;
    }

    private fun downloadFile(picEntry: PicEntry) {
        // An entry already downloading ignores further clicks.
        if (picEntry.isDownload) {
            return
        }
        // Rows may move while the download runs (a row above deleted), so the entry's row is
        // looked up on each change; an entry no longer listed has none.
        fun changed() = newImageList.indexOf(picEntry).let { if (it >= 0) fileListHolder3.notifyItemChanged(it) }
        // FileDownloader needs setup with a context before getImpl is used.
        FileDownloader.setup(this)
        val url = "http://www.vrphoto.example/api/v2.remove_triangle/download?id=${picEntry.id}"
        // The result is written to the camera directory under "result_" plus the entry's basename,
        // where searchDir can list it if its width is twice its height.
        val resultFilePath = TakePickFileUtil.getFileCamera() + "result_" + picEntry.basename
        val dia = ProgressDialog(this)
        // The login token goes in a "token" header.
        FileDownloader.getImpl().create(url)
            .addHeader("token", LoginUtil.token)
            .setPath(resultFilePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    Log.i("TAGTAG", "下载:${picEntry.size}")
                    // Pending marks the row as downloading at 0 percent, so a second click is
                    // ignored.
                    picEntry.isDownload = true
                    picEntry.precess = 0
                    changed()
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    val size = picEntry.size
                    // The percentage is taken against picEntry.size, not totalBytes, and
                    // multiplied as a Long so it cannot overflow Int. Example: 5,000,000 of
                    // 10,000,000 bytes gives 500,000,000 / 10,000,000 = 50.
                    val bai = soFarBytes * 100L
                    Log.i("TAGTAG", "下载：${soFarBytes}::${size}::${bai / picEntry.size}")
                    picEntry.precess = (bai / picEntry.size).toInt()
                    changed()
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                // On completion the flags are cleared, the remote copy is deleted through the view
                // model, and srfMine refreshes so the local lists are scanned again.
                override fun completed(task: BaseDownloadTask) {
                    normalToast("下载完成:$resultFilePath")
                    picEntry.isDownload = false
                    picEntry.isFinish = false
                    changed()
                    viewModel.deleteFilePic(picEntry.id)
                    mBinding.srfMine.autoRefresh()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // Clearing the flag lets the user start the download again.
                    picEntry.isDownload = false
                    changed()
                }

                override fun warn(task: BaseDownloadTask) {
                    picEntry.isDownload = false
                    changed()
                }
            }).start()
    }

    /**
     * Asks for a new name; the new path is the directory from FileUtils.getFilePath, a slash, the
     * entered name, a dot and the original extension.
     */
    private fun showAddProjectDialog(filePath: String) {
        val instance = FileChangeNameDialog.newInstance(filePath)
        instance.onClickListener = (object : FileChangeNameDialog.OnClickListener {
            override fun onClick(name: String) {
                val newPath = FileUtils.getFilePath(filePath) + "/" + name + "." + FileUtils.getFileNameEXF(
                    filePath
                )
                // An unchanged path is skipped, so the file is never copied onto itself and then
                // deleted. Otherwise it is copied, the original is deleted and the lists reload.
                if (filePath != newPath) {
                    FileUtils.copyFile(filePath, newPath)
                    val file = File(filePath)
                    file.delete()
                    onRefresh()
                }
            }
        })
        instance.show(supportFragmentManager, "111")
    }

    /**
     * Reloading on every resume picks up files changed while another screen was open, such as a
     * new project upload.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }
    /**
     * Rebuilds the capture-frame list and the local panorama list from disk and hands both to
     * their adapters.
     */
    internal fun onRefresh() {
        getList()
        fileListHolder.setList(lifecycleScope, files)
        localPics = java.util.ArrayList()
        val dir = TakePickFileUtil.getFileCamera()
        searchDir(dir)
        fileListHolder1.setList(lifecycleScope, localPics)
    }

    /**
     * This stitches groupTitles[index], then calls itself from the UI thread for the next index,
     * so only one stitch runs at a time. The index advances on failure as well, so a failing group
     * does not stop the rest. The dialog closes only after the last group.
     */
    private fun hecheng() {
        val list = ArrayList<String>()
        // A group is every file whose name starts with this title, the 15-character prefix set in
        // getList.
        val title = groupTitles[index]
        for (e in files) {
            val name = FileUtils.getFileName(e.path)
            if (name.startsWith(title)) {
                list.add(e.path)
            }
        }
        Collections.sort(list) { o1, o2 ->
            o1.compareTo(o2)
        }
        // The progress text is 1-based. With groupTitles of size 5 and index 1, it shows "2/5".
        dialog?.tvLoadingTx?.text = getString(R.string.text_create_progress) + (index + 1) + "/" + groupTitles.size + ")..."
        val thread = Thread {
            val flag = StitcherControl.stitch(list)
            runOnUiThread {
                if (!flag) {
                    // A failed stitch still advances index, so the remaining groups are stitched.
                    index++
                    if (index < groupTitles.size) {
                        hecheng()
                    } else {
                        dialog?.dismiss()
                        val s = getString(R.string.text_create_over)
                        normalToast(s)
                    }
                } else {
                    // After a successful stitch the local list is rebuilt so the new panorama
                    // shows at once.
                    localPics = ArrayList()
                    val dir = TakePickFileUtil.getFileCamera()
                    searchDir(dir)
                    fileListHolder1.setList(lifecycleScope, localPics)
                    index++
                    if (index < groupTitles.size) {
                        hecheng()
                    } else {
                        dialog?.dismiss()
                        val s = getString(R.string.text_create_over)
                        normalToast(s)
                    }
                }
            }
        }
        thread.start()
    }

    /**
     * Runs the native conversion on the image at path, writing into the panos folder under the
     * copied web directory. It blocks, so callers run it off the UI thread.
     */
    private fun sphere2Cube(path: String) {

        val nativeLib = NativeLib()
        nativeLib.sphere2Cube(
            path,
            "/storage/emulated/0/Android/data/com.alrolix.fangxhx/files/web/panos"
        );
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    private fun searchDir(dir: String) {
        // Clears localPics, then refills it with the JPEGs from dir whose width is twice their
        // height, newest first.
        localPics.clear()
        val list = TakePickFileUtil.checkList(dir, "jpg")
        for (p in 0 until list.size) {
            // Paths are built as dir plus file name, so dir needs its trailing separator.
            if (checkImageWHRate(dir + list[p])) {
                localPics.add(ImageEntry(dir + list[p], false))
            }
        }
        // Newest first: when o1 was modified later, l is positive and -1 puts o1 ahead; equal
        // times give 0.
        Collections.sort(localPics) { o1, o2 ->
            val file1 = File(o1.text)
            val file2 = File(o2.text)
            val l = (file1.lastModified() - file2.lastModified())
            if (l > 0) -1 else if (l == 0L) 0 else 1
        }
    }

    /**
     * Decodes only the bounds, so no pixels are loaded. An unreadable file leaves width or height
     * 0 and gives false.
     */
    fun checkImageWHRate(path: String?): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = 1
        options.inJustDecodeBounds = false
        val width = options.outWidth
        val height = options.outHeight
        //达到要求的宽高
        return if (width == 0 || height == 0) {
            false
        } else {
            val rate = width * 1.0f / height
            Log.i("TAGTAG", "W/H:$rate")
            // Exact float equality: 4000×2000 gives 2.0 and passes, 4000×2001 does not.
            rate == 2.0f
        }
    }

    /**
     * 获取数据集合
     */
    private fun getList() {
        // Rebuilds files from the capture directory's .jpg and .jpeg files, newest first, giving
        // the first file of each group its title.
        files = ArrayList()
        val dir = TakePickFileUtil.getFileDir()
        val list = checkList(dir, "jpg", "jpeg")
        // Same newest-first order as in searchDir, so the files of a group sit next to each other.
        Collections.sort(list) { o1, o2 ->
            val file1 = File(o1)
            val file2 = File(o2)
            val l = (file1.lastModified() - file2.lastModified())
            if (l > 0) -1 else if (l == 0L) 0 else 1
        }
        // Files sharing the same 15-character name prefix form a group; only the first one carries the title
        var lastTitle = "20000000000"
        // A file starts a new group when its name does not begin with the previous group's prefix.
        // Example: names "AAAAAAAAAAAAAAA1", "AAAAAAAAAAAAAAA2", "BBBBBBBBBBBBBBB1" give titles
        // "AAAAAAAAAAAAAAA", empty and "BBBBBBBBBBBBBBB".
        for (p in 0 until list.size) {
            val path = list[p]
            val name = FileUtils.getFileName(path)
            val title = if (name.startsWith(lastTitle)) {
                ""
            } else {
                lastTitle = name.substring(0, 15)
                name.substring(0, 15)
            }
            // Untitled entries use the two-argument constructor; titled ones pass true and the
            // title.
            if (title == "") {
                files.add(FileNewEntry(path, false))
            } else {
                files.add(FileNewEntry(path, false, true, title))
            }
        }
    }

    /**
     * Creates fileDir if it is missing, then returns fileDir plus each name ending,
     * case-insensitively, in eff or eff1 that also passes FileUtils.checkUrl. A null listing
     * returns an empty list.
     */
    fun checkList(fileDir: String?, eff: String, eff1: String): List<String> {
        val list: MutableList<String> = java.util.ArrayList()
        val file = File(fileDir)
        if (!file.exists()) file.mkdirs()
        if (file.isDirectory) {
            val temArray = file.list() ?: return list
            for (i in temArray.indices) {
                if (temArray[i].lowercase(Locale.getDefault()).endsWith(eff) || temArray[i].lowercase(
                        Locale.getDefault()
                    ).endsWith(eff1)
                ) {
                    if (FileUtils.checkUrl(fileDir + temArray[i])) {
                        list.add(fileDir + temArray[i])
                    }
                }
            }
        }
        return list
    }

}

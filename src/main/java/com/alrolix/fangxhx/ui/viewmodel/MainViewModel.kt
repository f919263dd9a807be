/*
 * Runs repository requests through the launch helper in viewModelScope and hands each result to a
 * MutableLiveData that screens observe; some actions instead post to LiveEventBus or reload the
 * home index. The paged loaders keep a running ArrayList (projectListEntry, onlinePhotoInfoList)
 * that page 1 replaces and later pages extend, so pages must be requested in order. Uploads need a
 * fixed order of calls: uploadFileListToOSS first stores a signed policy in newSTSInfoListData,
 * then uploads the paths one at a time as multipart POSTs, collecting a FileUploadInfo per file in
 * uploadFileList before the listener receives the whole list.
 */
package com.alrolix.fangxhx.ui.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.bean.FileUploadInfo
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.HomeIndexEntry
import com.alrolix.fangxhx.entry.IndustryEntry
import com.alrolix.fangxhx.entry.NewSTSInfo
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.PageReq
import com.alrolix.fangxhx.entry.PicEntry
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.ProjectPhotoData
import com.alrolix.fangxhx.entry.STSInfo
import com.alrolix.fangxhx.entry.SortEntry
import com.alrolix.fangxhx.entry.Tag
import com.alrolix.fangxhx.entry.TreeEntry
import com.alrolix.fangxhx.entry.UploadNetEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.net.BaseViewModel
import com.alrolix.fangxhx.util.normalToast
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * launch returns a Flow, and launchIn(viewModelScope) collects it, so each request is cancelled
 * when this ViewModel is cleared.
 */
class MainViewModel : BaseViewModel() {
    var tag = ""

    /**
     * Built on first use, by whichever request runs first.
     */
    private val repository: MainRepository by lazy { MainRepository() }

    val userEntry: MutableLiveData<UserEntry> by lazy { MutableLiveData<UserEntry>() }
    /**
     * The user is saved through LoginUtil before it is posted, so code that reads
     * LoginUtil.getUser(), as publishPhoto does, already sees the new record.
     */
    fun getUserInfo() {
        launch({ repository.getUserInfo() }, {
            LoginUtil.saveUser(it)
            userEntry.value = it
        }).launchIn(viewModelScope)
    }

    val setPassResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Both callbacks post true, so an observer of setPassResult gets the same value whichever of
     * them runs.
     */
    fun setPass(password: String, password1: String) {
        launch({ repository.setPass(password, password1) }, {
            setPassResult.value = true
        }, {
            setPassResult.value = true
        }).launchIn(viewModelScope)
    }


    /**
     * Sends the same request and fills the same projectListEntry state as getWorkList. pid must be
     * empty, which is sent as 0, or decimal text such as "12"; other text makes toInt throw here,
     * because this method has no try block.
     */
    fun getHomeWorkList(page: Int, pid: String) {
        val req = PageReq()
        req.current_page = page
        req.pid = if (TextUtils.isEmpty(pid)) 0 else pid.toInt()
        launch({ repository.getWorkList(req) },
            {
                // Page 1 replaces the list; a later page appends to it and reposts it, e.g. 10
                // records on page 1 plus 10 on page 2 post a list of 20.
                if (page == 1) {
                    projectListEntry = it.data
                    projectListEntryData.value = it.data
                } else {
                    it.data?.let { records -> projectListEntry.addAll(records) }
                    projectListEntryData.value = projectListEntry
                }
            }).launchIn(viewModelScope)
    }

    /**
     * Shares request shape and paging state with getHomeWorkList, so calls to the two methods
     * extend one list.
     */
    fun getWorkList(page: Int, pid: String) {
        val req = PageReq()
        req.current_page = page
        req.pid = if (TextUtils.isEmpty(pid)) 0 else pid.toInt()
        launch({ repository.getWorkList(req) },
            {
                if (page == 1) {
                    projectListEntry = it.data
                    projectListEntryData.value = it.data
                } else {
                    it.data?.let { records -> projectListEntry.addAll(records) }
                    projectListEntryData.value = projectListEntry
                }
            }).launchIn(viewModelScope)
    }

    val homeIndexEntryData: MutableLiveData<HomeIndexEntry> by lazy { MutableLiveData<HomeIndexEntry>() }
    fun getHomeIndex() {
        launch({ repository.getHomeIndex() }, {
            homeIndexEntryData.value = it
        }).launchIn(viewModelScope)
    }

    val sortListData: MutableLiveData<ArrayList<SortEntry>> by lazy { MutableLiveData<ArrayList<SortEntry>>() }
    fun getSortList() {
        launch({ repository.getSortList() }, {
            sortListData.value = it
        }).launchIn(viewModelScope)
    }

    /**
     * The server receives a list holding a single map with the id and a fixed type value; the
     * outcome is handled by DeleteProjectPhotoHandler and DeleteProjectPhotoAction.
     */
    fun deleteProjectPhoto(id: String) {
        val map = hashMapOf<String, String>()
        map["id"] = id
        map["type"] = "pona"
        val maps = arrayListOf<HashMap<String, String>>()
        maps.add(map)
        launch({ repository.deleteProjectPhoto(maps) }, DeleteProjectPhotoHandler, DeleteProjectPhotoAction).launchIn(viewModelScope)
    }

    /**
     * Either callback reloads the home index and shows the delete toast, so homeIndexEntryData is
     * posted again afterwards.
     */
    fun deletePhotoPhoto(id: String) {
        launch({ repository.deletePhotoPhoto(id) },
            {
                getHomeIndex()
                normalToast(R.string.text_delete_success)
            }, {
                getHomeIndex()
                normalToast(R.string.text_delete_success)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Like deletePhotoPhoto: either callback reloads the home index, then shows the change toast.
     */
    fun updatePhotoReName(id: String, name: String) {
        launch({ repository.updatePhotoReName(id, name) },
            {
                getHomeIndex()
                normalToast(R.string.text_change_success)
            }, {
                getHomeIndex()
                normalToast(R.string.text_change_success)
            }
        ).launchIn(viewModelScope)
    }


    /**
     * After page 2 or later, the posted value is the very instance held in projectListEntry, not a
     * copy.
     */
    val projectListEntryData: MutableLiveData<ArrayList<ProjectEntry>> by lazy { MutableLiveData<ArrayList<ProjectEntry>>() }
    var projectListEntry = ArrayList<ProjectEntry>()
    
    
    val stsInfoData: MutableLiveData<STSInfo> by lazy { MutableLiveData<STSInfo>() }
    /**
     * Filled by both getPhotoMainList and getProjectMainList; when both run, the one that finishes
     * last wins.
     */
    val projectInitIndex: MutableLiveData<ProjectInitIndex> by lazy { MutableLiveData<ProjectInitIndex>() }
    fun getSTS() {
        launch({ repository.getSTS() }, {
            stsInfoData.value = it
        }).launchIn(viewModelScope)
    }

    fun getPhotoMainList(id: String = "") {
        launch({ repository.getPhotoMainList(id) }, {
            projectInitIndex.value = it
        }).launchIn(viewModelScope)
    }

    fun getProjectMainList(id: String = "") {
        launch({ repository.getProjectMainList(id) }, {
            projectInitIndex.value = it
        }).launchIn(viewModelScope)
    }

    /**
     * Listeners of EVENT_PROJECT_MANAGER_ADD are told to refresh from either callback.
     */
    fun uploadPhotoData(pk_atlas_main: String, imgs: String) {
        launch({ repository.uploadPhotoData(pk_atlas_main, imgs) },
            {
                LiveEventBus.get<Boolean>("EVENT_PROJECT_MANAGER_ADD").post(true)
            }, {
                LiveEventBus.get<Boolean>("EVENT_PROJECT_MANAGER_ADD").post(true)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * mimgs becomes a JSON array of UploadNetEntry built from each pk_img_main, and pic_tags
     * becomes a JSON array of ids where a null id is sent as "", e.g. tags with ids "3" and null
     * give ["3",""].
     */
    fun uploadProjectPhotoData(
        pname: String, imgs: String = "[]", mimgs: ArrayList<ProjectPhotoData> = arrayListOf(),
        atlas_id: String, pic_tags: ArrayList<Tag> = arrayListOf(), allow_recomm: String
    ) {
        val netImgs = ArrayList<UploadNetEntry>()

        for (it in mimgs) {
            netImgs.add(UploadNetEntry(it.pk_img_main.toString()))
        }


        val tagIds = ArrayList<String>()
        for (it in pic_tags) {
            val id = it.id ?: ""
            tagIds.add(id)
        }

        launch({
            repository.uploadProjectPhotoData(
            pname, imgs, Gson().toJson(netImgs),
            atlas_id, Gson().toJson(tagIds), allow_recomm
        ) },
            {
                LiveEventBus.get<Boolean>("EVENT_PROJECT_MANAGER_ADD").post(true)
            }, {
                LiveEventBus.get<Boolean>("EVENT_PROJECT_MANAGER_ADD").post(true)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * The outcome is handled by MoveProjectPhotoHandler and MoveProjectPhotoAction.
     */
    fun moveProjectPhoto(moveId: String, pkMain: String) {
        launch({ repository.moveProjectPhoto(moveId, pkMain) }, MoveProjectPhotoHandler, MoveProjectPhotoAction).launchIn(viewModelScope)
    }

    /**
     * The outcome is handled by MovePhotoPhotoHandler and MovePhotoPhotoAction.
     */
    fun movePhotoPhoto(moveId: String, pkMain: String) {
        launch({ repository.movePhotoPhoto(moveId, pkMain) }, MovePhotoPhotoHandler, MovePhotoPhotoAction).launchIn(viewModelScope)
    }

    val uploadFileInfoResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The file at path is sent as a multipart part named "file"; onError posts false and both
     * other callbacks post true.
     */
    fun uploadFileInfo(path: String) {
        val file = File(path)
        val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        launch({ repository.uploadFileInfo(body) },
            {
                uploadFileInfoResult.value = true
            }
            , {
                uploadFileInfoResult.value = true
            }, onError = {
                uploadFileInfoResult.value = false
            }
        ).launchIn(viewModelScope)
    }

    val getPicListData: MutableLiveData<ArrayList<PicEntry>> by lazy { MutableLiveData<ArrayList<PicEntry>>() }
    /**
     * The second callback and onError both post an empty list, so observers always receive a list;
     * pages are not merged here.
     */
    fun getPicList(page: Int) {
        launch({ repository.getPicList(page) },
            {
                getPicListData.value = it.data
            }, {
                getPicListData.value = arrayListOf()
            }, onError = {
                getPicListData.value = arrayListOf()
            }
        ).launchIn(viewModelScope)
    }

    val industryEntryListData: MutableLiveData<ArrayList<IndustryEntry>> by lazy { MutableLiveData<ArrayList<IndustryEntry>>() }
    val treeEntryListData: MutableLiveData<ArrayList<TreeEntry>> by lazy { MutableLiveData<ArrayList<TreeEntry>>() }
    /**
     * Two independent requests; their results may arrive in either order, and their second
     * callbacks do nothing.
     */
    fun getUploadData() {
        launch({ repository.getIndustryList() },
            {
                industryEntryListData.value = it
            }, {

            }
        ).launchIn(viewModelScope)

        launch({ repository.getTreeList() },
            {
                treeEntryListData.value = it
            }, {

            }).launchIn(viewModelScope)
    }

    val deleteFileResult: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * The deleted id is posted rather than a flag, so the observer can tell which item went away.
     */
    fun deleteFilePic(id: String) {
        launch({ repository.deleteFilePic(id) },
            {
                deleteFileResult.value = id
            }, {
                deleteFileResult.value = id
            }
        ).launchIn(viewModelScope)
    }

    val onlinePhotoInfoListData: MutableLiveData<ArrayList<OnlinePhotoInfo>> by lazy { MutableLiveData<ArrayList<OnlinePhotoInfo>>() }
    var onlinePhotoInfoList = arrayListOf<OnlinePhotoInfo>()
    /**
     * Fetches 20 records per page. A pid that toInt cannot parse is ignored, leaving req.pid as
     * the new PageReq has it.
     */
    fun getOnlinePhotoList(page: Int, pid: String) {
        val req = PageReq()
        req.current_page = page
        req.per_page = 20
        try {
            req.pid = if (TextUtils.isEmpty(pid)) 0 else pid.toInt()
        } catch (e: Exception) {

        }
        launch({ repository.getOnlinePhotoList(req) },
            {
                // Same paging rule as getWorkList: page 1 replaces onlinePhotoInfoList, later
                // pages append and repost it.
                if (page == 1) {
                    onlinePhotoInfoList = it.data
                    onlinePhotoInfoListData.value = it.data
                } else {
                    it.data?.let { records -> onlinePhotoInfoList.addAll(records) }
                    onlinePhotoInfoListData.value = onlinePhotoInfoList
                }
            }).launchIn(viewModelScope)
    }

    /**
     * Sends neither pid nor per_page, yet fills the same onlinePhotoInfoList as
     * getOnlinePhotoList, so mixing the two methods mixes their pages.
     */
    fun getOnlinePhotoListByPage(page: Int) {
        val req = PageReq()
        req.current_page = page
        launch({ repository.getOnlinePhotoList(req) },
            {
                if (page == 1) {
                    onlinePhotoInfoList = it.data
                    onlinePhotoInfoListData.value = it.data
                } else {
                    it.data?.let { records -> onlinePhotoInfoList.addAll(records) }
                    onlinePhotoInfoListData.value = onlinePhotoInfoList
                }
            }).launchIn(viewModelScope)
    }

    val asyncListEntryData: MutableLiveData<ArrayList<AsyncProjectList>> by lazy { MutableLiveData<ArrayList<AsyncProjectList>>() }
    fun getAsyncList() {
        launch({ repository.getAsyncList() },
            {
                asyncListEntryData.value = it
            }
        ).launchIn(viewModelScope)
    }

    val publishPhotoResultData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Builds the publish body: imgs are the new uploads, mimgs the already online images,
     * customer_phone comes from the stored user or is "", and allow_erase is 1 only when isThree
     * is true.
     */
    fun publishPhoto(
        treeEntry: TreeEntry, name: String, pathList: ArrayList<FileUploadInfo>,
        pathListOnline: ArrayList<FileUploadInfo>, isThree: Boolean
    ) {
        val map = hashMapOf<String, Any>()
        map["name"] = name
        map["imgs"] = pathList
        map["cate_name"] = treeEntry.name
        map["cate"] = treeEntry.id
        map["customer_name"] = ""
        val user = LoginUtil.getUser()
        val phone = user?.phone ?: ""
        map["customer_phone"] = phone
        map["is_public"] = 1
        map["is_water"] = 0
        map["allow_erase"] = if (isThree) 1 else 0
        map["industry"] = ""
        map["industry_name"] = ""
        map["region"] = ""
        map["region_name"] = ""
        map["detail_address"] = ""
        map["dir_id"] = 0
        map["dir_name"] = "根目录"
        map["pic_tags"] = arrayListOf<Int>()
        map["panoVideos"] = arrayListOf<Int>()
        map["mimgs"] = pathListOnline
        // The outcome reaches publishPhotoResultData once the request ends: true only on success.
        var published = false
        // published is captured by the callbacks and only read in onComplete, so observers receive
        // one value once the request ends.
        launch({
            repository.publishPhoto(map)
        }, {
            published = true
        }, { published = true }, onComplete = { publishPhotoResultData.value = published }
        ).launchIn(viewModelScope)

    }

    /**
     * Reports through publishPhotoResultData too, so one observer covers both publish paths.
     */
    fun publishOnlinePhoto(pathList: ArrayList<FileUploadInfo>, isThree: Boolean) {
        val map = hashMapOf<String, Any>()
        map["allow_erase"] = if (isThree) 1 else 0
        map["dir_id"] = 0
        map["replace_id"] = 0
        map["imgs"] = pathList
        var published = false
        launch({ repository.publishOnlinePhoto(map) }, {
            published = true
        }, { published = true }, onComplete = { publishPhotoResultData.value = published }
        ).launchIn(viewModelScope)
    }

    val newSTSInfoListData: MutableLiveData<NewSTSInfo> by lazy { MutableLiveData<NewSTSInfo>() }
    /**
     * The policy is stored in newSTSInfoListData before uploading because uploadOssFile reads it
     * there. uploadFileList is cleared first so results of an earlier batch are not reported
     * again; pathList is consumed, and after a full run the caller's list is empty.
     */
    fun uploadFileListToOSS(
        dir: String, pathList: ArrayList<String>,
        uploadProcessListener: UploadProcessListener
    ) {
        val map = hashMapOf<String, String>()
        map["uptype"] = dir
        launch({ repository.getNewSTS(map) },
            {
                newSTSInfoListData.value = it
                uploadFileList.clear()
                uploadFileList(pathList, uploadProcessListener)
            }, onError = { uploadProcessListener.onUpLoadFailure() }
        ).launchIn(viewModelScope)
    }

    /**
     * Holds results of the running batch in upload order; it shares its name with the private
     * function below, which Kotlin tells apart by the call.
     */
    var uploadFileList = ArrayList<FileUploadInfo>()
    /**
     * Uploads the head of pathList and, on success, removes it, records the result, reports
     * progress and calls itself. With three paths the listener gets onUpLoadProcess(1,3), (2,3),
     * (3,3), then onUpLoadComplete with three entries. A failure ends the chain, leaving the rest
     * in pathList and the successes in uploadFileList.
     */
    private fun uploadFileList(
        pathList: ArrayList<String>,
        uploadProcessListener: UploadProcessListener
    ) {
        if (pathList.size == 0) {
            uploadProcessListener.onUpLoadComplete(uploadFileList)
        } else {
            val path = pathList[0]
            // From the second file on, the chain runs on OkHttp's callback thread, so listener
            // methods may be called off the main thread.
            uploadOssFile(path, object : UploadListener {
                override fun uploadSuccess(newFileStr: String, object_key: String, imgUrl: String) {
                    pathList.removeAt(0)
                    val fileUploadInfo = FileUploadInfo()
                    fileUploadInfo.object_key = object_key
                    fileUploadInfo.thumb = imgUrl
                    fileUploadInfo.newFileStr = newFileStr
                    uploadFileList.add(fileUploadInfo)
                    uploadProcessListener.onUpLoadProcess(uploadFileList.size, pathList.size + uploadFileList.size)
                    uploadFileList(pathList, uploadProcessListener)
                }

                override fun uploadFail(code: Int) {
                    uploadProcessListener.onUpLoadFailure()
                }
            })
        }
    }

    /**
     * Needs newSTSInfoListData set; when it is null a toast is shown and neither uploadSuccess nor
     * uploadFail is called.
     */
    fun uploadOssFile(path: String, uploadListener: UploadListener) {
        //获取阿里云授权
        val policy = newSTSInfoListData.value
        if (policy == null) {
            normalToast("参数配置错误")
            return
        }

        val file = File(path)
        // The millisecond clock keeps names distinct, e.g. at 1234 ms a.jpg becomes 1234_a.jpg,
        // and prefix p/ gives key p/1234_a.jpg.
        val newFileStr = "${Date().time}_${file.name}"
        val object_key = policy.prefix + newFileStr

        // Form fields come from policy.sign; key is the object key built above, and the file part
        // carries the bytes read from path.
        val bodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", policy.sign.accessid)
            .addFormDataPart("policy", policy.sign.policy)
            .addFormDataPart("host", policy.sign.host) //这个好像是oss的地址
            .addFormDataPart("token", policy.sign.token)
            .addFormDataPart("signature", policy.sign.signature)
            .addFormDataPart("key", object_key) //这就是上传之后的文件名
            .addFormDataPart("name", newFileStr)
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            ).addFormDataPart("success_action_status", "200")
        val body = bodyBuilder.build()
        // POST请求
        // 构建自己的OkHttp
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
            .writeTimeout(60, TimeUnit.SECONDS)//设置写入超时时间
            .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
            .build()

        // The form is posted straight to the policy's up_url, not through the repository.
        val call = client.newCall(
            Request.Builder()
                .url(policy.up_url)
                .header("Content-Type", "multipart/form-data")
                .post(body)
                .build()
        )


        // enqueue returns at once; exactly one of the two callbacks runs later on an OkHttp
        // thread.
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("okhttp", "onFail:$e")
                uploadListener.uploadFail(-1)
            }

            override fun onResponse(call: Call, response: Response) {
                Log.e("okhttp", "onResponse:" + response.isSuccessful + response.message)
                // Only the status is read, so the body is closed at once.
                response.close()
                // Any 2xx status counts as success. Other codes, and a network failure as -1, go
                // to uploadFail.
                if (response.isSuccessful) {
                    // the object key is the prefix followed by the generated file name
                    val imgUrl: String = policy.up_url + "/" + object_key
                    // removePrefix recovers newFileStr from the key, and imgUrl joins up_url and
                    // the key, e.g. up_url U and key p/1234_a.jpg give U/p/1234_a.jpg.
                    uploadListener.uploadSuccess(object_key.removePrefix(policy.prefix), object_key, imgUrl)
                } else {
                    uploadListener.uploadFail(response.code)
                }
            }

        })

    }
}

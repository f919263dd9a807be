/*
 * Gives MainViewModel one suspend function per server call it uses, each passing straight through
 * to the ApiService inherited from BaseRepository. Nothing is unwrapped, checked, cached or caught
 * here, so an HTTP or decoding failure reaches the calling coroutine as an exception. Retrofit
 * runs the suspend calls off the main thread itself, so callers can call these functions from the
 * main thread.
 */
package com.alrolix.fangxhx.ui.viewmodel

import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.HomeIndexEntry
import com.alrolix.fangxhx.entry.IndustryEntry
import com.alrolix.fangxhx.entry.NewSTSInfo
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.PageEntryData
import com.alrolix.fangxhx.entry.PageReq
import com.alrolix.fangxhx.entry.PicEntry
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.STSInfo
import com.alrolix.fangxhx.entry.SortEntry
import com.alrolix.fangxhx.entry.TreeEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.net.BaseRepository
import com.alrolix.fangxhx.net.BaseRes
import okhttp3.MultipartBody

/**
 * Forwards each call of MainViewModel to the inherited service and returns its BaseRes as-is.
 */
class MainRepository : BaseRepository() {

    /**
     * No parameters are passed; the server picks the user from the token header the client adds.
     */
    suspend fun getUserInfo(): BaseRes<UserEntry> = service.getUserInfo()

    suspend fun setPass(password: String, password1: String): BaseRes<Any> = service.setPass(password, password1)

    suspend fun getHomeIndex(): BaseRes<HomeIndexEntry> = service.getHomeIndex()

    suspend fun getSortList(): BaseRes<ArrayList<SortEntry>> = service.getSortList()

    suspend fun getWorkList(req: PageReq): BaseRes<PageEntryData<ProjectEntry>> = service.getWorkList(req)

    /**
     * The list is passed on unchanged as the JSON body, so an empty list still makes a request.
     */
    suspend fun deleteProjectPhoto(mapList: ArrayList<HashMap<String, String>>): BaseRes<Any> = service.deleteProjectPhoto(mapList)

    suspend fun deletePhotoPhoto(id: String): BaseRes<Any> = service.deletePhotoPhoto(id)

    suspend fun updatePhotoReName(id: String, name: String): BaseRes<Any> = service.updatePhotoReName(id, name)

    /**
     * getSTS takes nothing, while getNewSTS below posts the caller's map as form fields.
     */
    suspend fun getSTS(): BaseRes<STSInfo> = service.getSTS()

    suspend fun getNewSTS(map: HashMap<String, String>): BaseRes<NewSTSInfo> = service.getNewSTS(map)

    suspend fun getPhotoMainList(id: String): BaseRes<ProjectInitIndex> = service.getPhotoMainList(id)

    suspend fun getProjectMainList(id: String): BaseRes<ProjectInitIndex> = service.getProjectMainList(id)

    /**
     * Sends only the album key and the image string. uploadProjectPhotoData below also sends the
     * name, mimgs, tags and the recommendation flag, all as text.
     */
    suspend fun uploadPhotoData(pk_atlas_main: String, imgs: String): BaseRes<Any> = service.uploadPhotoData(pk_atlas_main, imgs)

    suspend fun uploadProjectPhotoData(
        pname: String, imgs: String, mimgs: String, atlas_id: String, pic_tags: String, allow_recomm: String
    ): BaseRes<Any> = service.uploadProjectPhotoData(pname, imgs, mimgs, atlas_id, pic_tags, allow_recomm)

    suspend fun moveProjectPhoto(moveId: String, pk_atlas_main: String): BaseRes<Any> = service.moveProjectPhoto(moveId, pk_atlas_main)

    suspend fun movePhotoPhoto(moveId: String, pk_atlas_main: String): BaseRes<Any> = service.movePhotoPhoto(moveId, pk_atlas_main)

    /**
     * The caller builds the multipart part; it is passed on untouched.
     */
    suspend fun uploadFileInfo(part: MultipartBody.Part): BaseRes<Any> = service.uploadFileInfo(part)

    suspend fun getPicList(page: Int): BaseRes<PageEntryData<PicEntry>> = service.getPicList(page)

    suspend fun getIndustryList(): BaseRes<ArrayList<IndustryEntry>> = service.getIndustryList()

    suspend fun getTreeList(): BaseRes<ArrayList<TreeEntry>> = service.getTreeList()

    suspend fun deleteFilePic(id: String): BaseRes<Any> = service.deleteFilePic(id)

    /**
     * Both paged lists use a PageReq as the request body.
     */
    suspend fun getOnlinePhotoList(req: PageReq): BaseRes<PageEntryData<OnlinePhotoInfo>> = service.getOnlinePhotoList(req)

    suspend fun getAsyncList(): BaseRes<ArrayList<AsyncProjectList>> = service.getAsyncList()

    /**
     * publishPhoto and publishOnlinePhoto both send their maps as JSON bodies, to the works path
     * and the source path respectively.
     */
    suspend fun publishPhoto(map: HashMap<String, Any>): BaseRes<Any> = service.publishPhoto(map)

    suspend fun publishOnlinePhoto(map: HashMap<String, Any>): BaseRes<Any> = service.publishOnlinePhoto(map)
}

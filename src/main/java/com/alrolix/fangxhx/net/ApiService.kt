/*
 * Declares the server's HTTP endpoints for Retrofit: account, WeChat, payment, notices,
 * sub-accounts, project atlases, photo albums, home and works, and processed pictures.
 * RetrofitClient.instance turns the interface into a live implementation. Its OkHttp client adds
 * the login token header to every request, so none of these methods takes a token. Every method is
 * a suspend function and must be called from a coroutine. All but payInZFB and payInWx decode into
 * the BaseRes envelope. Paths have no leading slash, so each one resolves under the base URL's
 * path instead of replacing it.
 */
package com.alrolix.fangxhx.net

import com.alrolix.fangxhx.entry.AppEntry
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.HomeIndexEntry
import com.alrolix.fangxhx.entry.IndustryEntry
import com.alrolix.fangxhx.entry.NewSTSInfo
import com.alrolix.fangxhx.entry.OnlinePhotoInfo
import com.alrolix.fangxhx.entry.PageEntry
import com.alrolix.fangxhx.entry.PageEntryData
import com.alrolix.fangxhx.entry.PageReq
import com.alrolix.fangxhx.entry.PayInitEntry
import com.alrolix.fangxhx.entry.PayListInfo
import com.alrolix.fangxhx.entry.PicEntry
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.alrolix.fangxhx.entry.STSInfo
import com.alrolix.fangxhx.entry.SortEntry
import com.alrolix.fangxhx.entry.SubAccountInfo
import com.alrolix.fangxhx.entry.TreeEntry
import com.alrolix.fangxhx.entry.UploadEntry
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.entry.UserIndexEntry
import com.alrolix.fangxhx.entry.WxEntry
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * @des 服务端接口
 */
interface ApiService {

    // ---- 账号 ----
    @FormUrlEncoded @POST("api/sms/send")
    suspend fun getCode(@Field("mobile") mobile: String, @Field("type") type: String): BaseRes<Any>

    /**
     * Password login decodes to UserEntry, but loginByCode below decodes to UserIndexEntry, so the
     * two results cannot be used in place of each other.
     */
    @FormUrlEncoded @POST("api/user/login")
    suspend fun login(@Field("mobile") mobile: String, @Field("password") password: String): BaseRes<UserEntry>

    @FormUrlEncoded @POST("api/user/mobilelogin")
    suspend fun loginByCode(@Field("mobile") mobile: String, @Field("captcha") captcha: String): BaseRes<UserIndexEntry>

    /**
     * Both doRegister overloads post to the same path. This one sends whatever keys the map holds,
     * and Retrofit refuses a null key or value in a field map before the request is made.
     */
    @FormUrlEncoded @POST("api/user/register")
    suspend fun doRegister(@FieldMap map: Map<String, String>): BaseRes<UserEntry>

    /**
     * Field son is a Boolean and is sent as the text true or false. This overload yields
     * BaseRes<Any>, while the map form above yields BaseRes<UserEntry>.
     */
    @FormUrlEncoded @POST("api/user/register")
    suspend fun doRegister(
        @Field("phone") phone: String, @Field("code") code: String, @Field("username") username: String,
        @Field("password") password: String, @Field("son") son: Boolean, @Field("key") key: String,
        @Field("spread_uid") spread_uid: String
    ): BaseRes<Any>

    @FormUrlEncoded @POST("api/user/resetpwd")
    suspend fun resetpwd(@Field("mobile") mobile: String, @Field("newpassword") newpassword: String, @Field("captcha") captcha: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/user/setpass")
    suspend fun setPass(@Field("password") password: String, @Field("password1") password1: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/user/cancel")
    suspend fun phoneCancel(@Field("mobile") mobile: String, @Field("captcha") captcha: String): BaseRes<Any>

    /**
     * Takes no parameters; the server knows the account only from the token header the client
     * adds.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(): BaseRes<UserEntry>

    /**
     * The whole UserEntry goes out as a JSON body through the Gson converter; with the default
     * Gson, null fields are left out of the JSON.
     */
    @POST("api/user/profile")
    suspend fun updateprofile(@Body userEntry: UserEntry): BaseRes<Any>

    /**
     * Query map values become text through toString, and a null key or value is refused before any
     * request is sent.
     */
    @GET("api/user/mobile")
    suspend fun getMobileMine(@QueryMap map: HashMap<String, Any>): BaseRes<Any>

    /**
     * The caller builds the part, including its form name and file name; Retrofit adds nothing to
     * it.
     */
    @Multipart @POST("api/common/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): BaseRes<UploadEntry>

    // ---- 微信 ----
    @FormUrlEncoded @POST("api/wechat/login_type")
    suspend fun weChatLoginByType(@Field("openid") openId: String, @Field("unionid") unionid: String): BaseRes<Any>

    /**
     * The two weChatLogin overloads hit different paths: this one posts the WeChat profile fields
     * to the login path, and the map form below posts to bind_phone and decodes to UserEntry.
     */
    @FormUrlEncoded @POST("api/wechat/login")
    suspend fun weChatLogin(
        @Field("openid") openid: String, @Field("unionid") unionid: String,
        @Field("headimgurl") headimgurl: String, @Field("nickname") nickname: String
    ): BaseRes<UserIndexEntry>

    @FormUrlEncoded @POST("api/wechat/bind_phone")
    suspend fun weChatLogin(@FieldMap map: Map<String, String>): BaseRes<UserEntry>

    @FormUrlEncoded @POST("api/wechat/check")
    suspend fun checkWxBind(@Field("openid") openid: String, @Field("unionid") unionid: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/wechat/bind")
    suspend fun bindWxChat(@Field("openid") openid: String, @Field("unionid") unionid: String): BaseRes<Any>

    /**
     * A POST with no fields: Retrofit sends an empty body, and the token header is the only thing
     * that names the account.
     */
    @POST("api/wechat/unbind")
    suspend fun unbindwechat(): BaseRes<Any>

    // ---- 支付、会员 ----
    @GET("api/pay/init")
    suspend fun payInit(@Query("type") type: String): BaseRes<PayInitEntry>

    @FormUrlEncoded @POST("api/pay/start")
    suspend fun startPayInfo(@FieldMap map: HashMap<String, String>): BaseRes<Any>

    /**
     * vip_list and space_list take the same kind of query map and decode into the same PayListInfo
     * list.
     */
    @GET("api/pay/vip_list")
    suspend fun getPayList(@QueryMap map: HashMap<String, Any>): BaseRes<ArrayList<PayListInfo>>

    @GET("api/pay/space_list")
    suspend fun getSpacePayList(@QueryMap map: HashMap<String, Any>): BaseRes<ArrayList<PayListInfo>>

    /**
     * Returns the raw ResponseBody instead of BaseRes, so the caller must read the text itself and
     * close the body. The amount travels as text.
     */
    @FormUrlEncoded @POST("api/pay/alipay")
    suspend fun payInZFB(
        @Field("pay_method") pay_method: String, @Field("pay_type") pay_type: String, @Field("level_id") levelId: String,
        @Field("level_type") levelType: String, @Field("amount") amount: String
    ): ResponseBody

    /**
     * Decodes the reply straight into WxEntry, the type wxPay takes, with no BaseRes around it. It
     * sends the same five fields as payInZFB.
     */
    @FormUrlEncoded @POST("api/pay/wxpay")
    suspend fun payInWx(
        @Field("pay_method") pay_method: String, @Field("pay_type") pay_type: String, @Field("level_id") levelId: String,
        @Field("level_type") levelType: String, @Field("amount") amount: String
    ): WxEntry

    @FormUrlEncoded @POST("api/pay/serial_code")
    suspend fun doCheckSerialCode(@FieldMap map: HashMap<String, String>): BaseRes<Any>

    // ---- 消息、应用 ----
    @GET("api/notice/list")
    suspend fun getNoticeList(@Query("page") page: String): BaseRes<PageEntry<NoticeEntry>>

    @FormUrlEncoded @POST("api/notice/read")
    suspend fun setnotice(@Field("id") id: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/notice/delete")
    suspend fun delNoticeById(@Field("id") id: String): BaseRes<Any>

    @GET("api/app/data")
    suspend fun getAppData(): BaseRes<AppEntry>

    // ---- 子账号 ----
    @GET("api/sub_account/list")
    suspend fun getSubAccountList(@Query("page") page: Int): BaseRes<PageEntryData<SubAccountInfo>>

    /**
     * Status and password are always sent together, so a caller changing only one of them still
     * has to supply the other.
     */
    @FormUrlEncoded @POST("api/sub_account/update")
    suspend fun updateSubAccount(@Field("uid") id: String, @Field("status") status: String, @Field("password") password: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/sub_account/delete")
    suspend fun deleteSubAccount(@Field("uid") id: String): BaseRes<Any>

    // ---- 图册（项目） ----
    @GET("api/project/atlas")
    suspend fun getProjectMainList(@Query("id") id: String): BaseRes<ProjectInitIndex>

    @FormUrlEncoded @POST("api/project/add")
    suspend fun addProject(@Field("name") name: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/project/rename")
    suspend fun updateProjectName(@Field("id") id: String, @Field("name") name: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/project/delete")
    suspend fun deleteProject(@Field("id") id: String): BaseRes<Any>

    /**
     * page is text here but an Int in getSubAccountList and getPicList. An empty name is still
     * sent, as an empty query parameter.
     */
    @GET("api/project/pics")
    suspend fun getProjectList(@Query("page") page: String, @Query("pk_atlas_main") pk_atlas_main: String, @Query("name") name: String): BaseRes<PageEntry<PicPageEntry>>

    @FormUrlEncoded @POST("api/project/move")
    suspend fun moveProjectPhoto(@Field("id") moveId: String, @Field("pk_atlas_main") pk: String): BaseRes<Any>

    /**
     * The list is sent as a JSON array with one string-keyed object per entry. The keys are
     * whatever the caller puts in each map, and an empty list still makes a request.
     */
    @POST("api/project/delete_pics")
    suspend fun deleteProjectPhoto(@Body mapList: ArrayList<HashMap<String, String>>): BaseRes<Any>

    @GET("api/project/media")
    suspend fun getMediarePicks(): BaseRes<ArrayList<ProjectPhotoIndex>>

    /**
     * All six fields are single strings, so several images or tags must be encoded into one value
     * by the caller before the call.
     */
    @FormUrlEncoded @POST("api/project/upload")
    suspend fun uploadProjectPhotoData(
        @Field("pname") pname: String, @Field("imgs") imgs: String, @Field("mimgs") mimgs: String,
        @Field("atlas_id") atlas_id: String, @Field("pic_tags") pic_tags: String, @Field("allow_recomm") allow_recomm: String
    ): BaseRes<Any>

    // ---- 相册（照片） ----
    @GET("api/photo/atlas")
    suspend fun getPhotoMainList(@Query("id") id: String): BaseRes<ProjectInitIndex>

    /**
     * The photo album endpoints follow the project ones above with the same parameter shapes. They
     * add pic_rename and pic_delete, which act on a single picture by id.
     */
    @FormUrlEncoded @POST("api/photo/add")
    suspend fun addPhoto(@Field("name") name: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/photo/rename")
    suspend fun updatePhotoName(@Field("id") id: String, @Field("name") name: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/photo/delete")
    suspend fun deletePhoto(@Field("id") id: String): BaseRes<Any>

    @GET("api/photo/pics")
    suspend fun getPhotoList(@Query("page") page: String, @Query("pk_atlas_main") pk_atlas_main: String, @Query("name") name: String): BaseRes<PageEntry<PicPageEntry>>

    @FormUrlEncoded @POST("api/photo/pic_rename")
    suspend fun updatePhotoReName(@Field("id") id: String, @Field("name") name: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/photo/pic_delete")
    suspend fun deletePhotoPhoto(@Field("id") id: String): BaseRes<Any>

    @FormUrlEncoded @POST("api/photo/move")
    suspend fun movePhotoPhoto(@Field("id") moveId: String, @Field("pk_atlas_main") pk_atlas_main: String): BaseRes<Any>

    /**
     * Unlike uploadProjectPhotoData, this sends only the album key and the image string.
     */
    @FormUrlEncoded @POST("api/photo/upload")
    suspend fun uploadPhotoData(@Field("pk_atlas_main") pk_atlas_main: String, @Field("imgs") imgs: String): BaseRes<Any>

    // ---- 首页、作品、素材 ----
    @GET("api/home/index")
    suspend fun getHomeIndex(): BaseRes<HomeIndexEntry>

    @GET("api/home/rank")
    suspend fun getSortList(): BaseRes<ArrayList<SortEntry>>

    /**
     * The works list and the source list take a PageReq as a JSON body instead of query
     * parameters.
     */
    @POST("api/works/list")
    suspend fun getWorkList(@Body req: PageReq): BaseRes<PageEntryData<ProjectEntry>>

    @GET("api/works/async")
    suspend fun getAsyncList(): BaseRes<ArrayList<AsyncProjectList>>

    /**
     * A HashMap<String, Any> body is serialized by Gson using each value's runtime type, so
     * numbers, booleans and lists keep their JSON form instead of becoming text.
     */
    @POST("api/works/publish")
    suspend fun publishPhoto(@Body map: HashMap<String, Any>): BaseRes<Any>

    @POST("api/source/list")
    suspend fun getOnlinePhotoList(@Body req: PageReq): BaseRes<PageEntryData<OnlinePhotoInfo>>

    @POST("api/source/publish")
    suspend fun publishOnlinePhoto(@Body map: HashMap<String, Any>): BaseRes<Any>

    @GET("api/common/industry")
    suspend fun getIndustryList(): BaseRes<ArrayList<IndustryEntry>>

    @GET("api/common/category")
    suspend fun getTreeList(): BaseRes<ArrayList<TreeEntry>>

    /**
     * getSTS takes no parameters and returns STSInfo. getNewSTS posts form fields from a map and
     * decodes to NewSTSInfo.
     */
    @GET("api/oss/sts")
    suspend fun getSTS(): BaseRes<STSInfo>

    @FormUrlEncoded @POST("api/oss/policy")
    suspend fun getNewSTS(@FieldMap map: HashMap<String, String>): BaseRes<NewSTSInfo>

    // ---- 去脚架（处理后的图片） ----
    @Multipart @POST("api/v2.remove_triangle/upload")
    suspend fun uploadFileInfo(@Part part: MultipartBody.Part): BaseRes<Any>

    /**
     * Processed pictures are paged with an Int page number.
     */
    @GET("api/v2.remove_triangle/list")
    suspend fun getPicList(@Query("page") page: Int): BaseRes<PageEntryData<PicEntry>>

    @FormUrlEncoded @POST("api/v2.remove_triangle/delete")
    suspend fun deleteFilePic(@Field("id") id: String): BaseRes<Any>
}

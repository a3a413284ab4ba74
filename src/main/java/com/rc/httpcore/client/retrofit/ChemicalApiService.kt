/*
 * Declares the Retrofit endpoints of the lab backend plus createApiService, which obtains an
 * implementation through HttpClient.createRetrofitApi. Results come in three envelopes:
 * CommonDataResponse<T> for a single payload, CommonListResponse<T> for paged lists, and
 * CommonResponse where no typed data is read. Request data travels as @Query or @QueryMap
 * parameters, as @Body objects serialized by the configured converter, as pre-built RequestBody
 * values sent unchanged, or as multipart parts for files. No path starts with "/", since Retrofit
 * would then resolve it from the host root and drop the context path in the base url.
 */
package com.rc.httpcore.client.retrofit

import com.rc.httpcore.HttpClient
import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.bean.NotifierBean
import com.rc.httpcore.vo.AppNoAuthList
import com.rc.httpcore.vo.CabinetBeans
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.CommonDataResponse
import com.rc.httpcore.vo.CommonListResponse
import com.rc.httpcore.vo.CommonResponse
import com.rc.httpcore.vo.CountAppBean
import com.rc.httpcore.vo.CourseListBean
import com.rc.httpcore.vo.ExaminerInformationBean
import com.rc.httpcore.vo.HandManBean
import com.rc.httpcore.vo.HandManVo
import com.rc.httpcore.vo.InventoryList
import com.rc.httpcore.vo.InventorySubmissionVo
import com.rc.httpcore.vo.MaterialFileBean
import com.rc.httpcore.vo.NumberOfCheckListBean
import com.rc.httpcore.vo.Record
import com.rc.httpcore.vo.SchoolBeginsBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UsageRecordBean
import com.rc.httpcore.vo.UserIdentityBean
import com.rc.httpcore.vo.request.AlarmRecordReq
import com.rc.httpcore.vo.request.ChemicalReq
import com.rc.httpcore.vo.request.LearnLoginReq
import com.rc.httpcore.vo.request.OperRecordReq
import com.rc.httpcore.vo.request.OutputStockReq
import com.rc.httpcore.vo.request.RevertReq
import com.rc.httpcore.vo.request.TagCodeReq
import com.rc.httpcore.vo.request.UpdateAlarmRecordReq
import com.rc.httpcore.vo.request.UpdateRfidReq
import com.rc.httpcore.vo.request.UseReq
import com.rc.httpcore.vo.request.UserValidationVo
import com.rc.httpcore.vo.response.AioAlarmRecordVo
import com.rc.httpcore.vo.response.AioUserecordVo
import com.rc.httpcore.vo.response.ApkInfoResp
import com.rc.httpcore.vo.response.CabinetBean
import com.rc.httpcore.vo.response.CabinetLockVo
import com.rc.httpcore.vo.response.ChemicalBean
import com.rc.httpcore.vo.response.ChemicalLeftBean
import com.rc.httpcore.vo.response.ChemicalRightBean
import com.rc.httpcore.vo.response.ConfLogo
import com.rc.httpcore.vo.response.FileRespBean
import com.rc.httpcore.vo.response.HazardBook
import com.rc.httpcore.vo.response.LearnLoginVo
import com.rc.httpcore.vo.response.LockRespBean
import com.rc.httpcore.vo.response.SubInfoVo
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Passes this interface's class to HttpClient.createRetrofitApi; the Observable return types below
 * only work if that Retrofit instance carries an RxJava 2 call adapter.
 */
fun createApiService(): ChemicalApiService = HttpClient.createRetrofitApi(ChemicalApiService::class.java)

/**
 * Retrofit service of the lab backend. Paths are relative to HttpConfig.API_BASE_URL (context path
 * included): hxp = chemicals, zd-security = inspections and hazards, course = sign-in,
 * auth = login, base = files and settings.
 */
interface ChemicalApiService {

    // ---- chemicals (hxp) ----
    @GET("hxp/app/twosTageList")
    fun twosTageList(): Observable<CommonDataResponse<List<ChemicalLeftBean>>>

    // Whole list in one CommonDataResponse with no paging parameters, unlike the
    // CommonListResponse endpoints.
    @GET("hxp/app/getListNoPage")
    fun getListNoPage(@Query("deptId") deptId: Int): Observable<CommonDataResponse<List<ChemicalRightBean>>>

    // Retrofit leaves out a @Query whose value is null, so a null cabinetName or searchValue
    // removes that parameter from the url instead of sending "null".
    @GET("hxp/cabinet/getAppNoAuthList")
    fun getAppNoAuthList(
        @Query("subId") subId: Int,
        @Query("cabinetName") cabinetName: String?,
        @Query("searchValue") searchValue: String?
    ): Observable<CommonDataResponse<List<AppNoAuthList>>>

    // @JvmSuppressWildcards keeps the Java type Map<String, Object>; without it Kotlin emits
    // Map<String, ? extends Object>, which Retrofit rejects as a wildcard parameter type. The same
    // holds for every Any-valued @QueryMap below.
    @GET("hxp/takeStock/getAppList")
    fun getAppList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<CommonListResponse<InventoryList>>

    // Paging rides as query parameters; the envelope is CommonListResponse rather than
    // CommonDataResponse.
    @GET("hxp/takeStock/getDetailAppList")
    fun getDetailAppList(
        @Query("takeStockId") takeStockId: Int,
        @Query("searchValue") searchValue: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<CommonListResponse<InventoryList>>

    @GET("hxp/app/getTypeChemicalShape")
    fun getTypeChemicalShape(): Observable<CommonDataResponse<List<InventoryList>>>

    @GET("hxp/chemical/getHxpChemicalList")
    fun getChemicalList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<CommonListResponse<InventoryList>>

    @GET("hxp/label/getAppLabelList")
    fun getAppLabelList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<CommonListResponse<InventoryList>>

    @GET("hxp/cabinet/getHxpCabinetApp")
    fun getHxpCabinetApp(@Query("subId") subId: Int): Observable<CommonDataResponse<CabinetBeans>>

    // No @JvmSuppressWildcards is needed here: String is final, so Kotlin emits no wildcard for
    // Map<String, String>.
    @GET("hxp/stock/getAppStockList")
    fun getAppStockList(@QueryMap map: Map<String, String>): Observable<CommonDataResponse<List<InventoryList>>>

    // The InventorySubmissionVo is serialized by the Retrofit converter into the POST body; only
    // the plain CommonResponse envelope is read back.
    @POST("hxp/takeStock/getHxpTakeStockCommit")
    fun getHxpTakeStockCommit(@Body param: InventorySubmissionVo): Observable<CommonResponse>

    // Same parameter and result type as getApplyByCode; only the path differs.
    @GET("hxp/useRecord/getUseRecordByCode")
    fun getUseRecordByCode(@Query("id") id: Int): Observable<CommonListResponse<UsageRecordBean>>

    @GET("hxp/apply/getApplyByCode")
    fun getApplyByCode(@Query("id") id: Int): Observable<CommonListResponse<UsageRecordBean>>

    // ---- inspections, hazards, quick-photo reports (zd-security) ----
    @POST("zd-security/checkManage/getSecurityAppList")
    fun getSecurityAppList(@Body body: RequestBody): Observable<CommonDataResponse<ExaminerInformationBean>>

    @GET("zd-security/checkManage/getCountAppList")
    fun getCountAppList(@Query("flg") flg: Int): Observable<CommonDataResponse<CountAppBean>>

    // Loads one SpecialInspectionBean, the same type that getCheckManageApp and
    // getCheckManageAppUpdate post back.
    @GET("zd-security/checkManage/getAppFindCheckManage")
    fun getAppFindCheckManage(@Query("id") id: String): Observable<CommonDataResponse<SpecialInspectionBean>>

    // Same body type as getCheckManageAppUpdate; only the path selects the server action, and
    // neither reads anything from the reply beyond CommonResponse.
    @POST("zd-security/checkManage/getCheckManageApp")
    fun getCheckManageApp(@Body bean: SpecialInspectionBean): Observable<CommonResponse>

    @POST("zd-security/checkManage/getCheckManageAppUpdate")
    fun getCheckManageAppUpdate(@Body bean: SpecialInspectionBean): Observable<CommonResponse>

    // A RequestBody parameter is sent as is with its own media type; the caller builds the content
    // and no converter runs.
    @POST("zd-security/checkClap/getCheckClapAppAdd")
    fun getCheckClapAppAdd(@Body body: RequestBody): Observable<CommonResponse>

    // Paged through pageNum and pageSize, while getCheckClapMylist below takes neither.
    @GET("zd-security/checkClap/getCheckClapAppList")
    fun getCheckClapAppList(
        @Query("rectifyStatus") rectifyStatus: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<CommonDataResponse<HandManVo>>

    @GET("zd-security/checkClap/getCheckClapMylist")
    fun getCheckClapMylist(@Query("rectifyStatus") rectifyStatus: Int): Observable<CommonDataResponse<HandManVo>>

    @GET("zd-security/checkClap/getAppFindById")
    fun getAppFindById(@Query("id") id: String, @Query("state") state: Int): Observable<CommonDataResponse<HandManBean>>

    // Raw RequestBody, as in getCheckClapAppAdd.
    @POST("zd-security/checkClap/getCheckClapClapApprove")
    fun getCheckClapClapApprove(@Body body: RequestBody): Observable<CommonResponse>

    // Any-valued query map; see getAppList for the wildcard rule.
    @GET("zd-security/checkHazard/getAppCheckHazardList")
    fun getAppCheckHazardList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<CommonDataResponse<ExaminerInformationBean>>

    // The query is named ids, yet the envelope data is a single DafactTreatmentBean.
    @GET("zd-security/checkHazard/getAppHazardById")
    fun getAppHazardById(@Query("ids") ids: String): Observable<CommonDataResponse<DafactTreatmentBean>>

    // Unlike getCheckClapClapApprove, this POST reads typed data back: a Boolean inside
    // CommonDataResponse.
    @POST("zd-security/checkHazard/addOrApprove")
    fun addOrApprove(@Body body: RequestBody): Observable<CommonDataResponse<Boolean>>

    // The count comes back as a String inside the envelope, not a number.
    @GET("zd-security/checkHazard/getCountHazardNum")
    fun getCountHazardNum(
        @Query("subId") subId: String,
        @Query("hazardCheckPro") hazardCheckPro: String
    ): Observable<CommonDataResponse<String>>

    @GET("zd-security/checkSet/getCheckSetGentles")
    fun getCheckSetGentles(): Observable<CommonDataResponse<UserIdentityBean>>

    // Two overloads share this path; Retrofit reads each method's own annotations, so this one
    // never sends searchValue and the next always does.
    @GET("zd-security/checkOption/getCheckOptionList")
    fun getCheckOptionList(): Observable<CommonDataResponse<List<CheckOptionBean>>>

    // Takes a non-null String; to leave the filter out, call the no-argument overload.
    @GET("zd-security/checkOption/getCheckOptionList")
    fun getCheckOptionList(@Query("searchValue") searchValue: String): Observable<CommonDataResponse<List<CheckOptionBean>>>

    /** joinHazardId arrives already url-encoded ("a%2Cb"). */
    @GET("zd-security/hazardInfo/getHazardInfoByJoinIds")
    fun getHazardInfoByJoinIds(
        @Query(value = "joinHazardId", encoded = true) joinHazardId: String
    ): Observable<CommonDataResponse<List<CheckHazardInfoDto>>>

    // Any-valued query map, like getAppCheckHazardList.
    @GET("zd-security/hazardInfo/getHazardInfoBySubIds")
    fun getHazardInfoBySubIds(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<CommonDataResponse<List<CheckHazardDto>>>

    @GET("zd-security/checkPlan/getFindByCheckPlanId")
    fun getFindByCheckPlanId(@Query("id") id: String): Observable<CommonDataResponse<List<MaterialFileBean>>>

    @GET("zd-security/checkPlan/getCheckPlanBySubId")
    fun getCheckPlanBySubId(@Query("subId") subId: String): Observable<CommonDataResponse<List<Record>>>

    // Returns the same ExaminerInformationBean type as getSecurityAppList and
    // getAppCheckHazardList.
    @GET("zd-security/subject/getSubQuerys")
    fun getSubQuerys(@Query("subId") subId: String): Observable<CommonDataResponse<ExaminerInformationBean>>

    @GET("zd-security/subject/getConditionCollegeInfo")
    fun getConditionCollegeInfo(): Observable<CommonDataResponse<List<InventoryList>>>

    @GET("zd-security/subject/getDepartmentsList")
    fun getDepartmentsList(): Observable<CommonDataResponse<List<AppNoAuthList>>>

    @GET("zd-security/subject/getBuildBySubList")
    fun getBuildBySubList(@Query("searchValue") searchValue: String): Observable<CommonDataResponse<List<InventoryList>>>

    // Requires a type query and, unlike the other zd-security/subject calls, returns a
    // CommonListResponse even though no paging parameters are sent.
    @GET("zd-security/subject/getBuildingDate")
    fun getBuildingDate(@Query("type") type: Int): Observable<CommonListResponse<InventoryList>>

    // ---- courses and sign-in (course) ----
    @GET("course/getListYmd")
    fun getListYmd(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isStart") isStart: Int
    ): Observable<CommonListResponse<CourseListBean>>

    @GET("course/getCourseList")
    fun getCourseList(@Query("courseId") courseId: String): Observable<CommonDataResponse<SchoolBeginsBean>>

    // type is a String here, while getSingList sends its type as an Int.
    @GET("course/getSinginCount")
    fun getSinginCount(@Query("courseId") courseId: String, @Query("type") type: String): Observable<CommonDataResponse<NotifierBean>>

    // A GET that only reports success through the plain CommonResponse envelope.
    @GET("course/getSendSendMsg")
    fun getSendSendMsg(@Query("courseId") courseId: String): Observable<CommonResponse>

    // Paged by pageNum and pageSize, with an Int type query.
    @GET("course/getSingList")
    fun getSingList(
        @Query("courseId") courseId: String,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<CommonListResponse<NumberOfCheckListBean>>

    // Raw RequestBody POST; the caller supplies the serialized content and media type.
    @POST("course/getEditPad")
    fun getEditPad(@Body body: RequestBody): Observable<CommonResponse>

    // ---- login (auth) ----
    @POST("auth/padPwdLogin")
    fun padPwdLogin(@Body body: RequestBody): Observable<CommonDataResponse<LearnLoginVo>>

    // Same RequestBody-in, LearnLoginVo-out shape as padPwdLogin; only the path differs.
    @POST("auth/swipeCardLogin")
    fun swipeCardLogin(@Body body: RequestBody): Observable<CommonDataResponse<LearnLoginVo>>

    // Unlike the two login calls above, the body here is a typed LearnLoginReq serialized by the
    // converter.
    @POST("auth/learnLogin")
    fun learnLogin(@Body param: LearnLoginReq): Observable<CommonDataResponse<LearnLoginVo>>

    // A MultipartBody.Part must be taken by a @Part with no name; the part itself carries its
    // form-data name and filename.
    @Multipart
    @POST("auth/faceNewCompare")
    fun faceNewCompare(@Part file: MultipartBody.Part): Observable<CommonDataResponse<LearnLoginVo>>

    // A POST with no @Body, so Retrofit sends an empty request body.
    @POST("auth/loginOut")
    fun loginOut(): Observable<CommonResponse>

    @GET("auth/authValidation")
    fun authValidation(): Observable<CommonDataResponse<Boolean>>

    // Posts a UserValidationVo and gets a UserValidationVo back, the same type faceAuth returns.
    @POST("auth/userValidation")
    fun userValidation(@Body param: UserValidationVo): Observable<CommonDataResponse<UserValidationVo>>

    @POST("auth/faceAuth")
    fun faceAuth(@Body param: SubInfoVo): Observable<CommonDataResponse<UserValidationVo>>

    // ---- settings, versions, files (base) ----
    @GET("base/conf/queryLogoConfInfo")
    fun queryLogoConfInfo(): Observable<CommonDataResponse<ConfLogo>>

    @GET("base/app/apkVersion")
    fun apkVersion(@Query("id") id: String): Observable<CommonDataResponse<ApkInfoResp>>

    // A GET carrying id and state queries, answered by a plain CommonResponse.
    @GET("base/app/onepcApkUpdate")
    fun onepcApkUpdate(@Query("id") id: String, @Query("state") state: String): Observable<CommonResponse>

    /** base is an absolute prefix (API_BASE_URL + "base/"), so this posts to <base>file/upload. */
    @Multipart
    @POST("{base}file/upload")
    fun fileUpload(
        @Path(value = "base", encoded = true) base: String,
        @Part file: MultipartBody.Part
    ): Observable<CommonDataResponse<FileRespBean>>

    // ---- smart cabinet (hxp) ----
    @POST("hxp/cabinet/queryCabinetList")
    fun queryCabinetList(@Body param: CabinetBean): Observable<CommonDataResponse<List<CabinetBean>>>

    // Paging travels as query parameters beside the JSON body of this POST; queryChemicalByStock,
    // queryRecordList and queryAlarmRecordList use the same layout.
    @POST("hxp/chemical/queryChemicalList")
    fun queryChemicalList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Body param: ChemicalReq
    ): Observable<CommonListResponse<ChemicalBean>>

    @POST("hxp/stock/queryChemicalByStock")
    fun queryChemicalByStock(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Body param: ChemicalReq
    ): Observable<CommonListResponse<ChemicalBean>>

    // Returns a ChemicalBean from the envelope, the same type it posts.
    @POST("hxp/stock/addStock")
    fun addStock(@Body param: ChemicalBean): Observable<CommonDataResponse<ChemicalBean>>

    @GET("hxp/hazardBook/hazardBookDetail")
    fun hazardBookDetail(@Query("id") id: String): Observable<CommonDataResponse<HazardBook>>

    // queryByTagCode and queryByUserecord post the same TagCodeReq and both read a ChemicalBean.
    @POST("hxp/stock/queryByTagCode")
    fun queryByTagCode(@Body param: TagCodeReq): Observable<CommonDataResponse<ChemicalBean>>

    // outStock, updateStock, addUserecord and updateUserecord read only the plain CommonResponse
    // envelope.
    @POST("hxp/stock/outStock")
    fun outStock(@Body param: OutputStockReq): Observable<CommonResponse>

    @POST("hxp/stock/updateStock")
    fun updateStock(@Body param: UpdateRfidReq): Observable<CommonResponse>

    @POST("hxp/userecord/addUserecord")
    fun addUserecord(@Body param: UseReq): Observable<CommonResponse>

    @POST("hxp/userecord/queryByUserecord")
    fun queryByUserecord(@Body param: TagCodeReq): Observable<CommonDataResponse<ChemicalBean>>

    @POST("hxp/userecord/updateUserecord")
    fun updateUserecord(@Body param: RevertReq): Observable<CommonResponse>

    @POST("hxp/userecord/queryRecordList")
    fun queryRecordList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Body param: OperRecordReq
    ): Observable<CommonListResponse<AioUserecordVo>>

    @POST("hxp/alarmRecord/queryAlarmRecordList")
    fun queryAlarmRecordList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Body param: AlarmRecordReq
    ): Observable<CommonListResponse<AioAlarmRecordVo>>

    @GET("hxp/alarmRecord/queryAlarmRecordDetail")
    fun queryAlarmRecordDetail(@Query("id") id: String): Observable<CommonDataResponse<AioAlarmRecordVo>>

    @POST("hxp/alarmRecord/updateAlarmRecord")
    fun updateAlarmRecord(@Body param: UpdateAlarmRecordReq): Observable<CommonResponse>

    // Its SubInfoVo is the body type that faceAuth posts.
    @GET("hxp/aio/querySubInfo")
    fun querySubInfo(): Observable<CommonDataResponse<SubInfoVo>>

    // queryCabinetLockList, openLock and closeLock all post a CabinetLockVo; only the path selects
    // the action.
    @POST("hxp/cabinetLock/queryCabinetLockList")
    fun queryCabinetLockList(@Body param: CabinetLockVo): Observable<CommonDataResponse<List<CabinetLockVo>>>

    // openLock and closeLock share the LockRespBean reply.
    @POST("hxp/cabinetLock/openLock")
    fun openLock(@Body param: CabinetLockVo): Observable<CommonDataResponse<LockRespBean>>

    @POST("hxp/cabinetLock/closeLock")
    fun closeLock(@Body param: CabinetLockVo): Observable<CommonDataResponse<LockRespBean>>
}

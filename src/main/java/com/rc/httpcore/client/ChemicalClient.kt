/*
 * Declares the app-facing lab API as one RxJava Observable method per backend call. Methods return
 * the payload type rather than the CommonDataResponse envelope, while paged lists keep their
 * CommonListResponse. Most methods pair with a ChemicalApiService endpoint of a similar name, but
 * several differ in shape: a map where the service takes a RequestBody, no paging or type
 * arguments, a Boolean where the service returns a plain CommonResponse, or a File where it takes
 * a multipart part. Instances come from ClientFactory.createLabClient.
 */
package com.rc.httpcore.client

import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.bean.NotifierBean
import com.rc.httpcore.vo.AppNoAuthList
import com.rc.httpcore.vo.CabinetBeans
import com.rc.httpcore.vo.CheckHazardBean
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.rc.httpcore.vo.CheckOptionBean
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
import com.rc.httpcore.vo.Optional
import com.rc.httpcore.vo.RandomClapBean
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
import java.io.File

/**
 * The lab API: each call emits the unwrapped result, or fails with NetException.
 */
interface ChemicalClient {
    fun twosTageList(): Observable<List<ChemicalLeftBean>>
    fun getListNoPage(deptId: Int): Observable<List<ChemicalRightBean>>
    fun getAppNoAuthList(subId: Int, cabinetName: String?, searchValue: String?): Observable<List<AppNoAuthList>>
    fun getAppList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>>
    /**
     * The matching service call also requires pageNum and pageSize query parameters, which this
     * signature does not carry.
     */
    fun getDetailAppList(takeStockId: Int, searchValue: String?): Observable<CommonListResponse<InventoryList>>
    fun getTypeChemicalShape(): Observable<List<InventoryList>>
    fun getChemicalList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>>
    fun getAppLabelList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>>
    fun getHxpCabinetApp(subId: Int): Observable<CabinetBeans>
    /**
     * Unlike the other maps this one is String-valued, matching the service's getAppStockList
     * parameter.
     */
    fun getAppStockList(map: Map<String, String>): Observable<List<InventoryList>>
    fun getHxpTakeStockCommit(param: InventorySubmissionVo): Observable<CommonResponse>
    /**
     * The service endpoint is a POST whose body is a RequestBody, not a query map.
     */
    fun getSecurityAppList(map: Map<String, Any>): Observable<ExaminerInformationBean>
    /**
     * Emits a Boolean although the service's getCheckClapAppAdd returns a plain CommonResponse.
     */
    fun getCheckClapAppAdd(randomClapBean: RandomClapBean): Observable<Boolean>
    /**
     * The service version also takes pageNum and pageSize; getCheckClapMylist takes neither.
     */
    fun getCheckClapAppList(rectifyStatus: Int): Observable<HandManVo>
    fun getCheckClapMylist(rectifyStatus: Int): Observable<HandManVo>
    fun getAppFindById(id: String, state: Int): Observable<HandManBean>
    fun getCheckClapClapApprove(data: HandManBean): Observable<Boolean>
    fun getAppCheckHazardList(map: Map<String, Any>): Observable<ExaminerInformationBean>
    fun getSubQuerys(subId: String): Observable<ExaminerInformationBean>
    fun getConditionCollegeInfo(): Observable<List<InventoryList>>
    fun getAppHazardById(ids: String): Observable<DafactTreatmentBean>
    /**
     * The service declares a single addOrApprove, a POST with a RequestBody and Boolean data,
     * against these two overloads.
     */
    fun addOrApprove(checkHazardBean: CheckHazardBean): Observable<Boolean>
    fun addOrApprove(map: Map<String, Any>): Observable<Boolean>
    fun getDepartmentsList(): Observable<List<AppNoAuthList>>
    /**
     * The service's login endpoints take a RequestBody rather than a map.
     */
    fun padPwdLogin(map: Map<String, @JvmSuppressWildcards String>): Observable<LearnLoginVo>
    fun swipeCardLogin(map: Map<String, @JvmSuppressWildcards String>): Observable<LearnLoginVo>
    fun getListYmd(pageNum: Int, pageSize: Int, isStart: Int): Observable<CommonListResponse<CourseListBean>>
    fun getCourseList(courseId: String): Observable<SchoolBeginsBean>
    /**
     * The service's getSinginCount additionally takes a String type query parameter.
     */
    fun getSinginCount(courseId: String): Observable<NotifierBean>
    fun getSendSendMsg(courseId: String): Observable<CommonResponse>
    /**
     * The service's getSingList also takes an Int type, and its results stay in CommonListResponse
     * paging.
     */
    fun getSingList(courseId: String, pageNum: Int, pageSize: Int): Observable<CommonListResponse<NumberOfCheckListBean>>
    fun getEditPad(map: Map<String, Any>): Observable<CommonResponse>
    fun getUseRecordByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>>
    fun getApplyByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>>
    fun queryLogoConfInfo(): Observable<ConfLogo>
    fun apkVersion(id: String): Observable<ApkInfoResp>
    /**
     * Boolean here, while the service's onepcApkUpdate, a GET, returns a plain CommonResponse.
     */
    fun onepcApkUpdate(id: String, state: String): Observable<Boolean>
    fun getCheckSetGentles(): Observable<UserIdentityBean>
    fun getCountAppList(flg: Int): Observable<CountAppBean>
    fun learnLogin(param: LearnLoginReq): Observable<LearnLoginVo>
    fun getAppFindCheckManage(id: String): Observable<SpecialInspectionBean>
    /**
     * Nullable here; the service offers a no-argument overload and one with a non-null
     * searchValue.
     */
    fun getCheckOptionList(searchValue: String?): Observable<List<CheckOptionBean>>
    fun getHazardInfoByJoinIds(joinHazardId: String): Observable<List<CheckHazardInfoDto>>
    /**
     * The count arrives as a String, as in the service envelope.
     */
    fun getCountHazardNum(subId: String, hazardCheckPro: String): Observable<String>
    fun getFindByCheckPlanId(id: String): Observable<List<MaterialFileBean>>
    fun getHazardInfoBySubIds(map: Map<String, Any>): Observable<List<CheckHazardDto>>
    fun getCheckManageAppUpdate(bean: SpecialInspectionBean): Observable<CommonResponse>
    fun getCheckManageApp(bean: SpecialInspectionBean): Observable<CommonResponse>
    fun getBuildBySubList(searchValue: String): Observable<List<InventoryList>>
    fun getCheckPlanBySubId(subId: String): Observable<List<Record>>
    /**
     * No argument here, while the service's getBuildingDate requires an Int type and returns a
     * paged CommonListResponse rather than a List.
     */
    fun getBuildingDate(): Observable<List<InventoryList>>
    /**
     * Boolean here; the service's loginOut is a body-less POST returning a plain CommonResponse.
     */
    fun loginOut(): Observable<Boolean>
    /**
     * The service's counterpart is the multipart faceNewCompare, which takes a MultipartBody.Part
     * rather than a File.
     */
    fun faceCompare(file: File): Observable<LearnLoginVo>
    /**
     * The service's queryCabinetList takes a CabinetBean request body that this method does not
     * expose.
     */
    fun queryCabinetList(): Observable<List<CabinetBean>>
    /**
     * Here and in queryChemicalByStock the service sends pageNum and pageSize as query parameters
     * beside the JSON body; neither appears in these signatures.
     */
    fun queryChemicalList(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>>
    fun queryChemicalByStock(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>>
    fun userValidation(param: UserValidationVo): Observable<UserValidationVo>
    fun addStock(param: ChemicalBean): Observable<ChemicalBean>
    fun hazardBookDetail(id: String): Observable<HazardBook>
    /**
     * The result is wrapped in Optional, while the service's envelope data is a bare ChemicalBean.
     */
    fun queryByTagCode(param: TagCodeReq): Observable<Optional<ChemicalBean>>
    /**
     * addUserecord, updateUserecord, outStock and updateStock emit Booleans, while their service
     * endpoints return plain CommonResponse.
     */
    fun addUserecord(param: UseReq): Observable<Boolean>
    fun queryByUserecord(param: TagCodeReq): Observable<ChemicalBean>
    fun updateUserecord(param: RevertReq): Observable<Boolean>
    fun outStock(param: OutputStockReq): Observable<Boolean>
    fun updateStock(param: UpdateRfidReq): Observable<Boolean>
    /**
     * Same paging split as queryChemicalList: the service also wants pageNum and pageSize.
     */
    fun queryRecordList(param: OperRecordReq): Observable<CommonListResponse<AioUserecordVo>>
    fun queryAlarmRecordList(param: AlarmRecordReq): Observable<CommonListResponse<AioAlarmRecordVo>>
    fun queryAlarmRecordDetail(id: String): Observable<AioAlarmRecordVo>
    fun updateAlarmRecord(param: UpdateAlarmRecordReq): Observable<Boolean>
    fun authValidation(): Observable<Boolean>
    fun querySubInfo(): Observable<SubInfoVo>
    fun faceAuth(param: SubInfoVo): Observable<UserValidationVo>
    fun queryCabinetLockList(param: CabinetLockVo): Observable<List<CabinetLockVo>>
    fun openLock(param: CabinetLockVo): Observable<LockRespBean>
    fun closeLock(param: CabinetLockVo): Observable<LockRespBean>
    /**
     * The service's fileUpload also needs an absolute base prefix for its {base} path and a
     * MultipartBody.Part.
     */
    fun fileUpload(file: File): Observable<FileRespBean>
}

/*
 * Turns each ChemicalClient call into a request on one lazily built service object and maps every
 * reply that comes back. Each mapping first checks isSuccess; on failure it throws NetException
 * with the reply's code and msg, which RxJava delivers as onError, so nothing is emitted. On
 * success a method emits the reply's data, the whole reply (for paged lists and CommonResponse
 * results), a constant true when the payload is not needed, or rows in one case. Some methods
 * first build a JSON RequestBody with Gson, and two build a multipart "file" part. The four login
 * methods store the returned access_token in the shared HttpClient.token before emitting.
 */
package com.rc.httpcore.client.retrofit

import android.util.Log

import com.google.gson.Gson
import com.rc.httpcore.HttpClient
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.bean.NotifierBean
import com.rc.httpcore.client.ChemicalClient
import com.rc.httpcore.exception.NetException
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

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 化学药品
 */
class ChemicalRetrofit : ChemicalClient {

    /**
     * Created by createApiService on first use, then reused by every method below. Kotlin's
     * default lazy is synchronized, so two threads making their first call at the same time still
     * share one instance.
     */
    private val apiService by lazy { createApiService() }
    /**
     * Emits the list held in data. Like the methods below, it does no work of its own until the
     * reply arrives.
     */
    override fun twosTageList(): Observable<List<ChemicalLeftBean>> {
        return apiService.twosTageList().map {
            // Throwing inside map ends the stream with onError instead of emitting. Subscribers
            // therefore see either a successful payload or a NetException that carries the
            // server's code and msg.
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * deptId is passed through unchanged. The result is the unpaged list from data.
     */
    override fun getListNoPage(deptId: Int): Observable<List<ChemicalRightBean>> {
        return apiService.getListNoPage(deptId).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * cabinetName and searchValue may be null and are forwarded as they are. No default is filled
     * in here.
     */
    override fun getAppNoAuthList(
        subId: Int,
        cabinetName: String?,
        searchValue: String?
    ): Observable<List<AppNoAuthList>> {
        return apiService.getAppNoAuthList(subId, cabinetName, searchValue).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Emits the whole CommonListResponse rather than only its data. Callers keep every field of
     * the reply, not just the list.
     */
    override fun getAppList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        return apiService.getAppList(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun getDetailAppList(takeStockId: Int, searchValue: String?): Observable<CommonListResponse<InventoryList>> {
        // The arguments 1 and 800 are always appended after searchValue, so callers cannot change
        // them through this method.
        return apiService.getDetailAppList(takeStockId, searchValue, 1, 800).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun getTypeChemicalShape(): Observable<List<InventoryList>> {
        return apiService.getTypeChemicalShape().map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Same shape as getAppList: the query map is forwarded untouched and the full list response is
     * emitted.
     */
    override fun getChemicalList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        return apiService.getChemicalList(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun getAppLabelList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        return apiService.getAppLabelList(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    /**
     * Emits the CabinetBeans payload for the given subId.
     */
    override fun getHxpCabinetApp(subId: Int): Observable<CabinetBeans> {
        return apiService.getHxpCabinetApp(subId).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Unlike the other query-map methods, this one takes String values only.
     */
    override fun getAppStockList(map: Map<String, String>): Observable<List<InventoryList>> {
        return apiService.getAppStockList(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * The submission bean goes to the service object as-is, not through Gson. The checked
     * CommonResponse itself is emitted.
     */
    override fun getHxpTakeStockCommit(param: InventorySubmissionVo): Observable<CommonResponse> {
        return apiService.getHxpTakeStockCommit(param).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    /**
     * The map is serialized to JSON here and sent as the body, not as query parameters. For
     * example, mapOf("a" to 1) becomes {"a":1}.
     */
    override fun getSecurityAppList(map: Map<String, Any>): Observable<ExaminerInformationBean> {
        val gson = Gson()
        val json = gson.toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.getSecurityAppList(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * The bean's fields become the JSON body. The reply's payload is discarded, and true is
     * emitted only after the success check passes.
     */
    override fun getCheckClapAppAdd(randomClapBean: RandomClapBean): Observable<Boolean> {
        val gson = Gson()
        val json = gson.toJson(randomClapBean)
        // Writes the full JSON body to logcat at debug level before the request is sent.
        Log.d("okhttp=================", json)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.getCheckClapAppAdd(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            true
        }
    }

    /**
     * The arguments 1 and 200 are fixed after rectifyStatus, so only the status varies between
     * calls.
     */
    override fun getCheckClapAppList(rectifyStatus: Int): Observable<HandManVo> {
        return apiService.getCheckClapAppList(rectifyStatus, 1, 200).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Differs from getCheckClapAppList in calling getCheckClapMylist and in sending no fixed extra
     * arguments.
     */
    override fun getCheckClapMylist(rectifyStatus: Int): Observable<HandManVo> {
        return apiService.getCheckClapMylist(rectifyStatus).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Forwards both id and state and emits the HandManBean payload.
     */
    override fun getAppFindById(id: String, state: Int): Observable<HandManBean> {
        return apiService.getAppFindById(id, state).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Serializes the whole HandManBean with Gson, logs it, and emits true once the reply succeeds.
     */
    override fun getCheckClapClapApprove(data: HandManBean): Observable<Boolean> {
        val gson = Gson()
        val json = gson.toJson(data)
        Log.d("okhttp=================", json)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.getCheckClapClapApprove(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            true
        }
    }

    /**
     * The map here goes straight to the service object without Gson, unlike getSecurityAppList,
     * which returns the same type.
     */
    override fun getAppCheckHazardList(map: Map<String, Any>): Observable<ExaminerInformationBean> {
        return apiService.getAppCheckHazardList(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun getSubQuerys(subId: String): Observable<ExaminerInformationBean> {
        return apiService.getSubQuerys(subId).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun getConditionCollegeInfo(): Observable<List<InventoryList>> {
        return apiService.getConditionCollegeInfo().map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * ids is a single String passed through without splitting.
     */
    override fun getAppHazardById(ids: String): Observable<DafactTreatmentBean> {
        return apiService.getAppHazardById(ids).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Both addOrApprove overloads send a JSON body to the same service call and emit data. This
     * one builds the body from a CheckHazardBean.
     */
    override fun addOrApprove(checkHazardBean: CheckHazardBean): Observable<Boolean> {
        val gson = Gson()
        val json = gson.toJson(checkHazardBean)
        Log.d("========t======", json)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.addOrApprove(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Map-based twin of the overload above. The different log tags show which overload built the
     * body.
     */
    override fun addOrApprove(map: Map<String, Any>): Observable<Boolean> {
        val gson = Gson()
        val json = gson.toJson(map)
        Log.d("========b======", json)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.addOrApprove(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun getDepartmentsList(): Observable<List<AppNoAuthList>> {
        return apiService.getDepartmentsList().map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun padPwdLogin(map: Map<String, @JvmSuppressWildcards String>): Observable<LearnLoginVo> {
        val gson = Gson()
        val json = gson.toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.padPwdLogin(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)

            val data = it.data
            // The token is assigned inside map, so it is set before any subscriber receives the
            // login result. If data is null, the token is set to null.
            HttpClient.token = data?.access_token
            it.data
        }
    }

    /**
     * Same flow as padPwdLogin, including the token assignment, but it calls the swipeCardLogin
     * endpoint.
     */
    override fun swipeCardLogin(map: Map<String, @JvmSuppressWildcards String>): Observable<LearnLoginVo> {
        val gson = Gson()
        val json = gson.toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.swipeCardLogin(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            val data = it.data
            HttpClient.token = data?.access_token
            it.data
        }
    }

    override fun getListYmd(
        pageNum: Int,
        pageSize: Int,
        isStart: Int
    ): Observable<CommonListResponse<CourseListBean>> {
        // pageNum, pageSize and isStart are forwarded in that order. The full list response is
        // emitted.
        return apiService.getListYmd(pageNum,pageSize,isStart).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun getCourseList(courseId: String): Observable<SchoolBeginsBean> {
       return apiService.getCourseList(courseId).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun getSinginCount(courseId: String): Observable<NotifierBean> {
    // The string "0" is always sent as the second argument after courseId.
    return apiService.getSinginCount(courseId,"0").map {
        if (!it.isSuccess()) throw NetException(it.code, it.msg)
        it.data
    }
    }

    /**
     * The checked CommonResponse is emitted unchanged.
     */
    override fun getSendSendMsg(courseId: String): Observable<CommonResponse> {
  return apiService.getSendSendMsg(courseId).map {
      if (!it.isSuccess()) throw NetException(it.code, it.msg)
      it
  }
    }

    override fun getSingList(courseId: String,pageNum: Int,pageSize: Int):
            Observable<CommonListResponse<NumberOfCheckListBean>> {
   // The value 1 is inserted between courseId and the paging arguments. The call sends courseId,
   // 1, pageNum, pageSize.
   return apiService.getSingList(courseId,1,pageNum,pageSize).map {
       if (!it.isSuccess()) throw NetException(it.code, it.msg)
       it
   }
    }

    /**
     * The map travels as a JSON body built with Gson, and the checked CommonResponse is emitted.
     */
    override fun getEditPad(map: Map<String, Any>): Observable<CommonResponse> {
        val gson = Gson()
        val json = gson.toJson(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.getEditPad(requestBody).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    /**
     * getUseRecordByCode and getApplyByCode share one shape: an Int id in, the full list response
     * of UsageRecordBean out.
     */
    override fun getUseRecordByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>> {
        return apiService.getUseRecordByCode(id).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun getApplyByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>> {
        return apiService.getApplyByCode(id).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it
        }
    }

    override fun queryLogoConfInfo(): Observable<ConfLogo> {
        return apiService.queryLogoConfInfo().map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Emits the ApkInfoResp payload for the given id.
     */
    override fun apkVersion(id: String): Observable<ApkInfoResp> {
        return apiService.apkVersion(id).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Sends id and state as given and reduces a successful reply to true.
     */
    override fun onepcApkUpdate(id: String, state: String): Observable<Boolean> {
        return apiService.onepcApkUpdate(id, state).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            true
        }
    }
    override fun getCheckSetGentles(): Observable<UserIdentityBean> {
        return apiService.getCheckSetGentles().map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * flg is forwarded unchanged and the CountAppBean payload is emitted.
     */
    override fun getCountAppList(flg: Int): Observable<CountAppBean> {
        return apiService.getCountAppList(flg).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Each logged field goes through toString, so a null field is logged as the text "null" rather
     * than failing. The request object itself is passed to the service as-is.
     */
    override fun learnLogin(param: LearnLoginReq): Observable<LearnLoginVo> {
        Log.d("param:===========", param.machineCode.toString() + "")
        Log.d("param:===========", param.userName.toString() + "")
        Log.d("param:===========", param.type.toString() + "")
        Log.d("param:===========", param.aioType.toString() + "")
        return apiService.learnLogin(param).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            val data = it.data
            // As in the other login methods, the new token is stored before the result reaches
            // subscribers.
            HttpClient.token = data?.access_token
            it.data
        }
    }

    override fun getAppFindCheckManage(id: String): Observable<SpecialInspectionBean> {
        return apiService.getAppFindCheckManage(id).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * Chooses between two service overloads. Only a null searchValue calls the one without
     * arguments; any non-null value, even "", is sent as a search term.
     */
    override fun getCheckOptionList(searchValue: String?): Observable<List<CheckOptionBean>> {
        if (searchValue == null) {
            return apiService.getCheckOptionList().map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
        } else {
            return apiService.getCheckOptionList(searchValue).map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
        }
    }

    override fun getHazardInfoByJoinIds(joinHazardId: String): Observable<List<CheckHazardInfoDto>> {
        return apiService.getHazardInfoByJoinIds(joinHazardId).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * The count comes back as a String payload and is emitted without parsing.
     */
    override fun getCountHazardNum(subId: String, hazardCheckPro: String): Observable<String> {
        return apiService.getCountHazardNum(subId, hazardCheckPro).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    override fun getFindByCheckPlanId(id: String): Observable<List<MaterialFileBean>> {
        return apiService.getFindByCheckPlanId(id).map {
            if(!it.isSuccess()) throw NetException(it.code,it.msg)
            it.data
        }
    }
    /**
     * The map is forwarded to the service object as-is. The result is the list held in data.
     */
    override fun getHazardInfoBySubIds(map: Map<String, Any>): Observable<List<CheckHazardDto>> {
        return apiService.getHazardInfoBySubIds(map).map {
            if (!it.isSuccess()) throw NetException(it.code, it.msg)
            it.data
        }
    }

    /**
     * getCheckManageAppUpdate and getCheckManageApp both send the bean directly and emit the
     * checked CommonResponse. They differ only in which endpoint they call.
     */
    override fun getCheckManageAppUpdate(bean: SpecialInspectionBean): Observable<CommonResponse> {
        return apiService.getCheckManageAppUpdate(bean).map {
            if(!it.isSuccess()) throw NetException(it.code,it.msg)
            it
        }
    }

    override fun getCheckManageApp(bean: SpecialInspectionBean): Observable<CommonResponse> {
    return apiService.getCheckManageApp(bean).map {
        if(!it.isSuccess()) throw NetException(it.code,it.msg)
        it
    }
    }

    override fun getBuildBySubList(searchValue: String): Observable<List<InventoryList>> {
    return apiService.getBuildBySubList(searchValue).map {
        if(!it.isSuccess()) throw NetException(it.code,it.msg)
        it.data
    }
    }

    override fun getCheckPlanBySubId(subId: String): Observable<List<Record>> {
    return apiService.getCheckPlanBySubId(subId).map {
        if(!it.isSuccess()) throw NetException(it.code,it.msg)
        it.data
    }
    }

    /**
     * Always passes 2, and emits the reply's rows field rather than data.
     */
    override fun getBuildingDate(): Observable<List<InventoryList>> {
        return apiService.getBuildingDate(2)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.rows
            }
    }

    /**
     * Emits true on success. This method does not change HttpClient.token.
     */
    override fun loginOut(): Observable<Boolean> {
        return apiService.loginOut()
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)

                true
            }
    }

    /**
     * The file goes out as multipart/form-data in a part named "file", carrying the file's own
     * name. OkHttp reads the file when the body is written, not here.
     */
    override fun faceCompare(file: File): Observable<LearnLoginVo> {
        val fileBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        val filePart = MultipartBody.Part.createFormData(
            "file",  // 表单字段名称
            file.name,  // 文件名
            fileBody
        )
        return apiService
            .faceNewCompare(filePart)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                // On success the face match also acts as a login and stores the returned token.
                HttpClient.token = it.data?.access_token
                it.data
            }
    }

    override fun queryCabinetList(): Observable<List<CabinetBean>> {
        // Sends a new CabinetBean built with its defaults as the request argument.
        return apiService.queryCabinetList(CabinetBean())
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * pageNum and pageSize are read from param and passed separately, and param itself is sent as
     * well. The paging values therefore appear in both places.
     */
    override fun queryChemicalList(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>> {
        return apiService.queryChemicalList(param.pageNum, param.pageSize, param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it
            }
    }

    /**
     * Same argument layout as queryChemicalList, but it calls queryChemicalByStock.
     */
    override fun queryChemicalByStock(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>> {
        return apiService.queryChemicalByStock(param.pageNum, param.pageSize, param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it
            }
    }

    /**
     * The validation result comes back as the same UserValidationVo type that was sent.
     */
    override fun userValidation(param: UserValidationVo): Observable<UserValidationVo> {
        return apiService.userValidation(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * Emits the ChemicalBean returned by the server in data, not the bean that was passed in.
     */
    override fun addStock(param: ChemicalBean): Observable<ChemicalBean> {
        return apiService.addStock(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    override fun hazardBookDetail(id: String): Observable<HazardBook> {
        return apiService.hazardBookDetail(id)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * RxJava 2 rejects a null returned from map with a NullPointerException. This method therefore
     * hands data to Optional.ofNullable and emits that wrapper, so a tag with no record does not
     * end the stream.
     */
    override fun queryByTagCode(param: TagCodeReq): Observable<Optional<ChemicalBean>> {
        return apiService.queryByTagCode(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                Optional.ofNullable(it.data)
            }
    }

    /**
     * addUserecord, updateUserecord, outStock and updateStock all send their request object
     * directly and emit only true after the check.
     */
    override fun addUserecord(param: UseReq): Observable<Boolean> {
        return apiService.addUserecord(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                true
            }
    }

    /**
     * Takes the same TagCodeReq as queryByTagCode but emits data directly, without the Optional
     * wrapper.
     */
    override fun queryByUserecord(param: TagCodeReq): Observable<ChemicalBean> {
        return apiService.queryByUserecord(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    override fun updateUserecord(param: RevertReq): Observable<Boolean> {
        return apiService.updateUserecord(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                true
            }
    }

    override fun outStock(param: OutputStockReq): Observable<Boolean> {
        return apiService.outStock(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                true
            }
    }

    override fun updateStock(param: UpdateRfidReq): Observable<Boolean> {
        return apiService.updateStock(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                true
            }
    }

    /**
     * Same paging layout as queryChemicalList: pageNum and pageSize are taken from param and sent
     * next to it.
     */
    override fun queryRecordList(param: OperRecordReq): Observable<CommonListResponse<AioUserecordVo>> {
        return apiService.queryRecordList(param.pageNum, param.pageSize, param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it
            }
    }

    /**
     * Follows the paged pattern with an AlarmRecordReq and emits the full list response.
     */
    override fun queryAlarmRecordList(param: AlarmRecordReq): Observable<CommonListResponse<AioAlarmRecordVo>> {
        return apiService.queryAlarmRecordList(param.pageNum, param.pageSize, param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it
            }
    }

    /**
     * Emits the single AioAlarmRecordVo held in data for the given id.
     */
    override fun queryAlarmRecordDetail(id: String): Observable<AioAlarmRecordVo> {
        return apiService.queryAlarmRecordDetail(id)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * Returns true once the update reply passes the success check.
     */
    override fun updateAlarmRecord(param: UpdateAlarmRecordReq): Observable<Boolean> {
        return apiService.updateAlarmRecord(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                true
            }
    }

    /**
     * Emits the Boolean from data instead of a constant true, so a successful reply can still
     * yield false.
     */
    override fun authValidation(): Observable<Boolean> {
        return apiService.authValidation()
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    override fun querySubInfo(): Observable<SubInfoVo> {
        return apiService.querySubInfo()
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * Sends a SubInfoVo and emits a UserValidationVo. The request and result types differ.
     */
    override fun faceAuth(param: SubInfoVo): Observable<UserValidationVo> {
        return apiService.faceAuth(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * The same CabinetLockVo type serves as both the filter and the element type of the returned
     * list.
     */
    override fun queryCabinetLockList(param: CabinetLockVo): Observable<List<CabinetLockVo>> {
        return apiService.queryCabinetLockList(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
               it.data
            }
    }

    /**
     * openLock and closeLock take the same argument type and both emit the LockRespBean payload.
     */
    override fun openLock(param: CabinetLockVo): Observable<LockRespBean> {
        return apiService.openLock(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    override fun closeLock(param: CabinetLockVo): Observable<LockRespBean> {
        return apiService.closeLock(param)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }

    /**
     * Unlike faceCompare, the part is typed application/octet-stream. It still uses the form field
     * "file" and the file's own name.
     */
    override fun fileUpload(file: File): Observable<FileRespBean> {
        val fileBody = RequestBody.create(
            MediaType.parse("application/octet-stream"),
            file
        )
        val filePart = MultipartBody.Part.createFormData(
            "file",  // 表单字段名称
            file.name,  // 文件名
            fileBody
        )
        return apiService
            .fileUpload(HttpConfig.API_BASE_URL + "base/",filePart)
            .map {
                if (!it.isSuccess()) throw NetException(it.code, it.msg)
                it.data
            }
    }


}

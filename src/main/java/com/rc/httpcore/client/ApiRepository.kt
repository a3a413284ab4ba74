/*
 * Wraps the lab backend client in one singleton of RxJava Observables for Android screens. Apart
 * from queryChemicals, each method gets a client from one lazily built ClientFactory and calls the
 * client method of the same name. Most pass their arguments through unchanged; learnLogin builds
 * its own request. Every returned Observable subscribes on the io scheduler and delivers results
 * on the Android main thread. queryChemicals only picks one of two other methods in this object.
 * The lazy factory is the only shared state, so the methods need no call order.
 */
package com.rc.httpcore.client

import com.rc.httpcore.bean.DafactTreatmentBean
import com.rc.httpcore.bean.NotifierBean
import com.rc.httpcore.client.factory.ClientFactory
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * A Kotlin object is a JVM singleton, initialised once on first access, so every caller shares the
 * same lazy factory below.
 */
object ApiRepository {

    /**
     * by lazy uses the synchronized mode by default, so createClientFactory() runs at most once
     * even if two threads call in together. It runs on the thread of the first caller, often the
     * main thread, because each method calls clientFactory before any scheduler is applied.
     */
    private val clientFactory: ClientFactory by lazy { createClientFactory() }


    /**
     * 获取空闲二级标签
     */
    fun twosTageList(): Observable<List<ChemicalLeftBean>> {
        // createLabClient() and twosTageList() run now, on the caller's thread, while the
        // Observable is built. subscribeOn moves the subscription, and any work the source does on
        // subscribe, to an io thread. observeOn posts onNext, onError and onComplete to the main
        // thread, so subscribers may touch views; without it they would run on the io thread.
        return clientFactory.createLabClient().twosTageList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取化学品列表
     */
    fun getListNoPage(deptId: Int): Observable<List<ChemicalRightBean>> {
        // deptId is forwarded as is. No check for zero or negative ids is made here.
        return clientFactory.createLabClient().getListNoPage(deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取未授权专用柜
     */
    fun getAppNoAuthList(subId: Int, cabinetName: String?, searchValue: String?): Observable<List<AppNoAuthList>> {
        // cabinetName and searchValue are nullable and passed through unchanged, so an absent
        // filter reaches the client as null, not as an empty string.
        return clientFactory.createLabClient().getAppNoAuthList(subId, cabinetName, searchValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 获取盘点柜列表
     */
    fun getAppList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        // The map carries the query parameters in the form the client expects. Keys and value
        // types are not checked here, so the caller owns their spelling.
        return clientFactory.createLabClient().getAppList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 获取盘点柜详情列表
     */
    fun getDetailAppList(takeStockId: Int, searchValue: String?): Observable<CommonListResponse<InventoryList>> {
        // Both arguments are forwarded by position. searchValue may be null.
        return clientFactory.createLabClient().getDetailAppList(takeStockId, searchValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 获取管型分类列表
     */
    fun getTypeChemicalShape(): Observable<List<InventoryList>> {
        // Unlike getChemicalList, this emits a plain List rather than a CommonListResponse
        // wrapper.
        return clientFactory.createLabClient().getTypeChemicalShape()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * getHxpChemicalList
     */
    fun getChemicalList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        // Uses the same Map<String, Any> parameter style and the same
        // CommonListResponse<InventoryList> result type as getAppList.
        return clientFactory.createLabClient().getChemicalList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 根据化学品打印标签
     */
    fun getAppLabelList(map: Map<String, Any>): Observable<CommonListResponse<InventoryList>> {
        // The map is handed to the client untouched. The subscriber receives the wrapped list on
        // the main thread.
        return clientFactory.createLabClient().getAppLabelList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 逐个盘点
     */
    fun getAppStockList(map: Map<String, String>): Observable<List<InventoryList>> {
        // This map is typed Map<String, String>, unlike the Map<String, Any> methods. Numeric
        // values must therefore be turned into strings by the caller.
        return clientFactory.createLabClient().getAppStockList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 盘点提交
     */
    fun getHxpTakeStockCommit(param: InventorySubmissionVo): Observable<CommonResponse> {
        // The whole InventorySubmissionVo goes to the client as one object. The CommonResponse it
        // emits is not inspected here, so the caller must read its outcome.
        return clientFactory.createLabClient().getHxpTakeStockCommit(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 密码登录
     */
    fun padPwdLogin(map: Map<String, String>): Observable<LearnLoginVo> {
        // Takes a ready-made credential map. Unlike learnLogin with realLogin set, it never adds
        // the isManager check.
        return clientFactory.createLabClient().padPwdLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 刷卡登录
     */
    fun swipeCardLogin(map: Map<String, String>): Observable<LearnLoginVo> {
        // Same result type and thread handling as padPwdLogin; only the client call differs.
        return clientFactory.createLabClient().swipeCardLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 通过刷卡登录  课程列表
     */
    fun getListYmd(
        pageNum: Int,
        pageSize: Int,
        isStart:Int
    ): Observable<CommonListResponse<CourseListBean>> {
        // pageNum, pageSize and isStart are forwarded in this order with no defaults or range
        // checks. A zero or negative page reaches the client unchanged.
        return clientFactory.createLabClient().getListYmd(pageNum, pageSize,isStart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }




    /**
     * 获取应用登录专用柜
     */
    fun getHxpCabinetApp(subId: Int): Observable<CabinetBeans> {
        // subId is passed straight to the client, and the single CabinetBeans result is delivered
        // on the main thread.
        return clientFactory.createLabClient().getHxpCabinetApp(subId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取学校logo，名称
     */
    fun queryLogoConfInfo(): Observable<ConfLogo> {
        // Takes no arguments, so every call asks the client afresh. Nothing is cached here.
        return clientFactory.createLabClient().queryLogoConfInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Looks up by the courseId string and emits one SchoolBeginsBean.
     */
    fun getCourseList(courseId: String): Observable<SchoolBeginsBean> {
        return clientFactory.createLabClient().getCourseList(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }





    /**
     * Keyed by the same courseId string as getCourseList, but emits a NotifierBean.
     */
    fun getSinginCount(courseId: String): Observable<NotifierBean> {
        return clientFactory.createLabClient().getSinginCount(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The CommonResponse is passed on without checks. Errors reach the subscriber through onError
     * on the main thread.
     */
    fun getSendSendMsg(courseId: String): Observable<CommonResponse> {
        return clientFactory.createLabClient().getSendSendMsg(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Hxp Use Record By Code
     */
    fun getUseRecordByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>> {
        // id is an Int, unlike the String ids used by the roll-call methods below.
        return clientFactory.createLabClient().getUseRecordByCode(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取用记录
     */
    fun getApplyByCode(id: Int): Observable<CommonListResponse<UsageRecordBean>> {
        // Has the same argument and result types as getUseRecordByCode; only the client endpoint
        // differs.
        return clientFactory.createLabClient().getApplyByCode(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 应到人数
     */
    fun getSingList(courseId: String,pageNum:Int,pageSize:Int): Observable<CommonListResponse<NumberOfCheckListBean>> {
        // courseId comes first, then the paging values, matching the client method's order.
        return clientFactory.createLabClient().getSingList(courseId,pageNum,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 默认卡  卡密
     */
    fun getEditPad(map: Map<String, Any>): Observable<CommonResponse> {
        // Map values are typed Any, so numbers and strings can be mixed in one request.
        return clientFactory.createLabClient().getEditPad(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 随机点名新增
     */
    fun getCheckClapAppAdd(randomClapBean: RandomClapBean): Observable<Boolean> {
        // The emitted Boolean is the client's result, passed through without interpretation.
        return clientFactory.createLabClient().getCheckClapAppAdd(randomClapBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 随机点名列表
     */
    fun getCheckClapAppList(rectifyStatus:Int): Observable<HandManVo> {
        // rectifyStatus is forwarded as an Int with no check of its range.
        return clientFactory.createLabClient().getCheckClapAppList(rectifyStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * 随机点名  点名--全部
     */
    fun getCheckClapMylist(rectifyStatus:Int): Observable<HandManVo> {
        // Has the same signature as getCheckClapAppList; the two differ only in the client method
        // they call.
        return clientFactory.createLabClient().getCheckClapMylist(rectifyStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 点名  审批    /应接到人数详情
     */
    fun getAppFindById(id: String,state:Int): Observable<HandManBean>{
        // id and state are forwarded by position. The HandManBean emitted here is the same type
        // that getCheckClapClapApprove takes.
        return clientFactory.createLabClient().getAppFindById(id,state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * 点名  审批提交
     */
    fun getCheckClapClapApprove(data: HandManBean): Observable<Boolean>{
        // Sends the HandManBean as given. Any edits to it must be made by the caller before this
        // call.
        return clientFactory.createLabClient().getCheckClapClapApprove(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 点名详情
     */
    fun getAppFindCheckManage(id:String):Observable<SpecialInspectionBean>{
        // Emits the SpecialInspectionBean type that getCheckManageAppUpdate and getCheckManageApp
        // accept.
        return clientFactory.createLabClient().getAppFindCheckManage(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 点名提交审核
     */
    fun getCheckManageAppUpdate(bean: SpecialInspectionBean): Observable<CommonResponse>{
        // A bean fetched with getAppFindCheckManage can be edited and passed back here, because
        // the types match.
        return clientFactory.createLabClient().getCheckManageAppUpdate(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
    查询各个班级隐患数目
     */
    fun getCountHazardNum(subId:String,hazardCheckPro:String): Observable<String>{
        // The count arrives as a String, not a number, so callers must parse it themselves.
        return clientFactory.createLabClient().getCountHazardNum(subId,hazardCheckPro)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 新增
     */
    fun getCheckManageApp(bean: SpecialInspectionBean): Observable<CommonResponse>{
        // Uses the same bean type and result as getCheckManageAppUpdate, but calls
        // getCheckManageApp on the client.
        return clientFactory.createLabClient().getCheckManageApp(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }





    /**
     * 点名楼宇
     */
    fun getBuildBySubList(searchValue:String): Observable<List<InventoryList>>{
        // searchValue is non-null here, unlike getCheckOptionList, so callers must pass a string.
        return clientFactory.createLabClient().getBuildBySubList(searchValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 点名计划
     */
    fun getCheckPlanBySubId(subId: String): Observable<List<Record>>{
        // subId is a String here, while several lab methods above take it as an Int.
        return clientFactory.createLabClient().getCheckPlanBySubId(subId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 点名--全部--搜索
     */
    fun getBuildingDate():Observable<List<InventoryList>>{
        // Takes no search argument, despite the search wording in its comment. It simply returns
        // the client's list.
        return clientFactory.createLabClient().getBuildingDate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * 点名教室
     */
    fun getCheckOptionList(searchValue:String?):Observable<List<CheckOptionBean>>{
        // searchValue may be null and is forwarded unchanged.
        return clientFactory.createLabClient().getCheckOptionList(searchValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * joinHazardId is sent as one string. Any joining of several ids must be done by the caller.
     */
    fun getHazardInfoByJoinIds(joinHazardId:String):Observable<List<CheckHazardInfoDto>>{
        return clientFactory.createLabClient().getHazardInfoByJoinIds(joinHazardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 删除图片上传
     */
    fun getFindByCheckPlanId(id: String): Observable<List<MaterialFileBean>>{
        // Emits the list of MaterialFileBean records returned for the given id.
        return clientFactory.createLabClient().getFindByCheckPlanId(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查隐患列表
     */
    fun getHazardInfoBySubIds(map: Map<String, Any>): Observable<List<CheckHazardDto>>{
        // Parameters go in as a loose map, and the result is a plain list of CheckHazardDto.
        return clientFactory.createLabClient().getHazardInfoBySubIds(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * app列表
     */
    fun getAppCheckHazardList(map: Map<String, Any>): Observable<ExaminerInformationBean>{
        // Returns one ExaminerInformationBean, the same type as getSubQuerys and
        // getSecurityAppList.
        return clientFactory.createLabClient().getAppCheckHazardList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * 查询部门详情金额流程ID
     */
    fun getSubQuerys(subId:String): Observable<ExaminerInformationBean>{
        // subId is forwarded unchanged as a String.
        return clientFactory.createLabClient().getSubQuerys(subId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }





    /**
     * 学校信息查询
     */
    fun getConditionCollegeInfo(): Observable<List<InventoryList>>{
        // Takes no arguments and reuses InventoryList as its element type.
        return clientFactory.createLabClient().getConditionCollegeInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 检查须知
     */
    fun getAppHazardById(id:String): Observable<DafactTreatmentBean>{
        // id is passed straight to the client, and one DafactTreatmentBean is emitted.
        return clientFactory.createLabClient().getAppHazardById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 提交隐患-----跟新纪录
     */
    fun addOrApprove(checkHazardBean: CheckHazardBean): Observable<Boolean>{
        // This overload sends a typed CheckHazardBean. Kotlin picks it over the map overload by
        // the argument's static type.
        return clientFactory.createLabClient().addOrApprove(checkHazardBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 提交隐患
     */
    fun addOrApprove(map: Map<String, Any>): Observable<Boolean>{
        // The map overload calls a different client method of the same name. Both overloads emit
        // the client's Boolean unchanged.
        return clientFactory.createLabClient().addOrApprove(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 版本更新
     */
    fun apkVersion(id :String): Observable<ApkInfoResp>{
        // id is forwarded as a String. The returned ApkInfoResp is delivered on the main thread.
        return clientFactory.createLabClient().apkVersion(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 更新通知
     */
    fun onepcApkUpdate(id :String,state:String): Observable<Boolean>{
        // id and state are both strings and go to the client in that order.
        return clientFactory.createLabClient().onepcApkUpdate(id,state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 身份识别
     */
    fun getCheckSetGentles(): Observable<UserIdentityBean>{
        // Takes no arguments, so the user in question is whatever the client already holds.
        return clientFactory.createLabClient().getCheckSetGentles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }




    /**
     * 首页未处理
     */
    fun getCountAppList(flg :Int): Observable<CountAppBean>{
        // flg is forwarded as an Int with no check of its value.
        return clientFactory.createLabClient().getCountAppList(flg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }




    /**
     * 安全检查 获取各部门
     */
    fun getSecurityAppList(map: Map<String, Any>): Observable<ExaminerInformationBean> {
        // Same map-in, ExaminerInformationBean-out shape as getAppCheckHazardList.
        return clientFactory.createLabClient().getSecurityAppList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Reuses the AppNoAuthList element type from getAppNoAuthList, but takes no filters.
     */
    fun getDepartmentsList(): Observable<List<AppNoAuthList>> {
        return clientFactory.createLabClient().getDepartmentsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * realLogin defaults to false, so the plain two-argument call performs only the first login
     * step without the manager check.
     */
    fun learnLogin(
        username: String,
        androidId: String,
        realLogin: Boolean = false
    ): Observable<LearnLoginVo> {
        // One client instance serves both requests, so the zipped calls share whatever setup
        // createLabClient() gives it.
        val client = clientFactory.createLabClient()
        val param = LearnLoginReq().apply {
            this.userName = username
            this.machineCode = androidId
            // The type flag depends only on realLogin: true gives "2", false gives "1".
            this.type = if (realLogin) "2" else "1"
        }
        // a real login also asks whether the user is a manager
        return if (realLogin) {
            // zip emits once both sources have emitted. If either fails, the zip fails. If
            // authValidation completes without a value, the zip completes with no login result.
            Observable.zip(
                client.learnLogin(param),
                client.authValidation(),
                BiFunction<LearnLoginVo, Boolean, LearnLoginVo> { response1, response2 ->
                    response1.isManager = response2
                    // The login object itself is changed and re-emitted. For example, if
                    // learnLogin emits a LearnLoginVo and authValidation emits true, the
                    // subscriber gets that same object with isManager set to true.
                    return@BiFunction response1
                })
        } else {
            // With realLogin false, only the login call is made and isManager is left as the
            // client set it. The scheduler calls below apply to both branches, so the BiFunction
            // may run on a background thread, but results still reach the subscriber on the main
            // thread.
            client.learnLogin(param)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the client's Boolean for the logout request, with the usual io and main-thread
     * handling.
     */
    fun loginOut(): Observable<Boolean> {
        return clientFactory.createLabClient().loginOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The File is passed as is. Whether it exists or is readable is not checked here.
     */
    fun faceCompare(file: File): Observable<LearnLoginVo> {
        return clientFactory.createLabClient().faceCompare(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 专柜列表
     */
    fun queryCabinetList(): Observable<List<CabinetBean>> {
        // Takes no arguments and emits the full list of CabinetBean.
        return clientFactory.createLabClient().queryCabinetList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 化学品及管理品
     */
    fun queryChemicals(byStock: Boolean, param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>> {
        // byStock true uses queryChemicalByStock, false uses queryChemicalList. Both already apply
        // the schedulers, so nothing more is added here.
        return if (byStock) queryChemicalByStock(param)
        else queryChemicalList(param)
    }

    /**
     * 危化品
     */
    fun queryChemicalList(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>> {
        // Reached directly or through queryChemicals with byStock false.
        return clientFactory.createLabClient().queryChemicalList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 库存
     */
    fun queryChemicalByStock(param: ChemicalReq): Observable<CommonListResponse<ChemicalBean>> {
        // Reached directly or through queryChemicals with byStock true. It has the same request
        // and result types as queryChemicalList.
        return clientFactory.createLabClient().queryChemicalByStock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 验证二次登录信息
     */
    fun userValidation(param: UserValidationVo): Observable<UserValidationVo> {
        // Sends a UserValidationVo and emits a UserValidationVo, so the caller gets a new object
        // back rather than a change to the one sent.
        return clientFactory.createLabClient().userValidation(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 新增库存记录
     */
    fun addStock(param: ChemicalBean): Observable<ChemicalBean> {
        // Emits a ChemicalBean for the stock record, as returned by the client.
        return clientFactory.createLabClient().addStock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 台账详情
     */
    fun hazardBookDetail(id: String): Observable<HazardBook> {
        // id is a String and is forwarded unchanged.
        return clientFactory.createLabClient().hazardBookDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据标签查询化学品
     */
    fun queryByTagCode(param: TagCodeReq): Observable<Optional<ChemicalBean>> {
        // The result is wrapped in the project's Optional type, so callers unwrap it rather than
        // expect a bare ChemicalBean.
        return clientFactory.createLabClient().queryByTagCode(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 新建取用记录
     */
    fun addUserecord(param: UseReq): Observable<Boolean> {
        // Emits the client's Boolean for the new use record.
        return clientFactory.createLabClient().addUserecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 归还查询
     */
    fun queryByUserecord(param: TagCodeReq): Observable<ChemicalBean> {
        // Takes the same TagCodeReq as queryByTagCode but emits a bare ChemicalBean, not an
        // Optional.
        return clientFactory.createLabClient().queryByUserecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 归还记录
     */
    fun updateUserecord(param: RevertReq): Observable<Boolean> {
        // Emits the client's Boolean for the return request.
        return clientFactory.createLabClient().updateUserecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 出库
     */
    fun outStock(param: OutputStockReq): Observable<Boolean> {
        // Emits the client's Boolean for the outbound stock request.
        return clientFactory.createLabClient().outStock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 绑定Rfid
     */
    fun updateStock(param: UpdateRfidReq): Observable<Boolean> {
        // Takes an UpdateRfidReq, although the client method it calls is named updateStock.
        return clientFactory.createLabClient().updateStock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 操作记录
     */
    fun queryRecordList(param: OperRecordReq): Observable<CommonListResponse<AioUserecordVo>> {
        // Paging and filters travel inside the OperRecordReq object, not as separate arguments.
        return clientFactory.createLabClient().queryRecordList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 告警记录
     */
    fun queryAlarmRecordList(param: AlarmRecordReq): Observable<CommonListResponse<AioAlarmRecordVo>> {
        // Uses the same request-object style as queryRecordList, with its own request and item
        // types.
        return clientFactory.createLabClient().queryAlarmRecordList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 告警记录详情
     */
    fun queryAlarmRecordDetail(id: String): Observable<AioAlarmRecordVo> {
        // Emits a single AioAlarmRecordVo, the same item type listed by queryAlarmRecordList.
        return clientFactory.createLabClient().queryAlarmRecordDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 更新告警记录
     */
    fun updateAlarmRecord(param: UpdateAlarmRecordReq): Observable<Boolean> {
        // Emits the client's Boolean for the alarm update.
        return clientFactory.createLabClient().updateAlarmRecord(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 是否要求需要二次验证
     */
    fun authValidation(): Observable<Boolean> {
        // This public wrapper adds the schedulers. learnLogin instead calls the client's
        // authValidation directly, inside its zip.
        return clientFactory.createLabClient().authValidation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取教室学生数量和教师信息
     */
    fun querySubInfo(): Observable<SubInfoVo> {
        // Takes no arguments. The SubInfoVo it emits is the type that faceAuth accepts.
        return clientFactory.createLabClient().querySubInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 人脸验证
     */
    fun faceAuth(param: SubInfoVo): Observable<UserValidationVo> {
        // A SubInfoVo from querySubInfo can be passed straight in. The result is a
        // UserValidationVo, as with userValidation.
        return clientFactory.createLabClient().faceAuth(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 智能柜柜子状态
     */
    fun queryCabinetLockList(param: CabinetLockVo): Observable<List<CabinetLockVo>> {
        // The same CabinetLockVo type serves as the query and as each item of the result list.
        return clientFactory.createLabClient().queryCabinetLockList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 智能柜开柜
     */
    fun openLock(param: CabinetLockVo): Observable<LockRespBean> {
        // Uses the same request type as queryCabinetLockList. The LockRespBean result is delivered
        // on the main thread.
        return clientFactory.createLabClient().openLock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 智能柜关柜
     */
    fun closeLock(param: CabinetLockVo): Observable<LockRespBean> {
        // Mirrors openLock, with the same request and response types, but calls the client's
        // closeLock.
        return clientFactory.createLabClient().closeLock(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 人脸图片上传
     */
    fun fileUpload(file: File): Observable<FileRespBean> {
        // Like faceCompare, the File goes through unchecked. Here the client returns a
        // FileRespBean rather than a login result.
        return clientFactory.createLabClient().fileUpload(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

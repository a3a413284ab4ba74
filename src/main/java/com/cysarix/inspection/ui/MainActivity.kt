/*
 * Shows the post-login home screen: a two-column grid of menu tiles built from resource arrays, a
 * title bar with the user's name and a logout button, and a QR-code scanner started from the tile
 * at position 5. On creation it asks the server for the user's inspection roles and reduces them
 * to a code held in mGentle and saved through ConfLogoSp. Tile 0 routes on that code. Scanning
 * takes three steps: a permission request, then HMS Scan Kit started from
 * onRequestPermissionsResult, then onActivityResult. That last step parses code and type from the
 * scanned text and opens a web page, a scan screen, or two chained API calls that end in
 * CabinetActivity. Audio record and playback helpers sit alongside.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.HttpClient
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityMainBinding
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.MainRecyclerAdapter
import com.cysarix.inspection.ui.bean.HomeBean
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import java.io.File

class MainActivity : BaseCountDownActivity<ActivityMainBinding>() {

    private var isOK = false
    private lateinit var mediaRecorder: MediaRecorder
    var outputFile: File? = null
    private var recordingFilePath: String? = null
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * starts scanning only when the result comes back under this code.
     */
    private val CAMERA_REQ_CODE = 1
    /**
     * Request code given to ScanUtil.startScan; onActivityResult parses scan data only under this
     * code.
     */
    private val REQUEST_CODE_SCAN_ONE = 2
    /**
     * Role code: -1 until getCheckSetGentles succeeds, then 0 (rectifyGentle with applyGentle or
     * myApplyGentle), 1 (applyGentle only), 2 (rectifyGentle only) or 3 (myApplyGentle only).
     */
    private var mGentle = -1
    override fun createViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The role query is asynchronous, so the menu built next can be tapped before mGentle is
        // set.
        getCheckSetGentles()
        getTxtInfo()
        initTitle()
    }

    override fun initData() {
        super.initData()
        viewBinding.toolBar.imgClose.setOnClickListener {

            // Logout clears the stored login object and the HTTP token before switching to
            // MenuActivity; initTitle dereferences sLearnLoginVo with !!, so it must be set again
            // before this screen is rebuilt.
            InspectionApp.sLearnLoginVo = null
            HttpClient.setToken(null)
            UiManager.switcherCashier(this@MainActivity, MenuActivity::class.java)
        }
    }
    private fun startRecording() {
         // Each call overwrites recorded_audio.mp3 in the external cache dir; what is written is
         // MPEG-4 with AAC audio, whatever the extension.
         outputFile = File(externalCacheDir, "recorded_audio.mp3")
        mediaRecorder = MediaRecorder()
        // MediaRecorder needs source, then format, then encoder and output path before prepare and
        // start; another order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(outputFile!!.path)
        mediaRecorder.prepare()
        mediaRecorder.start()
    }

    /**
     * mediaRecorder is lateinit, so calling this before startRecording throws
     * UninitializedPropertyAccessException; a released recorder cannot be restarted, and
     * startRecording builds a new one.
     */
    private fun stopRecording() {
        mediaRecorder.stop()
        mediaRecorder.release()
    }



    private fun playRecording(url:String) {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.stop()
        mediaPlayer.setDataSource(url)
        // Playback begins only when asynchronous preparation finishes, so this method returns
        // before any sound plays.
        mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            false
        }

        mediaPlayer.prepareAsync()
    }

    private fun deleteRecordingFile() {
        val file = File(recordingFilePath)
        // A missing file is simply left alone.
        if (file.exists()) {
            file.delete()
        }
    }


    private val RECORD_AUDIO_REQUEST_CODE = 101

   private val listItems = mutableListOf<HomeBean>()
    private fun getTxtInfo() {

        // Icons and labels pair by index; if the icon array is shorter, getResourceId returns 0
        // for the missing ones. The typed array is recycled once read.
        val navIcons = resources.obtainTypedArray(R.array.navigation_icons)
        val navTxt = application.resources.getStringArray(R.array.navigation_txt)
        for (i in navTxt.indices) {
            val infoBean = HomeBean(
                navIcons.getResourceId(i, 0),
                navTxt[i]
            )
            listItems.add(infoBean)
        }
        navIcons.recycle()

        viewBinding.rvView.layoutManager = GridLayoutManager(
            this,
            2,
            GridLayoutManager.VERTICAL,
            false,
        )
        // A decoration is added only when createItemDecoration returns one.
        createItemDecoration()?.apply {
            viewBinding.rvView.addItemDecoration(this)
        }
        viewBinding.rvView.adapter = mAdapter
        mAdapter.setNewInstance(listItems)
        mAdapter.setOnItemClickListener { adapter, view, position ->
             RcLog.info("=========="+position)
            // Positions follow the order of navigation_txt, so reordering that array changes which
            // branch each tile triggers.
            when(position){
                0->{
                    val formData : MutableMap<String,Any?> = mutableMapOf()
                    RcLog.info("=========存储之后的a权限信息"+ConfLogoSp.getGentles(this))
                    // Reads the role code saved by getCheckSetGentles; the !! throws if none has
                    // been stored yet.
                    val gentles = ConfLogoSp.getGentles(this)!!
                    formData["mgentle"] = gentles
                    RcLog.info("=============当前身份========="+mGentle+"  当前本地获取到得权限 "+gentles)
                    // Until the role query returns, mGentle is -1 and a tap lands in the else
                    // branch. Example: rectifyGentle alone gives 2 and opens
                    // PotentialSafetyHazardTwoActivity; 0, 1 or 3 open SecurityCheckActivity.
                    when(mGentle){
                        0,1,3->{
                            UiManager.switcher(
                                this,
                                formData,
                                SecurityCheckActivity::class.java
                            )
                            finish()
                        }

                        2->{
                            UiManager.switcher(
                                this,
                                formData,
                                PotentialSafetyHazardTwoActivity::class.java
                            )
                            finish()

                        }
                        else->{
                            showToast("暂无权限")
                        }
                    }

                }
                1->{
                    UiManager.switcher(this,SafetyTrainingActivity::class.java) //安全培训
                    finish()
                }
                2->{
                    T.showShort(this, "暂未开放")
                }
                3->{
                    UiManager.switcher(this,InventoryListActivity::class.java)
                    finish()
                }
                4->{//药品管理

                    val intent = Intent(this,ChemicalInventoryActivity::class.java)
                    // type is passed as the string "3", not an Int.
                    intent.putExtra("type","3")
                        startActivity(intent)
                    finish()

                }
                5->{
                    // This only asks for permissions; the scanner itself starts from
                    // onRequestPermissionsResult.
                    requestPermission(CAMERA_REQ_CODE,REQUEST_CODE_SCAN_ONE)


                }
            }

        }

    }


    /**
     * Created on first use in getTxtInfo and shared with its click handler.
     */
    private val mAdapter: MainRecyclerAdapter by lazy { MainRecyclerAdapter() }
    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
           viewBinding.toolBar.tvTitle.text = "实验室安全智能监测与管控系统"
            viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
        // Needs a non-null sLearnLoginVo; when a nickname exists, the left icon is swapped for the
        // user name and the logout button.
        if(InspectionApp.sLearnLoginVo!!.nickName !=null){
            viewBinding.toolBar.userName.visibility = View.VISIBLE
            viewBinding.toolBar.imgClose.visibility = View.VISIBLE
            viewBinding.toolBar.tvIconLeft.visibility = View.GONE
            viewBinding.toolBar.userName.text = InspectionApp.sLearnLoginVo!!.nickName.toString()
        }

    }
    private fun requestPermission(requestCode: Int, mode: Int) {
        // Camera and read-storage are asked for together, in that order, which is the order
        // onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check the Camera and Mobile Storage Permissions.
        if(grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
            grantResults[1] != PackageManager.PERMISSION_GRANTED){
            return
        }
        if (requestCode == CAMERA_REQ_CODE) {
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
                .create())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or a result without data returns early.
        if (resultCode != Activity.RESULT_OK
            || data == null
        ) {
            return
        }

        if(requestCode == REQUEST_CODE_SCAN_ONE){
            val hmsScan = data.getParcelableExtra(ScanUtil.RESULT) as HmsScan
            val originalText = hmsScan.originalValue

            try {
                // Example: for text ending "code=12&type=8", code is "12" and type is "8". type
                // takes everything after "type=", so any later parameter makes it match no branch.
                val code = originalText.substringAfter("code=").substringBefore("&")
                val type =  originalText.substringAfter("type=")

                // Types 1 and 3 build the same web URL; type 9 and unknown types do nothing.
                when(type){
                    "1"->{

                        val intent = Intent(this,WebViewsActivity::class.java)
                        intent.putExtra("webviewtype", 8)
                        intent.putExtra("chapterData",HttpConfig.API_BASE_URL+"/admin/#/codeHtml?code=$code&type=$type")
                        startActivity(intent)

                    }
                    "3"->{
                                                val intent = Intent(this,WebViewsActivity::class.java)
                        intent.putExtra("webviewtype", 8)
                        intent.putExtra("chapterData",HttpConfig.API_BASE_URL+"/admin/#/codeHtml?code=$code&type=$type")
                        startActivity(intent)

                    }
                    "5"->{


                        // values runs from after "code=" up to the next "-"; resultTwo is what
                        // follows the last "-", cut at "&". Example: "code=A-B-C&type=5" gives "A"
                        // and "C". With no "-" after code=, indexOf gives -1, substring throws,
                        // and the catch shows the toast.
                        val values = originalText.let {
                            val startIndex = it.indexOf("code=") + "code=".length
                            val endIndex = it.indexOf("-", startIndex)
                            it.substring(startIndex, endIndex)
                        }

                        val resultTwo = originalText.let {
                            val startIndex = it.substringAfterLast("-").substringBefore("&").substringAfter('-')
                            startIndex
                        }

                        RcLog.info("===========main======"+values)
                        RcLog.info("===========main======"+resultTwo)
                        val formData : MutableMap<String,Any?> = mutableMapOf()
                        formData["values"] = values
                        formData["resultTwo"] = resultTwo
                        RcLog.info("========当前身份"+mGentle)
                        // Passed as a string under key mGentle, while tile 0 uses key mgentle.
                        formData["mGentle"] = mGentle.toString()
                        UiManager.switcher(this,formData,SecurityScanActivity::class.java)

                    }
                    "8"->{
                        // A non-numeric code throws NumberFormatException here and reaches the
                        // catch; failures of the network calls go to their own error handlers
                        // instead.
                        getHxpCabinetApp(code.toInt())
                    }
                    "9"->{
                    }
                }

            }catch ( e: Exception){
                showToast("扫描信息不对")
            }

        }

    }

    /**
     * First step of the cabinet flow: looks up the cabinet by scanned code and passes its subId to
     * getAppLabelList. Each step shows a loader and dismisses it on both success and error.
     */
    private fun getHxpCabinetApp(code: Int) {
        showLoading("加载中...")
        addDisposable(
            ApiRepository.getHxpCabinetApp(code)
                .subscribe({

                    dismissLoading()
                    getAppLabelList(it.subId)

                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }

    private fun getAppLabelList(subId: Int) {
        showLoading("加载中...")
        val map : MutableMap<String,Any> = mutableMapOf()
        map["subId"] = subId
        // Only the first page, of at most 200 labels, is fetched.
        map["pageNum"] = 1
        map["pageSize"] = 200
        addDisposable(
            ApiRepository.getAppLabelList(map)
                .subscribe({
                    dismissLoading()
                        val intent = Intent(this,CabinetActivity::class.java)
                            intent.putExtra("msubId",subId.toString())
                            // specifi comes from the first row only and is left out when rows is
                            // null or empty.
                            it.rows?.firstOrNull()?.let { row -> intent.putExtra("specifi", row.specifi) }
                                startActivity(intent)

                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }
//安全巡检身份查询
    private fun getCheckSetGentles() {

        // Called once from initViews; its result decides where tile 0 leads.
        showLoading("身份查询中...")
        addDisposable(
            ApiRepository.getCheckSetGentles()
                .subscribe({
                    dismissLoading()

                    if(it !=null){

                       // && binds tighter than ||, so this reads (applyGentle && rectifyGentle) ||
                       // (myApplyGentle && rectifyGentle). Branch order matters: applyGentle with
                       // myApplyGentle but no rectifyGentle gives 1, not 3. If every flag is
                       // false, mGentle keeps its old value.
                       if(it.applyGentle && it.rectifyGentle || it.myApplyGentle && it.rectifyGentle){ //巡检员与巡检整改权限兼备
                            mGentle = 0
                        }else if(it.applyGentle){//巡检员
                            mGentle = 1
                        }else if(it.rectifyGentle){ //整改员
                            mGentle = 2
                        }else if(it.myApplyGentle){ //普通用户
                            mGentle = 3
                        }

                        // Saved even when no branch matched, so the stored code can be -1; tile 0
                        // reads it back later.
                        ConfLogoSp.saveGentles(this,mGentle)
                        RcLog.info("=========存储之后的权限信息"+ ConfLogoSp.getGentles(this))
                    }
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }


}

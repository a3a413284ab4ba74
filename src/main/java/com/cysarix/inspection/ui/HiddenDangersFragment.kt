/*
 * Shows a hazard rectification record read-only, or lets the user write a rectification measure,
 * attach camera photos and submit it. The "types" argument picks the mode: 1 fills the read-only
 * views from a parcelled CheckRectifyApply, and anything else sets up the editable photo strip. A
 * photo goes from the camera intent to onActivityResult, is compressed, and is saved and uploaded
 * by upFile. The server reply becomes an UploadDto in uploadDtoList, and the strip adapter is
 * rebuilt from that list. Submitting drops the placeholder tile, wraps the rest in a
 * CheckHazardBean and posts it through addOrApprove; success finishes the host activity.
 */
package com.cysarix.inspection.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.bean.CheckRectifyApply
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.FragmentHiddenDangersBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.adapter.PhotoViewAdapter
import com.cysarix.inspection.ui.adapter.PhotoViewTwoAdapter
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.ImgBitmapUtils
import com.cysarix.inspection.util.T
import java.io.File

class HiddenDangersFragment : RcBaseFragment<FragmentHiddenDangersBinding>() {
    /**
     * Set only by the commit handler, just before the bean is posted.
     */
    private var checkHazardBean: CheckHazardBean? = null
    /**
     * Keeps a later initViews call on this same instance from adding a second placeholder tile.
     */
    private var isOk: Boolean = false
    /**
     * Editable horizontal strip; the lazy delegate defers requireActivity until first use, after
     * the fragment is attached.
     */
    private val mAdapterPhoto: PhotoViewTwoAdapter by lazy { PhotoViewTwoAdapter(requireActivity()) }
    /**
     * Read-only grid used only in mode 1.
     */
    private val mViewAdapter: PhotoViewAdapter by lazy { PhotoViewAdapter(requireActivity()) }
    /**
     * Matched in onActivityResult to recognise the camera result.
     */
    private val CAMERA_REQUEST = 10 // 自定义请求码

    private val itemList: MutableList<String> = mutableListOf()
    private val upImgList: MutableList<Bitmap> = mutableListOf()

    /**
     * Reassigned, not only mutated, by the delete and upload paths, so handlers must read the
     * field each time rather than keep a reference.
     */
    private var uploadDtoList: MutableList<UploadDto> = mutableListOf()

    //隐患处理方式
    private var mRectifyMeasure: String? = ""

    //id
    private var mIds: String = ""

    /**
     * 1 means rectified and 0 means cannot be rectified, matching the radio handlers and the
     * read-only text; it defaults to 1 as the first radio option.
     */
    private var mRectifyResult: Int = 1

    /**
     * -1 when the argument is absent; it is passed unchanged into CheckHazardBean.
     */
    private var mCheckType: Int = -1

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHiddenDangersBinding {
        return FragmentHiddenDangersBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //获取传过来的id，
        mIds = requireArguments().getString("ids")!!
        RcLog.info("=====1=====整改" + mIds)

        val int = requireArguments().getInt("types", -1)

        mCheckType = requireArguments().getInt("mchecktype", -1)

        if (int == 1) {
            // With types 1 but no "listdate" parcel, nothing is hidden or filled, and no
            // placeholder is added either, since the else branch is skipped.
            requireArguments().getParcelable<CheckRectifyApply>("listdate")?.let {

                //隐藏
                viewBinding.radio.visibility = View.GONE
                viewBinding.radioTwo.visibility = View.GONE
                viewBinding.edInput.visibility = View.GONE
                viewBinding.tvCommit.visibility = View.GONE
                //显示
                viewBinding.tvMsg.visibility = View.VISIBLE
                viewBinding.tvInput.visibility = View.VISIBLE

                viewBinding.reLayout.visibility = View.VISIBLE
                viewBinding.reLayoutTwo.visibility = View.VISIBLE

                // Any rectifyResult other than 1 shows the cannot-rectify text.
                if (it.rectifyResult == 1) {
                    viewBinding.tvMsg.text = "已整改"
                } else {
                    viewBinding.tvMsg.text = "暂无法整改"
                }
                viewBinding.tvInput.text = it.rectifyMeasure + ""
                viewBinding.createName.text = it.createName + ""
                viewBinding.createTime.text = it.createTime + ""

                // Three columns per row; nested scrolling is off so the grid scrolls with its
                // parent instead of on its own.
                if (it.uploadDtoList.size > 0) {
                    val linearLayoutManager = GridLayoutManager(requireActivity(), 3)
                    viewBinding.imgRvRecycler.layoutManager = linearLayoutManager
                    viewBinding.imgRvRecycler.setNestedScrollingEnabled(false);
                    viewBinding.imgRvRecycler.adapter = mViewAdapter
                    mViewAdapter.setNewInstance(it.uploadDtoList.toMutableList())
                }
            }

        } else {
            if (!isOk) {
                // The "#"/"#" pair marks the add-photo tile that the delete, upload and submit
                // paths look for.
                val uploadDto = UploadDto("#", "#")
                uploadDtoList.add(uploadDto)
                addPhotoView()
            }
            isOk = true
        }

        viewBinding.radio.setOnClickListener {
            // The two radios are unlinked, so each click unchecks the other and also switches the
            // label text for the input field.
            if (viewBinding.radioTwo.isChecked) {
                viewBinding.radioTwo.setChecked(false)
            }
            mRectifyResult = 1
            viewBinding.tvHazardDescribe.text = "整改措施："
        }

        viewBinding.radioTwo.setOnClickListener {
            if (viewBinding.radio.isChecked) {
                viewBinding.radio.setChecked(false)
            }
            mRectifyResult = 0
            viewBinding.tvHazardDescribe.text = "原因描述："
        }

        viewBinding.tvCommit.setOnClickListener {
            mRectifyMeasure = viewBinding.edInput.text.toString()

            // Blank or whitespace-only input is rejected before any photo check.
            if (mRectifyMeasure.isNullOrBlank()) {
                T.showShort(requireActivity(), "请输入整改信息")
            } else {
                // Only real uploads count and are sent; the add-photo tile stays in uploadDtoList for the form.
                val photos = uploadDtoList!!.filterNot { uploadDto -> uploadDto.fileName == "#" && uploadDto.fileUrl == "#" }
                if (photos.size > 0) {

                    mRectifyMeasure?.let {
                        //隐患id
                        var id: String? = ConfLogoSp.getDefactId(requireActivity())
                        RcLog.info("=====2=====整改" + mIds)
                        if (mIds != null) {
                            id = mIds
                        }
                        RcLog.info("====3======整改" + id)

                        // Only the filtered real photos go into the payload; id!! cannot fail here
                        // because id has just been given the non-null mIds.
                        this@HiddenDangersFragment.checkHazardBean = CheckHazardBean(
                            id!!,
                            this.mRectifyMeasure, mRectifyResult, mCheckType, photos.toMutableList()
                        )

                        //上传服务器
                        this@HiddenDangersFragment.checkHazardBean?.let { it1 -> addOrApprove(it1) }

                    } ?: T.showShort(requireActivity(), "请输入整改信息")

                } else {
                    T.showShort(requireActivity(), "请上传照片")
                }
            }
        }
    }

    /**
     * Sets the horizontal layout, binds the strip adapter to the current list and handles both
     * child clicks: delete a tile or open the camera.
     */
    private fun addPhotoView() {
        RcLog.info("=======被调用")
        //布局
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.imgRvRecycler.layoutManager = linearLayoutManager

        viewBinding.imgRvRecycler.adapter = mAdapterPhoto
        mAdapterPhoto.setNewInstance(uploadDtoList)
        //设置点击事件
        mAdapterPhoto.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    //布局
                    RcLog.info("=============删除" + uploadDtoList!!.size)

                    val linearLayoutManager = LinearLayoutManager(requireActivity())
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    viewBinding.imgRvRecycler.layoutManager = linearLayoutManager

                    viewBinding.imgRvRecycler.adapter = mAdapterPhoto

                    // Five entries ending in a real photo means the strip is full with no add
                    // tile. A placeholder is appended first, so after the removal the add tile is
                    // back: 5 photos → 6 entries → delete one → 4 photos plus tile.
                    if (uploadDtoList!!.size == 5) {
                        if (uploadDtoList!!.last().fileName != "#" && uploadDtoList!!.last().fileUrl != "#") {
                            val uploadDto = UploadDto("#", "#")
                            uploadDtoList!!.add(uploadDto)
                        }
                    }


                    // The index from the click is applied to this reordered copy, so it assumes
                    // the adapter shows the list in the same order.
                    val uploadDtoList1: MutableList<UploadDto> =
                        ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList!!.toMutableList())

                    uploadDtoList1.removeAt(position)

                    // The copy replaces the field, so later uploads append to the shortened list.
                    uploadDtoList = uploadDtoList1

                    if (uploadDtoList1.size == 1) {
                        mAdapterPhoto.setNewInstance(uploadDtoList!!.toMutableList())
                    } else {
                        mAdapterPhoto.setNewInstance(uploadDtoList!!.toMutableList())
                    }


                }

                R.id.tv_meg -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Launches only if some app can handle the capture intent; otherwise the tap
                    // does nothing.
                    if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivityForResult(takePictureIntent, CAMERA_REQUEST)
                    }
                }
            }
        }
    }


    /**
     * 添加整改流程
     */
    private fun addOrApprove(checkHazardBean: CheckHazardBean) {
        // Both callbacks dismiss the loader; success finishes the activity, and failure shows the
        // error and stays on the form for another try.
        showLoading("加载中...")
        val disposable = ApiRepository.addOrApprove(checkHazardBean)
            .subscribe(
                { responseBody ->
                    dismissLoading()
                    requireActivity().finish()
                },
                { throwable ->
                    dismissLoading()
                    showNetError(throwable)
                    throwable.printStackTrace()
                }
            )
        // Registered with addDisposable so the base fragment receives the subscription.
        addDisposable(disposable)
    }

    /**
     * 文件上传
     */
    private fun upFile(listFiles: Bitmap) {
        // A null file means the save failed; this is logged and nothing is uploaded or added.
        val listFile: File? = ImgBitmapUtils.saveBitmapFiles(listFiles)

        if (listFile != null) {
            showLoading("加载中")
            val disposable = ApiRepository.fileUpload(listFile)
                .subscribe(
                    { responseBody ->
                        dismissLoading()
                        RcLog.info("当前返回得照片路径" + responseBody.url)
                        // The server's name and url, not the local file, make up the entry that is
                        // later submitted.
                        val element = UploadDto(responseBody.name, responseBody.url)
                        uploadDtoList.add(element)

                        uploadDtoList = ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())

                        val linearLayoutManager = LinearLayoutManager(requireActivity())
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        viewBinding.imgRvRecycler.layoutManager = linearLayoutManager
                        viewBinding.imgRvRecycler.adapter = mAdapterPhoto

                        // Six entries after adding a photo mean five photos plus the tile;
                        // dropping the last entry of the reordered list keeps five. Example: 4
                        // photos + tile + new photo = 6, so one is removed. The delete handler's
                        // size-5 check brings the tile back later.
                        if (uploadDtoList?.size != 6) {
                            uploadDtoList =
                                ImgBitmapUtils.orderContactsUploadDtoList(uploadDtoList.toMutableList())
                            mAdapterPhoto.setNewInstance(uploadDtoList)
                        } else {

                            val list = uploadDtoList
                            uploadDtoList =
                                ImgBitmapUtils.orderContactsUploadDtoList(list.toMutableList())
                            uploadDtoList.removeAt(uploadDtoList.size - 1)

                            mAdapterPhoto.setNewInstance(uploadDtoList)

                        }
                    },
                    { throwable ->
                        dismissLoading()
                        showNetError(throwable)
                        throwable.printStackTrace()
                    }
                )
            addDisposable(disposable)
        } else {
            RcLog.info("文件上传有误")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT the capture intent returns a thumbnail in the "data" extra; if
            // there is none, the result is ignored.
            val bitmap = data?.extras?.get("data") as? Bitmap ?: return


            val bitmapCompress = ImgBitmapUtils.compressImage(bitmap)

            ImgBitmapUtils.convertIconToString(bitmapCompress!!)

            // The compressed bitmap, not the original, is what gets saved and uploaded.
            upFile(bitmapCompress)
        }
    }


    companion object {
        /**
         * Builds the argument bundle that initViews reads, using the same keys.
         */
        fun newInstance(
            ids: String,
            types: Int,
            listDate: CheckRectifyApply?,
            mchecktype: Int?
        ): HiddenDangersFragment {
            val args = Bundle()
            args.putString("ids", ids)
            args.putInt("types", types)
            // A null mchecktype throws here, so callers must pass a value.
            args.putInt("mchecktype", mchecktype!!)
            // Stored only when present; mode 1 needs it to fill the read-only views.
            listDate?.let {
                args.putParcelable("listdate", it)
            }
            val fragment = HiddenDangersFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

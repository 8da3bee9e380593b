/*
 * Shows a bottom dialog that lets the user take a photo or pick one image from the gallery, then
 * uploads it as the avatar through the activity-scoped MineVM. Each button first checks its
 * runtime permission. When the permission is missing, the dialog either opens a permission tips
 * dialog or launches the system request directly. The tips dialog answers with a Boolean in this
 * entry's saved state under "PERMISSION_CAMERA" or "PERMISSION_ALBUM". Camera results arrive
 * through a callback and gallery results through onActivityResult, and both feed
 * analyticalSelectResults, which opens a stream for the image and starts the upload. A successful
 * upload writes the image path into the previous back-stack entry and pops this dialog, while
 * flags kept in LocalDataHelper record a permanent refusal and change what later taps do.
 */
package com.torredex.mine.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.base.bean.PermissionInstructions
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.util.GlideEngine
import com.torredex.common.util.LogUtil
import com.torredex.common.view.LoadingDialog
import com.torredex.mine.MineVM
import com.torredex.mine.R
import com.torredex.mine.databinding.DialogModifyAvatarBinding
import com.torredex.net.interfaces.ILoadingView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.ToastUtils
import java.io.File
import java.io.FileInputStream
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.ktx.constructPermissionsRequest
import permissions.dispatcher.ktx.PermissionsRequester

class ModifyAvatarDialog : BaseBottomDialog<DialogModifyAvatarBinding>() {

    companion object {
        const val TAG: String = "ModifyAvatarDialog"
    }

    /**
     * Shared with the host activity, so uploadAvatarSuccess outlives this dialog's view and is
     * re-observed on each pick rather than created here.
     */
    private val mineVM: MineVM by activityViewModels()
    /**
     * Assigned in initViewAndEvents; it must be set before any launch() from the saved-state
     * observers or the show*PermissionDialog helpers, or lateinit access throws.
     */
    private lateinit var getCameraPermission: PermissionsRequester
    private lateinit var getAlbumPermission: PermissionsRequester
    /**
     * Created anew each time the upload reports loading, and kept so onDestroyView can dismiss one
     * still showing.
     */
    private var mLoadingDialog: LoadingDialog? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogModifyAvatarBinding {
        return DialogModifyAvatarBinding.inflate(inflater, container, false)
    }

    /**
     * Both requesters send denial and never-ask-again to the handlers below. The granted callback
     * is empty, so a grant opens nothing by itself; the next tap on the button finds the
     * permission and proceeds.
     */
    override fun initViewAndEvents() {
        getCameraPermission = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = {}
        )

        getAlbumPermission = constructPermissionsRequest(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onPermissionDenied = ::onAlbumDenied,
            onNeverAskAgain = ::onAlbumNeverAskAgain,
            requiresPermission = {}
        )
    }

    fun onCameraDenied() {
        LocalDataHelper.getInstance(requireContext()).getBoolean("cameraPermission", false)
    }

    /**
     * Called when the system will no longer show the request. The grant is re-checked before
     * acting, and the work waits until the fragment is resumed so the navigation runs from a
     * resumed state.
     */
    fun onCameraNeverAskAgain() {
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {
            lifecycleScope.launchWhenResumed {
                // With this flag set, showCameraPermissionDialog stops showing the tips dialog and
                // requests directly.
                LocalDataHelper.getInstance(requireContext()).putBoolean("cameraPermission", true)

                // Opens the permission-denied screen through a deep link, passing the camera
                // permission's display name as a query parameter.
                findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("bytb://mbr.deeplink/permissionDenied?permissionName=拍照权限")
                    ).build()
                )
            }
        }
    }

    fun onAlbumDenied() {
        LocalDataHelper.getInstance(requireContext()).getBoolean("albumPermission", false)
    }

    /**
     * Same flow as onCameraNeverAskAgain, for storage reads and the "albumPermission" flag.
     */
    fun onAlbumNeverAskAgain() {
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            lifecycleScope.launchWhenResumed {
                LocalDataHelper.getInstance(requireContext()).putBoolean("albumPermission", true)

                findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        Uri.parse("bytb://mbr.deeplink/permissionDenied?permissionName=读取存储权限")
                    ).build()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps are disabled, so the user leaves through the cancel button
        // or a successful upload.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                // Pops without setting "SELECTOR_IMG_PATH", so the caller receives no new path.
                findNavController().popBackStack()
            }

            tvTakePhoto.setOnClickListener {
                // Logs the current grant state and the stored never-ask flag, which together
                // decide which branch below a tap takes.
                LogUtil.e(
                    TAG,
                    "tvTakePhoto hasCameraPermission=" + PermissionUtils.hasSelfPermissions(
                        context,
                        Manifest.permission.CAMERA
                    ) + " \ncameraPermission = " + LocalDataHelper.getInstance(requireContext())
                        .getBoolean("cameraPermission", false)
                )
                if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {
                    // Camera results come back through this callback rather than onActivityResult;
                    // a null list is ignored and cancelling does nothing.
                    PictureSelector.create(this@ModifyAvatarDialog)
                        .openCamera(SelectMimeType.ofImage())
                        .setCameraImageFormat(".jpg")
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.let {
                                    analyticalSelectResults(it)
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                } else {
                    showCameraPermissionDialog()
                }
            }

            tvSelectFromGallery.setOnClickListener {
                LogUtil.e(
                    TAG,
                    "tvSelectFromGallery hasAlbumPermission=" + PermissionUtils.hasSelfPermissions(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) + " \nalbumPermission = " + LocalDataHelper.getInstance(requireContext())
                        .getBoolean("albumPermission", false)
                )
                if (PermissionUtils.hasSelfPermissions(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    // Gallery picks return through onActivityResult with CHOOSE_REQUEST. At most
                    // one image can be chosen, the camera tile is hidden, and only PNG and JPEG
                    // files are queried.
                    val pictureSelector = PictureSelector.create(this@ModifyAvatarDialog)
                        .openGallery(SelectMimeType.ofImage())
                    pictureSelector.setImageEngine(GlideEngine.getInstance())
                        .setMaxSelectNum(1)
                    pictureSelector.isDisplayCamera(false)
                        .setQueryOnlyMimeType(
                            "image/png",
                            "image/jpeg",
                        )
                        .forResult(PictureConfig.CHOOSE_REQUEST)

                } else {
                    showAlbumPermissionDialog()
                }
            }
        }

        // The tips dialog writes true under this key when the user agrees, which triggers the
        // system request; false or no value does nothing. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "PERMISSION_CAMERA"
        )?.observe(viewLifecycleOwner) {
            if (it == true) {
                getCameraPermission.launch()
            }
        }

        // Same handshake as the camera key, driving the storage permission request.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "PERMISSION_ALBUM"
        )?.observe(viewLifecycleOwner) {
            if (it == true) {
                getAlbumPermission.launch()
            }
        }
    }

    private fun showCameraPermissionDialog() {
        // Only onCameraNeverAskAgain sets "cameraPermission" to true. Once it is set, the tips
        // dialog is skipped and the system request is launched directly, which routes a denial
        // back to the never-ask-again handler.
        if (!LocalDataHelper.getInstance(requireContext()).getBoolean("cameraPermission", false)) {
            // The instructions travel as JSON in the bundle, and KEY_PERMISSION_TYPE names the
            // saved-state key the tips dialog must answer under, matching the observers in
            // onViewCreated.
            val permissionInstructionsList = mutableListOf<PermissionInstructions>()
            permissionInstructionsList.add(PermissionInstructions("拍照权限", "开启设备的拍照权限，以便能正常使用拍照功能"))
            val permissionListStr = Gson().toJson(permissionInstructionsList)
            val bundle = Bundle().apply {
                putString("KEY_PERMISSION_LIST", permissionListStr)
                putString("KEY_PERMISSION_TYPE", "PERMISSION_CAMERA")
            }
            findNavController().navigate(R.id.action_to_permissionTipsDialog, bundle)
        } else {
            getCameraPermission.launch()
        }
    }

    private fun showAlbumPermissionDialog() {
        // Same rule as the camera flow, keyed on "albumPermission", which only onAlbumNeverAskAgain
        // sets to true.
        if (!LocalDataHelper.getInstance(requireContext()).getBoolean("albumPermission", false)) {
            val permissionInstructionsList = mutableListOf<PermissionInstructions>()
            permissionInstructionsList.add(PermissionInstructions("读取权限", "开启设备的读取权限，以便能正常访问相册功能"))
            val permissionListStr = Gson().toJson(permissionInstructionsList)
            val bundle = Bundle().apply {
                putString("KEY_PERMISSION_LIST", permissionListStr)
                putString("KEY_PERMISSION_TYPE", "PERMISSION_ALBUM")
            }
            findNavController().navigate(R.id.action_to_permissionTipsDialog, bundle)
        } else {
            getAlbumPermission.launch()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored. Both the gallery and camera request codes lead to
        // the same result handling.
        if (resultCode == Activity.RESULT_OK) {
            LogUtil.e(TAG, "onActivityResult")
            if (requestCode == PictureConfig.CHOOSE_REQUEST ||
                requestCode == PictureConfig.REQUEST_CAMERA
            ) {
                // Rebuilds the selected media list from the result intent so it can go through the
                // same path as camera results.
                val selectList = PictureSelector.obtainSelectorList(data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * 处理选择结果media
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Media left with a width or height of 0 are measured from the file when the MIME type is
        // an image; for example, a 0×0 JPEG gets its real size, while a non-image keeps 0.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtra = MediaUtils.getImageSize(context, media.path)
                    media.width = imageExtra.width
                    media.height = imageExtra.height
                }
            }
            // On success the path is handed to the previous back-stack entry under
            // "SELECTOR_IMG_PATH" before the pop, so the caller can read it when it resumes. On
            // failure the server message is shown and the dialog stays open.
            // The observer of an earlier pick goes first, so each result is handled once.
            mineVM.uploadAvatarSuccess.removeObservers(viewLifecycleOwner)
            mineVM.uploadAvatarSuccess.observe(viewLifecycleOwner) {
                if (it.success) {
                    // Stores the path of the media from this loop iteration, captured by the
                    // closure, for the caller to read after the pop.
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        set("SELECTOR_IMG_PATH", media.path)
                    }
                    findNavController().popBackStack()
                } else {
                    context?.let { context ->
                        ToastUtils.showToast(context, it.msg)
                    }
                }
            }
            try {
                // 设置压缩状态为true
                media.isCompressed = true
                // A content URI path is opened through the ContentResolver, and any other path is
                // read as a file. A null stream from the resolver throws through !! and ends in
                // the catch, as does a missing file.
                val inputStream = if (PictureMimeType.isContent(media.path)) {
                    requireContext().contentResolver.openInputStream(Uri.parse(media.path))!!
                } else {
                    FileInputStream(File(media.path))
                }
                // If the fragment is detached by now, context is null and no upload starts for
                // this item.
                context?.let {
                    // uploadAvatar receives the context, the file name, the open stream and a
                    // loading-view callback that shows and hides a blocking spinner around the
                    // request.
                    mineVM.uploadAvatar(
                        it,
                        media.fileName,
                        inputStream,
                        object : ILoadingView {
                            override fun showLoadingView() {
                                // The spinner cannot be cancelled, so the user waits for
                                // hideLoadingView before doing anything else.
                                mLoadingDialog = LoadingDialog.Builder(context)
                                    .setShowMessage(false)
                                    .setCancelable(false)
                                    .setCancelOutside(false)
                                    .create()
                                mLoadingDialog?.show()
                            }

                            override fun hideLoadingView() {
                                mLoadingDialog?.dismiss()
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // Any failure while opening the stream shows an image-parsing error toast and
                // skips the upload for this item; the dialog stays open.
                ToastUtils.showToast(context, "解析图片异常！")
            }
            Log.i(TAG, "初始路径:" + media.path)
        }
    }

    /**
     * Dismisses a loading dialog still on screen so it does not outlive the view it was shown
     * over.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }
}

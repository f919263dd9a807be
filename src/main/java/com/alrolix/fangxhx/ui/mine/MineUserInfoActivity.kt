/*
 * Runs the profile-editing screen. It fills the form from the stored user, lets the user choose a
 * gender and images, and saves the changes. Saving checks the nickname, copies the gender onto
 * userEntry, then either uploads the picked avatar through MainViewModel and sends updateprofile
 * with the returned thumb, or sends updateprofile at once. LoginViewModel's resultSuccess then
 * broadcasts USER_INFO_CHANGE and closes the screen. Image picking waits on runtime permissions,
 * and the request code carried through that flow (1 avatar, 2 QR) decides which view receives the
 * image.
 */
package com.alrolix.fangxhx.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.bean.EventTag
import com.alrolix.fangxhx.bean.FileUploadInfo
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.databinding.ActivityMineUserinfoBinding
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.ext.selectImages
import com.alrolix.fangxhx.ui.base.viewmodel.LoginViewModel
import com.alrolix.fangxhx.ui.viewmodel.MainViewModel
import com.alrolix.fangxhx.ui.viewmodel.UploadProcessListener
import com.alrolix.fangxhx.util.normalToast

class MineUserInfoActivity : BaseDataBindingActivity<ActivityMineUserinfoBinding>(),
    View.OnClickListener {

    /**
     * Loaded in initView. handleSaveClick mutates this same object in place before handing it to
     * updateprofile.
     */
    private var userEntry: UserEntry? = null
    private val viewModel: LoginViewModel by viewModels()
    private val viewModelMain: MainViewModel by viewModels()
    /**
     * Encoded as "" for unknown, "1" for male and "2" for female. The dialog stores position + 1,
     * so its first entry gives "1".
     */
    private var gender = ""
    override fun fetchData() {
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvSave.setOnClickListener { handleSaveClick() }
        mBinding.llSex.setOnClickListener { showGenderSelectionDialog() }
        mBinding.llChange.setOnClickListener { navigateToChangeActivity() }
        // Each successful profile update, whether from a direct save or after an avatar upload,
        // goes through handleProfileUpdateSuccess.
        viewModel.resultSuccess.observe(this) { handleProfileUpdateSuccess() }
        mBinding.ivBack.setOnClickListener { finish() }
        // The constant passed here also serves as the permission request code, so
        // onRequestPermissionsResult can resume the same pick.
        mBinding.ivHead.setOnClickListener { getImage(REQUEST_CODE_IMAGES) }
        mBinding.ivQr.setOnClickListener { getImage(REQUEST_CODE_IMAGES_QR) }
    }

    override fun onClick(v: View) {}

    override fun getContentLayout(): Int = R.layout.activity_mine_userinfo

    override fun initView() {
        userEntry = LoginUtil.getUser()
        gender = userEntry?.gender ?: ""
        mBinding.ivHead.load(userEntry?.avatar ?: "", R.drawable.app_logo, isCircle = true)
        mBinding.tvName.setText(userEntry?.nickname)
        mBinding.tvPhone.setText(userEntry?.phone)
        // Any non-empty value other than "1" is shown as female.
        mBinding.tvSex.setText(if (gender.isEmpty()) "未知" else if ("1" == gender) "男" else "女")
        // Only the emptiness of is_bind_wechat is checked, so any non-empty value shows the bound
        // text.
        mBinding.etWechat.setText(if (userEntry?.is_bind_wechat.isNullOrEmpty()) R.string.text_bind_no else R.string.text_bind_ok)
        mBinding.etWork.setText(userEntry?.user_post)
        mBinding.etPosition.setText(userEntry?.user_exp)
        mBinding.etIntroduce.setText(userEntry?.intro)
    }
    /**
     * Set only by the avatar picker. Once it is non-empty, saving uploads the file before updating
     * the profile.
     */
    var imgPath = ""
    var qrPath = ""
    private fun handleSaveClick() {
        val name = mBinding.tvName.text.toString()
        if (name.isEmpty()) {
            normalToast(R.string.please_enter_username)
            return
        }
        userEntry?.nickname = name
        userEntry?.gender = gender
        // With no new avatar, the profile keeps its existing avatar value and is sent directly.
        if (imgPath.isNotEmpty()) uploadProfileImage() else viewModel.updateprofile(userEntry)
    }

    private fun uploadProfileImage() {
        val list = arrayListOf(imgPath)
        viewModelMain.uploadFileListToOSS("avatar", list, object : UploadProcessListener {
            override fun onUpLoadProcess(process: Int, total: Int) {
            }

            // Only the first upload result is used, because exactly one path was queued. The work
            // is posted to the UI thread before it touches the view model and the loading state.
            override fun onUpLoadComplete(pathList: ArrayList<FileUploadInfo>) {
                runOnUiThread {
                    userEntry?.avatar = pathList[0].thumb
                    viewModel.updateprofile(userEntry)
                    dismissLoading()
                }
            }

            override fun onUpLoadFailure() {

                runOnUiThread {
                    normalToast("上传失败")
                    dismissLoading()
                }
            }

        })


    }

    private fun showGenderSelectionDialog() {
        XPopup.Builder(this)
            .asCenterList(
                getString(R.string.text_sex_select),
                arrayOf("男", "女")
            ) { position, _ ->
                gender = (position + 1).toString()
                mBinding.tvSex.setText(if (position == 0) "男" else "女")
            }.show()
    }

    private fun navigateToChangeActivity() {
        Intent(this, MineChangeActivity::class.java).apply {
            startActivityForResult(this, 0)
        }
    }

    private fun handleProfileUpdateSuccess() {
        // The payload is an empty string. Subscribers react to the tag rather than the value.
        LiveEventBus.get<Any>(EventTag.USER_INFO_CHANGE).post("")
        normalToast(R.string.text_change_success)
        finish()
    }

    private fun getImage(type: Int) {
        // Every permission in the set must already be granted. Otherwise the user sees an
        // explanation first, and the system request is made only if they confirm.
        if (arePermissionsGranted(getRequiredPermissions())) {
            handlePermissionGranted(type)
        } else {
            showPermissionRationaleDialog(type)
        }
    }
    /**
     * On API 33 and up the set is granular media plus camera, on API 29–32 it is read storage plus
     * camera, and below 29 it is write storage plus camera.
     */
    private fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions(type: Int) {
        val requiredPermissions = getRequiredPermissions()
        ActivityCompat.requestPermissions(
            this,
            requiredPermissions,
            type
        )
    }

    private fun showPermissionRationaleDialog(type: Int) {
        XPopup.Builder(this)
            .asConfirm(
                getString(R.string.permission_rationale_title),
                getString(R.string.permission_rationale_message),
                getString(R.string.text_cancel),
                getString(R.string.text_ok),
                { requestPermissions(type) },
                null,
                false
            )
            .show()
    }

    private fun showPermissionSettingsDialog() {
        XPopup.Builder(this)
            .asConfirm(
                getString(R.string.text_notice_string),
                getString(R.string.text_MANAGE_EXTERNAL_STORAGE_title) + "\n" + getString(R.string.text_string_MANAGE_EXTERNAL_STORAGE_detail),
                "",
                getString(R.string.text_get_it),
                {
                    // Opens this app's system details page, where the user can enable permissions
                    // after the system stops prompting.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
                null,
                false
            )
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults means the request was interrupted. In that case zip yields an
        // empty list, deniedPermissions is empty, and the rationale dialog is shown again.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            handlePermissionGranted(requestCode)
        } else {
            // 检查被拒绝的权限
            val deniedPermissions = permissions.zip(grantResults.toTypedArray())
                .filter { it.second == PackageManager.PERMISSION_DENIED }
                .map { it.first }
            if (deniedPermissions.isNotEmpty()) {
                // 检查是否需要再次请求
                if (deniedPermissions.any {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            it
                        )
                    }) {
                    showPermissionRationaleDialog(requestCode)
                } else {
                    showPermissionSettingsDialog()
                }
            } else {
                // 请求被中断，没有返回结果
                showPermissionRationaleDialog(requestCode)
            }
        }
    }

    private fun handlePermissionGranted(type: Int) {
        // At most one image is requested. `type` holds the original request code, so 1 updates the
        // avatar preview and imgPath, and 2 updates the QR preview and qrPath.
        selectImages(this, 1) { selectedImages ->
            if (type == REQUEST_CODE_IMAGES) {
                imgPath = selectedImages.first().path
                mBinding.ivHead.load(imgPath, R.drawable.icon_common_default_avatar, isCircle = true)
            } else if (type == REQUEST_CODE_IMAGES_QR) {
                qrPath = selectedImages.first().path
                mBinding.ivQr.load(qrPath)
            }
        }
    }

    companion object {
        /**
         * These values double as permission request codes and must stay distinct from each other.
         */
        private const val REQUEST_CODE_IMAGES = 1
        private const val REQUEST_CODE_IMAGES_QR = 2
    }
}

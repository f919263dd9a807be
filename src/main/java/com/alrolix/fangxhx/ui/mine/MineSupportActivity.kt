/*
 * Shows a support screen with a phone number and a QR image, both filled from app data that
 * PayViewModel loads, and lets the user dial that number or save the image to storage. fetchData
 * starts the load, and the result reaches the views through the appEntryData observer registered
 * in addOnclick. The dial and save handlers then read whatever that observer last wrote into
 * tvVersion and ivQr.
 */
package com.alrolix.fangxhx.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.BaseDataBindingActivity
import com.alrolix.fangxhx.databinding.ActivityZhichiBinding
import com.alrolix.fangxhx.ext.load
import com.alrolix.fangxhx.ui.main.viewmodel.PayViewModel
import com.alrolix.fangxhx.util.WXShare
import com.alrolix.fangxhx.util.normalToast

class MineSupportActivity : BaseDataBindingActivity<ActivityZhichiBinding>(), View.OnClickListener {

    private val viewModel by viewModels<PayViewModel>()

    override fun getContentLayout(): Int =
        R.layout.activity_zhichi

    override fun initView() {
        mBinding.common.tvBarTitle.text = getString(R.string.text_support)
        mBinding.common.ivBack.setOnClickListener { finish() }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCall.setOnClickListener {
            // The number is read from tvVersion's current text, which the observer sets from kfdh.
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val uri = Uri.parse("tel:${mBinding.tvVersion.text}")
            val intent = Intent(Intent.ACTION_DIAL).apply { data = uri }
            startActivity(intent)
        }

        mBinding.tvSave.setOnClickListener {
            if (!XXPermissions.isGranted(
                    this,
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {

                val dialog = XPopup.Builder(this).asConfirm(
                    getString(R.string.text_notice_string),
                    "${getString(R.string.text_MANAGE_EXTERNAL_STORAGE_title)}\n" + getString(R.string.text_string_MANAGE_EXTERNAL_STORAGE_detail),
                    "",
                    getString(R.string.text_get_it),
                    {},
                    null,
                    false,
                ).show()

                // Give the user time to read the notice before the permission request appears
                mBinding.tvSave.postDelayed({
                    // After the 2000 ms delay the notice is closed and the request starts. The
                    // image is saved only when the result reports every requested permission
                    // granted; otherwise nothing happens.
                    dialog.dismiss()
                    XXPermissions.with(this).permission(
                        Permission.MANAGE_EXTERNAL_STORAGE
                    ).request { _, all ->
                        if (all) {
                            // createBitmap renders what ivQr shows at this moment, so a tap before
                            // the data arrives saves whatever the view holds then. The returned
                            // path is appended to the toast text.
                            val path = WXShare.savePic(WXShare.createBitmap(mBinding.ivQr))
                            normalToast(getString(R.string.text_save_path) + path)
                        }
                    }
                }, 2000)
            } else {
                // This branch runs when MANAGE_EXTERNAL_STORAGE is already granted. On Android Q
                // and above it asks for the three media-read permissions; below that it requests
                // the storage permission again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    XXPermissions.with(this).permission(
                        Permission.READ_MEDIA_IMAGES,
                        Permission.READ_MEDIA_VIDEO,
                        Permission.READ_MEDIA_AUDIO
                    ).request { permission, all ->
                        if (all) {
                            val path = WXShare.savePic(WXShare.createBitmap(mBinding.ivQr))
                            normalToast(getString(R.string.text_save_path) + path)
                        }
                    }
                } else {
                    XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request { permissions, all ->
                            if (all) {
                                val path = WXShare.savePic(WXShare.createBitmap(mBinding.ivQr))
                                normalToast(getString(R.string.text_save_path) + path)
                            }
                        }
                }
            }
        }

        // Each emission overwrites both the number and the QR image, with icon_qr and an 8 radius
        // passed to load.
        viewModel.appEntryData.observe(this) {
            mBinding.tvVersion.text = it.kfdh
            mBinding.ivQr.load(it.gzhqrcode, R.drawable.icon_qr, radius = 8)
        }
    }

    override fun fetchData() {
        // Only starts the request; nothing is shown until appEntryData emits.
        viewModel.getAppData()
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}

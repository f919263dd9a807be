/*
 * When ChangeNameDialog reports a name, this passes that name and the pk_img_main of the photo at
 * position to viewModel.updatePhotoReName.
 */
package com.alrolix.fangxhx

import com.alrolix.fangxhx.dialog.ChangeNameDialog

class PhotoRenameListener(private val activity: MainActivity, private val position: Int) : ChangeNameDialog.OnClickListener {
    override fun onClick(name: String) {
        activity.viewModel.updatePhotoReName(activity.photos[position].pk_img_main, name)
    }
}

package com.alrolix.fangxhx.ext

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ypx.imagepicker.bean.ImageItem
import java.io.File

/**
 * Lets the user pick up to max pictures from the system picker; they are copied into the cache
 * and handed back as local paths. Nothing is called back when nothing is picked.
 */
fun selectImages(activity: Activity, max: Int, callback: (List<ImageItem>) -> Unit) {
    (activity as FragmentActivity).supportFragmentManager.beginTransaction()
        .add(ImagePickFragment(max, callback), "selectImages").commitAllowingStateLoss()
}

class ImagePickFragment(private val max: Int, private val callback: (List<ImageItem>) -> Unit) : Fragment() {
    private val launcher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val items = uris.take(max).mapIndexedNotNull { i, uri -> copy(uri, i) }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (items.isNotEmpty()) callback(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.launch("image/*")
    }

    private fun copy(uri: Uri, index: Int): ImageItem? {
        val file = File(requireContext().cacheDir, "pick_${System.currentTimeMillis()}_$index.jpg")
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return ImageItem().apply { path = file.path }
    }
}

/*
 * Binds a PicEntry into a download-list row, picking the download label, progress bar value and
 * delete button visibility from the entry's status text first and then from its finish and
 * download flags.
 */
package com.alrolix.fangxhx.adapter

import android.widget.ProgressBar
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.PicEntry
import com.cymelia.paging.adapter.ItemHelper
import com.cymelia.paging.simple.SimpleHolder

class DownloadHolder:SimpleHolder<PicEntry>(R.layout.item_download_list) {

    override fun bindItem(item: ItemHelper, data: PicEntry, payloads: List<Any>) {
        item.addOnClickListener(R.id.delete).setText(R.id.tv_text,data.basename).setText(R.id.download,"下载")
        val proBar = item.findViewById<ProgressBar>(R.id.probar)
        // Reset before branching so a reused row never keeps the previous item's progress; both
        // status-text branches leave it at zero.
        proBar.progress=0
        if(data.status_text=="未完成"){
            item.setText(R.id.download,"未完成").setViewInvisible(R.id.delete)
        }else if(data.status_text=="失败"){
            item.setText(R.id.download,"失败").setViewVisible(R.id.delete)
        }else{
            if (data.isFinish){
                proBar.progress=100
            }else if (data.isDownload){
                proBar.progress=data.precess
            }else{
                proBar.progress=0
            }
            // Only this normal-status branch registers the download label for adapter clicks.
            item.setViewVisible(R.id.download).setViewVisible(R.id.delete).addOnClickListener(R.id.download)
        }
    }



}

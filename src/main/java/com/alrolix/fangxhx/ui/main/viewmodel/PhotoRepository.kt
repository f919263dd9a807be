/*
 * Exposes photo-album server calls to view models as suspend functions. Each method forwards its
 * arguments unchanged to the `service` inherited from BaseRepository and returns the server's
 * BaseRes wrapper. Calls must be made from a coroutine. Exceptions from the network layer
 * propagate to the caller because nothing here handles them.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import com.alrolix.fangxhx.entry.PageEntry
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.net.BaseRepository
import com.alrolix.fangxhx.net.BaseRes

class PhotoRepository : BaseRepository() {

    suspend fun deletePhotoPhoto(id: String): BaseRes<Any> {
        return service.deletePhotoPhoto(id)
    }

    suspend fun deletePhoto(id:String): BaseRes<Any> {
        return service.deletePhoto(id)
    }


    suspend fun updatePhotoName(id:String,name:String): BaseRes<Any> {
        return service.updatePhotoName(id,name)
    }

    suspend fun addPhoto(name: String): BaseRes<Any> {
        return service.addPhoto(name)
    }

    suspend fun getPhotoMainList(id: String): BaseRes<ProjectInitIndex> {
        return service.getPhotoMainList(id)
    }

    /**
     * Page is a string; pk_atlas_main and name are forwarded unchanged alongside it to the photo
     * listing call.
     */
    suspend fun getPhotoList(
        page: String,
        pk_atlas_main: String,
        name: String
    ): BaseRes<PageEntry<PicPageEntry>> {
        return service.getPhotoList(page, pk_atlas_main, name)
    }

    /**
     * Forwards to a different service call than updatePhotoName, although both take an id and a
     * name.
     */
    suspend fun updatePhotoReName(id: String, name: String): BaseRes<Any> {
        return service.updatePhotoReName(id, name)
    }

    suspend fun movePhotoPhoto(moveId: String, pk_atlas_main: String): BaseRes<Any> {
        return service.movePhotoPhoto(moveId, pk_atlas_main)
    }

}

/*
 * Exposes the project and project-photo server calls to view models as suspend functions. Each
 * method forwards its arguments unchanged to the `service` inherited from BaseRepository and
 * returns the server's BaseRes wrapper. Callers must invoke these from a coroutine. Any network or
 * parsing failure propagates from the service call, since nothing here catches it.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import com.alrolix.fangxhx.entry.PageEntry
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.alrolix.fangxhx.net.BaseRepository
import com.alrolix.fangxhx.net.BaseRes

class MineRepository : BaseRepository() {

    /**
     * The list of string maps is passed through as-is, so building each map's keys is the caller's
     * job.
     */
    suspend fun deleteProjectPhoto(mapList: ArrayList<HashMap<String, String>>): BaseRes<Any> {

        return service.deleteProjectPhoto(mapList)
    }

    suspend fun deleteProject(id:String): BaseRes<Any> {
        return service.deleteProject(id)
    }

    suspend fun updateProjectName(id:String,name:String): BaseRes<Any> {
        return service.updateProjectName(id,name)
    }

    suspend fun addProject(name: String): BaseRes<Any> {
        return service.addProject(name)
    }

    suspend fun getProjectMainList(id: String): BaseRes<ProjectInitIndex> {
        return service.getProjectMainList(id)
    }

    /**
     * Page is a string; pk_atlas_main and name are forwarded unchanged alongside it to filter the
     * listing.
     */
    suspend fun getProjectList(page: String, pk_atlas_main: String, name: String): BaseRes<PageEntry<PicPageEntry>> {
        return service.getProjectList(page, pk_atlas_main, name)
    }

    /**
     * moveId is forwarded with pk_atlas_main and sent unchanged to the server.
     */
    suspend fun moveProjectPhoto(moveId: String, pk_atlas_main: String): BaseRes<Any> {
        return service.moveProjectPhoto(moveId, pk_atlas_main)
    }

    suspend fun getMediarePicks(): BaseRes<ArrayList<ProjectPhotoIndex>> {
        return service.getMediarePicks()
    }

}

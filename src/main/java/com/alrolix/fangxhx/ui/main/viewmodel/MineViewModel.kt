/*
 * Forwards project and photo actions to a lazily created MineRepository through BaseViewModel's
 * launch, which takes a request block and a success block, plus, for changing calls, a third block
 * that here repeats the second. Each returned flow is collected in viewModelScope. Reads publish
 * their results to LiveData fields. Changes then reload the project index, set resultSuccess, or
 * post an empty string on a LiveEventBus channel so observers elsewhere can refresh. Paged photo
 * results build up in picPageEntryList across calls.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.PageEntry
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.net.BaseViewModel
import com.alrolix.fangxhx.util.normalToast
import kotlinx.coroutines.flow.launchIn

class MineViewModel : BaseViewModel() {
    var tag: String = ""

    private val repository: MineRepository by lazy {
        MineRepository()
    }

    val resultSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**
     * Both outcome blocks reload the index with the default empty id and show the change-success
     * toast.
     */
    fun updateProjectName(id: String, name: String) {
        launch(
            {
                repository.updateProjectName(id, name)
            },
            {
                getProjectMainList()
                normalToast(R.string.text_change_success)
            },
            {
                getProjectMainList()
                normalToast(R.string.text_change_success)
            }
        ).launchIn(viewModelScope)
    }

    fun deleteProjectPhoto(id: String) {
        // The repository receives a list holding a single map with the photo id and the fixed type
        // "pona".
        val list: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
        val map: HashMap<String, String> = HashMap()
        map["id"] = id
        map["type"] = "pona"
        list.add(map)
        launch(
            {
                repository.deleteProjectPhoto(list)
            },
            {
                // Observers of EVENT_PROJECT_MANAGER receive only an empty string, so the post
                // works purely as a refresh signal.
                LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
                normalToast(R.string.text_delete_success)
            },
            {
                LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
                normalToast(R.string.text_delete_success)
            }
        ).launchIn(viewModelScope)
    }

    fun deleteProject(id: String) {
        launch(
            {
                repository.deleteProject(id)
            },
            {
                LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
                normalToast(R.string.text_delete_success)
            },
            {
                LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
                normalToast(R.string.text_delete_success)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * No toast is shown here; callers observe resultSuccess, which both outcome blocks set to
     * true.
     */
    fun addProject(name: String) {
        launch(
            {
                repository.addProject(name)
            },
            {
                resultSuccess.value = true
            },
            {
                resultSuccess.value = true
            }
        ).launchIn(viewModelScope)
    }

    val userEntry: MutableLiveData<UserEntry> by lazy {
        MutableLiveData()
    }

    val projectInitIndex: MutableLiveData<ProjectInitIndex> by lazy {
        MutableLiveData()
    }

    /**
     * The id defaults to empty, which is the form updateProjectName uses to refresh the index.
     */
    fun getProjectMainList(id: String = "") {
        launch(
            {
                repository.getProjectMainList(id)
            },
            {
                projectInitIndex.value = it
            }
        ).launchIn(viewModelScope)
    }

    val projectPhotoIndexData: MutableLiveData<ArrayList<ProjectPhotoIndex>> by lazy {
        MutableLiveData()
    }

    fun getMediarePicks() {
        launch(
            {
                repository.getMediarePicks()
            },
            {
                projectPhotoIndexData.value = it
            }
        ).launchIn(viewModelScope)
    }

    val picPageEntryListData: MutableLiveData<ArrayList<PicPageEntry>> by lazy {
        MutableLiveData()
    }

    /**
     * Holds every page loaded so far and is the same instance published through
     * picPageEntryListData, so observers see one growing list.
     */
    var picPageEntryList = ArrayList<PicPageEntry>()
    fun getProjectList(page: String, pkMain: String, name: String) {
        launch({
            repository.getProjectList(page, pkMain, name)
        }, {
            // The first page starts a fresh list; later pages are appended
            if (page == "1")
                picPageEntryList = ArrayList()
            // For example, page "1" returning 10 items leaves 10, and page "2" returning 10 more
            // leaves 20. The page is compared as text, so "01" would append rather than reset.
            picPageEntryList.addAll(it.list)
            picPageEntryListData.value = picPageEntryList
        }
        ).launchIn(viewModelScope)
    }

    fun moveProjectPhoto(moveId: String, pkMain: String) {
        launch(
            {
                repository.moveProjectPhoto(moveId, pkMain)
            },
            {
                // A move signals EVENT_PROJECT_MOVE rather than the manager channel, so only move
                // listeners are notified.
                LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
            },
            {
                LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
            }
        ).launchIn(viewModelScope)
    }


}

/*
 * Backs the photo and album screens. Each public method hands a repository call to BaseViewModel's
 * launch and starts the returned flow in viewModelScope, so the work is tied to this ViewModel's
 * lifetime. Results come back in two ways: list and index data through MutableLiveData fields that
 * the screen observes, and change operations through LiveEventBus keys that other screens listen
 * on to reload. Paged list results build up in picPageEntryList across calls.
 */
package com.alrolix.fangxhx.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrolix.fangxhx.entry.PicPageEntry
import com.alrolix.fangxhx.entry.ProjectInitIndex
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.net.BaseViewModel
import com.alrolix.fangxhx.util.normalToast
import kotlinx.coroutines.flow.launchIn

class PhotoViewModel :BaseViewModel(){

    var tag=""


    /**
     * Created on first use and shared by every request method of this ViewModel.
     */
    private val repository: PhotoRepository by lazy {PhotoRepository()}

    val resultSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val userEntry: MutableLiveData<UserEntry> by lazy {MutableLiveData<UserEntry>()}

    val projectInitIndex: MutableLiveData<ProjectInitIndex> by lazy {MutableLiveData<ProjectInitIndex>()}



    /**
     * getProjectList replaces this list on page "1" and appends to it on other pages;
     * picPageEntryListData holds this same instance.
     */
    var picPageEntryList :ArrayList<PicPageEntry> = ArrayList()
    val picPageEntryListData:MutableLiveData<ArrayList<PicPageEntry>> by lazy {MutableLiveData<ArrayList<PicPageEntry>>()}




    /**
     * 更改照片名
     */
    fun updateProjectName(id:String,name:String){
        // The second and third lambdas post the same empty event and toast, so listeners on
        // EVENT_PROJECT_MANAGER reload whichever callback launch invokes.
        launch({repository.updatePhotoName(id,name)},{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_change_success)
        },{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_change_success)
        }).launchIn(viewModelScope)
    }

    /**
     * 删除照片
     */
    fun deletePhotoPhoto(id:String){
        launch({repository.deletePhotoPhoto(id)},{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_delete_success)
        },{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_delete_success)
        }).launchIn(viewModelScope)
    }

    /**
     * 删除相册
     */
    fun deleteProject(id:String){
        launch({repository.deletePhoto(id)},{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_delete_success)
        },{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_delete_success)
        }).launchIn(viewModelScope)
    }

    /**
     * 添加相册
     */
    fun addProject(name:String){
        // Only the second callback sets resultSuccess to true; the third only posts the refresh
        // event and leaves resultSuccess unchanged.
        launch({repository.addPhoto(name)},{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
            resultSuccess.value=true
        },{
            LiveEventBus.get<String>("EVENT_PROJECT_MANAGER").post("")
        }).launchIn(viewModelScope)
    }
    /**
     * 项目管理界面数据
     */
    fun getProjectMainList(id:String=""){
        // Only one callback is passed, so projectInitIndex changes only when launch invokes it
        // with the result.
        launch({repository.getPhotoMainList(id)},{
            projectInitIndex.value=it
        }).launchIn(viewModelScope)
    }

    /**
     * 项目网络请求
     */
    fun getProjectList(page:String,pkMain:String,name:String) {
        launch({repository.getPhotoList(page,pkMain,name)},{
            // Page is compared as text, so only exactly "1" resets the list. Example: page "1"
            // returning 10 items leaves 10, then page "2" returning 10 more leaves 20.
            if (page == "1"){
                //清空项目列表
                picPageEntryList = ArrayList()
            }
            picPageEntryList.addAll(it.list)
            // Later pages set the same list object again, so a reference kept by an observer grows
            // with each append until page "1" swaps in a new list.
            picPageEntryListData.value=picPageEntryList
        }).launchIn(viewModelScope)
    }


    /**
     * 重命名
     */
    fun updatePhotoReName(id:String,name:String){
        // Posts EVENT_PHOTO_PHOTO_RENAME rather than EVENT_PROJECT_MANAGER, so only listeners on
        // that key react to a rename.
        launch({repository.updatePhotoReName(id, name)},{
            LiveEventBus.get<String>("EVENT_PHOTO_PHOTO_RENAME").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_change_success)
        },{
            LiveEventBus.get<String>("EVENT_PHOTO_PHOTO_RENAME").post("")
            normalToast(com.alrolix.fangxhx.R.string.text_change_success)
        }).launchIn(viewModelScope)
    }

    /**
     * 移动
     */
    fun movePhotoPhoto(moveId:String,pkMain:String){
        // Both callbacks post EVENT_PROJECT_MOVE and neither shows a toast.
        launch({ repository.movePhotoPhoto(moveId,pkMain) },{
            LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
        },{
            LiveEventBus.get<String>("EVENT_PROJECT_MOVE").post("")
        }).launchIn(viewModelScope)
    }


}

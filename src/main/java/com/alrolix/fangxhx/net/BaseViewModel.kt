/*
 * Runs network calls for subclasses and reports their progress through a shared state LiveData.
 * request runs a suspend call on the IO dispatcher and returns the value or the wrapped exception
 * as an ApiResult. launch returns a cold Flow, so nothing happens until a caller collects it. When
 * collected, it posts LoadingState, runs the call on IO, stores the token and key in LoginUtil,
 * and sends the response to a callback chosen by its code.
 */
package com.alrolix.fangxhx.net

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.util.normalToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class BaseViewModel : ViewModel(), LifecycleObserver {

    //请求成功码
    private val successRange by lazy {
        IntRange(1, 1)
    }

    private val successHandleRange1 by lazy {
        // Codes 2 through 100 inclusive; isRequestHandleSuccess checks this range together with
        // 4000.
        IntRange(2, 100)
    }

    private val successHandleRange by lazy {
        IntRange(4000, 4000)
    }

    sealed class ApiResult<out T> {
        data class Success<out T : Any>(val data: T) : ApiResult<T>()
        data class Error(val exception: Exception) : ApiResult<Nothing>()
    }

    val mStateLiveData = MutableLiveData<StateActionEvent>()
    val mFinishLiveData = MutableLiveData<Boolean>()

    //键盘状态（显示或隐藏）
    val keyboardLiveData = MutableLiveData<Boolean>()

    suspend fun <T : Any> request(
        call: suspend () -> T,
        errorMsg: String
    ): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call())
            } catch (e: Exception) {
                // The new exception's message is errorMsg, and the original exception is kept as
                // its cause.
                val error = Exception(errorMsg, e)
                e.printStackTrace()
                ApiResult.Error(error)
            }
        }
    }

    /**
     * 请求业务数据
     * onStart:请求开始时的额外操作，默认参数为空方法
     * onError: 请求失败的额外操作，默认参数为空方法
     * onComplete:请求结束的额外操作，默认参数为空方法
     */
    fun <T> launch(
        call: suspend () -> BaseRes<T>,
        onSuccess: (T) -> Unit,
        onSuccessHandleIfNull: () -> Unit = {},
        onSuccessHandle: (Int, String) -> Unit = { code: Int, msg: String -> },
        onSuccessHandle420: (Int, String) -> Unit = { code: Int, msg: String -> },
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ): Flow<BaseRes<T>> {
        // flowOn moves only this upstream call to IO. onStart, catch and onEach run in the
        // collector's context, and setting LiveData.value requires the main thread.
        return flow { emit(call.invoke()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                mStateLiveData.value = LoadingState
                onStart.invoke()
            }
            .catch {
                // catch comes before onEach, so it only sees failures from call(). Exceptions
                // thrown inside onEach are handled by that block's own try.
                mStateLiveData.value = ErrorState(it)

                onError(it)
                it.printStackTrace()
            }
            .onCompletion {
                onComplete.invoke()
            }
            .onEach {
                try {
                    it.token?.let { token ->

                        LoginUtil.token = token
                    }
                    // A missing key resets LoginUtil.key to an empty string, while a missing token
                    // leaves the stored token unchanged.
                    LoginUtil.key = it.key ?: ""

                    if (isRequestSuccess(it.code)) {
                        mStateLiveData.value = SuccessState
                        it.run {

                            // responseData takes priority. user is used only when responseData is
                            // null, through an unchecked cast to T, and if both are null
                            // onSuccessHandleIfNull runs.
                            responseData?.let { data ->
                                onSuccess(data)

                            } ?: user?.let { data ->
                                onSuccess(data as T)
                            } ?: onSuccessHandleIfNull()

                        }
                    } else if (isRequestHandleSuccess(it.code)) {

                        mStateLiveData.value = SuccessState
                        onSuccessHandle(it.code, it.error)
                    } else {
                        mStateLiveData.value = SuccessState

                        // A 401 code only shows a toast; this method does no navigation.
                        if (401 == it.code) {
                            normalToast("token失效，跳转到登录页")
                        } else if (420 == it.code) {
                            onSuccessHandle420(it.code, it.error)
                        } else {
                            normalToast(it.error)
                        }
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                    mStateLiveData.value = ErrorState(e)
                    onError(e)
                }
            }
    }

    //异常重试的业务操作
    open fun retryOnError() {
        // By default a retry just calls fetchData, which does nothing unless a subclass overrides
        // it.
        fetchData()
    }

    //操作失败重试的业务操作
    open fun fetchData() {}

    private fun isRequestSuccess(code: Int): Boolean {
        return successRange.contains(code)
    }

    private fun isRequestHandleSuccess(code: Int): Boolean {
        // For example, code 50 or 4000 returns true. Code 1 never reaches this check, because
        // launch tests isRequestSuccess first.
        return successHandleRange.contains(code) || successHandleRange1.contains(code)
    }
}

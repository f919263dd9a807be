package com.alrolix.fangxhx.net

/**
 * 请求异常：保存抛出的异常
 */
class ErrorState(val throwable: Throwable) : StateActionEvent()

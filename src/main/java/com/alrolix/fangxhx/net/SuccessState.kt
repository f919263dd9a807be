/*
 * Stateless singleton case of StateActionEvent, alongside LoadingState.
 */
package com.alrolix.fangxhx.net

object SuccessState : StateActionEvent()

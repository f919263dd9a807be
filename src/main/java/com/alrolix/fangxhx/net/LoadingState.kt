/*
 * Stateless singleton case of the sealed StateActionEvent hierarchy.
 */
package com.alrolix.fangxhx.net

object LoadingState : StateActionEvent()

/*
 * Sealed root, so `when` over its subclasses can be exhaustive.
 */
package com.alrolix.fangxhx.net

sealed class StateActionEvent

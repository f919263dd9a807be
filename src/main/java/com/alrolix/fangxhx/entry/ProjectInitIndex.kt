/*
 * Wraps one ProjectInitIndexInfo under the property altas, which stays reassignable.
 */
package com.alrolix.fangxhx.entry

data class ProjectInitIndex(var altas: ProjectInitIndexInfo)

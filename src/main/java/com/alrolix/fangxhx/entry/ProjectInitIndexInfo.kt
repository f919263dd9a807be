/*
 * Groups the default_atlas and user_atlas entry lists with an imgtag list of Tag; each defaults to
 * a fresh empty ArrayList, so none starts null.
 */
package com.alrolix.fangxhx.entry

import java.util.ArrayList

data class ProjectInitIndexInfo(var default_atlas: ArrayList<ProjectInitIndexDetailWord> = arrayListOf(),
                                var user_atlas: ArrayList<ProjectInitIndexDetailWord> = arrayListOf(),
                                var imgtag: ArrayList<Tag> = arrayListOf()
)

/*
 * Keeps the session and user profile in persistent preferences through Preference delegates, each
 * keyed by a Configs constant and falling back to its default. The profile is a single JSON
 * string: saveUser writes it with Gson and getUser parses it back, returning null while nothing is
 * stored.
 */
package com.alrolix.fangxhx.bean

import android.text.TextUtils

import com.google.gson.Gson
import com.alrolix.fangxhx.entry.UserEntry
import com.alrolix.fangxhx.util.Preference

class LoginUtil {
    companion object {

        var yinsiDate by Preference(Configs.yinsiDate,"")
        var yinsi by Preference(Configs.yinsi,false)
        var isBind by Preference(Configs.is_bind_wechat,false)

        var token by Preference(Configs.TOKEN, "")
        var key by Preference(Configs.KEY, "")
        var userId by Preference(Configs.USERID, "")
        var phone by Preference(Configs.PHONE, "")

        private  var userinfo by Preference(Configs.USERINFO,"")

        var lat by Preference(Configs.LAT,0.0)
        var lng by Preference(Configs.LNG,0.0)

        /**
         * Being logged in means only that token is non-empty, so setting token to "" logs the user
         * out.
         */
        fun isLogin(): Boolean {
            return token.isNotEmpty()
        }

        fun saveUser(userEntry: UserEntry?){

            val json = Gson().toJson(userEntry)


            userinfo =json
        }
        fun getUser(): UserEntry? {
            if (TextUtils.isEmpty(userinfo)){

                return null
            }else{

                return Gson().fromJson(userinfo,UserEntry::class.java)
            }


        }

    }
}

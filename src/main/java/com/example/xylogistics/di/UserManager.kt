/*
 * Manages the logged-in user: uid, token, userkey, credentials and JSON profile are properties
 * delegated to SPUtil under fixed keys. login and logout set or clear the uid, and saveUserInfo
 * fills in the rest. userId and userInfo are plain fields read from the delegates once, at
 * construction.
 */
package com.example.xylogistics.di

import android.text.TextUtils
import com.example.xylogistics.ui.login.bean.LoginInfoBean
import com.example.xylogistics.util.SPUtil
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 类描述：登录用户管理类-用于存放登录用户的信息
 */
@Singleton
class UserManager @Inject constructor(): UserInterface {

    private var _userUid: String by SPUtil("user_login_uid", "")
    // 缓存用户数据
    private var _userInfo: String by SPUtil("user_info", "")

    // 登录令牌
    var token: String by SPUtil("token", "")
    // 用户标识
    var userkey: String by SPUtil("userkey", "")
    // 用户密码
    var _password: String by SPUtil("password", "")
    // 用户名字
    var _userName: String by SPUtil("userName", "")
    // 是否记住密码
    var _rememberPassword: Boolean by SPUtil("_rememberPassword", false)

    /**
     * Copied once, so later changes to _userUid reach it only through login and logout.
     */
    var userId = _userUid
    // 用户信息实体
    var userInfo = Gson().fromJson(_userInfo, LoginInfoBean.ResultBean::class.java)

    /**
     * Builds a new instance rather than returning this one.
     */
    override fun getInstance(): UserManager {
        return UserManager()
    }

    fun isLogin(): Boolean = !TextUtils.isEmpty(_userUid)

    fun login(uid: String) {
        _userUid = uid
        userId = uid
    }

    fun logout() {
        _userUid = ""
        _userInfo = ""
        userId = ""
        token = ""
        userkey = ""
    }

    fun saveUserInfo(userInfo: LoginInfoBean.ResultBean,userName: String, password: String, rememberPassword: Boolean){
        this.userInfo = userInfo
        _userName = userName
        // An empty string is stored when rememberPassword is false.
        _password = if (rememberPassword) password else ""
        token = userInfo.token
        userkey = userInfo.userKey
        _rememberPassword = rememberPassword
        _userInfo = Gson().toJson(userInfo)
    }

}

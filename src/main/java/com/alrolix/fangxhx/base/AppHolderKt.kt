package com.alrolix.fangxhx.base

//热更路径
const val urlBase = "/storage/emulated/0/Android/data/com.alrolix.fangxhx/files/web/"

package com.alrolix.fangxhx.entry

/**
 * Temporary storage credentials for AliyunUploadFile.
 */
data class STSInfo(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val endpoint: String,
    val bucketName: String
)

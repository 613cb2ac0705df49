package com.talrolia.social.business.entity

import com.blankj.utilcode.util.AppUtils

/**
 * @Description: 创建话题请求对象
 */
data class CreateTopicReq(
        // 动态内容
        var content: String? = null,
        // 定位信息
        var location: String? = null,
        // 话题标签字段
        var topic: String? = null,
        // 图片地址
        var pathUrl: ArrayList<String>? = null,
        // 应用包名
        var appPackage: String? = AppUtils.getAppPackageName(),
        // 动态来源
        var dynamicSource: String? = null,
        // 转盘Id
        var turntableId: Int? = null,
        // 默认 No
        var check: String? = "No"
)

/*
 * Holds a single optional issueDescribe text, which is null by default.
 */
package com.talrolia.social.business.user

data class FeedbackBean(
    var issueDescribe : String?=null,//说明
)

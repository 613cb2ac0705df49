package com.talrolia.social.activity.market.download

/** EventBus payload: [message] is the id of the comment to reply to (code 1). */
class MessageWrap(val code: Int, val message: String)

/*
 * Runs a scored questionnaire: topics are fetched through PersonalityViewModel and shown one at a
 * time, each answer is stored as a LearnVO that pairs scores for options A and B with the topic's
 * type, and the whole list is submitted after the last topic. position is a 1-based cursor into
 * data that is shared by the button listener, both radio-group listeners and selectTop, and each
 * answer path appends to learnList and then advances it. A successful submit saves the result to
 * preferences, finishes any IllustrateActivity still open, and closes this screen.
 */
package com.talrolia.social.activity.personality

import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.entity.LearnVO
import com.talrolia.social.business.entity.PersonalVo
import com.talrolia.social.business.entity.TopicLearnVo
import com.talrolia.social.business.personality.PersonalityViewModel
import com.talrolia.social.databinding.ActivityAnswerBinding
import com.talrolia.social.utils.ttad.TTAdUtils
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
class AnswerActivity : BaseActivity<ActivityAnswerBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_answer

    /**
     * Delegates.notNull throws if this is read before main assigns it, so every use must come
     * after that first line of main.
     */
    private var mViewModel: PersonalityViewModel by Delegates.notNull()

    var data: List<TopicLearnVo>? = null

    /**
     * Starts at 1, so the current topic is always data[position - 1], and it doubles as the
     * progress value.
     */
    var position = 1

    /**
     * Gets one entry per answered topic, in order, and is sent whole to postTopic(learnList).
     */
    var learnList: ArrayList<LearnVO> = arrayListOf()

    /**
     * Filled asynchronously by the loadTTChainReward callback; while it stays null the last answer
     * submits straight away.
     */
    private var screenVideoAd: TTFullScreenVideoAd? = null
    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    override suspend fun main() {
        mViewModel = ViewModelProvider(this).get(PersonalityViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar, true)
        // The call without arguments requests the topic list, whose result arrives through
        // topicResult below.
        mViewModel.postTopic()

        mViewModel.topicResult.observe(this, object : SimpleObserver<List<TopicLearnVo>>() {
            override fun onSuccess(r: Resource<List<TopicLearnVo>>?) {
                super.onSuccess(r)
                data = r?.data
                data?.let {
                    // The bar's maximum is the topic count, and selectTop then fills it up to
                    // position.
                    mBinding.progress.setMaxProgress(it.size)
                    selectTop(it[position - 1])
                }
            }

            override fun onError(r: Resource<List<TopicLearnVo>>?) {
                super.onError(r)
            }
        })

        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            TTAdUtils.loadTTChainReward {
                screenVideoAd = it
            }
        }

        mBinding.nextBtn.setOnClickListener {
            when {
                // Both groups must have a selection before the answers are recorded.
                !(mBinding.radioGroup1.checkedRadioButtonId != -1 && mBinding.radioGroup2.checkedRadioButtonId != -1) -> {
                    onShowPrompt("请先分别给AB选项打分")
                }
                else -> {
                    // The tags are stored as text, as they are, for the A and B scores.
                    val radioButton =
                        findViewById<RadioButton>(mBinding.radioGroup1.checkedRadioButtonId).tag
                    val radioButton2 =
                        findViewById<RadioButton>(mBinding.radioGroup2.checkedRadioButtonId).tag
                    val build = data?.get(position - 1)
                    learnList.add(
                        LearnVO(
                            radioButton.toString(),
                            radioButton2.toString(),
                            build?.type
                        )
                    )
                    // On the last topic the list is submitted; otherwise the cursor moves on and
                    // the next topic is drawn.
                    if (position == (data?.size ?: 0)) {
                        mViewModel.postTopic(learnList)
                    } else {
                        position++
                        val next = data?.get(position - 1) ?: TopicLearnVo()
                        selectTop(next)
                    }
                }
            }
        }

        mBinding.radioGroup1.setOnCheckedChangeListener { _, checkId ->
            if (checkId != -1) {
                val toInt = findViewById<RadioButton>(checkId).tag.toString().toInt()
                // The two scores always add up to 5: a tag of 3 gives A=3 and B=2.
                val rest = 5 - toInt
                val build = data?.get(position - 1)
                // Once 48 entries are held, further picks are ignored.
                if (learnList.size >= 48) return@setOnCheckedChangeListener
                learnList.add(LearnVO(toInt.toString(), rest.toString(), build?.type))
                // At the last topic an ad prompt is shown if an ad is loaded, and its confirm
                // action only shows the ad; otherwise the list is submitted at once.
                if (position == (data?.size ?: 0)) {
                    if (mTTRewardVideoAd != null) {
                        onShowPrompt("观看一段视频，获取测试结果", true, confirmBlock = {
                            mTTRewardVideoAd?.showRewardVideoAd(this)
                        })
                    } else if (screenVideoAd != null) {
                        onShowPrompt("观看一段视频，获取测试结果", true, confirmBlock = {
                            screenVideoAd?.showFullScreenVideoAd(this)
                        })
                    } else {
                        mViewModel.postTopic(learnList)
                    }
                } else {
                    position++
                    val next = data?.get(position - 1) ?: TopicLearnVo()
                    selectTop(next)
                }
            }
        }

        mBinding.radioGroup2.setOnCheckedChangeListener { _, checkId ->
            if (checkId != -1) {
                val toInt = findViewById<RadioButton>(checkId).tag.toString().toInt()
                val rest = 5 - toInt
                val build = data?.get(position - 1)
                if (learnList.size >= 48) return@setOnCheckedChangeListener
                // The order is the reverse of radioGroup1, so the picked score goes to B: a tag of
                // 4 gives A=1 and B=4.
                learnList.add(LearnVO(rest.toString(), toInt.toString(), build?.type))
                if (position == (data?.size ?: 0)) {
                    if (mTTRewardVideoAd != null) {
                        onShowPrompt("观看一段视频，获取测试结果", true, confirmBlock = {
                            mTTRewardVideoAd?.showRewardVideoAd(this)
                        })
                    } else {
                        mViewModel.postTopic(learnList)
                    }
                } else {
                    position++
                    val next = data?.get(position - 1) ?: TopicLearnVo()
                    selectTop(next)
                }
            }
        }

        mViewModel.submitResult.observe(this, object : SimpleObserver<PersonalVo>() {
            override fun onSuccess(r: Resource<PersonalVo>?) {
                super.onSuccess(r)
                SPUtils.getInstance().put("IS_LEARN", true)
                // A null title is stored as the text "null", because toString runs on the nullable
                // value.
                SPUtils.getInstance().put("personal", r?.data?.personality?.title.toString())
                val stack = ActivityUtils.getActivityList()
                // Finishes the intro screen still on the stack, so going back after the result
                // does not return to it, and (0, 0) turns off its exit animation.
                for (activity in stack) {
                    if (activity::class.java == IllustrateActivity::class.java) {
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                }
                finish()
            }

            override fun onError(r: Resource<PersonalVo>?) {
                super.onError(r)
                // Only errors that carry a throwable show a message.
                r?.throwable?.let { onShowErrorMsg(it, "提交失败") }
            }

            override fun onLoading(r: Resource<PersonalVo>?) {
                super.onLoading(r)
            }
        })

        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
            TTAdUtils.loadTTBanner(mBinding.bannerContainer)
        }

        // Wait on queued events while the activity's scope is active
        while (isActive) {
            events.receive()
        }
    }

    /**
     * Takes the progress value and the button label from position, not from item, so position must
     * already point at item.
     */
    fun selectTop(item: TopicLearnVo) {
        mBinding.progress.setProgress(position)
        mBinding.title.text = item.title
        // Only the first two options are read, so a non-null list needs at least two entries.
        item.issueOptionList?.let {
            mBinding.targetA.text = it[0].optionName
            mBinding.targetB.text = it[1].optionName
        }
        // The first label is used before the last topic and the second on it.
        mBinding.nextBtn.text = if (position < (data?.size ?: 0)) "下一题" else "提交"
        // Clearing both groups makes their listeners fire with -1, which they ignore.
        mBinding.radioGroup1.clearCheck()
        mBinding.radioGroup2.clearCheck()
    }
}

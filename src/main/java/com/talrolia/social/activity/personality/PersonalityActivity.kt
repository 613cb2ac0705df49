/*
 * Shows the user's personality-test result: it asks PersonalityViewModel for results, observes its
 * learnResult LiveData, and fills a two-column grid, the type label, synopsis and profile header
 * from the result. On error it still fills the profile header, and swaps to the empty-state button
 * when the error message says no test has been taken. Three clickable views open
 * IllustrateActivity. onStart asks for results again on each start and shows a one-time prompt
 * when a stored flag is set.
 */
package com.talrolia.social.activity.personality

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.entity.PersonalTypeVo
import com.talrolia.social.business.entity.PersonalVo
import com.talrolia.social.business.personality.PersonalityViewModel
import com.talrolia.social.databinding.ActivityPersonalityBinding
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent
import com.blankj.utilcode.util.SPUtils
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.isActive

class PersonalityActivity : BaseActivity<ActivityPersonalityBinding>() {
    /**
     * Nullable because it is only assigned inside main(); the safe calls in onStart skip the
     * request if main() has not assigned it yet.
     */
    private var mViewModel: PersonalityViewModel? = null
    private val mAdapter by lazy { IntroduceAdapter() }
    override val layoutId: Int
        get() = R.layout.activity_personality

    override suspend fun main() {
        ImmersionBar.setTitleBar(this, mBinding.toolbarP)
        initToolbarNav(mBinding.toolbarP, true)
        mViewModel = ViewModelProvider(this).get(PersonalityViewModel::class.java)
        // Two columns, so the eight score entries built below fill four rows.
        mBinding.introduceRv.layoutManager = GridLayoutManager(this, 2)
        mBinding.introduceRv.adapter = mAdapter
        mBinding.start.setOnClickListener {
            startActivity(getIntent(IllustrateActivity::class))
        }
        mBinding.illustrate.setOnClickListener {
            startActivity(getIntent(IllustrateActivity::class))
        }
        mBinding.startBtn.setOnClickListener {
            startActivity(getIntent(IllustrateActivity::class))
        }
        // Requesting before observing still works: LiveData hands the observer the latest value
        // once it is registered and the activity is active.
        mViewModel?.postLearn()
        mViewModel?.learnResult?.observe(this, object : SimpleObserver<PersonalVo>() {
            override fun onSuccess(value: Resource<PersonalVo>?) {
                super.onSuccess(value)
                // A result with null data updates nothing, so the screen keeps its previous state.
                value?.data?.let {
                    val list = mutableListOf<PersonalTypeVo>()
                    // Each entry pairs a label, the entry name (a string, not the resource id) of
                    // one of eight progress images, and one of the result's eight scores, in a
                    // fixed order the adapter displays as given.
                    list.add(
                        PersonalTypeVo(
                            "内向",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress1),
                            it.iscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "外向",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress2),
                            it.escore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "感觉",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress3),
                            it.sscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "直觉",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress4),
                            it.nscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "思维",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress5),
                            it.tscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "情感",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress6),
                            it.fscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "判断",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress7),
                            it.jscore
                        )
                    )
                    list.add(
                        PersonalTypeVo(
                            "知觉",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress8),
                            it.pscore
                        )
                    )
                    // The list is rebuilt on every success and the adapter receives it as a new
                    // list.
                    mAdapter.submitList(list)
                    mBinding.describe.text = it.personality?.synopsis
                    mBinding.type.text = it.personality?.label
                    val info = getUserInfo()
                    mBinding.nick.text = "${info.nickName}"
                    // A successful result shows the test and VIP sections and hides the
                    // empty-state button.
                    mBinding.testBtn.visibility = View.VISIBLE
                    mBinding.vipBody.visibility = View.VISIBLE
                    mBinding.emptyBtn.visibility = View.GONE

                    mBinding.avatar.loadImgUrl(info.avatarUrl)
                    // Missing values become empty strings, so a null constellation with a city
                    // gives "·" followed by the city name.
                    mBinding.gender.text = "${info.constellation ?: ""}·${info.city ?: ""}"
                    // The icon goes at the end (right) position; any genderName other than the
                    // exact match, including null, gets the women icon.
                    mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            this@PersonalityActivity,
                            if (info.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women
                        ), null
                    )
                }
            }

            // The profile header is filled here as well, so it appears even when no result could
            // be loaded.
            override fun onError(value: Resource<PersonalVo>?) {
                super.onError(value)
                val info = getUserInfo()
                mBinding.nick.text = "${info.nickName}"
                mBinding.avatar.loadImgUrl(info.avatarUrl)
                mBinding.gender.text = "${info.constellation ?: ""}·${info.city ?: ""}"
                mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        this@PersonalityActivity,
                        if (info.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women
                    ), null
                )
                // Only an error whose message contains this phrase switches to the empty state;
                // other errors or a null message leave the buttons' visibility unchanged.
                value?.throwable?.message?.let {
                    if (it.contains("用户还没有进行测评")) {
                        mBinding.testBtn.visibility = View.GONE
                        mBinding.emptyBtn.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Keep receiving screen events while the scope is active
        while (isActive) {
            // Received events are discarded; the loop only keeps main() suspended while its scope
            // is active.
            events.receive()
        }

    }
    /**
     * Runs each time the activity becomes visible again, so returning from another screen fetches
     * fresh results.
     */
    override fun onStart() {
        super.onStart()
        mViewModel?.postLearn()
        // The flag defaults to false when absent; it is cleared right after the prompt, so the
        // prompt shows once per set.
        if (SPUtils.getInstance().getBoolean("IS_LEARN", false)) {
            // getString yields an empty string if "personal" was never stored, leaving empty
            // brackets in the message.
            onShowPrompt("根据答题结果判断你为\n【" + SPUtils.getInstance().getString("personal") + "】人格")
            SPUtils.getInstance().put("IS_LEARN", false)
        }
    }
}

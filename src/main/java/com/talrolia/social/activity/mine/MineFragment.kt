/*
 * Shows the user's profile screen: avatar, name, follow, fan and post counts, a gender and
 * constellation label, level, badge and a fixed menu list. onCreate loads the stored user into
 * userInfo and gets a MineViewModel. initView draws that cached user, sets up click handlers that
 * require login, and observes two view-model results. On every onStart, a logged-out user is sent
 * to another bottom-navigation tab; otherwise fresh user data is requested. A successful user
 * result replaces userInfo and redraws the header through setUserInfo, and the agreement result
 * supplies the adapter's shareUrl.
 */
package com.talrolia.social.activity.mine

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrolia.social.MainActivity
import com.talrolia.social.R
import com.talrolia.social.activity.market.MarketActivity
import com.talrolia.social.activity.mine.adapter.MineMenuAdapter
import com.talrolia.social.activity.mine.personal.FollowActivity
import com.talrolia.social.activity.mine.personal.PersonalActivity
import com.talrolia.social.activity.mine.setting.GradeActivity
import com.talrolia.social.business.entity.MineMenuVo
import com.talrolia.social.business.user.AgreementBean
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.FragmentMineBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getGradeBadge
import com.talrolia.social.utils.getNextGradeName
import com.talrolia.social.utils.isLogin
import com.talrolia.social.utils.loadImgUrl
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.getIntent
import kotlin.properties.Delegates

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Shared by onCreate, the user-result observer and setUserInfo; it may be null, and
     * setUserInfo then uses its fallback values.
     */
    var userInfo: UserInfo? = null

    val mMenuAdapter by lazy {
        MineMenuAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the header something to show before the network result arrives.
        userInfo = com.talrolia.social.utils.getUserInfo()
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override suspend fun initView() {
        mBinding.menuRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.menuRv.adapter = mMenuAdapter

        // Draws the cached user before the observers below can replace it.
        setUserInfo()

        //详情信息
        mBinding.linearLayoutCompat6.clickIsLogin {
            // Reads the userId from the stored user, not from the userInfo field; with no stored
            // user, the string template gives "null".
            PersonalActivity.start(mContext, com.talrolia.social.utils.getUserInfo()?.userId.toString(), mBinding.avatar)
        }
        //粉丝
        mBinding.fansBtn.clickIsLogin {
            // The fans and follow buttons open the same screen and differ only in the business
            // value, 1 here and 0 below.
            FollowActivity.start(mContext, business = 1)
        }
        //关注
        mBinding.concernBtn.clickIsLogin {
            FollowActivity.start(mContext, business = 0)
        }
        //动态
        mBinding.dynamicBtn.clickIsLogin {
            PersonalActivity.start(mContext, com.talrolia.social.utils.getUserInfo()?.userId.toString(), mBinding.avatar)
        }

        // The menu is a fixed list built again on every initView; each entry has a distinct type
        // from 2 to 7.
        mMenuAdapter.submitList(
            listOf(
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_lgoin,
                    name = "分享APP",
                    type = 2
                ),
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_feedback,
                    name = "意见反馈",
                    type = 3
                ),
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_prive,
                    name = "任务中心",
                    type = 4
                ),
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_user,
                    name = "用户协议",
                    type = 5
                ),
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_user,
                    name = "隐私政策",
                    type = 6
                ),
                MineMenuVo(
                    icon = R.mipmap.ic_mine_menu_loginout,
                    name = "设置",
                    type = 7
                )
            )
        )

        //个人信息
        mMineViewModel.userInfoResult.observe(this, object : SimpleObserver<UserInfo>() {

            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                // Because the agreement request is made whenever the user request reports loading,
                // every refresh in onStart also asks again for the "share" agreement.
                mMineViewModel.postAgreementReq("share")
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                // A null resource or null data keeps the previous userInfo on screen.
                resource?: return
                resource.data?.let {
                    userInfo = it
                    setUserInfo()
                }
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })
        //协议
        mMineViewModel.agreementResult.observe(this, object : SimpleObserver<AgreementBean>(){
            override fun onSuccess(resource: Resource<AgreementBean>?) {
                super.onSuccess(resource)
                // If the resource, its data or its content is null, toString() stores the text
                // "null" as shareUrl.
                mMenuAdapter.shareUrl = resource?.data?.content.toString()
            }

            override fun onError(resource: Resource<AgreementBean>?) {
                super.onError(resource)
            }
        })

        //等级
        mBinding.levelBody.clickIsLogin {
            startActivity(GradeActivity::class.getIntent())
        }
    }

    fun setUserInfo(){
        mBinding.avatar.loadImgUrl(userInfo?.avatarUrl)
        mBinding.nickName.text = userInfo?.nickName
        // Missing counts are shown as 0.
        mBinding.concern.text = (userInfo?.attention ?: 0).toString()
        mBinding.fans.text = (userInfo?.fans ?: 0).toString()
        mBinding.dynamic.text = (userInfo?.dynamicNumber ?: 0).toString()
        // "woman" and "man" each pick an icon; any other gender, including null, gives no left
        // drawable.
        mBinding.age.setCompoundDrawablesWithIntrinsicBounds(when (userInfo?.gender) {
            "woman" -> {
                ContextCompat.getDrawable(
                    mContext,
                    com.talrolia.social.R.mipmap.ic_women
                )
            }

            "man" -> {
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.ic_men
                )
            }

            else -> {
                null
            }
        }, null, null, null)
        // Only "man" gets the blue color; every other value, including "none" and null, gets the
        // pink one.
        mBinding.age.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (userInfo?.gender == "man") R.color.color_007AFF else R.color.color_FF68B0
            )
        )
        // Any gender other than "none" shows " · " plus the constellation, so a null constellation
        // is shown as " · null".
        mBinding.age.text = if (userInfo?.gender == "none") "未设置" else " · ${userInfo?.constellation}"

        if (userInfo?.gender == "none") {
            mBinding.age.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // A null or empty personality leaves the label blank.
        mBinding.personality.text =
            if (userInfo?.personality.isNullOrEmpty()) "" else "${userInfo?.personality}型人格"
        // A missing level falls back to 1, the same default used for the next-grade name and the
        // badge below.
        mBinding.level.text = "${userInfo?.level ?: 1}"
        mBinding.expValue.text = "下级荣誉：${getNextGradeName(userInfo?.level ?: 1)}"

        // A null userInfo or null list makes size null, and null == 0 is false, so the badge
        // branch still runs at level 1.
        if (userInfo?.listBadgeVO?.size == 0) {

        } else {
            mBinding.badge.alpha = 1f
            // If getGradeBadge returns null, the badge keeps its previous image.
            getGradeBadge(userInfo?.level ?: 1)?.let {
                mBinding.badge.setImageResource(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        //是否登陆
        if(!isLogin()){
            if (activity is MainActivity){
                (activity as MainActivity).onBottomNavigationItemClick(MainActivity.ID_CHART)
            }else if (activity is MarketActivity){
                (activity as MarketActivity).onBottomNavigationItemClick(1)
            }
            return
        }

        //获取个人信息
        mMineViewModel.postUserReq(com.talrolia.social.utils.getUserInfo()?.userId ?: 0)
    }
}

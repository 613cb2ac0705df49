/*
 * Shows five entry tiles, each opening ParadiseTypeActivity with a fixed type key, and fills three
 * preview strips from the square type list fetched through TopicViewModel. initView posts the
 * request and registers an observer. On success, each list entry is matched by dynamicSource to
 * its strip.
 */
package com.talrolia.social.activity.paradise

import android.view.View
import com.talrolia.social.R
import com.talrolia.social.business.entity.TopicReq
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.FragmentParadiseBinding
import com.talrolia.social.utils.loadImgUrl
import androidx.lifecycle.ViewModelProvider
import qncx.external.common.base.BaseFragment
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import kotlin.properties.Delegates

class ParadiseFragment : BaseFragment<FragmentParadiseBinding>() {
    /**
     * Set at the start of initView; the notNull delegate throws if it is read before that.
     */
    private var mViewModel: TopicViewModel by Delegates.notNull()

    override fun getLayoutId(): Int {
        return R.layout.fragment_paradise
    }

    override suspend fun initView() {
        mViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mBinding.painting.setOnClickListener {
            // The key passed here picks the section; "drawing", "wallpaper" and "newPeople" are
            // also the sources matched in the result below.
            ParadiseTypeActivity.start(mContext, "drawing")
        }
        mBinding.music.setOnClickListener {
            ParadiseTypeActivity.start(mContext, "music")
        }
        mBinding.wallpaper.setOnClickListener {
            ParadiseTypeActivity.start(mContext, "wallpaper")
        }
        mBinding.newcomer.setOnClickListener {
            ParadiseTypeActivity.start(mContext, "newPeople")
        }
        mBinding.interaction.setOnClickListener {
            ParadiseTypeActivity.start(mContext, "interact")
        }
        mViewModel.postSquareTypeList()
        mViewModel.squareTypeListResult.observe(this@ParadiseFragment, object :
            SimpleObserver<List<TopicReq>>() {
            // Errors only reach the base handler, and the strips are left unchanged.
            override fun onError(resource: Resource<List<TopicReq>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<List<TopicReq>>?) {
                super.onSuccess(resource)
                // Only drawing, wallpaper and newPeople entries have strips, so music, interact
                // and other sources are ignored. A later entry with the same source overwrites an
                // earlier one's strip.
                resource?.data?.forEach {
                    if (it?.dynamicSource == "drawing") {
                        // A null content hides the strip, but the avatar and text are still set,
                        // and toString turns a null content into the text "null".
                        mBinding.float1.visibility = if (it?.content==null) View.GONE else View.VISIBLE
                        mBinding.avatar1.loadImgUrl(it?.avatarUrl)
                        mBinding.content1.text = it?.content.toString()
                        // Selecting the text view lets it run a marquee if its layout enables one.
                        mBinding.content1.isSelected = true
                    }
                    if (it?.dynamicSource == "wallpaper") {
                        mBinding.float2.visibility = if (it?.content==null) View.GONE else View.VISIBLE
                        mBinding.avatar2.loadImgUrl(it?.avatarUrl)
                        mBinding.content2.text = it?.content.toString()
                        mBinding.content2.isSelected = true
                    }
                    if (it?.dynamicSource == "newPeople") {
                        mBinding.float3.visibility = if (it?.content==null) View.GONE else View.VISIBLE
                        mBinding.avatar3.loadImgUrl(it?.avatarUrl)
                        mBinding.content3.text = it?.content.toString()
                        mBinding.content3.isSelected = true
                    }
                }
            }
        })
    }
}

/*
 * Lets the signed-in user edit their profile (avatar, nickname, gender and birthday) and then
 * submit the changes. main loads the cached user record into the form. It wires listeners that
 * write edits straight into that same userInfo object and call isEdit to mark the form dirty, then
 * observes the view model's update result. Saving sends a request only when the nickname is
 * non-empty and isDataUpdate is set. A successful save sets RESULT_OK and finishes. Birthday
 * changes go through birthdayFormat, which derives the sign, year animal and age shown in the
 * label.
 */
package com.talrolia.social.activity.mine.setting

import android.app.Activity
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.DatePicker
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityEditInfoBinding
import com.talrolia.social.utils.BirthdayToAgeUtil
import com.talrolia.social.utils.ImageSelectUtils
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.loadImgUrl
import com.yalantis.ucrop.UCrop
import datetime.BirthdayTables
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.room.table.UserInfo
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.view.TipsDialog
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(), DatePickerDialog.OnDateSetListener {

    /**
     * Record from getUserInfo that every listener edits in place; it is the object posted on save,
     * and while it is null every edit is a no-op.
     */
    var userInfo: UserInfo? = null
    /**
     * Stays empty until an image is picked and cropped, and is passed with the save request either
     * way.
     */
    var updateAvatar = ""
    private var mMineViewModel: MineViewModel by Delegates.notNull()
    /**
     * Set only after a successful save, so onBackPressed also reports RESULT_OK.
     */
    var isUpdate = false
    /**
     * Dirty flag set by isEdit; until it is true, the confirm button sends no request.
     */
    var isDataUpdate = false

    override val layoutId = com.talrolia.social.R.layout.activity_edit_info


    override suspend fun main() {

        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // Must run before the listeners below, since they all read and write this object.
        userInfo = getUserInfo()
        mBinding.editAvatar.loadImgUrl(userInfo?.avatarUrl)
        mBinding.editNick.setText(userInfo?.nickName.toString())
        if (userInfo?.city != null) {
            mBinding.editLocation.setText(userInfo?.city)
        }
        birthdayFormat(userInfo?.birthday)
        if (userInfo?.genderName != null) {
            // The unset marker leaves the group unchecked; any other non-null name that isn't the
            // male literal checks sex_women.
            if (userInfo?.genderName != "未设置") {
                mBinding.sexSelect.check(
                    if (userInfo?.genderName == "男") com.talrolia.social.R.id.sex_men
                    else com.talrolia.social.R.id.sex_women
                )
            }
        }

        mBinding.editNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(etText: Editable?) {
                // Empty text is ignored, and text equal to the stored nickname, such as retyping
                // the original, does not mark the form dirty.
                if (etText?.isEmpty() != true) {
                    val currentText = etText.toString()
                    if (currentText != userInfo?.nickName) {
                        isEdit()
                    }
                }
            }
        })


        mBinding.editAvatar.setOnClickListener {
            ImageSelectUtils.albumCamera(this, buildOptions()) {
                updateAvatar = it
                mBinding.editAvatar.loadImgUrl(updateAvatar)
                isEdit()
            }
        }

        mBinding.sexSelect.setOnCheckedChangeListener { _, checkedId ->
            isEdit()
            val sex = when (checkedId) {
                com.talrolia.social.R.id.sex_men -> {
                    "man"
                }
                com.talrolia.social.R.id.sex_women -> {
                    "woman"
                }
                else -> {
                    // A cleared or unknown id leaves gender unchanged.
                    return@setOnCheckedChangeListener
                }
            }

            userInfo?.gender = sex

        }

        mBinding.datePicker.setOnClickListener {
            val calendar = Calendar.getInstance()
            // With no stored birthday, the dialog opens on today's date.
            val birthday = userInfo?.birthday ?: System.currentTimeMillis()

            calendar.time = Date(birthday)
            DatePickerDialog(this, this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
        }

        var loadingDialog = LoadingDialog()
        mBinding.confirmUpdate.setOnClickListener {
            if (mBinding.editNick.text.toString().isNotEmpty()) {
                userInfo?.nickName = mBinding.editNick.text.toString()
                // The nickname is copied into userInfo on every tap, but only a dirty form
                // triggers the request.
                if (isDataUpdate) {
                    loadingDialog = LoadingDialog()
                    mMineViewModel.postUpdateUserReq(this, userInfo, updateAvatar)
                }
            } else {
                TipsDialog.Builder(this)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage("请输入昵称")
                    .show()
            }
        }


        mMineViewModel.updateUserResult.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                // Shows whichever LoadingDialog the variable holds at that moment, so each save
                // gets the fresh instance created on the click.
                loadingDialog.onShow(supportFragmentManager.beginTransaction())

            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                loadingDialog.dismiss()
                resource?.throwable?.let {
                    onShowErrorMsg(it, "服务好像出问题了~")
                }
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                loadingDialog.dismiss()
                isUpdate = true
                onShowPrompt("更新成功") {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        // Keep consuming screen events while the activity scope is alive
        while (isActive) {
            // Suspends on the event channel so main does not return while the activity scope is
            // active.
            events.receive()
        }
    }

    /**
     * Locks the crop to a 1:1 square.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(1f, 1f)
        return options
    }

    /**
     * Marks the form dirty and scales the confirm button to 1.3x over 150 ms with a new icon;
     * repeated calls end in the same state.
     */
    fun isEdit() {
        isDataUpdate = true
        mBinding.confirmUpdate.animate().setDuration(150L).scaleX(1.3f).scaleY(1.3f)
        mBinding.confirmUpdate.setImageResource(com.talrolia.social.R.mipmap.ic_input)
    }

    override fun onBackPressed() {
        if (isUpdate) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()

    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // DatePicker months are zero-based like Calendar's, so they pass straight through, while
        // the time of day stays the current one.
        calendar.set(year, month, day)
        userInfo?.birthday = calendar.time.time
        birthdayFormat(userInfo?.birthday)
        isEdit()
    }

    /**
     * Returns early for a null or 0 birthday, leaving fields and label untouched; otherwise fills
     * constellation, yearBirth and age on userInfo and writes them into the label.
     */
    fun birthdayFormat(birthday: Long?) {

        if (birthday == null || birthday == 0L) {
            return
        }
        userInfo?.let { info ->
            val calendar = Calendar.getInstance()
            calendar.time = Date(birthday)
            var month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            var index = month - 1
            // Before the month's start day the sign still belongs to the previous month
            if (day < BirthdayTables.constellationDays[index]) {
                // Steps back one month modulo 12. For example, March gives month 3, which becomes
                // 13 and index 1 (February's entry); January becomes 11, December's entry.
                month += 10
                index = month % 12
            }
            info.constellation = BirthdayTables.constellations[index]
        }

        userInfo?.let { info ->
            val calendar = Calendar.getInstance()
            calendar.time = Date(birthday)
            // The year picks from a 12-entry cycle by remainder, e.g. 2000 % 12 = 8.
            info.yearBirth = BirthdayTables.yearBirths[calendar[Calendar.YEAR] % 12]
        }

        // Age is computed from the same millisecond value used for the sign and year.
        userInfo?.age = BirthdayToAgeUtil.INSTANCE.birthdayToAge(birthday)

        mBinding.editBirthday.text = "${userInfo?.constellation} · ${userInfo?.age}岁"
    }
}

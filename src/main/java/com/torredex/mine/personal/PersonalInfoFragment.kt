/*
 * Shows the last signed-in user's profile (avatar, nickname, phone number), lets the user edit the
 * nickname and opens an avatar picker dialog. initViews first draws a cached avatar file named
 * after the stored user id. It then redraws the avatar from the activity-scoped view model's user
 * data, and again from a path returned through the back stack entry's saved state under
 * "SELECTOR_IMG_PATH". Clicks route through one onClick handler. The edit and submit icons swap
 * with each other, so a nickname change is a two-step sequence ending in a view model call.
 */
package com.torredex.mine.personal

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.util.GlideEngine
import com.torredex.common.util.CommonUtil
import com.torredex.common.util.FileUtil
import com.torredex.mine.MineVM
import com.torredex.mine.R
import com.torredex.mine.databinding.FragmentPersonalInfoBinding
import com.torredex.net.factory.ApiFactory

class PersonalInfoFragment : BaseFragment<FragmentPersonalInfoBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so user data and nickname edits are shared with other fragments of
     * the same activity.
     */
    private val mineVM: MineVM by activityViewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalInfoBinding = FragmentPersonalInfoBinding.inflate(inflater, container, false)

    override fun initData() {
    }

    override fun initViews() {
        mViewBinding?.apply {
            context?.let {

                // A missing key yields an empty id, which skips the cached-avatar step entirely.
                val userId = LocalDataHelper.getInstance(it).getString("LAST_USER_ID", "") ?: ""
                if (userId.isNotEmpty()) {
                    // 头像
                    val localPathAvatar =
                        FileUtil.getCacheDirectory(ivAvatar.context, Environment.DIRECTORY_PICTURES)
                    // The cache file is the pictures cache directory plus "<userId>.png", e.g. id
                    // 42 gives "…/42.png"; if absent, the view keeps its layout default.
                    if (FileUtil.isExist("${localPathAvatar}${userId}.png")) {
                        GlideEngine.getInstance().loadCircleImage(
                            ivAvatar.context,
                            "${localPathAvatar}${userId}.png",
                            ivAvatar
                        )
                    }
                }
            }

            // Tied to viewLifecycleOwner so updates stop when the view is destroyed; each emission
            // overwrites the cached avatar with the server one.
            mineVM.userData.observe(viewLifecycleOwner) {
                it?.let { userData ->
                    etNickName.setText(userData.data?.nickName)
                    // The avatar path is appended directly to the base URL, so it must be relative
                    // to it.
                    userData.data?.avatar?.let { picPath ->
                        GlideEngine.getInstance().loadCircleImage(
                            ivAvatar.context,
                            "${ApiFactory.baseUrl()}${picPath}",
                            ivAvatar
                        )
                    }
                    tvPhoneNumber.text = userData.data?.phonenumber
                }
            }

            clPersonalRoot.setOnClickListener(this@PersonalInfoFragment)
            ivEditNickName.setOnClickListener(this@PersonalInfoFragment)
            rlAvatar.setOnClickListener(this@PersonalInfoFragment)
            rlUserPhone.setOnClickListener(this@PersonalInfoFragment)
            ivSubmitNickName.setOnClickListener(this@PersonalInfoFragment)

            // 头像选择
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "SELECTOR_IMG_PATH"
            )?.observe(
                viewLifecycleOwner
            ) { headPicPath ->
                GlideEngine.getInstance()
                    .loadCircleImage(ivAvatar.context, headPicPath, ivAvatar)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the background dismisses the keyboard.
            R.id.cl_personal_root -> CommonUtil.hideKeyboard(v)
            R.id.iv_edit_nick_name -> mViewBinding?.apply {

                // Only the submit icon stays visible while editing.
                ivEditNickName.visibility = View.GONE
                ivSubmitNickName.visibility = View.VISIBLE

                etNickName.run {
                    isEnabled = true
                    // Clears the field, so the old nickname is not kept as a starting point.
                    setText("")
                    requestFocus()
                    CommonUtil.showKeyboard(this)
                }
            }
            // Whatever text the field holds, even empty, is passed to editNickName.
            R.id.iv_submit_nick_name -> mViewBinding?.apply {
                ivEditNickName.visibility = View.VISIBLE
                ivSubmitNickName.visibility = View.GONE
                etNickName.isEnabled = false

                mineVM.editNickName(
                    ivEditNickName.context,
                    etNickName.text.toString()
                )
            }
            R.id.rl_avatar -> {
                // Navigates only while this fragment is the current destination, so a second tap
                // cannot fire the action again from the dialog.
                findNavController().currentDestination?.let { dest ->
                    if (dest.id == R.id.personalInfoFragment) {
                        findNavController().navigate(PersonalInfoFragmentDirections.actionToModifyAvatarDialog())
                    }
                }
            }
        }
    }
}

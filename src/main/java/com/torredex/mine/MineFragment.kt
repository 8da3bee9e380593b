/*
 * Shows the account screen: a header that depends on login state, a version row with an update
 * dot, and links to agreements, contact, about, logout and account cancellation. initViews wires
 * every clickable view to the single onClick dispatcher and watches the view model's logout flag.
 * onResume asks the view model for version data and, when the stored IS_LOGIN flag is true, for
 * user info, then redraws the header. initLoginStateView draws from stored values at once and
 * subscribes to versionData and userData, which overwrite that view when results arrive. Logout
 * and cancellation are refused while the stored IS_MASS_DOING flag is set.
 */
package com.torredex.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torredex.base.BaseFragment
import com.torredex.base.data.LocalDataHelper
import com.torredex.base.util.GlideEngine
import com.torredex.base.view.TipDialog
import com.torredex.ble.plan.PlanManager
import com.torredex.common.util.AppVersionUtils
import com.torredex.common.util.CommonUtil
import com.torredex.mine.databinding.FragmentMineBinding
import com.torredex.net.factory.ApiFactory

class MineFragment : BaseFragment<FragmentMineBinding>(),View.OnClickListener {

    /**
     * Scoped to the host activity, so its LiveData (logout result, version, user info) is shared
     * with other fragments of that activity.
     */
    private val mineVM by activityViewModels<MineVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Each listener points back to onClick, which dispatches on view id; a view wired here without
     * a matching branch there does nothing on tap.
     */
    override fun initViews() {
        mViewBinding?.run {
            ivBack.setOnClickListener(this@MineFragment)
            ivEdit.setOnClickListener(this@MineFragment)
            ivAvatar.setOnClickListener(this@MineFragment)
            llUserAgreement.setOnClickListener(this@MineFragment)
            llPrivacyPolicy.setOnClickListener(this@MineFragment)
            tvIcp.setOnClickListener(this@MineFragment)
            llVersionUpdate.setOnClickListener(this@MineFragment)
            llContactUs.setOnClickListener(this@MineFragment)
            llAbout.setOnClickListener(this@MineFragment)
            btnExit.setOnClickListener(this@MineFragment)
            btnCancellation.setOnClickListener(this@MineFragment)
            btnLoginOrRegister.setOnClickListener(this@MineFragment)

            // The version name gets a "v" prefix, so 1.2.0 shows as v1.2.0.
            tvVersionName.text = "v${AppVersionUtils.getVersionName(tvVersionName.context)}"
        }

        // Only a true result redraws the header; false leaves the current state as it is.
        mineVM.loginOutSuccess.observe(viewLifecycleOwner) {
            if (it){
                initLoginStateView()
            }
        }
    }

    override fun initData() {}

    /**
     * Runs on every return to the screen, so version and user data refresh after login, profile
     * edits or coming back from another page; the user request is skipped when not logged in.
     */
    override fun onResume() {
        super.onResume()
        context?.run {
            mineVM.checkVersion(this)

            if (LocalDataHelper.getInstance(this)
                    .getBoolean("IS_LOGIN", false)
            ) mineVM.getUserInfo(this)
        }

        // Called even when context is null, so the header follows the stored login flag right
        // away, before any network result.
        initLoginStateView()
    }

    /**
     * Draws the header from stored preferences first, then registers observers whose values
     * replace the stored avatar and name once the view model delivers them.
     */
    private fun initLoginStateView(){
        mViewBinding?.run {
            if (LocalDataHelper.getInstance(ivAvatar.context)
                    .getBoolean("IS_LOGIN", false)
            ) {
                // A null stored string is folded to empty so one isNotEmpty check covers both
                // cases; an empty value keeps whatever image is already shown.
                val avatarUrl = LocalDataHelper.getInstance(ivAvatar.context)
                    .getString("AVATAR_URL", "") ?: ""
                if (avatarUrl.isNotEmpty()) {
                    // The stored avatar path is relative and is appended to the API base URL; it
                    // fills both the cropped background imageView and the round ivAvatar.
                    Glide.with(imageView.context).load(ApiFactory.baseUrl() + avatarUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
                    GlideEngine.getInstance().loadCircleImage(ivAvatar.context, ApiFactory.baseUrl() + avatarUrl, ivAvatar)
                }

                // The name is cleared here and filled in by the userData observer below.
                tvUserName.text = ""

                groupLogin.visibility = View.VISIBLE
                btnLoginOrRegister.visibility = View.GONE

            } else {
                groupLogin.visibility = View.GONE
                btnLoginOrRegister.visibility = View.VISIBLE

                // Resets the stored agreement-confirmation value to -1 whenever the logged-out
                // state is drawn.
                LocalDataHelper.getInstance(requireContext()).putInt("CONFIRM_USER_AGREEMENT", -1)
            }


            mineVM.versionData.observe(viewLifecycleOwner) {
                // An empty version code is passed when the response or its data is missing; the
                // dot shows only when AppVersionUtils reports an update, and otherwise stays
                // INVISIBLE so its layout space is kept.
                val isNeed = it != null && AppVersionUtils.isNeedUpdate(
                    viewNeedUpdate.context,
                    it.data?.versionCode ?: ""
                )
                viewNeedUpdate.visibility = if(isNeed) View.VISIBLE else View.INVISIBLE
            }

            // A null result restores the default avatar and a fixed color background; a result
            // without an avatar only updates the name.
            mineVM.userData.observe(viewLifecycleOwner) {
                if (it != null){
                    tvUserName.text = it.data?.nickName
                    it.data?.avatar?.let { url ->
                        Glide.with(imageView.context).load(ApiFactory.baseUrl() + url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
                        GlideEngine.getInstance().loadCircleImage(imageView.context, ApiFactory.baseUrl() + url, ivAvatar)
                    }

                } else {
                    tvUserName.text = ""
                    ivAvatar.setImageResource(com.torredex.base.R.drawable.ic_default_avatar)
                    imageView.setImageResource(com.torredex.base.R.color.color_afaef9)

                }
            }
        }
    }

    /**
     * One click handler for all views wired in initViews; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            // Both the edit icon and the avatar open personal info, but only when the stored login
            // flag is true; otherwise a message is shown.
            R.id.iv_edit, R.id.iv_avatar ->{
                if (LocalDataHelper.getInstance(v.context).getBoolean("IS_LOGIN", false)){
                    findNavController().navigate(MineFragmentDirections.actionToPersonalInfoFragment())
                } else {
                    showMessage("请先登录！")
                }

            }
            R.id.ll_user_agreement ->{
                //用户协议
                ARouter.getInstance().build("/mine/H5Activity")
                    .withString("titleName", getString(R.string.mine_user_agreement))
                    .withString("url", "https://app.example/mbr/article/app/type/05")
                    .navigation()
            }
            R.id.ll_privacy_policy ->{
                //隐私政策
                ARouter.getInstance().build("/mine/H5Activity")
                    .withString("titleName", getString(R.string.mine_privacy_policy))
                    .withString("url", "https://app.example/mbr/article/app/type/04")
                    .navigation()
            }
            R.id.tv_icp ->{
                val uri: Uri = Uri.parse("https://beian.miit.gov.cn")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            // Reuses the last versionData value rather than requesting again; if none has arrived
            // yet, the latest-version message is shown. Only when an update is needed is the
            // dialog opened, with the update URL and version code as its arguments.
            R.id.ll_version_update ->{
                //版本更新
                val data = mineVM.versionData.value
                val isNeed = data != null && AppVersionUtils.isNeedUpdate(
                    v.context,
                    data.data?.versionCode ?: ""
                )
                if (isNeed) {
                    findNavController().navigate(
                        MineFragmentDirections.actionMineFragmentToDialogVersionUpdate(
                            data?.data?.updateUrl ?: "",
                            data?.data?.versionCode ?: ""
                        )
                    )
                } else {
                    showMessage("当前已是最新版本！")
                }
            }
            R.id.ll_contact_us ->{
                //联系我们
                activity?.let {
                    CommonUtil.gotoPhoneCallPage(it, "400-000-0000")
                }
            }
            R.id.ll_about ->{
                //关于
                findNavController().navigate(MineFragmentDirections.actionMineFragmentToAboutFragment())
            }
            // While IS_MASS_DOING is set, logout is blocked and a tip naming the plan at the
            // stored LAST_PLAN_IDX (-1 when none is stored) is shown instead of the logout dialog.
            R.id.btn_exit ->{
                //退出登录
                if (LocalDataHelper.getInstance(v.context)
                        .getBoolean("IS_MASS_DOING", false)
                ) {
                    TipDialog(context, getString(com.torredex.base.R.string.treating_tips, PlanManager.getPlanName(v.context, LocalDataHelper.getInstance(v.context).getInt("LAST_PLAN_IDX", -1)))).show()
                    return
                }
                findNavController().navigate(MineFragmentDirections.actionMineFragmentToDialogExitLogin())
            }
            // Same guard as logout, checked before the cancellation dialog opens.
            R.id.btn_cancellation ->{
                //注销账号
                if (LocalDataHelper.getInstance(v.context)
                        .getBoolean("IS_MASS_DOING", false)
                ) {
                    TipDialog(context, getString(com.torredex.base.R.string.treating_tips, PlanManager.getPlanName(v.context, LocalDataHelper.getInstance(v.context).getInt("LAST_PLAN_IDX", -1)))).show()
                    return
                }
                findNavController().navigate(MineFragmentDirections.actionMineFragmentToDialogAccountCancellation())
            }
            // Login is a separate activity reached by ARouter route; coming back triggers
            // onResume, which redraws the header.
            R.id.btn_login_or_register ->{
                //登录/注册
                ARouter.getInstance().build("/account/LoginActivity").navigation()
            }
        }
    }
}

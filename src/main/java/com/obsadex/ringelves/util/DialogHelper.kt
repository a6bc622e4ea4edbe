/*
 * Builds, shows and returns the app's dialogs: permission explanations, setting results, a sex
 * picker, the privacy and agreement consent screens, an avatar picker, confirm and edit forms, a
 * web ordering page, an icon menu and a teen-mode prompt. Each function creates the dialog first,
 * so the click listeners it wires can capture and dismiss it. Most then set size and cancelability
 * and show it, and nearly all return it so the caller can close it early. The Channel flags pick
 * the dialog class, colours, texts and list layout. In the consent flow, an exit from the
 * agreement or privacy dialog can lead to a confirm dialog, whose exit reopens the privacy dialog
 * with isRequestPermissions false, so the user ends on allow or on finish.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.obsadex.ringelves.databinding.DialogAgreementStrictModeBinding
import com.obsadex.ringelves.databinding.DialogAvatarBinding
import com.obsadex.ringelves.databinding.DialogCommonUpdateInfoBinding
import com.obsadex.ringelves.databinding.DialogCreateRingBellBinding
import com.obsadex.ringelves.databinding.DialogPermissionTipsBinding
import com.obsadex.ringelves.databinding.DialogSexBinding
import com.obsadex.ringelves.databinding.DialogYinsiConfirmBinding
import com.obsadex.ringelves.databinding.DialogYinsiNewBinding
import com.obsadex.ringelves.databinding.DialogYinsiNewDiffBinding
import com.obsadex.ringelves.ui.main.AgreementAdapter
import com.obsadex.ringelves.ui.main.AgreementModel
import com.obsadex.ringelves.view.decoration.GridDividerItemDecoration
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.cssq.startover_lib.StartoverConfig
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hnjw.ringtone.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.cssq.ad.rewardvideo.toColor
import com.obsadex.ringelves.databinding.DialogTeenBinding
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.IconAdapter

/**
 * Lint's SetTextI18n check is turned off for the whole object because several dialogs assign
 * concatenated or templated strings to text views.
 */
@SuppressLint("SetTextI18n")
object DialogHelper {

    /**
     * 请求权限说明弹窗
     */
    fun showPermissionIntroDialog(
        activity: Activity, onConfirm: () -> Unit
    ): Dialog {
        // The dialog exists before the content is inflated so that the confirm listener below can
        // close it.
        val dialog = CustomDialog(activity)
        // Inflating with a null parent drops the root's layout params, so the window's size comes
        // from the dialog and its style.
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_permission_intro, null).apply {
                // The callback runs before dismissal, while the dialog is still on screen.
                findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    onConfirm.invoke()
                    dialog.dismiss()
                }
            }
        dialog.setContentView(contentView)
        // With cancel turned off, the back key does nothing, and the confirm button is the only
        // way out.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 权限申说明弹窗
     */
    fun showPermissionTipDialog(
        title: String, content: String, activity: AppCompatActivity
    ): Dialog {
        // The returned dialog is meant to be dismissed by the caller once the permission result
        // arrives, as showCustomerQqSafeDialog does through storageTipDialog.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_permissioni_tip, null).apply {
                findViewById<TextView>(com.cssq.ad.R.id.tv_title).text = title
                findViewById<TextView>(com.cssq.ad.R.id.tv_content).text = content
                // The click listener sits on the root view, so a tap anywhere on the content
                // closes the tip.
                setOnClickListener {
                    dialog.dismiss()
                }
            }

        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 权限请求引导
     */
    fun showPreRequestPermissionDialog(
        activity: Activity,
        viewType: Int,
        onClick: () -> Unit
    ): Dialog {
        // The first channel flag that holds wins, so a bottom-sheet channel gets a
        // BottomSheetDialog even if the margin flag is also true.
        val dialog = when {
            Channel.isBottomSheetStyle() -> BottomSheetDialog(activity)
            Channel.isMarginDialogStyle() -> Dialog(activity, R.style.DialogFragmenMargintStyle)
            else -> {
                CustomDialog(activity)
            }
        }
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_pre_req_permission, null).apply {
                val ivTip = findViewById<ImageView>(R.id.iv_tip)
                val ivClose = findViewById<View>(com.cssq.base.R.id.iv_close)
                val tvTip = findViewById<TextView>(com.cssq.base.R.id.tv_tip)
                val tvOpen = findViewById<TextView>(R.id.tv_open)
                // Type 1 explains the write-settings permission and type 2 the permission fix. Any
                // other value keeps the text and image the layout already has.
                when (viewType) {
                    1 -> {
                        tvTip.text = activity.getText(R.string.permission_text_write_settings_tip)
                        ivTip.setImageResource(R.drawable.img_write_settings)
                    }

                    2 -> {
                        tvTip.text = activity.getText(R.string.permission_text_fix_tip)
                        ivTip.setImageResource(R.drawable.img_permission_fix)
                    }
                }
                // Close only dismisses. Open runs the caller's action first and then dismisses.
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                tvOpen.setOnClickListener {
                    onClick.invoke()
                    dialog.dismiss()
                }

            }

        dialog.setContentView(contentView)
        // The bottom sheet's container is made transparent so the layout's own shaped background
        // shows through. Only the other two dialog kinds have cancel turned off, which leaves
        // close and open as their only exits.
        if (Channel.isBottomSheetStyle()) {
            // design_bottom_sheet is the Material id of the frame that hosts the sheet's content,
            // and it exists only after setContentView.
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            dialog.setCancelable(false)
        }
        dialog.show()
        return dialog
    }

    /**
     * 客服QQ微信弹窗
     */
    fun showCustomerQqSafeDialog(
        activity: AppCompatActivity
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_customer_qq_safe, null).apply {
                // A tap on the content outside the copy button closes the dialog without saving
                // anything.
                setOnClickListener {
                    dialog.dismiss()
                }
                val tvCopy = findViewById<ShapeTextView>(R.id.tv_copy)
                tvCopy.setOnClickListener {
                    // The explanation tip goes up before the system permission prompt. It is kept
                    // in the shared storageTipDialog field so the result callback can close it and
                    // clear the reference.
                    storageTipDialog = showPermissionTipDialog(
                        "存储权限使用说明：", "为您提供客服功能服务", activity
                    )
                    // PermissionX delivers one callback with allGranted for the single
                    // write-storage permission. The tip is removed whatever the outcome.
                    PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            storageTipDialog?.dismiss()
                            storageTipDialog = null
                            if (allGranted) {
                                // Only when the permission is granted is the QR drawable saved to
                                // the album and this dialog closed. On denial the dialog stays
                                // open so the user can tap copy again.
                                DrawableImageSaver(activity).saveToAlbum(R.drawable.iv_qw_qr)
                                dialog.dismiss()
                            }
                            if (!allGranted) {
                                //存储权限判断
                                val status = ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                if (!status) {
                                    ToastUtil.showShort("未开启该应用存储权限，无法保存图片")
                                }
                            }
                        }
                }
            }
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 设置成功弹框
     */
    fun showSettingsResultDialog(
        activity: Activity,
        opType: Int,//1来电视频/2壁纸/3铃声
        isSuccess: Boolean,
        onDismiss: () -> Unit = {}
    ): Dialog {
        // No button closes this dialog. It closes itself one second after being built.
        val dialog = CustomDialog(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_settings_success, null).apply {
                val tvTip = findViewById<TextView>(com.cssq.base.R.id.tv_tip)
                val ivResult = findViewById<ImageView>(R.id.iv_result)
                if (isSuccess) {
                    ivResult.setImageResource(R.drawable.img_setting_success)
                } else {
                    ivResult.setImageResource(R.drawable.img_setting_fail)
                }
                // The text joins the operation name with 成功 or 失败. For example, opType 2 with
                // isSuccess false gives 壁纸设置失败. A type outside 1..3 leaves op empty and shows only
                // the outcome word.
                var op = ""
                when (opType) {
                    1 -> {
                        op = "来电视频设置"
                    }

                    2 -> {
                        op = "壁纸设置"
                    }

                    3 -> {
                        op = "铃声设置"
                    }
                }
                tvTip.text = "$op${if (isSuccess) "成功" else "失败"}"
            }
        // The listener is set before showing, so onDismiss runs when the timed close fires as well
        // as on any other dismissal.
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }
        // The 1000 ms delay counts from this post, which happens just before show, so the dialog
        // stays visible for about one second.
        contentView.postDelayed({
            dialog.dismiss()
        }, 1000)
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 根据渠道和选中状态（1:男，2:女）刷新按钮的背景颜色
     */
    private fun applySexButtonColors(binding: DialogSexBinding, selectedSex: Int) {
        // The highlight colour for the chosen button depends on the channel, and the first
        // matching flag wins. Channels with no matching flag get the green default.
        val selectedBgStr = when {
            Channel.isBlueStyle() -> "#0061FF"
            Channel.isDarkStyle() -> "#01EA33"
            Channel.isMarginDialogStyle() -> "#2979FF"
            Channel.isIndigoStyle() -> "#5B6AF9"
            else -> "#6FD593"
        }

        // Only the dark style uses dark text on the selected button. Every other style uses white.
        val selectedTextStr = if (Channel.isDarkStyle()) "#102723" else "#FFFFFF"
        // On non-dark styles the unselected button's fill is fully transparent (alpha 00), so only
        // the layout's stroke or background shows.
        val unselectedBgStr = if (Channel.isDarkStyle()) "#1E222B" else "#00000000"
        // Unselected text is light on the dark style's dark background and dark on the clear one.
        val unselectedTextStr = if (Channel.isDarkStyle()) "#FFFFFF" else "#333333"

        // Both buttons are repainted on every call, so exactly one looks selected. A value other
        // than 1 or 2 leaves the current colours as they are.
        when (selectedSex) {
            1 -> {
                //选择男
                binding.tvMan
                    .shapeBuilder?.setSolidColor(selectedBgStr.toColor())
                    ?.setTextColor(selectedTextStr.toColor())
                    ?.intoBackground(binding.tvMan)

                binding.tvWoman
                    .shapeBuilder?.setSolidColor(unselectedBgStr.toColor())
                    ?.setTextColor(unselectedTextStr.toColor())
                    ?.intoBackground(binding.tvWoman)
            }

            2 -> {
                //选择女
                binding.tvMan
                    .shapeBuilder?.setSolidColor(unselectedBgStr.toColor())
                    ?.setTextColor(unselectedTextStr.toColor())
                    ?.intoBackground(binding.tvMan)

                binding.tvWoman
                    .shapeBuilder?.setSolidColor(selectedBgStr.toColor())
                    ?.setTextColor(selectedTextStr.toColor())
                    ?.intoBackground(binding.tvWoman)
            }
        }
    }

    /**
     * 性别选择弹框
     */
    fun showSexSelectDialog(
        activity: FragmentActivity,
        strSex: String,
        block: (Int) -> Unit
    ): Dialog {
        // The window width is widened to match the parent after setContentView below.
        val dialog = Dialog(activity, com.cssq.base.R.style.NormalDialogStyle)
        val binding = DialogSexBinding.inflate(activity.layoutInflater)
        //根据 strSex 设置初始选中的性别
        var selectedSex = if (strSex == "男") 1 else 2
        //初始化样式
        applySexButtonColors(binding, selectedSex)

        binding.apply {
            //关闭
            tvClose.setOnClickListener {
                dialog.dismiss()
            }

            // 选择男
            tvMan.setOnClickListener {
                // A selection only updates the local value and the colours. block is not called
                // until confirm, so closing or cancelling discards the choice.
                selectedSex = 1
                applySexButtonColors(binding, selectedSex)
            }

            // 选择女
            tvWoman.setOnClickListener {
                selectedSex = 2
                applySexButtonColors(binding, selectedSex)
            }

            //确认
            tvSex.setOnClickListener {
                // The confirm button hands block 1 or 2, whichever was selected last.
                block(selectedSex)
                dialog.dismiss()
            }
        }

        dialog.setContentView(binding.root)
        // The window attributes are copied, changed and assigned back, because changing the object
        // alone does not update the window.
        dialog.window?.apply {
            val attr = attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * This is the second-chance dialog shown after the user declines consent while permissions are
     * still to be requested. Allow runs the same onAllowClick as the first dialog.
     */
    private fun showPrivacyConfirmDialog(
        activity: AdBaseActivity<*, *>, onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater).apply {
            tvContent.text = "您需要同意本隐私政策才能继续使用免费铃声多多"
            tvAllow.setOnClickListener {
                onAllowClick.invoke()
                dialog.dismiss()
            }
            tvExit.setOnClickListener {
                // The flag is saved before the privacy dialog reopens. isRequestPermissions false
                // there makes its exit button finish the activity instead of coming back here.
                MMKVUtil.save("is_accept_interstitial", true)
                showPrivacyDialog(activity, isRequestPermissions = false, onAllowClick = onAllowClick)
                dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        // Full width and height are applied once the dialog is shown,
        // replacing the size the style gives the window.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Neither outside taps nor back close it, so the user must choose allow or exit.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows the agreement consent screen: a title, a description, a list of permission
     * explanations, a footer with links and a checkbox that must be ticked before agreeing.
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isRequestPermissions: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        // A non-empty display tag is added to the title in parentheses, for example a tag A1 gives
        // 亲爱的用户(A1)：. Branches below can overwrite this default.
        val tag = StartoverConfig.displayTag()
        if (tag.isNotEmpty()) {
            binding.tvTip.text = "亲爱的用户($tag)："
        }
        when {
            Channel.isIconAgreementStyle() -> {
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "感谢你信任并使用免费铃声多多!($tag)"
                } else {
                    binding.tvTip.text = "感谢你信任并使用免费铃声多多!"
                }
                binding.tvDesc.apply {
                    // The description is built from an HTML string resource. LinkMovementMethod
                    // makes the links in it respond to taps.
                    text = buildSpannableString {
                        append(
                            HtmlCompat.fromHtml(
                                activity.getString(R.string.agreement_text_6),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        )
                    }
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            Channel.isGridAgreementStyle() -> {
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "感谢您信任并使用免费铃声多多!($tag)"
                } else {
                    binding.tvTip.text = "感谢您信任并使用免费铃声多多!"
                }
                binding.tvDesc.text =
                    "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。"
            }

            Channel.isIconAgreementStyle() -> {
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "感谢你选择使用免费铃声多多!($tag)"
                } else {
                    binding.tvTip.text = "感谢你选择使用免费铃声多多!"
                }
            }

            Channel.isDiffPrivacyStyle() -> {
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "欢迎来到免费铃声多多($tag)！"
                }
                binding.tvDesc.text = buildSpannableString {
                    append(
                        HtmlCompat.fromHtml(
                            activity.getString(R.string.agreement_text_6),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                }
            }

            // The margin style always sets a title, with the tag added when there is one. Other
            // branches keep the layout's title when the tag is empty.
            Channel.isMarginDialogStyle() -> {
                binding.tvTip.text = "欢迎来到免费铃声多多："
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "欢迎来到免费铃声多多($tag)："
                }
                binding.tvDesc.text = activity.resources.getString(R.string.agreement_str1)
                binding.tvUseing.text =
                    "免费铃声多多软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
            }

            else -> {
                if (tag.isNotEmpty()) {
                    binding.tvTip.text = "亲爱的用户($tag)："
                }
                binding.tvDesc.text =
                    "我们依据最新的法律,向您说明免费铃声多多APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
                binding.tvUseing.text =
                    "免费铃声多多软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
            }
        }

        // The list is filled below, only after the layout manager and adapter are attached.
        val dataList = mutableListOf<AgreementModel>()

        binding.rvList.apply {
            // Nested scrolling is off so the list scrolls together with its parent instead of on
            // its own.
            isNestedScrollingEnabled = false
            when {
                // Grid and icon styles lay the entries out in two columns with 10 dp gaps. The
                // others use a vertical list split by 8 dp transparent dividers.
                Channel.isGridAgreementStyle() || Channel.isIconAgreementStyle() -> {
                    layoutManager = GridLayoutManager(activity.requireContext(), 2)
                    addItemDecoration(GridDividerItemDecoration(2, 10.dp, 10.dp))
                }

                else -> {
                    layoutManager = LinearLayoutManager(activity.requireContext())
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(activity.requireContext())
                            .size(8.dp)
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                }
            }
        }
        val adapter = AgreementAdapter()
        binding.rvList.adapter = adapter
        when {
            Channel.isGridAgreementStyle() || Channel.isIconAgreementStyle() -> {
                // Grid and icon styles share four numbered entries. Only the icon style gives each
                // one a drawable, and the grid style passes 0 as the icon id.
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_agreement_6 else 0,
                        "1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_permission_strorage else 0,
                        "2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_agreement_1 else 0,
                        "3.我们会采取业界先进的安全措施保护您的信息安全。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_permission_phone_state else 0,
                        "4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                    )
                )
            }

            else -> {
                // Other styles show three entries, each with its own permission icon.
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_phone,
                        "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                    )
                )
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_strorage,
                        "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_phone_state, "读取设备信息是为了对用户进行标识区分。"
                    )
                )
            }
        }
        adapter.setList(dataList)

        // The footer text with its agreement links is clickable. A transparent highlight hides the
        // colour flash when a link is tapped.
        binding.tvFtContent.apply {
            text = buildSpannableString {
                append(
                    HtmlCompat.fromHtml(
                        activity.getString(R.string.agreement_text_7),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
            }
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Agreeing requires the checkbox. Without it the toast appears and the dialog stays open.
        binding.tvAgree.setOnClickListener {
            if (binding.ckpTread.isChecked) {
                onAllowClick.invoke()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }

        // Exit always records the flag and closes this dialog. Then shouldFinishOnExit takes
        // priority and finishes the activity. Without it, a permission flow moves to the confirm
        // dialog, and otherwise the activity finishes.
        binding.tvExit.setOnClickListener {
            MMKVUtil.save("is_accept_interstitial", true)
            when {
                AppMainUtil.shouldFinishOnExit() -> {
                    activity.finish()
                }

                isRequestPermissions -> {
                    dialog.dismiss()
                    showPrivacyConfirmDialog(activity, onAllowClick)
                }

                else -> {
                    activity.finish()
                }
            }
            dialog.dismiss()
        }

        // Outside a permission request the exit label is replaced, matching a button that simply
        // quits.
        if (!isRequestPermissions) {
            binding.tvExit.text = "退出"
        }
        dialog.setContentView(binding.root)
        // Full-screen size is applied when the dialog is shown, in place of what the style gives
        // the window.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 用户协议弹框
     */
    fun showPrivacyDialog(
        activity: AdBaseActivity<*, *>,
        isRequestPermissions: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        // Shows the privacy consent screen. The layout is the one from DialogYinsiNewBinding,
        // except on the diff-privacy style, which builds its own layout and returns from inside
        // the when.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        // As in showAgreementDialog, the tag goes in parentheses only when it is non-empty.
        val appTag = StartoverConfig.displayTag()
        when {
            Channel.isIconAgreementStyle() -> {
                if (appTag.isNotEmpty()) {
                    binding.tvTip.text = "感谢你信任并使用免费铃声多多!($appTag)"
                } else {
                    binding.tvTip.text = "感谢你信任并使用免费铃声多多!"
                }
                binding.tvDesc.apply {
                    text = buildSpannableString {
                        append(
                            HtmlCompat.fromHtml(
                                activity.getString(R.string.privacy_text_2),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        )
                    }
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            Channel.isGridAgreementStyle() -> {
                if (appTag.isNotEmpty()) {
                    binding.tvTip.text = "感谢您信任并使用免费铃声多多!($appTag)"
                } else {
                    binding.tvTip.text = "感谢您信任并使用免费铃声多多!"
                }
                binding.tvDesc.text =
                    "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。"
            }

            Channel.isDiffPrivacyStyle() -> {
                // This branch sets up a separate layout with its own listeners and shows it. Its
                // early return means the list and button setup after the when runs only for the
                // other styles.
                val diffBinding = DialogYinsiNewDiffBinding.inflate(activity.layoutInflater)
                if (appTag.isNotEmpty()) {
                    diffBinding.tvTip.text = "欢迎来到免费铃声多多($appTag)！"
                }
                diffBinding.tvSure.text = buildSpannableString {
                    append(
                        HtmlCompat.fromHtml(
                            activity.getString(R.string.privacy_text_9),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                }
                diffBinding.tvSure.movementMethod = LinkMovementMethod.getInstance()
                diffBinding.ckp1.text = buildSpannableString {
                    append(
                        HtmlCompat.fromHtml(
                            activity.getString(R.string.privacy_text_7),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                }
                diffBinding.ckp1.movementMethod = LinkMovementMethod.getInstance()
                diffBinding.ckp1.highlightColor = Color.TRANSPARENT
                diffBinding.tvAllow.setOnClickListener {
                    // Allow first ticks the checkbox, then waits 700 ms so the tick can be seen
                    // before onAllowClick runs and the dialog closes.
                    diffBinding.ckpAgree1.setChecked(true, true)
                    diffBinding.ckpAgree1.postDelayed({
                        onAllowClick.invoke()
                        dialog.dismiss()
                    }, 700)
                }
                // A tap on the checkbox acts like allow, so ticking it accepts.
                diffBinding.ckpAgree1.setOnClickListener {
                    diffBinding.tvAllow.performClick()
                }
                // Exit leads to the confirm dialog during a permission request and otherwise
                // finishes the activity.
                diffBinding.tvExit.setOnClickListener {
                    if (isRequestPermissions) {
                        dialog.dismiss()
                        showPrivacyConfirmDialog(activity, onAllowClick = onAllowClick)
                    } else {
                        activity.finish()
                    }
                    dialog.dismiss()
                }
                if (!isRequestPermissions) {
                    diffBinding.tvExit.text = "退出"
                }
                dialog.setContentView(diffBinding.root)
                dialog.setOnShowListener {
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
                return dialog
            }

            Channel.isMarginDialogStyle() -> {
                binding.tvTip.text = "欢迎来到免费铃声多多："
                if (appTag.isNotEmpty()) {
                    binding.tvTip.text = "欢迎来到免费铃声多多($appTag)："
                }
                binding.tvDesc.text = activity.resources.getString(R.string.agreement_str1)
            }

            else -> {
                if (appTag.isNotEmpty()) {
                    binding.tvTip.text = "亲爱的用户($appTag)："
                }
                binding.tvDesc.text =
                    "我们依据最新的法律,向您说明免费铃声多多APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
                binding.tvUseing.text =
                    "免费铃声多多软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
            }
        }

        // The list setup matches showAgreementDialog, but the non-grid list here has a fourth
        // entry for the camera.
        val dataList = mutableListOf<AgreementModel>()
        binding.rvList.apply {
            isNestedScrollingEnabled = false
            when {
                Channel.isGridAgreementStyle() || Channel.isIconAgreementStyle() -> {
                    layoutManager = GridLayoutManager(activity.requireContext(), 2)
                    addItemDecoration(GridDividerItemDecoration(2, 10.dp, 10.dp))
                }

                else -> {
                    layoutManager = LinearLayoutManager(activity.requireContext())
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(activity.requireContext())
                            .size(8.dp)
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                }
            }
        }
        val adapter = AgreementAdapter()
        binding.rvList.adapter = adapter

        when {
            Channel.isGridAgreementStyle() || Channel.isIconAgreementStyle() -> {
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_agreement_6 else 0,
                        "1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_permission_strorage else 0,
                        "2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_agreement_1 else 0,
                        "3.我们会采取业界先进的安全措施保护您的信息安全。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        if (Channel.isIconAgreementStyle()) R.drawable.icon_permission_phone_state else 0,
                        "4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                    )
                )
            }

            else -> {
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_phone,
                        "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                    )
                )
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_strorage,
                        "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_camera, "读取摄像头是用于头像设置，实现android软件功能。"
                    )
                )
                dataList.add(
                    AgreementModel(
                        R.drawable.icon_permission_phone_state, "读取设备信息是为了对用户进行标识区分。"
                    )
                )
            }
        }

        adapter.setList(dataList)

        // The checkbox label holds HTML with links and gets the same clickable, no-highlight
        // treatment as the agreement footer.
        binding.ckp1.text = buildSpannableString {
            append(
                HtmlCompat.fromHtml(
                    activity.getString(R.string.privacy_text_7),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }
        binding.ckp1.movementMethod = LinkMovementMethod.getInstance()
        binding.ckp1.highlightColor = Color.TRANSPARENT

        // The same tick-then-wait sequence as the diff branch: after 700 ms, onAllowClick runs and
        // the dialog closes.
        binding.tvAllow.setOnClickListener {
            binding.ckpAgree1.setChecked(true, true)
            binding.ckpAgree1.postDelayed({
                onAllowClick.invoke()
                dialog.dismiss()
            }, 700)
        }

        binding.ckpAgree1.setOnClickListener {
            binding.tvAllow.performClick()
        }

        // Exit saves the same flag as the agreement dialog. It then moves to the confirm dialog
        // during a permission request, or finishes the activity otherwise.
        binding.tvExit.setOnClickListener {
            MMKVUtil.save("is_accept_interstitial", true)
            if (isRequestPermissions) {
                dialog.dismiss()
                showPrivacyConfirmDialog(activity, onAllowClick = onAllowClick)
            } else {
                activity.finish()
            }
            dialog.dismiss()
        }

        if (!isRequestPermissions) {
            binding.tvExit.text = "退出"
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 权限暗码提示
     */
    fun showPermissionTipsDialog(context: Activity, type: Int = 1): Dialog {
        // The dialog uses the default theme. Type 1 hides each row whose permission is already
        // granted, type 2 always hides the phone row, and any other type shows both rows.
        val dialog = Dialog(context)
        val binding = DialogPermissionTipsBinding.inflate(context.layoutInflater)
        when (type) {
            1 -> {
                if (PermissionStatus.isStorageGranted()) {
                    binding.llStorePermission.gone()
                }
                if (PermissionStatus.isPhoneStateGranted()) {
                    binding.llPhonePermission.gone()
                }
            }

            2 -> {
                binding.llPhonePermission.gone()
            }
        }
        // The transparent background and zero dim let the tip float over the screen without
        // darkening what is behind it.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        )
        dialog.window?.setDimAmount(0F)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The position, width and animation are set after show and assigned back to the live
        // window. Its top gravity places it at the top of the screen.
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        // The width is the screen width minus 80 pixels. On a 1080-pixel-wide screen that gives
        // 1000, which leaves a 40-pixel margin on each side.
        params?.width = ScreenUtils.getScreenWidth() - 80
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = params
        return dialog
    }

    /**
     * Unlike most dialogs here, this one returns nothing and keeps the default cancel behaviour.
     * Yes runs onOk before closing, and no only closes.
     */
    fun showWechatLoginTips(activity: Activity, onOk: () -> Unit) {
        val dialog = CustomDialog(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login_tips, null)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_tips)
        contentView.findViewById<View>(R.id.tv_yes).setOnClickListener {
            onOk()
            dialog.dismiss()
        }
        contentView.findViewById<View>(R.id.tv_no).setOnClickListener {
            dialog.dismiss()
        }

        // The tip text comes from an HTML resource and has clickable links.
        tvContent.apply {
            text = buildSpannableString {
                append(
                    HtmlCompat.fromHtml(
                        activity.getString(R.string.privacy_text_8),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
            }
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * 修改头像
     */
    fun showAvatarPickerDialog(
        activity: FragmentActivity,
        content: String?,
        cameraBlock: (String) -> Unit, //相机
        photoBlock: (String) -> Unit, //相册
    ): Dialog {
        // The channel decides between a bottom sheet, a bottom sheet with a custom style, or a
        // plain dialog. The first flag that holds wins.
        val dialog = when {
            Channel.isSheetAvatarStyle() || Channel.isBottomSheetStyle() -> BottomSheetDialog(activity)
            Channel.isCustomSheetStyle() -> BottomSheetDialog(
                activity, R.style.customDialogStyle
            )

            else -> Dialog(activity, com.cssq.base.R.style.NormalDialogStyle)
        }
        val binding = DialogAvatarBinding.inflate(activity.layoutInflater)
        // A null content leaves the text from the layout.
        content?.let {
            binding.tvAccent.text = content
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.butCamera.setOnClickListener {
            // The camera path asks for both camera and read-storage permission. The lambda passed
            // to runWithPermissions opens the image camera and fades the transition.
            activity.runWithPermissions(
                listOf(
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                ), {
                    PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .forResult(CameraResultListener(cameraBlock, dialog))
                    activity.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }
            )
        }
        binding.butPhoto.setOnClickListener {
            activity.runWithPermissions(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ), {
                    // The gallery shows images only, excludes GIFs, allows a single selection and
                    // loads thumbnails through the shared image engine.
                    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).isGif(false)
                        .setMaxSelectNum(1).setImageEngine(ImageEngineFactory.create())
                        .forResult(GalleryResultListener(photoBlock, dialog))
                    activity.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }
            )
        }

        dialog.setContentView(binding.root)
        dialog.window?.apply {
            val attr = attributes
            // Compact-avatar channels size the window to its content, and the others stretch it
            // across the screen. The height always wraps.
            attr.width =
                if (Channel.isCompactAvatarStyle()) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 通用确认弹框
     */
    fun showCommonConfirmDialog(
        activity: Activity,
        content: CharSequence?,
        onCompleted: () -> Unit
    ): Dialog {
        // The content may be a spanned CharSequence with links. LinkMovementMethod is set only
        // when content is given, so those links respond to taps.
        val dialog = CustomDialog(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null).apply {
                val tvTitle = findViewById<TextView>(com.cssq.ad.R.id.tv_title)
                val tvSure = findViewById<TextView>(R.id.tv_sure)
                val tvCancel = findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)
                val ivClose = findViewById<ImageView>(com.cssq.base.R.id.iv_close)
                content?.let {
                    tvTitle.text = it
                    tvTitle.movementMethod = LinkMovementMethod.getInstance()
                }
                tvSure.setOnClickListener {
                    // The dialog closes before onCompleted runs, so the callback can show another
                    // dialog without this one underneath.
                    dialog.dismiss()
                    onCompleted()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
        dialog.setContentView(contentView)
        // Back does nothing. The sure, cancel and close buttons are the only exits.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 用户信息编辑
     */
    fun showUpdateInfoDialog(
        activity: FragmentActivity,
        title: String,
        hint: String, block: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.cssq.base.R.style.NormalDialogStyle)
        val binding = DialogCommonUpdateInfoBinding.inflate(activity.layoutInflater)
        binding.ivBak.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvTitle.text = title
        // The hint doubles as input to isValidInput. When it returns false the dialog stays open
        // and block is not called.
        binding.edtContent.setHint(hint)
        binding.tvSure.setOnClickListener {
            // A null Editable becomes an empty string before it is validated.
            val content = binding.edtContent.text?.toString() ?: ""
            if (content.isValidInput(hint)) {
                dialog.dismiss()
                block.invoke(content)
            }
        }
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            val attr = attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showCreateRingBellDialog(
        activity: AdBaseActivity<*, *>, sure: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogCreateRingBellBinding.inflate(activity.layoutInflater)

        binding.edtInput.addTextChangedListener(EditTextWatcher(binding))
        binding.tvSure.setOnClickListener {
            val content = binding.edtInput.text.toString()
            // isEmpty lets whitespace through, so a name of "  " reaches sure. Only an empty field
            // shows the toast and keeps the dialog open.
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入铃单名称")
            } else {
                sure.invoke(content)
                dialog.dismiss()
            }
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 订购来电视频
     */
    fun showOrderRingtoneDialog(
        activity: Activity, videoId: String, isQinyin: Boolean = false
    ): Dialog {
        // Shows a web page for ordering the video or ringtone. Only the close button or the page's
        // own close call can dismiss it, because cancel is off.
        val dialog = CustomDialog(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_order_ringtone, null).apply {
                val webView = findViewById<WebView>(com.cssq.ad.R.id.web_view)
                findViewById<View>(R.id.but_close).setOnClickListener {
                    dialog.dismiss()
                }
                //开启Cookie管理
                val cookieManager = CookieManager.getInstance()
                // Third-party cookies are accepted for this WebView so the loaded page can keep
                // its session across the domains it uses.
                cookieManager.setAcceptThirdPartyCookies(webView, true)
                //设置Web视图
                val webSettings = webView.settings
                // The page is allowed to run scripts, open windows, use DOM storage, fit a wide
                // viewport to the screen and start media without a tap.
                webSettings.javaScriptEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.domStorageEnabled = true
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                //注入js调用java函数
                val jsBridge = JsBridge()
                jsBridge.setOnCloseListener {
                    dialog.dismiss()
                }
                webView.addJavascriptInterface(jsBridge, "KuYinExt")
                //加载页面URL
                val webUrl = if (isQinyin) {
                    "${baseUrl()}friend/YOUR_VRING_PARTNER_ID?videoId="
                } else {
                    "${baseUrl()}friend/YOUR_IRING_PARTNER_ID?wno="
                }
                webView.loadUrl(webUrl + videoId)
                // The WebView is destroyed on every dismissal, whether from the close button or
                // the bridge.
                dialog.setOnDismissListener { webView.destroy() }
            }
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /** The ring menu's entries; each caller gives every entry its action by name. */
    fun iconList(): List<Icon> = listOf(
        Icon("设铃声", R.drawable.icon_menu_ring),
        Icon("分享", R.drawable.icon_menu_share),
        Icon("下载", R.drawable.icon_menu_download),
        Icon("收藏", R.drawable.icon_menu_collect),
        Icon("设彩铃", R.drawable.icon_menu_crbt),
    )

    /** Shows the entries as a bottom sheet; a tap closes it and runs that entry. */
    fun showIcons(context: Context, icons: List<Icon>): Dialog {
        // The bottom sheet shows the entries in one row under a cancel button.
        val dialog = BottomSheetDialog(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_icon_menu, null)
        contentView.findViewById<RecyclerView>(R.id.rv_icons).apply {
            // There is one column per entry, for example five icons give five columns.
            // coerceAtLeast(1) keeps an empty list from giving GridLayoutManager a span count of
            // 0, which it rejects.
            layoutManager = GridLayoutManager(context, icons.size.coerceAtLeast(1))
            adapter = IconAdapter().apply {
                setList(icons)
                // The sheet closes first, and then the tapped entry's function runs. The position
                // indexes the same list passed to setList.
                setOnItemClickListener { _, _, position ->
                    dialog.dismiss()
                    icons[position].function()
                }
            }
        }
        contentView.findViewById<View>(R.id.tv_icon_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(contentView)
        dialog.show()
        return dialog
    }

    /** Offers teen mode: the positive button runs onOpen, the negative one closes. */
    fun showTeenPrompt(context: Context, onOpen: () -> Unit): Dialog {
        // Opening closes the prompt before onOpen runs. The negative button only closes it.
        val dialog = CustomDialog(context)
        val binding = DialogTeenBinding.inflate(LayoutInflater.from(context))
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            onOpen()
        }
        binding.negativeButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /**
     * Holds the storage tip from showCustomerQqSafeDialog between its display and the permission
     * result. Since DialogHelper is a single object, a second copy tap before the result replaces
     * the reference.
     */
    private var storageTipDialog: Dialog? = null

}

/**
 * Returns the camera result to the avatar picker. Only the first media item's availablePath is
 * used.
 */
private class CameraResultListener(
    private val block: (String) -> Unit,
    private val dialog: Dialog
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns early, so block is not called and the dialog stays open.
        val path = result?.firstOrNull()?.availablePath ?: return
        block(path)
        dialog.dismiss()
    }

    /**
     * Cancelling the camera leaves the avatar dialog open so the user can choose again.
     */
    override fun onCancel() {
    }
}

/**
 * Returns the gallery result to the avatar picker. The first item is the only one, because the
 * picker is limited to one selection.
 */
private class GalleryResultListener(
    private val block: (String) -> Unit,
    private val dialog: Dialog
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty selection returns without calling block, so the picker dialog stays
        // open.
        val path = result?.firstOrNull()?.availablePath ?: return
        block(path)
        dialog.dismiss()
    }

    /**
     * Backing out of the gallery leaves the avatar dialog showing.
     */
    override fun onCancel() {
    }
}

private class EditTextWatcher(
    private val binding: DialogCreateRingBellBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/*
 * Shows a full-screen permission-tip dialog, asks for a set of runtime permissions and reports the
 * outcome through the dismissNext callback. checkAndShow is the entry point: if every permission
 * is already held it reports true at once, and otherwise it adds the fragment itself. Two LiveData
 * fields, observed with the fragment as lifecycle owner, drive the rest. Once the fragment starts,
 * granted being false triggers the request, whose result sets granted and then dismissed. Setting
 * dismissed closes the dialog, and dismiss passes the final granted value to dismissNext.
 */
package com.obsadex.ringelves.ui.wyl.ac.view

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obsadex.ringelves.databinding.DialogPermissioniTipBinding
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.util.PermissionRequester

/**
 * The defaults give the no-argument constructor that the framework uses to recreate the dialog; a
 * recreated one asks for nothing and closes, and its screen asks again.
 */
class PermissionView(
    title: String = "",
    content: String = "",
    permission: Array<String> = arrayOf(),
    dismissNext: (Boolean) -> Unit = {}
) : AppCompatDialogFragment() {

    private val title: String
    private val content: String
    private val permissions: Array<String>
    private val dismissNext: (Boolean) -> Unit
    // Setting this to true is the only route by which the observers close the dialog.
    private val dismissed = MutableLiveData(false)
    // Starts at false; the observer treats false as a signal to ask now and true as done, so a
    // fragment that starts with this still false launches a request.
    private var granted = MutableLiveData<Boolean?>(false)

    init {
        this.title = title
        this.content = content
        this.permissions = permission
        this.dismissNext = dismissNext
        // Observers registered here with the fragment as owner only receive values while it is at
        // least started, so nothing is requested before the dialog is added.
        dismissed.observe(this, Observer { dismissed: Boolean? ->
            if (dismissed == true) {
                dismiss()
            }
        })
        granted.observe(this) { granted: Boolean? ->
            if (granted == false) {
                PermissionRequester.with(this)
                    .permissionGroups(arrayOf(getPermissions()))
                    .onResult { grantedList, isAllGranted ->
                        if (isAllGranted) {
                            // Posted before dismissed below, so granted already holds true when
                            // dismiss reads it.
                            this.granted.postValue(true)
                        } else {
                            ToastUtil.showShort("授权失败")
                        }
                        // Runs on both outcomes, so the dialog closes whether or not the
                        // permissions were given.
                        dismissed.postValue(true)
                    }
            } else if (granted == true) {
                dismissed.postValue(true)
            }
        }
    }


    fun getPermissions(): Array<String> {
       return permissions
    }

    fun checkAndShow(
        manager: FragmentManager,
        tag: String,
        context: Context
    ) {
        // Starts true and is ANDed per permission; an empty array leaves it true, so nothing is
        // shown and the caller is told true.
        var hasPermission: Boolean = true
        for (permission in permissions) {
            val checkSelfPermission: Int = ContextCompat.checkSelfPermission(context, permission)
            hasPermission = hasPermission &&
                    (checkSelfPermission == PackageManager.PERMISSION_GRANTED)
        }
        if (!hasPermission) {
            // Reset the fragment's internal show state so it can be added manually
            ReflectUtil.set(this, "mDismissed", false)
            ReflectUtil.set(this, "mShownByMe", true)
            // Adding by transaction with commitAllowingStateLoss lets the dialog appear even after
            // state is saved, where show below would return without adding it.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } else {
            granted.postValue(true)
            dismissNext.invoke(true)
        }
    }


    override fun dismiss() {
        // Reports false when the user refused, since granted stays false in that branch; the !!
        // holds because granted starts non-null and only true is posted to it.
        dismissNext.invoke(granted.value!!)
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        val binding: DialogPermissioniTipBinding = DialogPermissioniTipBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.tvTitle.text = title
        binding.tvContent.text = content
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The dialog already exists here because DialogFragment builds it in onCreateDialog before
        // the view is created; the transparent background and MATCH_PARENT size let the inflated
        // layout cover the whole screen.
        val win = dialog!!.window!!
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when state is already saved, where the plain commit in super.show would
        // throw, or when the permissions are already granted.
        if (manager.isStateSaved()) {
            return;
        }
        if (granted.value == true) {
            return;
        }
        super.show(manager, tag)
    }
}

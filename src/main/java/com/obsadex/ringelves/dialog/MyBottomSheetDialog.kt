package com.obsadex.ringelves.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet. */
class MyBottomSheetDialog(context: Context) : BottomSheetDialog(context)

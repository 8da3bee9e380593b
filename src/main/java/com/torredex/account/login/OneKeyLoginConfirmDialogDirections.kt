/*
 * Builds NavDirections for the dialog's two outgoing actions; each carries only an action id and
 * no arguments, and the dialog itself uses only the one-key login action.
 */
package com.torredex.account.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.account.R

class OneKeyLoginConfirmDialogDirections private constructor() {
    companion object {
        fun actionOneKeyLoginConfirmDialogToOneKeyLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_oneKeyLoginConfirmDialog_to_oneKeyLoginFragment)

        fun actionOneKeyLoginConfirmDialogToCodeLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_oneKeyLoginConfirmDialog_to_codeLoginFragment)
    }
}

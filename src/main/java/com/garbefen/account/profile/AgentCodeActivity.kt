/*
 * Shows the stored agent referral code and lets the user change it. The field is filled from
 * shared preferences each time the screen resumes. Saving first checks that the field is not
 * empty, then sends the code to the server behind a progress dialog. The code is stored locally
 * only when the server answers ok. Any other outcome tints the field red and shows the server's
 * message, or a default one.
 */
package com.garbefen.account.profile

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.garbefen.api.request_response.account.AgentCodeResponse
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityAgentcodeBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.SharedPrefsHelper
import com.garbefen.utils.network.RequestHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AgentCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityAgentcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAgentcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavBar(binding.toolbar)

    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on first creation, so any unsaved text in the field
        // is replaced by the stored code.
        binding.codeEt.setText(SharedPrefsHelper.agentReferralCode)

    }

    fun onSaveClick(view: View) {
        if (validateFields().not()) return

        val agentCode = binding.codeEt.text.toString()

        DialogHelper.showProgressDialog(this)
        RequestHelper.sendSetAgentIdRequest(
            agentCode,
            this,
            { response ->
                DialogHelper.hideProgressDialog()
                // Saving locally only after the server confirms keeps the stored code equal to the
                // one the server accepted. A rejected code leaves the previous one in preferences.
                if ((response as AgentCodeResponse).ok) {
                    SharedPrefsHelper.saveAgentReferralCode(agentCode)
                    DialogHelper.showAckDialog(this, "Codul de agent a fost salvat", "")
                } else {
                    binding.codeEt.background.setColorFilter(
                        Color.RED, PorterDuff.Mode.SRC_ATOP
                    )
                    binding.codeTil.error = response.message ?: "Codul de agent este incorect"
                }
            },
            { error ->
                DialogHelper.hideProgressDialog()
                binding.codeEt.background.setColorFilter(
                    Color.RED, PorterDuff.Mode.SRC_ATOP
                )
                // The error message is expected to hold the JSON body of the response
                val errJson = Gson().fromJson<Map<String, Any>>(
                    error?.message ?: "{}",
                    object : TypeToken<Map<String, Any>>() {}.type
                )

                // An error with a null message parses "{}" to an empty map, so the default text is
                // shown. For example, a body of {"message":"x"} shows x, while a missing or
                // non-string "message" falls back.
                binding.codeTil.error =
                    (errJson?.get("message") as? String) ?: "Codul de agent este incorect"
            }
        )

    }

    /**
     * Only empty text fails, so a code of spaces passes. The success branch also clears the tint
     * and error left by an earlier failed save before the next request starts.
     */
    private fun validateFields(): Boolean {
        return if (binding.codeEt.text.toString().isEmpty()) {
            binding.codeEt.background.setColorFilter(
                Color.RED, PorterDuff.Mode.SRC_ATOP
            )
            binding.codeTil.error = "Câmpul nu poate fi gol"
            false
        } else {
            binding.codeEt.background.clearColorFilter()
            binding.codeTil.error = null
            true
        }
    }

}

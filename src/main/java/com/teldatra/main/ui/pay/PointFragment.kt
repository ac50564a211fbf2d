package com.teldatra.main.ui.pay

import app.storage.KeyValueStore
import app.account2.UserSession
import com.bumptech.glide.AppHelpers
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.teldatra.main.R
import com.teldatra.main.databinding.PointFragmentLayoutBinding
import com.teldatra.main.ui.pay.model.PayPackageModel
import com.teldatra.main.user.model.UserInfoModel
import android.os.Bundle
import android.view.View
import app.context.AppContext
import app.coroutine.CoroutineLauncher
import app.text.SpanHelper
import android.text.method.LinkMovementMethod
import app.pay.point.PointAgreementClickListener
import app.pay.point.PointDetailSetup
import app.pay.point.PointInitLoader
import app.pay.point.PointListSetup

class PointFragment : EngineFragment<PointFragmentLayoutBinding>(R.layout.point_fragment_layout) {

    companion object {

    }

    init {
        val store = UserSession.store
    }

    /**
     * Read once when the fragment is constructed, so a later reassignment of
     * UserSession.userDetail is not seen here.
     */
    private val userInfoModel: UserInfoModel? = UserSession.userDetail
    /**
     * Set in onCreate; it becomes "" rather than null when no argument was passed.
     */
    var prv: String? = null
    var payPackageModel: PayPackageModel? = null

    override fun initData() {
        CoroutineLauncher.launch {
            with(PointInitLoader(this@PointFragment)) { load() }
        }.onError(PointDetailSetup.LOG_ERROR)
    }

    override fun initView() {
        val service = AppContext.context.getString(R.string.consts_pay_service)
        // Once the acknowledgement flag is stored as true, the consent row is hidden and its link
        // is never built.
        if (KeyValueStore.getInstance().getBoolean("ack_pay_service")) {
            binding.agreeLayout.setVisibility(View.GONE)
        } else {
            val agreement = getString(R.string.pay_service_agreement)
            // Makes the service name inside the agreement text a link handled with code 1.
            binding.agreeContent.text =
                SpanHelper.replaceSpan(
                    agreement, service, PointAgreementClickListener(this, 1)
                )
            // ClickableSpan links only receive taps when the TextView uses LinkMovementMethod;
            // without it the text is inert.
            binding.agreeContent.movementMethod = LinkMovementMethod.getInstance()
            binding.agreeLayout.setVisibility(View.VISIBLE)
        }
        val privacy = AppContext.context.getString(R.string.consts_privacy)
        val credit = AppContext.context.getString(R.string.consts_service)
        // The innermost call builds the plain "service | privacy | credit" string and links the
        // service name with code 3. Each outer call works on the previous result, adding the
        // privacy link with code 5 and then the credit link with code 7.
        binding.serviceTv.text = SpanHelper.replaceSpan(
            SpanHelper.replaceSpan(
                SpanHelper.replaceSpan(
                    "$service  |   $privacy   |   $credit", service,
                    PointAgreementClickListener(this, 3)
                ), privacy,
                PointAgreementClickListener(this, 5)
            ),
            credit,
            PointAgreementClickListener(this, 7)
        )
        binding.serviceTv.movementMethod = LinkMovementMethod.getInstance()
        // With no cached user detail the balance keeps the layout's own text.
        userInfoModel?.let {
            binding.pointNum.text = it.point.toString()
        }
        // The balance area and the pay button use throttled clicks, which go to listener codes 8
        // and 9.
        AppHelpers.setThrottledClick(binding.pointLayout, {
            PointAgreementClickListener(this, 8).invoke(it)
        })
        AppHelpers.setThrottledClick(binding.payBtn, {
            PointAgreementClickListener(this, 9).invoke(it)
        })
        // PointListSetup receives this fragment, so its row handling can reach fragment state such
        // as payPackageModel.
        binding.rv.linear().setup(PointListSetup(this))
        // only one package can be checked at a time
        binding.rv.bindingAdapter.singleMode = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis fallback guarantees prv is non-null after onCreate, even when the fragment was
        // created without arguments.
        prv = arguments?.getString("prv") ?: ""
    }
}

/*
 * Fills the point page's package list. load is a CoroutineScope extension, so it must be called
 * inside a scope. It fetches packages on the IO dispatcher, waits for them and sets them as the
 * models of the rv list.
 */
package app.pay.point

import app.async.DeferredResult
import com.drake.brv.utils.models
import com.bumptech.glide.AppLog
import com.teldatra.main.ui.pay.PointFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class PointInitLoader(private val fragment: PointFragment) {

    suspend fun CoroutineScope.load() {
        AppLog.info("PointFragment", "initData() start")
        // Passing a SupervisorJob in the context makes it the parent of the async job in place of
        // the caller's job.
        val deferred = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
            PayPackageListFetcher().fetch()
        })
        val payPackageModels = deferred.await()
        // An empty server list is replaced with four fixed packages, so an empty response still
        // shows packages.
        if (payPackageModels.isNotEmpty()) {
            fragment.binding.rv.models = payPackageModels.toList()
        } else {
            // fallback packages when the server returns none
            val defaults = ArrayList<com.teldatra.main.ui.pay.model.PayPackageModel>()
            defaults.add(com.teldatra.main.ui.pay.model.PayPackageModel(1, "1000积分", 10000, 0))
            defaults.add(com.teldatra.main.ui.pay.model.PayPackageModel(2, "2000积分", 19900, 100))
            defaults.add(com.teldatra.main.ui.pay.model.PayPackageModel(3, "5200积分", 49900, 2100))
            defaults.add(com.teldatra.main.ui.pay.model.PayPackageModel(4, "10000积分", 89900, 10100))
            fragment.binding.rv.models = defaults
        }
    }
}

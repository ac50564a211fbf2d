/*
 * Tests the buy-points screen and the point records screen against the test backend, with PayTask
 * answering in place of the payment SDK. setUp clears the stored agreement flag, then signs in a
 * fresh random number and loads its details so userId is known. openPackages builds PointActivity
 * and waits for the four packages; selectPackage clicks one row. Each test compares the server's
 * points, UserSession and the shown number. The records test seeds 13 adjustments and reads them
 * in pages of ten.
 */
package com.teldatra.main.ui.pay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account2.UserInfoLoader
import app.account2.UserSession
import app.coroutine.CoroutineLauncher
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.event.ChangeEvent
import app.event.EventBus
import app.event.EventListener
import app.network.TestBackend
import app.storage.KeyValueStore
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.bindingAdapter
import com.kongzue.dialogx.interfaces.BaseDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.kongzue.dialogx.DialogX
import com.teldatra.main.R
import com.teldatra.main.databinding.PointDetailItemLayoutBinding
import com.teldatra.main.databinding.PointItemLayoutBinding
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Buy points and the point records against the backend stand-in, with the Alipay stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointScreensTest {
    /**
     * The signed-in user's server id, set by setUp through login.
     */
    private var userId = 0L

    @Before
    fun setUp() {
        TestBackend.awaitEarlierSignIn()
        TestBackend.install()
        DialogX.init(RuntimeEnvironment.getApplication())
        // Removing the key makes every test start with the payment agreement not yet acknowledged.
        KeyValueStore.getInstance().remove("ack_pay_service")
        // Math.random() * 8999 truncates to 0..8998, so the suffix is 1000..9998. For example, 0.5
        // gives 4499 + 1000 = 5499 and the number 13900005499.
        userId = login("1390000" + (1000 + (Math.random() * 8999).toInt()))
    }

    @After
    fun tearDown() {
        // Clears any payment answer a test set, so the next test starts without one.
        PayTask.setTestAnswer(null)
    }

    private fun login(mobile: String): Long = runBlocking {
        assertTrue(sendSmsCode(mobile, 1))
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        val token = SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this)
        UserSession.saveUserInfo(UserInfo(token, mobile))
        // Loads the user's details on IO and joins the launched jobs. This makes userDetail
        // available before its id is read, and the !! fails if it is still missing.
        val scope = CoroutineLauncher.launch(Dispatchers.IO, UserInfoLoader())
        scope.coroutineContext[Job]!!.children.toList().joinAll()
        UserSession.userDetail!!.id
    }

    /** Runs the main looper until the condition holds (the requests run on their own threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is checked before each step. idleFor advances the looper clock by 50 ms so
        // delayed posts run too, then the thread sleeps 10 ms to let background requests progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    private fun start(cls: Class<out Activity>): Activity =
        Robolectric.buildActivity(cls, Intent().putExtra("prv", "fgMe")).setup().get()

    private fun pointFragment(activity: Activity) =
        (activity as PointActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as PointFragment

    /** Opens the buy-points screen and waits for the packages from the backend. */
    private fun openPackages(): Pair<Activity, PointFragment> {
        val activity = start(PointActivity::class.java)
        val fragment = pointFragment(activity)
        // The backend serves four packages. The trailing idle lets the rows bind, so
        // findViewHolderForAdapterPosition can return them.
        waitFor("the packages") { fragment.binding.rv.bindingAdapter.itemCount == 4 }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun selectPackage(fragment: PointFragment, position: Int) {
        val holder = fragment.binding.rv.findViewHolderForAdapterPosition(position)!!
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun packageListShowsTheBackendPackages() {
        val (_, fragment) = openPackages()
        val rv: RecyclerView = fragment.binding.rv
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        val binding = DataBindingUtil.getBinding<PointItemLayoutBinding>(row)!!
        // Row 1 is the 30 yuan package, so it shows 30元 and ¥30.00.
        assertEquals("30元", binding.pointNum.text.toString())
        assertEquals("¥30.00", binding.yuanNum.text.toString())
        // 3000 paid for 3300 worth: the discount badge shows 90.
        assertEquals("90", binding.discountNum.text.toString())
        assertEquals(View.VISIBLE, binding.discountNum.visibility)
        // The header shows the same point total that UserSession loaded during login.
        assertEquals(UserSession.userDetail!!.point.toString(), fragment.binding.pointNum.text.toString())
    }

    @Test
    fun agreementNotTickedShowsTheGuideAndPaysNothing() {
        val (_, fragment) = openPackages()
        selectPackage(fragment, 0)
        fragment.binding.payBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // With the box unticked, the guide dialog opens and the agreement flag stays false.
        assertTrue(BaseDialog.getRunningDialogList().any { it is com.kongzue.dialogx.dialogs.GuideDialog })
        assertFalse(KeyValueStore.getInstance().getBoolean("ack_pay_service"))
    }

    @Test
    fun payWithTheStandInsAnswerEndsUnpaid() {
        // The point total is read before paying so the end state can be compared with it.
        val before = TestBackend.server.points(userId)
        val (activity, fragment) = openPackages()
        selectPackage(fragment, 1)
        fragment.binding.agreeCheckbox.isChecked = true
        fragment.binding.payBtn.performClick()

        val unpaid = activity.getString(R.string.pay_fast)
        waitFor("the unpaid tip") { findText(activity.window.decorView, unpaid) != null }
        // Ticking the box and paying stores the agreement flag.
        assertTrue(KeyValueStore.getInstance().getBoolean("ack_pay_service"))
        // Three seconds of looper time let the unpaid tip and anything it schedules run out before
        // the unchanged totals are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(before, TestBackend.server.points(userId))
        assertEquals(before, UserSession.userDetail!!.point)
        assertEquals(before.toString(), fragment.binding.pointNum.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidOrderAddsThePointsAndShowsThem() {
        val before = TestBackend.server.points(userId)
        // The test plays the payment provider: it completes the order and answers "paid".
        PayTask.setTestAnswer { order ->
            val payOrderId = Regex("payOrderId=(\\d+)").find(order)!!.groupValues[1].toLong()
            // Takes the digits after payOrderId= in the order string and marks that payment
            // complete on the server. It then answers with resultStatus 9000, which the flow
            // treats as paid, as the asserts below show.
            assertTrue(TestBackend.server.completePayment(payOrderId))
            mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        }
        val events = ArrayList<String>()
        // Records every event name it receives, so the test can check that exactly one
        // UpdateUserInfo was published.
        val listener = object : EventListener {
            override fun onEvent(event: ChangeEvent) {
                events.add(event.event)
            }
        }
        EventBus.subscribe("UpdateUserInfo", listener)
        // EventBus is shared across tests, so the listener is removed in finally even when an
        // assertion fails.
        try {
            val (activity, fragment) = openPackages()
            selectPackage(fragment, 1)
            fragment.binding.agreeCheckbox.isChecked = true
            fragment.binding.payBtn.performClick()

            val paid = activity.getString(R.string.pay_success)
            waitFor("the paid tip") { findText(activity.window.decorView, paid) != null }
            // When the tip closes, the points are added, shown and published.
            com.kongzue.dialogx.dialogs.WaitDialog.dismiss()
            waitFor("the screen to close") { activity.isFinishing }
            // Package 2: (3000 + 300) / 10 points.
            assertEquals(before + 330, TestBackend.server.points(userId))
            assertEquals(before + 330, UserSession.userDetail!!.point)
            assertEquals((before + 330).toString(), fragment.binding.pointNum.text.toString())
            // Exactly one event: a second publish or a missing one both fail.
            assertEquals(listOf("UpdateUserInfo"), events)
        } finally {
            EventBus.unsubscribe("UpdateUserInfo", listener)
        }
    }

    @Test
    fun recordsRefreshAndPage() {
        // Adds adjustments of 1, 2, ... 13 points, so the newest one is worth 13.
        repeat(13) { TestBackend.server.addPoints(userId, it + 1) }
        val activity = start(PointDetailActivity::class.java)
        val fragment = (activity as PointDetailActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_container) as PointDetailFragment
        val adapter = fragment.binding.rv.bindingAdapter
        // The first page holds ten records. pageIndex then names the next page to load, 2.
        waitFor("page 1") { adapter.itemCount == 10 }
        assertEquals(2, fragment.pageIndex)

        val page = fragment.binding.page
        // Puts the refresh layout into its loading state, as a swipe would, then calls its
        // load-more listener directly.
        page.notifyStateChanged(RefreshState.Loading)
        page.onLoadMore(page)
        waitFor("page 2") { adapter.itemCount == 13 }
        // 10 + 3 = 13 rows, and pageIndex moves on to 3.
        assertEquals(3, fragment.pageIndex)
        shadowOf(Looper.getMainLooper()).idle()

        // Newest first: the last adjustment (13 points) heads the list.
        val row = fragment.binding.rv.findViewHolderForAdapterPosition(0)
        assertNotNull(row)
        val binding = DataBindingUtil.getBinding<PointDetailItemLayoutBinding>(row!!.itemView)!!
        assertEquals("13", binding.point.text.toString())
        // The time is shown as year/month/day hours:minutes, for example 2024/01/05 09:30.
        assertTrue(binding.time.text.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")))
    }
}

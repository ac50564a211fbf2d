// Pending (not compiled yet): moves to src/test/java/app/create/ once MainActivity (issue 8) is in the build,
// with the create files that need it (the pom's excludes under app/dialog, app/dialogs, app/gallery and
// ui/dialogs/CreateNormalDialog.kt; MainActivity -> DispatchListener -> MediaHelper -> CreateNormalDialog ->
// TemplateGenerateAction -> CreateVideoDialogTask -> NavigateToMeCoroutine -> MainActivity is one cycle).
// Checked green on this tree with only MainActivity stood in (a navController recording navigate(id)).
package app.create

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.account2.UserSession
import app.dialog.MediaHelper
import app.dialog.VideoStateRegistry
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.event.ChangeEvent
import app.event.EventBus
import app.event.EventListener
import app.network.TestBackend
import app.picker.PermissionUtils
import app.resources.ViewIdResources
import app.storage.KeyValueStore
import app.video.ImageModel
import app.video.Status
import com.kongzue.dialogx.DialogX
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.teldatra.main.MainActivity
import com.teldatra.main.R
import com.teldatra.main.ui.dialogs.CreateNormalDialog
import com.teldatra.main.ui.video.model.VideoBean
import com.teldatra.main.user.model.UserInfo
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
import java.io.File
import java.time.Duration
import java.util.Collections

/**
 * Creating a video from the create sheet on the backend stand-in: pick a photo (the gallery is an
 * outside app, so the picked file is handed to the app's own result callback), generate, follow the
 * state; and the answers that stop it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateVideoFlowTest {
    /**
     * Synchronized because the listener may add events while the test thread scans the list in
     * waitFor.
     */
    private val events = Collections.synchronizedList(ArrayList<ChangeEvent>())
    private val listener = EventListener { events.add(it) }
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Installed before anything in setUp can send a request; the 50 ms video step lets
        // generation finish well inside waitFor's limit.
        TestBackend.install()
        TestBackend.server.setVideoStepMillis(50)
        DialogX.init(RuntimeEnvironment.getApplication())
        // Robolectric starts no manifest providers, so androidx.startup's initializers are run by
        // hand before the activity needs them.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        KeyValueStore.getInstance().put("pr_face", true)
        // Clears an image left by an earlier test; the tests that need one pick or save it
        // themselves.
        MediaHelper.prefs.remove("tempImage")
        // Subscribed before the activity starts, so no event from its setup is missed.
        EventBus.subscribe("CreateVideo", listener)
        EventBus.subscribe("UpdateVideo", listener)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Pairs with awaitEarlierSignIn, which notEnoughPointsShowsItsMessage calls before its
        // login.
        TestBackend.awaitOwnSignIn()
        EventBus.unsubscribe("CreateVideo", listener)
        EventBus.unsubscribe("UpdateVideo", listener)
    }

    /**
     * Logs a new user in with the same requests the dialog makes, using code type 1 read back from
     * the server. It returns the server's id for the mobile, so that points can be added.
     */
    private fun login(mobile: String): Long = runBlocking {
        sendSmsCode(mobile, 1)
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        UserSession.saveUserInfo(UserInfo(SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this), mobile))
        TestBackend.server.userIdByMobile(mobile)
    }

    /** Runs the main looper until the condition holds (background work answers in between). */
    private fun waitFor(condition: () -> Boolean) {
        // Checks first, so a condition that already holds returns without idling; otherwise it
        // polls every 20 ms and fails after 15 s.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Searches the view tree depth-first for a shown TextView with exactly this text; the first
     * match wins, and hidden views never match.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** The sheet as the home template tap opens it. */
    private fun openSheet(): CreateNormalDialog {
        MediaHelper.showCreateDialog(activity, 2, "home", "art_live", "名画AI一键复活", "videogs")
        // The dialog is added by a fragment transaction that runs on the looper, so its view and
        // binding exist only after this wait.
        waitFor { activity.supportFragmentManager.findFragmentByTag("CreateBottomDialog")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("CreateBottomDialog") as CreateNormalDialog
    }

    @Test
    fun createsAVideoFromAPickedPhotoAndFollowsItToDone() {
        val userId = login("13800000093")
        // 100 points cover the 20 that the fast variant charges, which is checked at the end.
        TestBackend.server.addPoints(userId, 100)
        // Granting every picker permission up front lets the upload tap go straight to the
        // gallery; the denied case is the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtils.permissions.toTypedArray())
        val sheet = openSheet()
        val binding = sheet.binding
        // The variants' points show on the buttons; nothing to generate from yet.
        waitFor { binding.btnGenerateFast.text.contains("20") && binding.btnGenerateNormal.text.contains("10") }
        assertFalse(binding.btnGenerateFast.isEnabled)

        // The upload area opens the gallery (past the picker's double-tap guard, which counts from
        // the clock's start); the picked photo comes back to the app's callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.uploadBg.performClick()
        // The file's name is matched against the stored origin URL later; its contents only need
        // to exist.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Width 300 comes back as the stored image's width.
        val picked = LocalMedia.generateLocalMedia(activity, photo.absolutePath).apply {
            realPath = photo.absolutePath
            width = 300
            height = 400
        }
        // Calls the picker's result listener directly, as the gallery would on return.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        assertEquals(photo.absolutePath, MediaHelper.prefs.getString("tempPreview"))
        assertTrue(binding.btnGenerateFast.isEnabled)
        assertEquals(View.VISIBLE, binding.btnClear.visibility)

        binding.btnGenerateFast.performClick()
        // Only a success status ends the wait; earlier UpdateVideo events are recorded too.
        waitFor { events.any { it.event == "UpdateVideo" && (it.data as Status).status == "success" } }

        // The CreateVideo event carries the new video, whose id reads the backend's stored record.
        val video = events.first { it.event == "CreateVideo" }.data as VideoBean
        val stored = TestBackend.server.video(video.id)
        assertEquals("art_live_fast", stored["templateId"])
        assertEquals(300, MediaHelper.getTempImage()!!.imageWidth)
        assertTrue((stored["originImageUrl"] as String).endsWith(photo.name))
        // charged for the fast variant (My videos, opened at the end, may add the daily sign-in reward)
        assertEquals(20, (stored["point"] as Number).toInt())
        // After a successful generate, the app has moved to the me tab.
        assertEquals(ViewIdResources.navi_me, activity.navController.currentDestination?.id)
        // Waits for the app to stop tracking the video's state, so this test's tracking has ended
        // before the next test starts.
        waitFor { VideoStateRegistry.states.isEmpty() }
    }

    @Test
    fun aSecondCreateInTheSameRunReachesTheBackend() {
        val userId = login("13800000096")
        // Enough points for two normal generates. Each round saves its own image URL, so the sheet
        // generates without the picker.
        TestBackend.server.addPoints(userId, 100)
        // The second generate comes while the first one's success tip shows, on the same wait dialog.
        repeat(2) { round ->
            MediaHelper.saveTempImage(ImageModel(imageUrl = TestBackend.server.baseUrl() + "/files/$round.jpg", imageWidth = 1, imageHeight = 1))
            openSheet().binding.btnGenerateNormal.performClick()
            // Waiting for this round's event before the next round keeps the second generate after
            // the first one reached the backend.
            waitFor { events.count { it.event == "CreateVideo" } == round + 1 }
        }
        waitFor { VideoStateRegistry.states.isEmpty() }
        assertEquals(2, events.count { it.event == "CreateVideo" })
    }

    @Test
    fun notEnoughPointsShowsItsMessage() {
        TestBackend.awaitEarlierSignIn()
        // No points are added, so the generate is refused.
        login("13800000094")
        MediaHelper.saveTempImage(ImageModel(imageUrl = TestBackend.server.baseUrl() + "/files/x.jpg", imageWidth = 1, imageHeight = 1))
        val binding = openSheet().binding
        // Enabled because an image is saved, so the click goes through to the refusal.
        assertTrue(binding.btnGenerateNormal.isEnabled)

        binding.btnGenerateNormal.performClick()

        val message = activity.getString(R.string.deny_point_not_enough)
        // The message is searched in the view tree, so it shows in a dialog, not a toast.
        waitFor { findText(activity.window.decorView, message) != null }
        assertTrue(events.none { it.event == "CreateVideo" })
    }

    @Test
    fun deniedPhotoPermissionShowsTheDenyDialog() {
        // No permissions are granted in this test, so the upload tap first explains why it needs
        // them.
        login("13800000095")
        val binding = openSheet().binding

        // First time: the explanation; its OK asks the system, which answers "denied".
        binding.uploadBg.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        findText(activity.window.decorView, activity.getString(R.string.action_require))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the system request; answering it by hand as all denied plays the
        // user's refusal.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        // Which deny dialog shows depends on the first permission requested: camera or storage.
        val title = if (request.requestedPermissions[0] == Manifest.permission.CAMERA) R.string.deny_camera_title else R.string.deny_store_title
        assertNotNull(findText(activity.window.decorView, activity.getString(title)))
        assertTrue(MediaHelper.prefs.getString("tempPreview").isNullOrEmpty())
    }
}

/*
 * Drives EditUserActivity's profile screen under Robolectric against the shared backend, reading
 * results back with plain HttpURLConnection calls. One test logs in by SMS, hands the fragment a
 * generated PNG as if it came from the gallery, sets a nickname and saves. It then polls the
 * server until the nickname is stored and checks that the uploaded avatar is served byte for byte.
 * The two permission tests tap the avatar area and check which dialogs, permission requests and
 * started activities follow. They set the key-value store flags the screen reads beforehand. setUp
 * also initializes DialogX and the androidx startup provider.
 */
package com.teldatra.main.ui.me

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.me.actions.AvatarPickResult
import app.network.TestBackend
import app.picker.PermissionUtils
import app.storage.KeyValueStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldatra.main.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.kongzue.dialogx.DialogX
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Edit profile: a picked avatar is uploaded and, with the new nickname, saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileTest {
    @Before
    fun setUp() {
        TestBackend.install()
        DialogX.init(RuntimeEnvironment.getApplication())
        // Sets up androidx.startup's InitializationProvider so the initializers it runs are in
        // place before any activity starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted callbacks and results can
     * move on. The assertion fails the test once the deadline passes, and a final idle runs
     * whatever the last round posted.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only opens the connection; the request goes out when its response code or stream is read. A
     * given token is sent as a Bearer header.
     */
    private fun get(url: String, token: String? = null): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            if (token != null) setRequestProperty("Authorization", "Bearer $token")
        }

    /**
     * Reads the user as the server stores it, bypassing the app's client and session, and returns
     * the envelope's data object.
     */
    private fun serverUser(token: String): JSONObject =
        JSONObject(get(TestBackend.server.baseUrl() + "/app-api/member/user/get", token).inputStream.reader().readText())
            .getJSONObject("data")

    @Test
    fun editProfileUploadsTheAvatarAndSavesTheNickname() {
        val mobile = "13800000041"
        // The token is kept so the checks below can query the server as this user.
        val token = runBlocking {
            assertTrue(sendSmsCode(mobile, 1))
            SmsLoginRequest(LoginBodyBuilder(mobile, TestBackend.server.lastSmsCode(mobile, 1), 0)).invoke(this)
        }
        UserSession.saveUserInfo(UserInfo(token, mobile))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EditUserActivity::class.java).putExtra("prv", "me")
        val activity = Robolectric.buildActivity(EditUserActivity::class.java, intent).setup().get()
        // fragment is the activity's profile fragment, whose binding and result callback the test
        // drives directly.
        val fragment = activity.fragment

        // The gallery is an outside app: its pick goes straight to the fragment's result callback.
        val file = File(app.cacheDir, "avatar.png")
        // An 8 by 8 red bitmap saved as PNG gives a small file whose exact bytes can be compared
        // after the upload.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // AvatarPickResult is the callback a pick would reach. Here it gets a single LocalMedia
        // pointing at the file.
        AvatarPickResult(fragment, activity).onResult(arrayListOf(LocalMedia().apply { path = file.absolutePath }))
        fragment.binding.inputName.setText("Painter")
        // Idling a second of looper time lets the work posted after the pick and the text change
        // run, such as enabling the OK button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(fragment.binding.btnOk.isEnabled)
        fragment.binding.btnOk.performClick()

        // The save finishes asynchronously, so the server is polled until the nickname shows up.
        waitFor { serverUser(token.accessToken).getString("nickname") == "Painter" }
        val avatar = serverUser(token.accessToken).getString("avatar")
        assertTrue(avatar.isNotEmpty())
        // The avatar field holds a URL the backend serves, and fetching it without a token must
        // give 200.
        val served = get(avatar)
        assertEquals(200, served.responseCode)
        // Identical bytes show the file was uploaded and stored unchanged.
        assertArrayEquals(file.readBytes(), served.inputStream.readBytes())
    }

    /**
     * Depth-first search for a shown TextView with exactly this text, as in the dialog tests.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** A declined first prompt ("pr_photo") is no refusal: the system is asked before the settings are offered. */
    @Test
    fun avatarTapAfterADeclinedPromptAsksBeforeOfferingTheSettings() {
        try {
            // These flags put the screen in the state the test's title describes: the in-app
            // prompt was declined and the system has not been asked yet.
            KeyValueStore.getInstance().put("pr_photo", true)
            KeyValueStore.getInstance().remove("pr_photo_asked")
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, EditUserActivity::class.java).putExtra("prv", "me")
            val activity = Robolectric.buildActivity(EditUserActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.fragment.binding.userIconLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val decor = activity.window.decorView
            // The first tap must not jump to the settings dialog; the in-app prompt with both
            // photo texts shows instead.
            assertNull(findText(decor, activity.getString(R.string.help_msg_setting_title)))
            findText(decor, activity.getString(R.string.first_photo_info))!!
            // Tapping the second_photo_info text goes on to the system permission request, which
            // the activity's shadow records.
            findText(decor, activity.getString(R.string.second_photo_info))!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).lastRequestedPermission
            assertNotNull(request)
            // The request is answered as denied for every permission, through the activity's own
            // result callback.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            shadowOf(Looper.getMainLooper()).idle()

            // Refused for good (no rationale due): the next tap (past the click throttle) offers the settings.
            Thread.sleep(600)
            activity.fragment.binding.userIconLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(findText(decor, activity.getString(R.string.help_msg_setting_title)))
        } finally {
            // The store outlives the test: the create tests start from a first prompt.
            KeyValueStore.getInstance().remove("pr_photo")
            KeyValueStore.getInstance().remove("pr_photo_asked")
        }
    }

    /** A device grants only declared permissions and starts only declared activities. */
    @Test
    fun avatarTapAsksForDeclaredPermissionsAndOpensTheDeclaredPicker() {
        val app = RuntimeEnvironment.getApplication()
        // Reads the permissions the manifest declares. All of the picker's permissions must be
        // among them, or they could not be granted.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(declared.toList().containsAll(PermissionUtils.permissions))
        // With the permissions granted up front, the tap skips every prompt and goes straight to
        // the picker.
        shadowOf(app).grantPermissions(*PermissionUtils.permissions.toTypedArray())
        val intent = Intent(app, EditUserActivity::class.java).putExtra("prv", "me")
        val activity = Robolectric.buildActivity(EditUserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.fragment.binding.userIconLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records started activities instead of launching them, and the next one is
        // read from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component!!.className)
        // resolveActivity finds the picker only if its activity is declared in the manifest.
        assertNotNull(app.packageManager.resolveActivity(started, 0))
    }
}

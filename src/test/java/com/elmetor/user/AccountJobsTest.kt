/*
 * Drives the user module's account flows end to end under Robolectric: code and password sign-in,
 * sign-out, job choice, password recovery, the profile centre's cloud dialogs across activity
 * recreation, account deletion, avatar and feedback uploads, cache clearing and the help pages.
 * Each test starts signed out with a fresh server from setUp, acts through view models or by
 * clicking real views, and checks the outcome against the codes and uploads the server recorded
 * and against UserKV. Requests are answered off the main thread while Robolectric's main looper
 * stays paused, so every wait goes through idleUntil, which alternates real sleeps with looper
 * time. await builds on idleUntil for LiveData, and sendCode and signInByCode build on await.
 */
package com.elmetor.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elmetor.libcommon.elmetor.CloudNotEnableDialog
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.stand.server.StandInServer
import com.elmetor.user.constant.CheckCode
import com.elmetor.user.constant.PagerHook
import com.elmetor.user.ui.activity.CenterActivity
import com.elmetor.user.ui.activity.DestroyActivity
import com.elmetor.user.ui.activity.HelpActivity
import com.elmetor.user.ui.activity.PwdEmailActivity
import com.elmetor.user.ui.activity.PwdSetActivity
import com.elmetor.user.ui.activity.SettingsActivity
import com.elmetor.user.ui.activity.StartUpActivity
import com.elmetor.user.ui.adapter.MenuAdapter
import com.elmetor.user.ui.fragment.FragmentFeedback
import com.elmetor.user.viewmodel.AccountViewModel
import com.elmetor.user.viewmodel.CenterViewModel
import com.elmetor.user.viewmodel.CodeViewModel
import com.elmetor.user.viewmodel.SignViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The account jobs through the app's view models and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Used to build explicit intents and to reach the cache directory for the picture and cache
     * tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Replaced in every setUp, so the codes, jobs and feedback a test reads were recorded during
     * that test only.
     */
    private lateinit var server: StandInServer
    /**
     * Every code request goes to this address, and server.lastCode and server.feedback are read
     * back by it.
     */
    private val email = "user@mail.example"

    @Before
    fun setUp() {
        // Wiping the stored account first means each test begins signed out, which the guest test
        // relies on.
        UserKV.clearAllKV()
        server = StandInServer.start()
    }

    /**
     * Shuts DBFlow down after each test, so a database row saved in one test does not carry into
     * the next.
     */
    @After
    fun tearDown() = FlowManager.destroy()

    /** Runs the main looper (and its clock) until [done], while the requests are answered. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time, and reaching it throws nothing; the caller's next
        // assertion or await reports the failure instead.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Each turn gives background threads 10 ms of real time to answer, then moves the
            // paused main looper 60 ms forward so posted and delayed callbacks run. Ten seconds
            // allow at most about a thousand turns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        }
    }

    /**
     * The observer is never removed. A LiveData that already holds a value delivers it at once, so
     * await returns without waiting for a new emission. A null emission counts as no answer yet,
     * and after ten seconds without a value it throws.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        idleUntil { value != null }
        return value ?: throw AssertionError("no value")
    }

    /**
     * The returned code is looked up under the class's email, not under param's, and the !! fails
     * the test if the server recorded no code for that address.
     */
    private fun sendCode(codes: CodeViewModel, param: UserParam): String {
        codes.getCode(param)
        codes.sendCodeLiveData.await()
        return server.lastCode(email)!!
    }

    /**
     * Uses fresh view models each time, so await cannot return a result left over from an earlier
     * call.
     */
    private fun signInByCode(): String {
        val code = sendCode(CodeViewModel(), UserParam(email = email, type = CheckCode.LOG_CODE.tag))
        val sign = SignViewModel()
        sign.login(UserParam(email = email, code = code, type = CheckCode.LOG_CODE.tag))
        return sign.loginLiveData.await()
    }

    @Test
    fun firstCodeSignInStoresTokenAndUserAndSetsThePasswordItAsksFor() {
        // A first sign-in by mail code answers "11000", whereas the password sign-ins below answer
        // "0".
        assertEquals("11000", signInByCode())
        assertTrue(UserKV.isLogin())
        assertEquals(email, UserKV.userEmail)
        assertTrue(UserKV.accessToken.isNotEmpty())

        // The password screen after it has no mail code: the fresh session's token authorises it.
        val activity = Robolectric.buildActivity(PwdSetActivity::class.java,
            Intent(app, PwdSetActivity::class.java).putExtra("isFirstLogin", true)).setup().get()
        // Both password rows reuse one layout, so the shared ed_pwd id is looked up inside each
        // row's container to reach the right field.
        for (field in listOf(R.id.ll_pwd, R.id.ll_pwd_s)) {
            activity.findViewById<View>(field).findViewById<EditText>(R.id.ed_pwd).setText("abc12345")
        }
        activity.findViewById<View>(R.id.tv_sure).performClick()
        // ViewModelProvider with the activity as owner returns the instance the screen itself
        // posts to, so this waits on the screen's own request.
        ViewModelProvider(activity)[AccountViewModel::class.java].pwdLiveData.await()
        val sign = SignViewModel()
        sign.login(UserParam(email, "abc12345"))
        assertEquals("0", sign.loginLiveData.await())
    }

    @Test
    fun passwordSetByMailCodeSignsInWithThatPassword() {
        val codes = CodeViewModel()
        val code = sendCode(codes, UserParam(email = email, type = CheckCode.PWD_SET.tag))
        // The code is validated before resetPwd, and the validation result must echo the same code
        // back.
        codes.validCode(UserParam(email = email, code = code, type = CheckCode.PWD_SET.tag))
        assertEquals(code, codes.validCodeLiveData.await().code)
        val account = AccountViewModel()
        account.resetPwd(UserParam(password = "abc12345", email = email, code = code))
        account.pwdLiveData.await()

        val sign = SignViewModel()
        sign.login(UserParam(email, "abc12345"))
        assertEquals("0", sign.loginLiveData.await())
        assertTrue(UserKV.isLogin())
        // After a password sign-in the password is also kept in AppKV, apart from the
        // cleared-per-test UserKV.
        assertEquals("abc12345", AppKV.userPwd)
    }

    @Test
    fun signOutClearsTheStoredAccount() {
        signInByCode()
        val sign = SignViewModel()
        sign.loginOut()
        sign.loginOutLiveData.await()
        assertFalse(UserKV.isLogin())
        // Sign-out resets the stored email and token to empty strings rather than leaving the old
        // values.
        assertEquals("", UserKV.userEmail)
        assertEquals("", UserKV.accessToken)
    }

    @Test
    fun jobChoicesComeFromTheServerAndTheChosenOneIsStored() {
        // The server answers the job request with these six objects under "list", and getId must
        // keep their order.
        server.jobs.add("list", JsonArray().apply {
            listOf("51", "52", "53", "54", "55", "56").forEach { add(JsonObject().apply { addProperty("jobId", it) }) }
        })
        signInByCode()
        val center = CenterViewModel()
        center.getId(PagerHook.JOB)
        val ids = center.getIdLiveData.await()
        assertEquals(listOf("51", "52", "53", "54", "55", "56"), ids)
        // With no job stored yet, the selection falls back to index 0.
        assertEquals(0, center.findSelectIndex(PagerHook.JOB, ids))

        center.updateId(PagerHook.JOB, "53")
        center.upIdLiveData.await()
        assertEquals("53", UserKV.userInfo.jobId)
        // Choosing "53" moves the selection to its place in the list: 51, 52, 53 gives index 2.
        assertEquals(2, center.findSelectIndex(PagerHook.JOB, ids))

    }

    @Test
    fun forgottenPasswordMailCodeOpensThePasswordScreenWithTheCode() {
        // The whole recovery runs through the screen's views; only the code is read from the
        // server, as a person would read it from the mail.
        val activity = Robolectric.buildActivity(PwdEmailActivity::class.java).setup().get()
        val codes = ViewModelProvider(activity)[CodeViewModel::class.java]
        activity.findViewById<EditText>(R.id.mail).setText(email)
        activity.findViewById<View>(R.id.code_get).performClick()
        codes.sendCodeLiveData.await()
        activity.findViewById<EditText>(R.id.code).setText(server.lastCode(email))
        activity.findViewById<View>(R.id.tv_next).performClick()
        codes.validCodeLiveData.await()

        // Robolectric only records started activities, so the next screen is checked through its
        // intent and its "code" extra.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PwdSetActivity::class.java.name, next.component!!.className)
        assertEquals(server.lastCode(email), next.getStringExtra("code"))
    }

    @Test
    fun profileCentreRenamesTheUserAndOpensOnTheCloudPageFromTheCloudEntry() {
        signInByCode()
        val centre = Robolectric.buildActivity(CenterActivity::class.java,
            Intent(app, CenterActivity::class.java).putExtra("data", true)).setup()
        val cloud = centre.get()
        // The "data" extra makes the centre open on pager page 5 instead of its first page.
        assertEquals(5, cloud.findViewById<ViewPager2>(R.id.pager2).currentItem)
        // With the cloud off, a manual sync asks to turn it on; the question outlives a rotation.
        UserKV.isCloudService = false
        cloud.findViewById<View>(R.id.tv_manual).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.recreate()
        // The dialog is looked up in the recreated activity's fragment manager, so only a restored
        // dialog can pass.
        assertTrue(centre.get().supportFragmentManager.findFragmentByTag("CloudNotEnableDialog") is CloudNotEnableDialog)

        val activity = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        // Page 1 holds the name field, and the jump is made without animation so the page exists
        // after one idle.
        activity.findViewById<ViewPager2>(R.id.pager2).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.ed_name).apply {
            setText("Gaffer")
            // The done action is what saves the name; setting the text alone sends nothing.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idleUntil { UserKV.userInfo.nickName == "Gaffer" }
        assertEquals("Gaffer", UserKV.userInfo.nickName)
    }

    @Test
    fun manualSyncLoadingDialogGoesWithARotationOfTheCloudPage() {
        signInByCode()
        val centre = Robolectric.buildActivity(CenterActivity::class.java,
            Intent(app, CenterActivity::class.java).putExtra("data", true)).setup()
        centre.get().findViewById<View>(R.id.tv_manual).performClick()
        // Waits until the sync's loading dialog is actually attached before rotating, otherwise
        // the check after recreate would pass trivially.
        idleUntil { centre.get().supportFragmentManager.findFragmentByTag("dialog_loading") != null }
        // The page's own loading dialog is not the restored copy, so the copy must go by itself.
        centre.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, centre.get().supportFragmentManager.findFragmentByTag("dialog_loading"))
    }

    @Test
    fun guestManualSyncAsksToSignInAndARotationLeavesNoEmptyDialog() {
        // No sign-in happens here, so UserKV's cleared state makes this a guest.
        val centre = Robolectric.buildActivity(CenterActivity::class.java,
            Intent(app, CenterActivity::class.java).putExtra("data", true)).setup()
        centre.get().findViewById<View>(R.id.tv_manual).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(centre.get().supportFragmentManager.fragments.any { it is BaseDialogFragment })
        // The restored copy has lost its content: it closes rather than stay as an empty dialog.
        centre.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(centre.get().supportFragmentManager.fragments.any { it is BaseDialogFragment })
    }

    @Test
    fun deletingTheAccountRemovesItsLocalDataAndRestarts() {
        signInByCode()
        // The row carries the account's email, and its later absence shows that deletion cleared
        // local data.
        assertTrue(SoldafenScene(email, "Studio").save())
        val activity = Robolectric.buildActivity(DestroyActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.findViewById<View>(R.id.btn_next).performClick()
        looper.idle()

        // step 2: the code sent to the signed-in account's e-mail
        val codes = ViewModelProvider(activity)[CodeViewModel::class.java]
        activity.findViewById<View>(R.id.code_get).performClick()
        codes.sendCodeLiveData.await()
        activity.findViewById<EditText>(R.id.code).setText(server.lastCode(email))
        activity.findViewById<View>(R.id.tv_next).performClick()
        // This screen waits on checkCodeLiveData, not on the validCodeLiveData used in password
        // recovery.
        codes.checkCodeLiveData.await()
        looper.idle()

        // step 3: delete, and confirm
        activity.findViewById<View>(R.id.btn_destroy).performClick()
        looper.idle()
        // Only confirmation dialogs contain this button, and the last one found is the most
        // recently shown.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(com.elmetor.libcommon.R.id.tv_dialog_message_confirm) }
            .last().performClick()
        ViewModelProvider(activity)[AccountViewModel::class.java].destroyLiveData.await()
        looper.idle()

        // Counts the whole table, not only this email's rows, so any row left behind fails the
        // test.
        assertEquals(0L, SQLite.selectCountOf().from(SoldafenScene::class.java).count())
        assertFalse(UserKV.isLogin())
        assertEquals(StartUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A picture in the app's cache, as the gallery hands it back. */
    private fun picture(): Uri {
        // Writes a 64 by 64 red PNG into the cache, so the gallery result points at a real,
        // readable file.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return Uri.fromFile(file)
    }

    /** The person picks [uri] in the gallery that [activity] opened. */
    private fun pickInGallery(activity: Activity, uri: Uri) {
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // Asserting the pick action first fails the test if the click opened anything other than
        // the gallery.
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // Hands RESULT_OK with the file URI back to the activity, as a gallery app would.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun avatarPickedInTheGalleryIsUploadedAndShown() {
        signInByCode()
        val activity = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_photo).performClick()
        pickInGallery(activity, picture())
        // headIcon stays empty until the upload succeeds, and it must then point into the server's
        // avatar files.
        idleUntil { UserKV.userInfo.headIcon.isNotEmpty() }
        assertTrue(UserKV.userInfo.headIcon.startsWith(server.url + "files/avatar/"))
    }

    @Test
    fun feedbackIsSentWithItsPicture() {
        signInByCode()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager2)
        // The feedback form is the last page, whatever the number of pages.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single { it is FragmentFeedback }.requireView()
        // Submit waits for the text: the e-mail alone does not enable it.
        assertFalse(page.findViewById<View>(R.id.btn_submit).isEnabled)
        // The first cell of the picture list is the one that opens the gallery, as pickInGallery's
        // action check confirms.
        page.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        pickInGallery(activity, picture())
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<EditText>(R.id.ed_content).setText("The light flickers")
        page.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { server.feedback(email).isNotEmpty() }
        // single also fails if the submit sent the form more than once.
        val sent = server.feedback(email).single()
        assertEquals("The light flickers", sent.get("FeedbackContent").asString)
        assertTrue(sent.get("imageData").asString.isNotEmpty())
    }

    @Test
    fun settingsClearsTheCacheOnlyOnceTheDialogIsConfirmed() {
        val cached = File(app.cacheDir, "page.tmp").apply { writeText("cached") }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val menu = activity.findViewById<RecyclerView>(R.id.recycler)
        // The row is found by its key rather than by position, so a reordered menu still reaches
        // the cache row.
        val row = (menu.adapter as MenuAdapter).items.indexOfFirst { it.key == "CACHE" }
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        looper.idle()
        // The first click only asks the question; the file must survive until the dialog is
        // confirmed.
        assertTrue(cached.exists())

        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(com.elmetor.libcommon.R.id.tv_dialog_message_confirm) }
            .last().performClick()
        looper.idle()
        assertFalse(cached.exists())
    }

    @Test
    fun helpMenuOpensTheChosenGuideInItsPage() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Clicking the third menu row must move the pager to page 2.
        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        looper.idle()

        assertEquals(2, activity.findViewById<ViewPager2>(R.id.pager2).currentItem)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position, so "f2" is the page just selected.
        val page = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        // The third row's guide is loaded with "tab=3" in its URL.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("tab=3"))
    }
}

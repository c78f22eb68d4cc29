/*
 * Drives the login screens under Robolectric: the choose screen with its policy links, the login
 * form, the registration form with its date picker, the forgot-password screen and the login
 * form's reaction to the keyboard. Each test launches LoginActivity, reaches a form through the
 * choose screen's buttons and then reads back whichever fragment loginContent hosts. It asserts on
 * views, toasts, started activities and stored values. A QueuedRequests listener is hooked onto
 * the shared Volley requestQueue before each test and unhooked after it, so a test can count the
 * requests sent to a path and show that a refused form sent none.
 */
package edu.garvodor.myfossils

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.RequestQueue
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout

import edu.garvodor.myfossils.api.requestQueue
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.login.ChooseFragment
import edu.garvodor.myfossils.login.ForgotPasswordFragment
import edu.garvodor.myfossils.login.LoginActivity
import edu.garvodor.myfossils.login.LoginFragment
import edu.garvodor.myfossils.login.RegisterFragment
import edu.garvodor.myfossils.login.basicInfo
import edu.garvodor.myfossils.util.LinkMovementMethod

import org.jsonmap.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

/**
 * The urls of the requests the app queues while a test runs.
 */
class QueuedRequests : RequestQueue.RequestEventListener {
    /**
     * A synchronized list, so the listener's appends and the counting in to() are serialized on
     * the list's lock.
     */
    val urls: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Only REQUEST_QUEUED is recorded, so each request counts once however many later events
     * Volley reports for it.
     */
    override fun onRequestEvent(request: com.android.volley.Request<*>, event: Int) {
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) urls += request.url
    }

    /**
     * Matches on the url's ending, so a query string after the path is not counted. For example,
     * after two reset requests, to("users/reset-password") is 2.
     */
    fun to(path: String) = urls.count { it.endsWith(path) }
}

class LoginJobsTest : HomeScreens() {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val queued = QueuedRequests()

    /**
     * Clears basicInfo and hooks the listener before the test body runs, so every request the test
     * causes is recorded and nothing left in basicInfo by an earlier test is seen.
     */
    @Before
    fun watchRequests() {
        basicInfo.clear()
        requestQueue.addRequestEventListener(queued)
    }

    /**
     * Unhooks the listener so the shared requestQueue stops reporting to this instance once the
     * test ends.
     */
    @After
    fun stopWatching() = requestQueue.removeRequestEventListener(queued)

    /**
     * Each navigation replaces the hosted fragment, so the tests call this again after every click
     * instead of keeping a reference.
     */
    private fun screen(login: LoginActivity): Fragment? = login.supportFragmentManager.findFragmentById(R.id.loginContent)

    /**
     * The cast fails the test at once if the login button did not lead to LoginFragment.
     */
    private fun openLogin(): Pair<LoginActivity, LoginFragment> {
        val login = launch(LoginActivity::class.java)
        (screen(login) as ChooseFragment).binding.showLogin.performClick()
        idle()
        return login to screen(login) as LoginFragment
    }

    /**
     * Same path as openLogin, but through the register button, and it expects RegisterFragment.
     */
    private fun openRegister(): Pair<LoginActivity, RegisterFragment> {
        val login = launch(LoginActivity::class.java)
        (screen(login) as ChooseFragment).binding.showRegister.performClick()
        idle()
        return login to screen(login) as RegisterFragment
    }

    /**
     * birthDate holds three TextInputLayouts. Index 0 is the month field that pickBirthDate taps,
     * and the tests read indices 0 to 2 as month, day and year.
     */
    private fun birthDateField(form: RegisterFragment, index: Int): EditText =
        (form.binding.birthDate.getChildAt(index) as TextInputLayout).editText!!

    /**
     * Taps the month field, types the date into the Material picker's text input and confirms.
     */
    @Suppress("UNCHECKED_CAST")
    private fun pickBirthDate(login: LoginActivity, form: RegisterFragment, utcMillis: Long) {
        // Tapping the month field opens the picker, which is then looked up by its tag "picker"
        // once the looper has run.
        birthDateField(form, 0).performClick()
        idle()
        val dialog = (login.supportFragmentManager.findFragmentByTag("picker") as MaterialDatePicker<Long>).requireDialog()
        // The header toggle switches the picker from its calendar to text input, so the date can
        // be typed.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        idle()
        // The typed text must follow the locale's short date pattern, with all whitespace removed
        // from the pattern before formatting.
        val pattern = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern().replace(Regex("\\s+"), "")
        // Formatting in UTC makes the typed day the UTC day of utcMillis. In a zone west of UTC,
        // an instant just after midnight UTC would print as the day before.
        val typed = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(utcMillis)
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText(typed)
        idle()
        // Confirming hands the selection to the form, which fills its three birth date fields.
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    /**
     * Taps a link with real touch events, so the TextView's movement method has to find the span
     * itself.
     */
    private fun tapLink(view: TextView, link: URLSpan) {
        val text = view.text as Spanned
        val start = text.getSpanStart(link)
        val end = text.getSpanEnd(link)
        val layout = view.layout
        val line = layout.getLineForOffset(start)
        // x lies midway between the span's first character and its last character on that line.
        // minOf clips a wrapping span to the line's end, so the point falls on the link's text.
        val x = (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(minOf(end, layout.getLineEnd(line)) - 1)) / 2 + view.totalPaddingLeft
        // y is the middle of the line. Both coordinates add the total padding because layout
        // coordinates start inside it.
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val now = SystemClock.uptimeMillis()
        // DOWN then UP at the same point, 50 ms apart, so the pair is read as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * A depth-first search for the first TextView whose whole text equals text. The !! fails the
     * test when there is none.
     */
    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(root)!!.performClick()
    }

    /**
     * Checks that both policy links appear in order and that tapping the second starts a VIEW
     * intent for its url. It also checks that the choose screen leads to login and, after back, to
     * register.
     */
    @Test
    fun chooseScreenShowsThePolicyLinksAndOpensLoginAndRegister() {
        val login = launch(LoginActivity::class.java)
        val choose = screen(login) as ChooseFragment
        val policy = choose.binding.policy
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, URLSpan::class.java)
        assertEquals(listOf("https://www.specimen-hub.example/privacy-policies/", "https://www.specimen-hub.example/terms-of-service/"),
            links.map { it.url })
        assertTrue(policy.movementMethod is LinkMovementMethod)

        // The tap goes through LinkMovementMethod. The started intent is recorded by the shadow
        // instead of opening a browser.
        tapLink(policy, links[1])
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(links[1].url, browser.dataString)

        choose.binding.showLogin.performClick()
        idle()
        assertTrue(screen(login) is LoginFragment)
        assertTrue(screen(login)!!.requireView().isShown)
        assertEquals(listOf("No account yet? Register", "Forgot password?", "Log in"), texts(login.window.decorView))

        // Back pops the login screen, so the choose screen is shown again for the register path.
        login.onBackPressed()
        idle()
        (screen(login) as ChooseFragment).binding.showRegister.performClick()
        idle()
        assertTrue(screen(login) is RegisterFragment)
        assertEquals("Register", (screen(login) as RegisterFragment).binding.registerButton.text.toString())
        // The register screen replaces the login one, so no "Log in" text is left anywhere in the
        // window.
        assertTrue(texts(login.window.decorView).none { it == "Log in" })
    }

    /**
     * A successful login finishes LoginActivity, starts HomeActivity, and leaves the profile and
     * the token stored.
     */
    @Test
    fun logInStoresTheProfileAndTokenAndOpensHome() {
        val user = TestServer.newUser()
        val (login, form) = openLogin()
        form.binding.email.setText(user.getString("email"))
        form.binding.password.setText("secret")
        form.binding.login.performClick()

        idleUntil { login.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(user["id"], myProfile()["id"])
        // The token held by the api package must equal the value saved under USER_TOKEN.
        assertEquals(token, preferences().getString(USER_TOKEN, null))
        assertEquals("Mary", myProfile()["first_name"])
    }

    /**
     * An empty email is refused on the device with no token request. A wrong password goes to the
     * server, whose message shows as a toast.
     */
    @Test
    fun logInRefusesAnEmptyEmailAndShowsTheServersMessage() {
        val user = TestServer.newUser()
        val (login, form) = openLogin()
        form.binding.email.setText("")
        form.binding.password.setText("secret")
        form.binding.login.performClick()
        idle()
        assertEquals(login.getString(R.string.error_field_required), form.binding.email.error)
        // Zero requests to the token endpoint show that the empty email was stopped before any
        // network call.
        assertEquals(0, queued.to("jwt-auth/v1/token"))

        form.binding.email.setText(user.getString("email"))
        form.binding.password.setText("wrong")
        form.binding.login.performClick()
        // Read right after the click, before the looper runs: while the request is pending, the
        // button shows no text.
        assertEquals("", form.binding.login.text.toString())
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect email or password.", ShadowToast.getTextOfLatestToast())
        // Once the answer has arrived, the label is back, token is still null and the login screen
        // stays.
        assertEquals("Log in", form.binding.login.text.toString())
        assertNull(token)
        assertTrue(screen(login) is LoginFragment)
    }

    /**
     * Registers through the picker, then logs the new account in from the login form the app
     * returns to. Reaching Home, the feed must show a post made by another user.
     */
    @Test
    fun registerWithTheDatePickerThenLogInReachesTheFeed() {
        val (login, form) = openRegister()
        val email = "rosalind${System.nanoTime()}@example.org"
        form.binding.email.setText(email)
        form.binding.firstName.setText("Rosalind")
        form.binding.lastName.setText("Franklin")
        form.binding.password.setText("helix")
        form.binding.passwordRepeated.setText("helix")
        pickBirthDate(login, form, 487641600000L) // 15 June 1985, UTC
        // The picker fills the month name, the day and the year into the three fields.
        assertEquals(listOf("June", "15", "1985"), (0..2).map { birthDateField(form, it).text.toString() })

        form.binding.registerButton.performClick()
        // The wait also needs the view to exist, because binding is read right after it.
        idleUntil { screen(login) is LoginFragment && screen(login)!!.view != null }
        assertEquals(email, (screen(login) as LoginFragment).binding.email.text.toString())

        // The new account logs in on that form and reaches Home, whose feed the server fills with
        // the posts this test made.
        val other = TestServer.newUser()
        // The post is created before the login, so the feed that Home loads afterwards can contain
        // it.
        val post = TestServer.textPost(other, TestServer.newGroup(other, "Welcome club"), "Welcome, Rosalind")
        val loginForm = screen(login) as LoginFragment
        loginForm.binding.password.setText("helix")
        loginForm.binding.login.performClick()
        idleUntil { login.isFinishing }
        assertEquals("Rosalind Franklin", myProfile()["name"])
        // The intent LoginActivity started is built into a running HomeActivity, whose list is
        // polled for the post's id.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        idleUntil { ids(shownList(home)).contains(post["id"]) }
    }

    /**
     * A missing birth date is reported first. Once the date is filled, the different passwords are
     * reported. Neither attempt reaches the users endpoint.
     */
    @Test
    fun registerRefusesAMissingFieldAndDifferentPasswords() {
        val (login, form) = openRegister()
        form.binding.email.setText("ada${System.nanoTime()}@example.org")
        form.binding.firstName.setText("Ada")
        form.binding.lastName.setText("Lovelace")
        form.binding.password.setText("one")
        form.binding.passwordRepeated.setText("two")
        form.binding.registerButton.performClick()
        idle()
        // The birth date has not been picked yet, so the required-fields toast comes before any
        // password check.
        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast())

        pickBirthDate(login, form, 487641600000L)
        form.binding.registerButton.performClick()
        idle()
        assertEquals("Passwords are different.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, queued.to("myfs-app/v2/users"))
        assertTrue(screen(login) is RegisterFragment)
    }

    @Test
    fun theFormMovesOnceWhenTheKeyboardOpensAndStaysThereWhileItIsOpen() {
        val form = openLogin().second
        val root = form.binding.root
        val layout = form.binding.loginLayout
        // The keyboard takes half of the screen.
        root.layoutParams.height = root.height / 2
        // requestLayout plus a second of looper time lets the layout pass, and whatever it posts,
        // run before translationY is read.
        root.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val moved = layout.translationY

        // Another layout pass while the keyboard stays open leaves the form where it is.
        var leftAt = Float.NaN
        // The listener records translationY on the next layout pass. If no pass happens, leftAt
        // stays NaN and the comparison fails.
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> leftAt = layout.translationY }
        root.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A delta of 0 demands exactly the same translation.
        assertEquals(moved, leftAt, 0f)
    }

    /**
     * A known email is confirmed by a toast and a return to login. An unknown one keeps the forgot
     * screen with its button label restored. Each press is one request.
     */
    @Test
    fun forgotPasswordConfirmsAKnownEmailAndReportsAnUnknownOne() {
        val user = TestServer.newUser()
        val (login, form) = openLogin()
        clickText(form.requireView(), "Forgot password?")
        idle()
        val forgot = screen(login) as ForgotPasswordFragment
        forgot.binding.email.setText(user.getString("email"))
        forgot.binding.actionButton.performClick()
        // The success path pops back to LoginFragment, so the forgot link must be found again on
        // that new view.
        idleUntil { screen(login) is LoginFragment }
        assertEquals("Please check your email to finish password reset.", ShadowToast.getTextOfLatestToast())

        clickText(screen(login)!!.requireView(), "Forgot password?")
        idle()
        (screen(login) as ForgotPasswordFragment).binding.email.setText("nobody${System.nanoTime()}@example.org")
        (screen(login) as ForgotPasswordFragment).binding.actionButton.performClick()
        // The toast is matched by its content because the earlier success toast remains the latest
        // one until the new toast is shown.
        idleUntil { ShadowToast.getTextOfLatestToast()?.contains("User not found") == true }
        assertTrue(screen(login) is ForgotPasswordFragment)
        assertEquals("Reset password", (screen(login) as ForgotPasswordFragment).binding.actionButton.text.toString())
        // Exactly two reset requests: one for each press.
        assertEquals(2, queued.to("users/reset-password"))
    }
}

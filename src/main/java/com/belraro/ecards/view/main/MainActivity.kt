/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and a navigation host whose
 * destinations decide the toolbar title. onCreate inflates the binding, wires navigation and
 * toolbar views, starts observing MainViewModel state and then sends MainAction.Start. Taps and
 * new intents become further MainAction values, and the resulting MainState values become toasts,
 * dialogs, navigation or a switch to another activity. Fragments call the public methods to toggle
 * the loading overlay, swap the debug labels for a save button, or set the title. The debug tap
 * counter fields are shared by the touch listeners on the toolbar's debug label.
 */
package com.belraro.ecards.view.main

import agi.appbase.domain.repo.EnvType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.util.setOnDebouncedClickListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.belraro.ecards.BMApp
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ActivityMainBinding
import com.belraro.ecards.view.shield.ShieldActivity
import com.belraro.ecards.view.splash.SplashActivity
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationBarView
import com.localytics.androidx.Localytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Created on first access through the activity-scoped viewModels delegate, so it outlives
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned in onCreate; the public methods near the end of the class read it, so they must not
     * be called before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Save button callback: set by showSaveButton and cleared by hideSaveButton. While it is null,
     * a tap on the save button does nothing.
     */
    private var onSaveButtonClicked: (() -> Unit)? = null
    /**
     * Number of ACTION_DOWN touches on the debug label within the current tap window; reaching 5
     * opens environment settings.
     */
    private var debugCount = 0
    /**
     * Start time of the current tap window in milliseconds; 0 means no window has started yet.
     */
    private var debugStartMls: Long = 0L

    /**
     * Supplies the current environment, its server and the preview date shown by
     * configureDebugView.
     */
    @Inject
    lateinit var envRepo: EnvironmentRepositoryInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish only schedules the close, so the rest of onCreate still runs after the splash
        // activity is started.
        if (!BMApp.dataInitialized) {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Must run before setupNavigation and configureViews, because both read views from the
        // binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        configureViews()
        observeData(viewModel)
        Localytics.setLoggingEnabled(true)
        // Sent after observeData registers the observer, so states produced in response reach it.
        viewModel.takeAction(MainAction.Start)
    }

    /**
     * Runs when an intent reaches this activity while it already exists. It only reports the
     * opened push; the intent's contents are not read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.takeAction(MainAction.PushOpened)
    }

    private fun setupNavigation() {
        // configure toolbar
        setSupportActionBar(binding.toolbar.toolbarContainer)
        // The built-in title is hidden because the toolbar's own title view shows the label that
        // the destination listener sets.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.let {
            //set up nav controller
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            navController = navHostFragment.navController

            // Keeps the toolbar title in step with every destination change, including those
            // triggered from fragments.
            navController.addOnDestinationChangedListener(listener)
            // is used to link a BottomNavigationView to a NavController. It will open new screen
            // when user click on bottom navigation item
            it.bottomNavigationView.setupWithNavController(navController)
            it.bottomNavigationView.labelVisibilityMode =
                NavigationBarView.LABEL_VISIBILITY_LABELED
            // Replaces the selection listener installed by setupWithNavController. Three items
            // first report their click to the view model, then every item navigates below.
            it.bottomNavigationView.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.createACardFragment -> {
                        viewModel.takeAction(MainAction.CacClicked)
                    }
                    R.id.holidaysFragment -> {
                        viewModel.takeAction(MainAction.HolidaysClicked)
                    }
                    R.id.occasionsFragment -> {
                        viewModel.takeAction(MainAction.OccasionsClicked)
                    }
                }
                // launchSingleTop stops a second copy of the top destination from being stacked.
                // popUpTo the graph's start destination (not inclusive) clears everything above
                // the start, so switching tabs repeatedly never grows the back stack past start
                // plus one tab.
                navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(navController.graph.startDestinationId, false).build())
                // Returning true marks the tapped item as selected.
                true
            }
            it.toolbar.backImageView.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun configureViews() {
        // Counts taps within a 3-second window measured from its first tap. For example, taps at
        // 0, 800, 1500, 2200 and 2900 ms reach 5 and open settings. A tap at 3100 ms after the
        // window started begins a new window with a count of 1.
        binding.toolbar.debugView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val curTime = System.currentTimeMillis()
                    if (debugStartMls != 0L && (curTime - debugStartMls <= 3000L)
                    ) {
                        debugCount++
                    } else {
                        debugStartMls = curTime
                        debugCount = 1
                    }

                    // The check is for exactly 5, so a sixth tap in the same window raises the
                    // count to 6 and does not navigate again.
                    if (debugCount == 5) {
                        navigateToEnvironmentSettings()
                    }

                    // The touch is consumed here, so the click is reported explicitly to keep
                    // click handling and accessibility events consistent.
                    v?.performClick()
                    return true
                }

                return false
            }
        })
        // The debounced listener invokes whichever callback showSaveButton last set.
        binding.toolbar.saveToolbarButton.setOnDebouncedClickListener {
            onSaveButtonClicked?.invoke()
        }

        configureDebugView()

        // The animation is loaded once here; showLoading and hideLoading only change the
        // container's visibility.
        Glide.with(this)
            .load(R.raw.busy)
            .into(binding.loadingViewContainer.loadingImageView);
    }

    /**
     * Fills the two toolbar debug labels from the environment repository and attaches the
     * tap-counting listener.
     */
    private fun configureDebugView() {
        var currEnvType = envRepo.getCurrentEnvironment()
        var server = envRepo.getServer(currEnvType)

        // Any casing of "none" blanks the server, so only the environment name and a trailing
        // space are shown.
        if (server.lowercase() == "none") {
            server = ""
        }

        // STAGE and DEV show the uppercased envName, a space, then the server. PROD leaves the
        // label empty.
        when (currEnvType) {
            EnvType.STAGE -> {
                binding.toolbar.debugView.text = EnvType.STAGE.envName.uppercase() +
                        " " + server
            }
            EnvType.DEV -> {
                binding.toolbar.debugView.text = EnvType.DEV.envName.uppercase() +
                        " " + server
            }
            EnvType.PROD -> {
                binding.toolbar.debugView.text = ""
            }
        }
        // The preview date is written only when it is not today; otherwise the label keeps its
        // layout text.
        if (!DateUtils.isToday(envRepo.getPreviewDate().time)) {
            binding.toolbar.debugPreviewDateView.text = envRepo.getPreviewDateStr()
        }

        // Uses the same window and count rules as the listener in configureViews, without the
        // performClick call.
        binding.toolbar.debugView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val curTime = System.currentTimeMillis()
                    if (debugStartMls != 0L && (curTime - debugStartMls <= 3000L)
                    ) {
                        debugCount++
                    } else {
                        debugStartMls = curTime
                        debugCount = 1
                    }

                    if (debugCount == 5) {
                        navigateToEnvironmentSettings()
                    }

                    return true
                }

                return false
            }
        })
    }

    private fun observeData(viewModel: MainViewModel) {
        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // the activity is active.
        viewModel.state.observe(this, Observer { state ->
            state?.let {
                when(state) {
                    is MainState.TestPushEnabled -> {
                        Toast.makeText(this@MainActivity, "Test push enabled!",
                            Toast.LENGTH_LONG).show()
                    }
                    is MainState.NoInternet -> {
                        val title = resources.getString(R.string.error)
                        val message = resources.getString(R.string.no_internet_connection)
                        showErrorDialog(title, message)
                    }
                    is MainState.ShowShield -> {
                        // showShield also finishes this activity.
                        showShield(state.shieldType)
                    }
                    is MainState.GoToLoginOptions -> {
                        navigateToLoginOptionsScreen()
                    }
                    is MainState.GoToLogin -> {
                        navigateToLoginScreen()
                    }
                    is MainState.ShowWelcomeDialog -> {
                        showWelcomeDialog()
                    }
                    is MainState.Error -> {
                        val title = resources.getString(R.string.error)
                        showErrorDialog(title, state.message)
                    }
                    else->{

                    }
                }
            }
        })

    }

    /**
     * Close only dismisses the dialog; sign-in dismisses it and then reports the choice to the
     * view model.
     */
    private fun showWelcomeDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_welcome, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        // Clears the window background so only the inflated layout's own background shows.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        view.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.sign_in_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(MainAction.WelcomeModalSignInClicked)
        }

        dialog.show()
    }

    private fun navigateToLoginScreen() {
        // Uses the generated directions of the main navigation graph.
        navController.navigate(MainNavGraphDirections.actionLoginFragment())
    }

    private fun navigateToLoginOptionsScreen() {
        navController.navigate(MainNavGraphDirections.actionLoginOptionsFragment())
    }

    private fun showShield(shieldType: ShieldType) {
        val intent = Intent(this, ShieldActivity::class.java)
        // ShieldActivity must read the type back with this exact key.
        intent.putExtra("shields_type_param", shieldType)
        startActivity(intent)
        // Finishing removes this activity, so pressing back from the shield screen does not return
        // here.
        finish()
    }

    /**
     * Fills the info layout with title and message; both the close and OK buttons only dismiss.
     */
    private fun showErrorDialog(title: String, message: String) {
        val view = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        view.findViewById<TextView>(R.id.title_text_view).text = title
        view.findViewById<TextView>(R.id.info_text_view).text = message

        view.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun navigateToEnvironmentSettings() {
        navController.navigate(R.id.envSettingsFragment)
    }

    /**
     * The test push button sends the action without dismissing the dialog. A resulting
     * TestPushEnabled state shows a toast while the dialog stays open.
     */
    private fun showTestingDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_testing, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        view.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.test_push_button).setOnClickListener {
            viewModel.takeAction(MainAction.EnableTestPushClicked)
        }

        dialog.show()
    }

    fun hideLoading() {
        binding.loadingViewContainer.root.visibility = View.GONE
    }

    fun showLoading() {
        binding.loadingViewContainer.root.visibility = View.VISIBLE
    }

    /**
     * Restores the debug labels and drops the callback, so a callback left by an earlier screen
     * cannot fire.
     */
    fun hideSaveButton() {
        binding.toolbar.debugView.visibility = View.VISIBLE
        binding.toolbar.debugPreviewDateView.visibility = View.VISIBLE
        binding.toolbar.saveToolbarButton.visibility = View.GONE
        onSaveButtonClicked = null
    }

    /**
     * The debug labels and the save button take turns in the same toolbar space; the given
     * callback runs on each debounced tap.
     */
    fun showSaveButton(onButtonClicked: () -> Unit) {
        binding.toolbar.debugView.visibility = View.GONE
        binding.toolbar.debugPreviewDateView.visibility = View.GONE
        binding.toolbar.saveToolbarButton.visibility = View.VISIBLE
        onSaveButtonClicked = onButtonClicked
    }

    /**
     * Lets a fragment set its own title. An empty label hides the title and shows the logo.
     */
    fun updateTitle(label: String) {
        binding.toolbar.toolbarTitle.text = label
        toggleTitleOption(label.isNotEmpty())
    }

    /**
     * Maps destination ids to title strings. Any id not listed leaves the label empty, which shows
     * the logo. The web screen uses its "title" argument and stays empty if that argument is
     * missing.
     */
    private val listener = NavController.OnDestinationChangedListener { _, destination: androidx.navigation.NavDestination, bundle ->
        var label = ""

        when (destination.id) {
            R.id.shareOptionsFragment -> {
                label = this.getString(R.string.send_options_how_to_send)
            }
            R.id.receivedEcardsFragment -> {
                label = this.getString(R.string.received_ecards_title)
            }
            R.id.sentEcardsFragment -> {
                label = this.getString(R.string.sent_ecards_title)
            }
            R.id.policyOptionsFragment -> {
                label = this.getString(R.string.policy_privacy)
            }
            R.id.editNameFragment -> {
                label = this.getString(R.string.edit_name_title)
            }
            R.id.editEmailFragment -> {
                label = this.getString(R.string.edit_email_title)
            }
            R.id.editBirthdayFragment -> {
                label = this.getString(R.string.edit_birthday_title)
            }
            R.id.changeSuccessfulFragment, R.id.changePasswordFragment -> {
                label = this.getString(R.string.change_password_title)
            }
            R.id.loginOptionsFragment -> {
                label = this.getString(R.string.sign_in)
            }
            R.id.resetSuccessfulFragment, R.id.resetPasswordFragment -> {
                label = this.getString(R.string.reset_password_title)
            }
            R.id.createAccountFragment -> {
                label = this.getString(R.string.create_account_title)
            }
            R.id.contactsAndRemindersFragment -> {
                label = this.getString(R.string.contacts_and_reminders_title)
            }
            R.id.addNewContactFragment -> {
                label = this.getString(R.string.add_contact_title)
            }
            R.id.scheduledEcardsFragment -> {
                label = this.getString(R.string.scheduled_ecards_title)
            }
            R.id.editContactFragment -> {
                label = this.getString(R.string.edit_contact_title)
            }
            R.id.deleteAccountFragment -> {
                label = this.getString(R.string.delete_my_account)
            }

            R.id.addCacMessageFragment, R.id.cacPersonalizeVideoFragment,
            R.id.cacPersonalizePhotoFragment, R.id.personalizeCacFragment -> {
                label = this.getString(R.string.cac_personalize_title)
            }

            R.id.addCacSignatureFragment -> {
                label = this.getString(R.string.cac_add_signature)
            }

            R.id.webFragment -> {
                bundle?.getString("title")?.let {
                    label = it
                }
            }
        }

        // Locale.ROOT makes the uppercasing independent of the device language.
        label = label.uppercase(Locale.ROOT)
        // Search screens keep whatever title text they already have. Their ids are not in the
        // when, so the label is empty and the title is hidden below.
        if (destination.id != R.id.searchResultsFragment &&
            destination.id != R.id.searchFiltersFragment){
            binding.toolbar.toolbarTitle.text = label
        }
        toggleTitleOption(label.isNotEmpty())

    }
    /**
     * The title and the logo alternate. The logo becomes INVISIBLE rather than GONE, so it still
     * keeps its space in the toolbar layout.
     */
    private fun toggleTitleOption(showTitle: Boolean) {
        binding.toolbar.toolbarTitle.visibility =
            if (showTitle)
                View.VISIBLE
            else
                View.GONE
        binding.toolbar.toolbarLogo.visibility =
            if (showTitle)
                View.INVISIBLE
            else
                View.VISIBLE
    }
}

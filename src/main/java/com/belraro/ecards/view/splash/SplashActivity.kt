/*
 * Runs the launch screen: it shows an animated logo, asks SplashViewModel to start, and then
 * reacts to each SplashState the view model publishes. Each state leads to one of four outcomes:
 * opening MainActivity, overlaying the first-time tutorial fragment, handing off to
 * ShieldActivity, or showing an error dialog. The activity makes no routing decisions of its own;
 * it renders whatever state arrives.
 */
package com.belraro.ecards.view.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.belraro.ecards.BMApp
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ActivitySplashBinding
import com.belraro.ecards.view.ftu_tutorial.FtuTutorialFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.main.ShieldType
import com.belraro.ecards.view.shield.ShieldActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: ActivitySplashBinding

    /**
     * Scoped to this activity through viewModels, so the same instance survives configuration
     * changes.
     */
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        binding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        // The observer is attached before Start is sent, so the states emitted in response are
        // routed through observeData.
        observeData(
            viewModel
        )
        configureViews()

        viewModel.takeAction(
            SplashAction.Start
        )
    }

    private fun observeData(
        viewModel: SplashViewModel
    ) {
        val observer = Observer<SplashState> {
            if (it == null) return@Observer

            // Every SplashState subtype except Idle has a branch; Idle falls into the empty else
            // and leaves the screen unchanged.
            when (it) {
                is SplashState.Error -> {
                    // Error carries its own message text, while NoInternet and EmptyCatalog below
                    // use fixed string resources instead.
                    showErrorDialog(
                        resources.getString(
                            R.string.error
                        ),
                        it.message
                    )
                }
                is SplashState.GoToMainScreen -> {
                    navigateToMainScreen()
                }
                is SplashState.ShowFtu -> {
                    showFtu()
                }
                is SplashState.NoInternet -> {
                    showErrorDialog(
                        resources.getString(
                            R.string.error
                        ),
                        resources.getString(
                            R.string.no_internet_connection
                        )
                    )
                }
                is SplashState.EmptyCatalog -> {
                    showErrorDialog(
                        resources.getString(
                            R.string.error
                        ),
                        resources.getString(
                            R.string.no_catalog_data
                        )
                    )
                }
                is SplashState.ShowShield -> {
                    showShield(
                        it.shieldType
                    )
                }
                else -> {
                }
            }
        }
        // With this activity as owner, updates arrive only while it is at least started, and the
        // observer is removed on destroy.
        viewModel
            .state
            .observe(
                this,
                observer
            )
    }

    private fun configureViews() {
        // Glide is bound to this activity, so the splash animation request is cleared when the
        // activity is destroyed.
        Glide
            .with(
                this
            )
            .load(
                R.raw.splash
            )
            .into(
                binding
                    .splashLogoImageView
            )
    }

    private fun navigateToMainScreen() {
        // The application-wide flag is set before MainActivity opens. The splash is not finished
        // here, so it stays beneath MainActivity on the back stack.
        BMApp.setDataInitialized(
            true
        )
        startActivity(
            Intent(
                this,
                MainActivity::class
                    .java
            )
        )
    }

    private fun showFtu() {
        // The tutorial is added into a container inside the splash layout rather than opened as a
        // separate activity.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.ftuFragmentContainerView,
                FtuTutorialFragment()
            )
            .commit()
    }

    private fun showShield(shieldType: ShieldType) {
        ShieldActivity.show(
            this,
            shieldType
        )
        // Ends the splash itself; in non-debug mode show has already cleared the task. No other
        // branch in this class finishes the splash.
        finish()
    }

    private fun showErrorDialog(
        title: String,
        message: String
    ) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val dialogView = layoutInflater.inflate(
            R.layout.dialog_info,
            null
        )

        val builder = AlertDialog.Builder(
            this
        ).setView(
            dialogView
        )
        val alertDialog = builder.create()

        // A transparent decor view lets the custom layout's own background show instead of the
        // default dialog frame.
        alertDialog.window?.decorView?.setBackgroundColor(
            Color.TRANSPARENT
        )

        val titleTextView = dialogView
            .findViewById<TextView>(
                R.id.title_text_view
            )
        titleTextView.text = title

        val messageTextView = dialogView
            .findViewById<TextView>(
                R.id.info_text_view
            )
        messageTextView.text = message

        // Both the close and OK buttons only dismiss; the dialog offers no retry, so the splash
        // stays on screen after it closes.
        dialogView
            .findViewById<View>(
                R.id.close_button
            )
            .setOnClickListener {
                alertDialog.dismiss()
            }

        dialogView
            .findViewById<TextView>(
                R.id.ok_button
            )
            .setOnClickListener {
                alertDialog.dismiss()
            }

        alertDialog.show()
    }
}

/*
 * Shows a full-screen blocking screen for one of three app conditions: dead, in maintenance, or
 * needing an update. Callers go through show, which packs a ShieldType into the launch intent.
 * onCreate reads it back, and configureViews picks the image, title, description and button for
 * that type. The dead and update variants show a button that hands off to another app through
 * ACTION_VIEW. Maintenance hides the button, so the user has no way forward from this screen.
 */
package com.belraro.ecards.view.shield

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ActivityShieldBinding
import com.belraro.ecards.view.main.ShieldType
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShieldActivity : Hilt_ShieldActivity() {
    private lateinit var binding: ActivityShieldBinding
    /**
     * Set once in onCreate from the intent extra and read by configureViews, so it must be
     * assigned first or the lateinit access throws.
     */
    private lateinit var shieldType: ShieldType

    companion object {
        /**
         * Key shared by show and onCreate; both sides must use this same constant for the type to
         * round-trip through the intent.
         */
        const val SHIELD_TYPE_PARAM = "shields_type_param"
        fun show(
            context: Context,
            shieldType: ShieldType,
            debug: Boolean = false
        ) {
            val intent = Intent(
                context,
                ShieldActivity::class.java
            )
            intent.putExtra(
                SHIELD_TYPE_PARAM,
                shieldType
            )
            // Outside debug, NEW_TASK plus CLEAR_TASK wipe the caller's task, so the shield
            // becomes the only screen and Back cannot return to the app, and NO_ANIMATION makes
            // the switch instant. With debug set the intent carries no flags and the shield stacks
            // on top of the caller.
            if (!debug) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            context.startActivity(
                intent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShieldBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        // The extra is required: if the activity is started without it, getSerializableExtra
        // yields null and the non-null cast throws, so launch only through show.
        shieldType = intent.getSerializableExtra(
            SHIELD_TYPE_PARAM
        ) as ShieldType

        configureViews()
    }

    private fun configureViews() {
        when (shieldType) {
            ShieldType.APP_DEAD -> {
                // Glide is bound to the application context here, so the image load is not tied to
                // this activity's lifecycle.
                Glide
                    .with(applicationContext)
                    .load(R.mipmap.shield_dead)
                    .into(
                        binding.shieldImg
                    )
                binding
                    .shieldTitleTextView
                    .text = resources
                    .getString(R.string.shield_dead_title)
                binding
                    .shieldDescriptionTextView
                    .text = resources
                    .getString(R.string.shield_dead_description)
                binding
                    .shieldButton
                    .text = resources
                    .getString(R.string.shield_dead_button)
                // Visibility is set explicitly in each of the three branches, so the button state
                // depends only on the shield type and not on the layout default.
                binding
                    .shieldButton
                    .visibility = View.VISIBLE
                binding
                    .shieldButton
                    .setOnClickListener {
                        // Hands the fixed web address to whichever installed app handles
                        // ACTION_VIEW for it.
                        startActivity(
                            Intent(
                                Intent
                                    .ACTION_VIEW,
                                Uri.parse(
                                    "https://www.greetings.example"
                                )
                            )
                        )
                    }
            }
            ShieldType.APP_IN_MAINTENANCE -> {
                Glide
                    .with(applicationContext)
                    .load(R.mipmap.shield_maintenance)
                    .into(
                        binding.shieldImg
                    )
                binding
                    .shieldTitleTextView
                    .text = resources
                    .getString(R.string.shield_maintenance_title)
                binding
                    .shieldDescriptionTextView
                    .text = resources
                    .getString(R.string.shield_maintenance_description)
                // Maintenance offers no action, so the button is removed from the layout with GONE
                // rather than left as an empty gap with INVISIBLE.
                binding
                    .shieldButton
                    .visibility = View.GONE
            }
            ShieldType.APP_NEEDS_UPDATE -> {
                Glide
                    .with(applicationContext)
                    .load(R.mipmap.shield_update)
                    .into(
                        binding.shieldImg
                    )
                binding
                    .shieldTitleTextView
                    .text = resources
                    .getString(R.string.shield_update_title)
                binding
                    .shieldDescriptionTextView
                    .text = resources
                    .getString(R.string.shield_update_description)
                binding
                    .shieldButton
                    .text = resources
                    .getString(R.string.shield_update_button)
                binding
                    .shieldButton
                    .visibility = View.VISIBLE
                binding
                    .shieldButton
                    .setOnClickListener {
                        // Builds a market details URI from this app's own package name, so the
                        // store listing for the installed app opens.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "market://details?id=${packageName}"
                                )
                            )
                        )
                    }
            }
            else -> {
            }
        }
    }

}

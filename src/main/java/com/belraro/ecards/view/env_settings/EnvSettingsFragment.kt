/*
 * Drives a screen for choosing the backend environment (a tab per environment, a server from a
 * list, a port, an HTTP flag), a preview date and a push-test flag, and for opening shield
 * screens. Each user input becomes an EnvSettingsAction sent to the view model. The view model's
 * state LiveData drives the view back: EnvLoaded selects a tab, EnvContentLoaded fills the fields,
 * and RestartApp relaunches the process. Observation is registered in onCreateView, right after
 * the binding is inflated, while listeners are attached and Start is sent only in onViewCreated.
 */
package com.belraro.ecards.view.env_settings

import agi.appbase.domain.repo.EnvType
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belraro.ecards.databinding.FragmentEnvSettingsBinding
import com.belraro.ecards.view.custom_views.DatePickerFragment
import com.belraro.ecards.view.custom_views.DateRange
import com.belraro.ecards.view.main.ShieldType
import com.belraro.ecards.view.shield.ShieldActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class EnvSettingsFragment : Hilt_EnvSettingsFragment<FragmentEnvSettingsBinding, EnvSettingsViewModel>() {

    override val viewModel: EnvSettingsViewModel by viewModels()
    /**
     * The dropdown gets this same list, and the selected index from the dropdown is used to index
     * it. Both must therefore stay the same list in the same order.
     */
    private val urlServers: List<String> by lazy(EnvSettingsFragmentUrlServersClosure2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnvSettingsBinding.inflate(inflater, container, false)
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        viewModel.takeAction(EnvSettingsAction.Start)
    }

    private fun observeData() {

        // A null state is skipped, and states other than these four produce no UI change.
        val observer = Observer<EnvSettingsState> { value ->
            value ?: return@Observer

            if (value is EnvSettingsState.Idle) {
                hideLoading()
            } else if (value is EnvSettingsState.RestartApp) {
                restartApp()
            }
            else if (value is EnvSettingsState.EnvLoaded) {
                handleEnvLoaded(value.envType)
            } else if (value is EnvSettingsState.EnvContentLoaded) {
                handleEnvContentLoaded(value.envType, value.server, value.port, value.useHttp, value.previewDate, value.pushRegistered)
            }
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, observer)
    }

    private fun configureViews() {
        binding.apply {

            serverDropDown.data = urlServers

            // Selection and reselection both forward the tab, so tapping the current tab sends the
            // action again.
            switchEnvTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null)
                        handleOnTabSelected(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab != null)
                        handleOnTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })

            serverDropDown.onItemSelectedListener = {
                viewModel.takeAction(EnvSettingsAction.ServerSelected(urlServers[it]))
            }

            // Each text change sends the whole current field text, not just the edited characters.
            // Text set in code (for example in handleEnvContentLoaded) also fires this watcher and
            // sends PortTyped.
            portEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.takeAction(EnvSettingsAction.PortTyped(binding.portEditText.text.toString()))
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            selectEnvBtn.setOnClickListener {
                viewModel.takeAction(EnvSettingsAction.SelectEnvironmentClicked())
            }

            httpCheckbox.setOnClickListener {
                viewModel.takeAction(EnvSettingsAction.UseHttpCLicked(httpCheckbox.isChecked))
            }

            pickDateBtn.setOnClickListener {
                // The picker opens on the current date with the NEXT_YEAR_ONLY range. Its callback
                // both informs the view model and updates the label, so the label changes without
                // waiting for a new state.
                DatePickerFragment(Date(), DateRange.NEXT_YEAR_ONLY) { date ->
                    viewModel.takeAction(EnvSettingsAction.PreviewDatePicked(date))
                    updatePreviewDateView(date)
                }.show(parentFragmentManager, "previewDatePicker")
            }

            testPushCheckbox.setOnClickListener {
                viewModel.takeAction(EnvSettingsAction.PushTestClicked(testPushCheckbox.isChecked))
            }

            testShieldsBtn.setOnClickListener {
                // The checks run in order, so if several boxes are checked, maintenance wins over
                // upgrade and upgrade wins over shutdown. Every branch passes true as the third
                // argument.
                when {
                    testShieldsMaintenance.isChecked -> {
                        ShieldActivity.show(requireContext(), ShieldType.APP_IN_MAINTENANCE, true)
                    }
                    testShieldsUpgrade.isChecked -> {
                        ShieldActivity.show(requireContext(), ShieldType.APP_NEEDS_UPDATE, true )
                    }
                    testShieldsShutdown.isChecked -> {
                        ShieldActivity.show(requireContext(), ShieldType.APP_DEAD, true)
                    }
                    else -> {
                        Toast.makeText(requireContext(), "Please select a shield type to test.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun handleEnvLoaded(env: EnvType) {

        binding.switchEnvTabLayout.apply {

            // Tab text is compared to envName ignoring case, and any matching tab is selected.
            // Selecting fires the tab listener, which sends EnvironmentTabClicked for that
            // environment.
            for (i in 0 until tabCount) {

                val tabToCheck = getTabAt(i)

                if (tabToCheck?.text.contentEquals(env.envName, true)) {
                    tabToCheck?.select()
                }
            }
        }
    }

    /**
     * PROD hides the server, port and HTTP controls, while STAGE and DEV show and fill them. Any
     * other EnvType leaves their visibility and contents as they were. The preview date and the
     * push checkbox are updated for every environment.
     */
    private fun handleEnvContentLoaded(env: EnvType, server: String, port: String, useHttp: Boolean, previewDate: Date, pregisterTest: Boolean) {

        when(env) {

            EnvType.PROD -> {
                binding.apply {
                    serverDropDown.visibility = View.GONE
                    portEditText.visibility = View.GONE
                    httpLayout.visibility = View.GONE
                }
            }

            EnvType.STAGE -> {
                binding.apply {
                    serverDropDown.visibility = View.VISIBLE
                    portEditText.visibility = View.VISIBLE
                    httpLayout.visibility = View.VISIBLE

                    // configure server drop down if previously selected
                    for (index in urlServers.indices) {
                        // Exact string match: a server that is not in urlServers leaves the
                        // dropdown selection unchanged.
                        if (server == urlServers[index]) {
                            serverDropDown.setSelected(index)
                        }
                    }

                    // This setText fires the port TextWatcher, which sends PortTyped with the
                    // loaded value.
                    portEditText.setText(port)
                    httpCheckbox.isChecked = useHttp
                }
            }

            EnvType.DEV -> {
                binding.apply {
                    serverDropDown.visibility = View.VISIBLE
                    portEditText.visibility = View.VISIBLE
                    httpLayout.visibility = View.VISIBLE

                    // configure server drop down if previously selected
                    for (index in urlServers.indices) {
                        if (server == urlServers[index]) {
                            serverDropDown.setSelected(index)
                        }
                    }

                    portEditText.setText(port)
                    httpCheckbox.isChecked = useHttp
                }
            }

            else -> {}
        }

        // Preview Date
        updatePreviewDateView(previewDate)

        // Push Registration
        binding.testPushCheckbox.isChecked = pregisterTest
    }

    fun updatePreviewDateView(previewDate: Date) {
        // isToday compares against the device's current day in its default time zone. Any moment
        // today, even a different hour, shows the default label.
        if (DateUtils.isToday(previewDate.time)) {
            binding.previewDate.setText("TODAY (Default)")
        }
        else {
            // The pattern gives a two-digit month, a two-digit day and a four-digit year,
            // separated by slashes, in the default locale.
            binding.previewDate.setText("${SimpleDateFormat("MM/dd/yyyy").format(previewDate)}")
        }
    }

    private fun restartApp() {
        Toast.makeText(requireContext(), "Restarting App ...", Toast.LENGTH_LONG).show()
        // A non-daemon timer runs this task once after 2000 ms, which leaves time for the toast to
        // show. run executes on the timer's thread, not the main thread. If the fragment is
        // detached by then, requireContext throws.
        Timer("RestartApp", false).schedule(object: TimerTask(){
            override fun run() {
                // The !! throws if the package has no launch intent.
                val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!.component
                // makeRestartActivityTask clears the existing task before the launcher activity
                // starts.
                val mainIntent = Intent.makeRestartActivityTask(intent)
                requireContext().startActivity(mainIntent)
                // Exiting the process means the relaunched activity starts in a fresh process, so
                // all in-memory state is rebuilt.
                Runtime.getRuntime().exit(0)
            }
        }, 2000)
    }

    private fun handleOnTabSelected(tab: TabLayout.Tab) {
        // Unlike handleEnvLoaded, this match is case-sensitive after lowercasing the tab text. An
        // envName containing capitals never matches here. If no environment matches, no action is
        // sent.
        val foundEnv = EnvType.values().find { env ->
            env.envName == tab.text.toString().lowercase()
        }

        if (foundEnv != null) {
            viewModel.takeAction(EnvSettingsAction.EnvironmentTabClicked(foundEnv))
        }
    }
}

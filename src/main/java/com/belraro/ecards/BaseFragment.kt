package com.belraro.ecards

import agi.appbase.analytics.Reporter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.belraro.ecards.view.main.MainActivity
import javax.inject.Inject

/** Screen hosted in MainActivity: binding, view model, and the shell's toolbar, bottom bar and loading view. */
abstract class BaseFragment<B : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    abstract val viewModel: VM

    @Inject
    lateinit var reporter: Reporter

    private val mainActivity get() = activity as? MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.hideSaveButton()
        showToolbar() // screens without it (home, product lists, card details) hide it in their own onViewCreated
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleOnBackClicked()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /** Back (system or toolbar) on this screen: true when the screen handled it, false for the default. */
    open fun handleOnBackClicked(): Boolean = false

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    fun showLoading() { mainActivity?.showLoading() }

    fun hideLoading() { mainActivity?.hideLoading() }

    fun showToolbar() { mainActivity?.binding?.toolbar?.root?.isVisible = true }

    fun hideToolbar() { mainActivity?.binding?.toolbar?.root?.isVisible = false }

    fun showBottomNavigation() { mainActivity?.binding?.bottomNavigationView?.isVisible = true }

    fun hideBottomNavigation() { mainActivity?.binding?.bottomNavigationView?.isVisible = false }

    fun showToolbarSaveButton(onClick: () -> Unit) { mainActivity?.showSaveButton(onClick) }

    /** Whether the activity's content is laid out inside the system bars (false: the screen handles the insets itself). */
    fun setDecorInsets(fit: Boolean) { activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, fit) } }
}

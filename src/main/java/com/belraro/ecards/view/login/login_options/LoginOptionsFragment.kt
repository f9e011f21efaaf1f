/*
 * Presents sign-in or account-creation choices (Facebook, Google, Apple, email) and turns each
 * provider's result into a SocialSignInSuccessful action for the view model. onCreateView builds
 * the Firebase and Google clients before inflation. onViewCreated attaches the state observer
 * before sending Start, and that observer then drives button labels and visibility, errors, the
 * loading view and navigation. Each provider path ends either in takeAction with a user id, email,
 * token and split display name, or in handleTaskException, which signs out. The parent is told the
 * flow is over through LOGIN_OPTIONS_REQUEST, both after completion and when the dialog is
 * cancelled.
 */
package com.belraro.ecards.view.login.login_options

import agi.appbase.domain.model.LoginProvider
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentLoginOptionsBinding
import com.belraro.ecards.view.create_account.CreateAccountFragment
import com.belraro.ecards.view.login.LoginFragment
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginOptionsFragment: Hilt_LoginOptionsFragment() {

    val viewModel: LoginOptionsViewModel by viewModels()
    /**
     * Created once per fragment instance. Facebook results reach it only through onActivityResult
     * below, and only then does the callback registered in configureViews fire.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private val navArgs: LoginOptionsFragmentArgs by navArgs()
    private lateinit var binding: FragmentLoginOptionsBinding
    /**
     * Assigned in socialSetup during onCreateView. The launcher callback and signOut read it, so
     * neither may run before the view is created.
     */
    private lateinit var googleSignInClient : GoogleSignInClient


    private lateinit var auth: FirebaseAuth
    private lateinit var oneTapClient: SignInClient

    @Inject
    lateinit var googleSignInRequest: BeginSignInRequest

    private lateinit var gso: GoogleSignInOptions


    /**
     * Registered in a property initializer, so it is set up while the fragment is constructed,
     * before it is created, as the Activity Result API requires. The returned intent is ignored:
     * on RESULT_OK the account is fetched with silentSignIn. Any other result code does nothing.
     */
    private var resultActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (it.resultCode == Activity.RESULT_OK)
        {
            googleSignInClient.silentSignIn().addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // Sign in was successful, pass the account details to the view model
                    val account = task.getResult(ApiException::class.java)!!

                    viewModel.takeAction(LoginOptionsAction.SocialSignInSuccessful(
                        account.id!!,
                        account.email!!,
                        account.idToken!!,
                        account.givenName ?: "",
                        account.familyName ?: "",
                        socialNetwork = LoginProvider.Google
                    ))
                } else {
                    handleTaskException(task.exception)
                }
            }
        }
    }
    /**
     * Only a collision carrying ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL shows a message.
     * Other exceptions, other collision codes and null pass silently. Every call still ends in
     * signOut, which also sends SocialSignout to the view model.
     */
    private fun handleTaskException(exception: Exception?) {
        when (exception) {
            is FirebaseAuthUserCollisionException -> {
                if (exception.errorCode == "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL") {
                    // Handle the specific collision error
                    showError(exception.message ?: "Authentication failed.")
                }
            }
        }

        signOut()
    }

    /**
     * socialSetup runs again each time the view is recreated, rebuilding the clients. It must
     * finish before onViewCreated, whose configureViews calls signOut.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        socialSetup()
        binding = FragmentLoginOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun socialSetup(){
        auth = Firebase.auth
        oneTapClient = Identity.getSignInClient(requireActivity())
        // requestIdToken with the web client id is what makes account.idToken non-null in the
        // launcher callback.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // The returned task is not awaited; One Tap state is cleared in the background.
        oneTapClient.signOut()
    }

    /**
     * The observer is attached before Start is sent, so the states that Start produces are
     * handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        viewModel.takeAction(LoginOptionsAction.Start)
    }

    override fun onResume() {
        super.onResume()
        // Clears an error left from an earlier visit, for example after returning from an external
        // sign-in screen.
        hideError()
    }

    private fun configureViews(){
        // Logging out of Facebook and Google here makes every new view start with no remembered
        // provider account.
        val mgr = LoginManager.getInstance()
        mgr.logOut()
        signOut()
        // This is an initial title from the navigation argument; handleSignInFlow overwrites it
        // once a SignInFlow state arrives.
        binding.titleTextView.setText(getString(if(navArgs.isSignIn) R.string.sign_in else R.string.create_account))

        facebookProviderSetUp()

        // Cancel and error only sign out and show no message. Success hands the access token to
        // getFbProfile.
        binding.buttonFacebookSignIn.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                signOut()
            }

            override fun onError(exception: FacebookException) {
                signOut()
            }

            override fun onSuccess(result: LoginResult) {
                getFbProfile(result.accessToken)
            }
        })

        // The visible placeholder forwards clicks to the Facebook login button, so that button's
        // permissions and registered callback apply.
        binding.containerFbPlaceholder.setOnClickListener {
            binding.buttonFacebookSignIn.performClick()
        }

        binding.containerGooglePlaceholder.setOnClickListener {
            googleProviderSignIn()
        }

        binding.buttonAppleSignup.setOnClickListener {
            appleProviderSetUp()
        }

        binding.buttonEmailSignup.setOnClickListener {
            // Opens the email login screen or the create-account screen, chosen by
            // navArgs.isSignIn.
            findNavController().navigate(if (navArgs.isSignIn) MainNavGraphDirections.actionLoginFragment() else MainNavGraphDirections.actionCreateAccountFragment())
        }

        binding.termsButton.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.greeting-site.example/legal?appview=1"))
        }

        binding.privacyButton.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.greeting-site.example/privacy-policy?appview=1"))
        }

        // Switches mode by opening a new instance of this destination with isSignIn flipped. The
        // inclusive popUpTo removes the current instance, so repeated switching does not stack
        // copies.
        binding.alreadyAMemberTextView.setOnClickListener {
            val navOptions =
                NavOptions.Builder()
                    .setPopUpTo(R.id.loginOptionsFragment, true)
                    .build()
            findNavController().navigate(MainNavGraphDirections.actionLoginOptionsFragment(!navArgs.isSignIn), navOptions)
        }

        // Both email screens report completion as a fragment result. Either result closes this
        // fragment through navigateBack, which passes the finish on to the parent.
        setFragmentResultListener(LoginFragment.LOGIN_REQUEST) { _, _ ->
            navigateBack()
        }

        setFragmentResultListener(CreateAccountFragment.CREATE_ACCOUNT_REQUEST) { _, _ ->
            navigateBack()
        }

        // Loads the busy animation once; showLoading and hideLoading only toggle its container.
        Glide.with(this)
            .load(com.belraro.ecards.R.raw.busy)
            .into(binding.loadingViewContainer.loadingImageView)
    }

    private fun appleProviderSetUp(){
        // The Firebase OAuth provider runs Apple sign-in in its own browser flow. If the activity
        // is recreated meanwhile, the outcome arrives through pendingAuthResult, which onStart
        // checks.
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = listOf("email", "name")
        // isO3Language gives the three-letter ISO 639-2 code, e.g. "eng" for English.
        provider.addCustomParameter("locale", Locale.getDefault().isO3Language)

        auth.startActivityForSignInWithProvider(
            requireActivity(),
            provider.build()
        ).addOnSuccessListener { authResult ->
            val result = authResult.user ?: return@addOnSuccessListener
            val name = getDisplayUserName(result.displayName)
            viewModel.takeAction(LoginOptionsAction.SocialSignInSuccessful(
                result.uid,
                result.email ?: (authResult.additionalUserInfo?.profile?.get("email")?.toString() ?: ""),
                (authResult.credential as OAuthCredential).idToken ?: "",
                if (name.isEmpty()) "" else name[0],
                if (name.size < 2) "" else name[1],
                LoginProvider.Apple
            ))
        }.addOnFailureListener {
            handleTaskException(it)
        }
    }

    /**
     * Splits on single spaces and trims each piece, and callers read only indices 0 and 1. "First
     * Middle Last" yields first "First" and last "Middle". "First  Last" with two spaces yields an
     * empty middle piece, so last is "". A null name gives an empty list and two empty names.
     */
    private fun getDisplayUserName(name: String?): List<String>{
        val displayName = name?.split(" ") ?: emptyList()
        return displayName.map { it.trim() }
    }

    public override fun onStart() {
        super.onStart()
        // auth is already set by onCreateView, which runs before onStart.
        checkPendingAppleResult()
    }

    // Completes an Apple sign-in that was still in progress when the activity was recreated
    private fun checkPendingAppleResult() {
        val pending = auth.pendingAuthResult
        if (pending != null) {
            pending.addOnSuccessListener { task ->
                Log.d(TAG, "checkPending:onSuccess:$task")
                val result = task.user ?: return@addOnSuccessListener
                // Unlike appleProviderSetUp, this path takes the user id from providerData[1],
                // sends the credential's accessToken rather than its idToken, and does not trim
                // the name pieces.
                val name = result.displayName?.split(" ")

                viewModel.takeAction(LoginOptionsAction.SocialSignInSuccessful(
                    userId = result.providerData[1].uid,
                    email = result.email ?: "",
                    token = (task.credential as OAuthCredential).accessToken ?: "",
                    firstName = name?.firstOrNull() ?: "",
                    lastName = name?.getOrNull(1) ?: "",
                    LoginProvider.Apple
                ))
            }.addOnFailureListener {
                handleTaskException(it)
            }
        } else {
            Log.d(TAG, "pending: null")
        }
    }

    /**
     * The button asks for email and public_profile. setFragment sends the login activity's result
     * to this fragment's onActivityResult, where callbackManager picks it up.
     */
    private fun facebookProviderSetUp(){
        binding.buttonFacebookSignIn.apply {
            permissions = listOf("email", "public_profile")
            setFragment(this@LoginOptionsFragment)
        }
    }

    private fun getFbProfile(accessToken: AccessToken){
        // Exchanges the Facebook access token for a Firebase credential. The action still carries
        // the Facebook token, not a Firebase one, and the user id from providerData[1], since
        // index 0 holds Firebase's own entry.
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val result = task.result.user ?: return@addOnCompleteListener
                    val name = getDisplayUserName(result.displayName)
                    viewModel.takeAction(LoginOptionsAction.SocialSignInSuccessful(
                        result.providerData[1].uid,
                        result.email ?: "",
                        accessToken.token,
                        if (name.isEmpty()) "" else name[0],
                        if (name.size < 2) "" else name[1],
                        LoginProvider.Facebook
                    ))
                } else {
                    handleTaskException(task.exception)
                }
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the Facebook callback registered in configureViews would never
        // be invoked.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun googleSignInPage() {
        runGoogleSignInOptions()
    }

    private fun runGoogleSignInOptions() {
        val signInIntent = googleSignInClient.signInIntent
        // The result of this intent is handled by resultActivityLauncher.
        resultActivityLauncher.launch(signInIntent)
    }

    /**
     * When Google still remembers an account, a click only signs out, and a second click opens the
     * page. configureViews signs out on each view creation, so the first click normally opens the
     * page.
     */
    private fun googleProviderSignIn() {
        if (!isUserSignedIn()) {
            googleSignInPage()
        } else {
            signOut()
        }
    }

    private fun isUserSignedIn(): Boolean {
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(requireContext())
        GoogleSignIn.hasPermissions(lastSignedInAccount)

        // Only the presence of a last signed-in account decides the result.
        return (lastSignedInAccount != null)
    }

    /**
     * Google sign-out completes asynchronously. re_signin reopens the sign-in page only after it
     * completes, but SocialSignout is sent at once without waiting. Every caller in this fragment
     * uses the default false.
     */
    private fun signOut(re_signin: Boolean = false) {
        googleSignInClient.signOut().addOnCompleteListener(requireActivity()) {
            if (re_signin){
                googleSignInPage()
            }
        }
        viewModel.takeAction(LoginOptionsAction.SocialSignout)
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // Any state other than Loading hides the spinner first, so errors and navigation never
            // leave it on screen.
            if (state !is LoginOptionsState.Loading) {
                hideLoading()
            }
            when (state) {
                is LoginOptionsState.Loading -> showLoading()
                is LoginOptionsState.Error -> showError(state.message)
                is LoginOptionsState.Idle -> {
                }
                is LoginOptionsState.LoginSuccessful -> {
                    navigateBack()
                }
                is LoginOptionsState.CreateAccountSuccessful -> {
                    navigateToSubscribe()
                }
                is LoginOptionsState.LoginFailed -> {
                    // Every error branch goes through showError, which also signs out of Google.
                    val loginFailedMessage = resources.getString(R.string.sign_in_failed)
                    showError(loginFailedMessage)
                }
                is LoginOptionsState.EmptyEmailOrPassword -> {
                    val emptyFieldsMessage = resources.getString(R.string.email_password_empty)
                    showError(emptyFieldsMessage)
                }
                is LoginOptionsState.InvalidEmail -> {
                    val emailInvalidMessage = resources.getString(R.string.email_invalid, state.email)
                    showError(emailInvalidMessage)
                }
                is LoginOptionsState.NonAsciiPassword -> {
                    val passwordLabel = getString(R.string.validation_password)
                    val emptyFieldsMessage = getString(R.string.non_ascii_in_field, passwordLabel)
                    showError(emptyFieldsMessage)
                }
                is LoginOptionsState.NoInternet -> {
                    val errorMessage = resources.getString(R.string.no_internet_connection)
                    showError(errorMessage)
                }

                is LoginOptionsState.SignInFlow -> {
                    // Labels and provider visibility here come from the view model, not from
                    // navArgs.
                    handleSignInFlow(
                        state.isSignInFlow,
                        state.isFbEnabled,
                        state.isGoogleEnabled,
                        state.isAppleEnabled
                    )
                }
            }
        }
    }

    private fun handleSignInFlow(signInFlow: Boolean,
                                 fbEnabled: Boolean,
                                 googleEnabled: Boolean,
                                 appleEnabled: Boolean) {
        binding.titleTextView.setText(getString(if (signInFlow) R.string.sign_in else R.string.create_account))
        binding.buttonEmailSignup.setText(getString(if (signInFlow) R.string.sign_in_email_btn else R.string.sign_up_email_btn))
        binding.containerFb.visibility = if (fbEnabled) View.VISIBLE else View.GONE
        binding.containerFbPlaceholder.setText(getString(if (signInFlow) R.string.sign_in_fb else R.string.sign_up_fb))
        binding.containerGoogle.visibility = if (googleEnabled) View.VISIBLE else View.GONE
        binding.containerGooglePlaceholder.setText(getString(if (signInFlow) R.string.sign_in_google else R.string.sign_up_google))
        binding.buttonAppleSignup.visibility = if (appleEnabled) View.VISIBLE else View.GONE
        binding.buttonAppleSignup.setText(getString(if (signInFlow) R.string.sign_in_apple else R.string.sign_up_apple))
        binding.alreadyAMemberTextView.setText(getString(if (signInFlow) R.string.sign_in_join_now else R.string.welcome_already_a_member_sign_in))
        // The divider is hidden only when all three providers are disabled. With Facebook, Google
        // and Apple all false it is GONE; any one true makes it VISIBLE.
        binding.orTv.visibility = if (!fbEnabled && !googleEnabled && !appleEnabled) View.GONE else View.VISIBLE
    }

    private fun navigateToSubscribe() {
        val navOptions =
            NavOptions.Builder()
                .setPopUpTo(R.id.loginOptionsFragment, true)
                .build()
        // After account creation this fragment is replaced by the subscribe screen with no
        // product, and the inclusive popUpTo removes it from the back stack.
        findNavController().navigate(MainNavGraphDirections.actionSubscribeFragment(product = null), navOptions)
    }

    private fun navigateBack() {
        // The result is set before dismissing so that the parent's listener receives
        // LOGIN_OPTIONS_FINISHED as true.
        setFragmentResult(LOGIN_OPTIONS_REQUEST, bundleOf(LOGIN_OPTIONS_FINISHED to true))
        dismiss()
    }

    private fun showError(message: String) {
        // Signing out here leaves no Google session after any failed attempt and sends
        // SocialSignout to the view model.
        signOut()
        binding.errorTextView.setText(message)
        binding.errorTextView.isVisible = true
    }

    private fun hideError() {
        binding.errorTextView.isVisible = false
    }

    fun hideLoading() {
        binding.loadingViewContainer.root.isVisible = false
    }

    fun showLoading() {
        binding.loadingViewContainer.root.isVisible = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling sends the same bundle as a finished flow, so the parent cannot tell the two
        // apart from this result.
        setFragmentResult(LOGIN_OPTIONS_REQUEST, bundleOf(LOGIN_OPTIONS_FINISHED to true))
        super.onCancel(dialog)
    }

    companion object {
        /**
         * These keys must match the parent's fragment result listener and the bundle key it reads.
         */
        const val LOGIN_OPTIONS_REQUEST = "LOGIN_OPTIONS_REQUEST"
        const val LOGIN_OPTIONS_FINISHED = "LOGIN_OPTIONS_FINISHED"
    }
}

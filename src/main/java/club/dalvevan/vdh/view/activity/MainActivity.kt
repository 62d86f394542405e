/*
 * Hosts the app's main screen. After dependency injection it sends a user with no saved token, or
 * one who still has to fill in user data, to LoginActivity; otherwise it builds a bottom
 * navigation bar over a navigation graph. MainActivityViewModel drives the screen through observed
 * LiveData for logout, connectivity, errors, user data and cities, which the activity turns into
 * dialogs, navigation and SharedViewModel updates. A "type" extra in the launching intent opens a
 * target screen or a delivery feedback dialog. A connectivity receiver is registered only between
 * onResume and onPause.
 */
package club.dalvevan.vdh.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.profile.ProfileConfigHelper
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.network.InternetBroadcastReceiver
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomCircleNavLayout
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator
import club.dalvevan.vdh.usecases.library.bottomnavview.OnBottomNavCreated
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.interfaces.OnBackPressedSelector
import club.dalvevan.vdh.view.dialog.FeedbackPushDialogBuilder
import club.dalvevan.vdh.view.dialog.ProgressDialog
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Answers OnBackPressedSelector from a single flag and supplies fragment injection from its
 * injected dispatcher.
 */
class MainActivity: BaseActivity(), OnBackPressedSelector, HasSupportFragmentInjector {
	/**
	 * Starts false, so back presses are ignored until onCreate gets past the login check and
	 * enables them.
	 */
	private var isBackPressedEnabled = false
	override fun isBackPressedEnabled() = isBackPressedEnabled
	override fun setBackPressedEnabled(isBackPressedEnabled: Boolean) {
		this.isBackPressedEnabled = isBackPressedEnabled
	}

	@Inject
	lateinit var appContext: Context

	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	lateinit var progressDialog: ProgressDialog

	@Inject
	lateinit var profileConfigHelper: ProfileConfigHelper

	@Inject
	lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

	@Inject
	lateinit var sharedPrefHelper: SharedPreferencesHelper

	@Inject
	lateinit var loginSharedPrefHelper: LoginSharedPrefHelper

	@Inject
	lateinit var basketManager: BasketManager

	@Inject
	lateinit var errorHandler: ErrorHandler

	@Inject
	lateinit var navigator: IBottomNavigator

	@Inject
	lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

	lateinit var mainActivityViewModel: MainActivityViewModel
	lateinit var sharedViewModel: SharedViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		(App.appComponent.mainActivityComponentFactory().create(this, this)).inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		sharedPrefHelper.setupFirstAppLaunch()
		// When login() has already started LoginActivity and finished this one, the rest of setup
		// is skipped, so the progress dialog, bottom bar and view models stay uninitialized.
		if (login()) {
			return
		}
		setBackPressedEnabled(true)
		progressDialog = ProgressDialog(this)

		// initBottomNav runs first; its created-listener reads mainActivityViewModel only when the
		// bar reports creation, relying on initViewModels having run by then.
		initBottomNav()
		initViewModels()

		mainActivityViewModel.onCreate()
		mainActivityViewModel.loadUserData()
		navigator.attach {
			templateBeautyDialogHelper
					.getAuthDialog(this)
					.show(supportFragmentManager, "AuthDialog")
		}
		mainActivityViewModel.privateNotificationsChanged.observe(this, Observer {
			sharedViewModel.notificationAmount.value = it
		})

		mainActivityViewModel.logoutEvent.observe(this, Observer {
			// contentIfNotHandled yields the payload once, so a value replayed to a new observer
			// does not repeat the action. Any open progress dialog is dismissed first, so true
			// leaves exactly one showing, and false opens LoginActivity and closes this screen.
			it.contentIfNotHandled?.let { isLoading ->
				progressDialog.dismiss()
				if (isLoading)
					progressDialog.show()
				else {
					startActivity(
							Intent(
									this,
									LoginActivity::class.java
							)
					)
					finish()
				}
			}
		})
		mainActivityViewModel.logoutFailEvent.observe(this, Observer {
			progressDialog.dismiss()
			startLoginActivity(null)
		})
		mainActivityViewModel.internetEvent.observe(this, Observer {
			it.contentIfNotHandled?.let {
				// On reconnect, back is re-enabled and navigateUp leaves the no-internet screen.
				// On loss, back is disabled so the user cannot leave that screen, and open dialog
				// fragments are dismissed before navigating to it.
				if (it) {
					setBackPressedEnabled(true)
					navigator.internetChanged(true)
					Navigation.findNavController(this, R.id.activity_main_ft_nav_host).navigateUp()
				} else {
					setBackPressedEnabled(false)
					navigator.internetChanged(false)
					closeAllDialogs(this)
					Navigation.findNavController(this, R.id.activity_main_ft_nav_host).navigate(R.id.to_fragmentNoInternet)
				}
			}
		})
		mainActivityViewModel.openGooglePlayEvent.observe(this, Observer {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=club.dalvevan.vdh"))
			startActivity(intent)
		})

		mainActivityViewModel.userDataLoaded.observe(this, Observer {
			sharedViewModel.userData.value = it

			// Runs on every user-data delivery, after the data is copied into the shared view
			// model.
			basketManager.initialize()
			// The profile config is built only after user data and then the city list arrive,
			// because the city observer is registered inside this one; it reads the raw
			// application_config resource with the birthday not editable.
			mainActivityViewModel.cityLoaded.observe(this, Observer { cities ->
				profileConfigHelper.createConfigFromFile(
						this,
						it,
						cities,
						birthdayEditable = false,
						resId = R.raw.application_config
				)
			})
		})
		mainActivityViewModel.userDataLoadFailed.observe(this, Observer {
		})

		mainActivityViewModel.errorEvent.observe(this, Observer {
			it.contentIfNotHandled?.let {
				errorHandler.handleServerError(it)
			}
		})

		intent?.extras?.let {
			if (it.containsKey("type")) {
				val navController = Navigation.findNavController(this, R.id.activity_main_ft_nav_host)
				// private_notification and change_order_status open the profile with an event_id
				// or order_id argument, event opens the main fragment with event_id, and any other
				// type does nothing.
				when (it.getString("type")) {
					"private_notification" -> {
						navController.navigate(R.id.to_fragmentProfile, bundleOf(
								"event_id" to it.getString("event_id")
						))
					}
					"change_order_status" -> {
						navController.navigate(R.id.to_fragmentProfile, bundleOf(
								"order_id" to it.getString("order_id")
						))
					}
					"event" -> {
						navController.navigate(R.id.to_mainFragment,
								bundleOf("event_id" to it.getString("event_id"))
						)
					}
					"delivery_review" -> {
						val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
						val formatClock = SimpleDateFormat("HH:mm", Locale.getDefault())

						val orderId = it.getString("order_id")
						val resName = it.getString("restaurant_name")
						val pushText = it.getString("text")
						// Parsing with a ParsePosition returns null instead of throwing when the
						// text does not match, which leaves dateString null and skips the dialog.
						val pushDate = pushText?.let { text -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text, ParsePosition(0)) }
						// Builds day.month.year, then the orders_history_date_in string, then
						// hour:minute; a parsed time of hour 9, minute 5 ends as "09:05".
						val dateString = pushDate?.let { date -> "${format.format(date)} ${appContext.resources.getString(R.string.orders_history_date_in)} ${formatClock.format(date)}" }

						// The dialog needs a restaurant name and a readable date text. Without an
						// order id it still shows, but the rating is not sent.
						if (resName != null && dateString != null)
							FeedbackPushDialogBuilder.Builder()
									.restName(resName)
									.dateOrder(dateString)
									.onOkBtnClickAction { rate, comment ->
										orderId?.let { orderId -> restaurantDetailsViewModel.onPushFeedbackSendClicked(rate, comment, orderId) }
									}
									.build().show(supportFragmentManager, "FeedbackPushDialog")
					}
				}
			}
		}
	}

	private fun login(): Boolean {
		// Returns true whenever it has started LoginActivity and finished this one, and false when
		// the main screen may be built.
		val token = loginSharedPrefHelper.getToken()
		Timber.i("token empty == ${token == ""}")

		// An empty token opens LoginActivity with no extras.
		if (token == "") {
			Timber.i("token == null")
			startLoginActivity(null)
			return true
		}

		// A session that still needs user data opens LoginActivity with FILL_DATA set to true.
		if (loginSharedPrefHelper.getNeedToFeelUserData()) {
			Timber.i("NeedToFeelUserData")
			val bundle = Bundle()
			bundle.putBoolean("FILL_DATA", true)
			startLoginActivity(bundle)
			return true
		}
		return false
	}

	private fun initBottomNav() {
		bottomNavView = findViewById(R.id.activity_main_bottom_nav)

		/*
		* Инициализация лэйаута РЕГУЛЯРНЫМ шрифтом и списоком видов нижнего меню,
		* относящихся к конкретному фрагменту
		*
		*/
		bottomNavView.typeface = ResourcesCompat.getFont(this, R.font.helvetica_neue_regular)!!
		// init builds one item view per list entry, and the loop below copies the id of view i
		// into item i, so navItemsViews must be at least as long as the list.
		bottomNavView.init(bottomNavItemList)

		//Заполнение idшнеками элементов видов menuItem, для onClick, и правильной отработки UI при свайпах
		bottomNavItemList
				.forEachIndexed { index, item ->
					item.menuItemId = bottomNavView.navItemsViews[index].id
				}

		// The graph is inflated in code so that its start destination can be the first bottom
		// item's fragment; assigning it to the controller then shows that destination.
		val navController = (supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)
			as NavHostFragment).navController

		val inflater = navController.navInflater

		val graph = inflater.inflate(R.navigation.main_navigation)
		graph.setStartDestination(bottomNavItemList[0].menuNavFragmentId)
		(supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host) as NavHostFragment).navController.graph = graph
		// The navigator gets the items only after their menuItemId values are filled in.
		navigator.setMenuItems(bottomNavItemList)
		bottomNavView.requestLayout()

		bottomNavView.setBottomNavCreatedListener(object : OnBottomNavCreated {
			override fun onCreated() {
				// Once the bar exists, guest status is passed to the navigator, and private
				// notification counts become a badge on the profile item.
				mainActivityViewModel.userGuestStatusReceived.observe(this@MainActivity, Observer { isGuest ->
					navigator.authorized(isGuest)
					mainActivityViewModel.privateNotificationsChanged.observe(this@MainActivity, Observer {
						navigator.setBadgeToItem(R.id.profileFragment, it!!)
					})
				})
			}
		})
	}

	private fun initViewModels() {
		// Both models come from this activity's ViewModelStore through the injected factory, so
		// fragments that ask the same store for these classes get the same instances.
		mainActivityViewModel = ViewModelProviders.of(
				this,
				viewModelFactory
		).get(MainActivityViewModel::class.java)
		mainActivityViewModel = ViewModelProviders.of(
				this,
				viewModelFactory
		).get(MainActivityViewModel::class.java)
		sharedViewModel = ViewModelProviders.of(
				this,
				viewModelFactory
		).get(SharedViewModel::class.java)
		sharedViewModel = ViewModelProviders.of(
				this,
				viewModelFactory
		).get(SharedViewModel::class.java)
	}

	/**
	 * Replaces this activity's intent with one for LoginActivity, adds any given extras, and
	 * finishes this activity so that back does not return here.
	 */
	fun startLoginActivity(bundle: Bundle?) {
		intent = Intent(this, LoginActivity::class.java)
		if (bundle != null) intent.putExtras(bundle)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
		startActivity(intent)
		finish()
	}

	lateinit var bottomNavView: BottomCircleNavLayout

	/**
	 * ViewModelLazy creates the model on first access rather than at construction, so
	 * viewModelFactory is read after injection; the model is scoped to this activity's store.
	 */
	private val restaurantDetailsViewModelDelegate: Lazy<RestaurantDetailsViewModel> = ViewModelLazy(
			RestaurantDetailsViewModel::class,
			{ viewModelStore },
			{ viewModelFactory }
	)
	internal val restaurantDetailsViewModel: RestaurantDetailsViewModel by restaurantDetailsViewModelDelegate


	/**
	 * One instance is kept so that the object unregistered in onPause is the same one registered
	 * in onResume.
	 */
	private val connectionReceiver = InternetBroadcastReceiver()

	override fun onPause() {
		super.onPause()
		unregisterReceiver(connectionReceiver)
	}

	override fun onResume() {
		super.onResume()
		// Listens for connectivity changes only while the activity is in the foreground, pairing
		// with the unregister in onPause.
		registerReceiver(
				connectionReceiver,
				IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
		)
	}

	override fun onStart() {
		super.onStart()
		// Forwards every start, including returns from the background, to the view model.
		mainActivityViewModel.onStart()
	}


	override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
		return dispatchingAndroidInjector
	}

	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		if (isBackPressedEnabled())
			super.onBackPressed()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Сохранённое состояние сбрасывается
		outState.clear()
	}

	/**
	 * Dismisses each DialogFragment directly in the activity's fragment manager; dialogs held by
	 * child fragment managers are not reached. Returns false in every case.
	 */
	fun closeAllDialogs(activity: FragmentActivity): Boolean {
		val fragmentManager = activity.supportFragmentManager
		fragmentManager.fragments.forEach {
			if (it is DialogFragment)
				it.dismiss()
		}
		return false
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Результат запроса геолокации
		if (requestCode == 1414) {
			// RESULT_OK publishes true on the global bus and any other result publishes false, so
			// subscribers get an answer for every result with this request code.
			if (resultCode == Activity.RESULT_OK) {
				Timber.i("granted")
				RxBusGlobal.publish(RxEvent.EventLocationRequestResult(true))
			} else {
				Timber.i("not granted")
				RxBusGlobal.publish(RxEvent.EventLocationRequestResult(false))
			}
		}
	}
}

/*
 * Routes Cicerone navigation commands through three nested fragment levels. The activity's manager
 * owns root_container, the root fragment's child manager owns tab_container, and the current tab
 * fragment's child manager owns child_container. applyCommand tries the local handlers first and
 * passes any command they decline (return false) to the base SupportAppNavigator. createFragment
 * turns string screen keys into new fragments with Bundle arguments. Replace puts TabFragment
 * screens into the tab slot, and Forward stacks ChildFragment screens in the tab's child slot and
 * all other screens in the root slot. Each back-stack entry is named after its fragment's tag, and
 * the Back, dialog and clear handlers rely on that to find the top screen.
 */
package com.ixtatro.presentation.main.navigator;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtatro.presentation.activities.ActivitiesFragment;
import com.ixtatro.presentation.checkin.CheckInFragment;
import com.ixtatro.presentation.checkin.tab.CheckInTabFragment;
import com.ixtatro.presentation.claimpoints.ClaimPointsFragment;
import com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment;
import com.ixtatro.presentation.claimpoints.cityto.ClaimPointsSelectCityToFragment;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerFragment;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.OnBackPressedListener;
import com.ixtatro.presentation.core.TabFragment;
import com.ixtatro.presentation.core.dialogs.AlertDialogFragment;
import com.ixtatro.presentation.core.navigation.commands.ClearRootCommand;
import com.ixtatro.presentation.core.navigation.commands.ClearTabTopCommand;
import com.ixtatro.presentation.core.navigation.commands.CloseDialogCommand;
import com.ixtatro.presentation.core.navigation.commands.ShowDialogCommand;
import com.ixtatro.presentation.core.navigation.commands.UpdateDialogCommand;
import com.ixtatro.presentation.essentialinfo.EssentialInfoFragment;
import com.ixtatro.presentation.flightstatus.FlightStatusFragment;
import com.ixtatro.presentation.flightstatus.cityfrom.FlightStatusSelectCityFromFragment;
import com.ixtatro.presentation.flightstatus.cityto.FlightStatusSelectCityToFragment;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoFragment;
import com.ixtatro.presentation.flightstatus.result.FlightStatusResultFragment;
import com.ixtatro.presentation.flightstatus.tab.FlightStatusTabFragment;
import com.ixtatro.presentation.help.HelpFragment;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment;
import com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerFragment;
import com.ixtatro.presentation.home.container.HomeContainerFragment;
import com.ixtatro.presentation.home.tab.HomeTabFragment;
import com.ixtatro.presentation.languages.LanguagesFragment;
import com.ixtatro.presentation.main.content.MainContentFragment;
import com.ixtatro.presentation.mybooking.MyBookingFragment;
import com.ixtatro.presentation.myupgrade.MyUpgradeFragment;
import com.ixtatro.presentation.profile.card.ProfileCardFragment;
import com.ixtatro.presentation.profile.container.ProfileContainerFragment;
import com.ixtatro.presentation.profile.container.tab.ProfileContainerTabFragment;
import com.ixtatro.presentation.profile.login.ProfileLoginFragment;
import com.ixtatro.presentation.profile.password.change.PasswordChangeFragment;
import com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment;
import com.ixtatro.presentation.recentsearch.RecentSearchFragment;
import com.ixtatro.presentation.regions.RegionsFragment;
import com.ixtatro.presentation.savedpassengers.SavedPassengersFragment;
import com.ixtatro.presentation.savedpassengers.newpassenger.NewPassengerFragment;
import com.ixtatro.presentation.services.ServicesFragment;
import com.ixtatro.presentation.services.tab.ServicesTabFragment;
import com.ixtatro.presentation.settings.SettingsFragment;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsFragment;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerFragment;
import com.ixtatro.presentation.stopover.details.StopoverDetailsFragment;
import com.ixtatro.presentation.stopover.hotels.HotelsFragment;
import com.ixtatro.presentation.stopover.packages.StopoverPackagesFragment;
import com.ixtatro.presentation.stopover.passengers.StopoverPassengersFragment;
import com.ixtatro.presentation.stopover.rooms.RoomsFragment;
import com.ixtatro.presentation.stopover.terms.StopoverTermsFragment;
import com.ixtatro.presentation.timetable.TimetableFragment;
import com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromFragment;
import com.ixtatro.presentation.timetable.cityto.TimetableSelectCityToFragment;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerFragment;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoFragment;
import com.ixtatro.presentation.timetable.result.TimetableResultFragment;
import com.ixtatro.presentation.utils.ui.WidgetUtils;
import com.ixtatro.presentation.web.WebViewFragment;

import kz.MobyDev.IxtaTro.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Holds no navigation state of its own beyond the activity and its manager; every decision is made
 * by querying the live fragment managers at the moment a command arrives, so results depend on
 * which transactions have already been executed.
 */
public class Navigator extends SupportAppNavigator {

    private final Logger logger = LoggerFactory.getLogger(toString());

    private final FragmentActivity activity;
    /**
     * Top-level manager of the activity; it owns root_container and is the last stack tried on
     * Back before exit.
     */
    private final FragmentManager fragmentManager;

    /**
     * The base navigator is given root_container, so any command declined here and handled by the
     * base class lands in the same top-level container.
     */
    public Navigator(FragmentActivity activity) {
        super(activity, R.id.root_container);
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Walks down as far as the current hierarchy goes and returns the deepest manager, so dialogs
     * attach to the visible screen. Example: with root MainContentFragment, its tab
     * HomeTabFragment and tab stack [HOME_CONTAINER, BOOKING_SELECT_CITY_FROM], this returns the
     * child manager of the BOOKING_SELECT_CITY_FROM fragment. It stops early and returns a higher
     * manager when a level is empty.
     */
    private FragmentManager getActiveManager() {
        // root fragment (leaf fragment) / activity
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        if (rootFragment == null) {
            return fragmentManager;
        }
        // main content fragment
        FragmentManager manager = rootFragment.getChildFragmentManager();
        // tab fragment
        Fragment currentTabFragment = manager.findFragmentById(R.id.tab_container);
        if (currentTabFragment == null) {
            return manager;
        }
        // navigate from tab fragment manager
        manager = currentTabFragment.getChildFragmentManager();
        // With an empty tab stack, the tab fragment's own child manager is the answer.
        int count = manager.getBackStackEntryCount();
        if (count > 0) {
            // get current top fragment
            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(count - 1);
            // Finding the fragment by the entry name works only because executeForward commits
            // with addToBackStack(tag) using the same string as the fragment tag.
            Fragment currentTopFragment = manager.findFragmentByTag(entry.getName());
            // If the tag lookup fails, the tab's child manager is kept rather than returning null.
            if (currentTopFragment != null) {
                // navigate from child fragment manager
                manager = currentTopFragment.getChildFragmentManager();
            }
        }
        return manager;
    }

    /**
     * Each call builds a new instance, so reusing an existing screen is up to the callers, which
     * look up tags first.
     */
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // Converted before the switch, so non-Bundle data throws IllegalArgumentException even for
        // an unknown key.
        Bundle transitionData = toBundle(data);
        switch (screenKey) {
            case "MAIN":
                return attachArguments(new MainContentFragment(), transitionData);

            case "HOME_CONTAINER_TAB":
                return attachArguments(new HomeTabFragment(), transitionData);
            case "HOME_CONTAINER":
                return attachArguments(new HomeContainerFragment(), transitionData);

            case "CHECK_IN_TAB":
                return attachArguments(new CheckInTabFragment(), transitionData);
            case "CHECK_IN":
                return attachArguments(new CheckInFragment(), transitionData);

            case "FLIGHT_STATUS_TAB":
                return attachArguments(new FlightStatusTabFragment(), transitionData);
            case "FLIGHT_STATUS":
                return attachArguments(new FlightStatusFragment(), transitionData);
            case "FLIGHT_STATUS_RESULT":
                return attachArguments(new FlightStatusResultFragment(), transitionData);

            case "PROFILE_CONTAINER_TAB":
                return attachArguments(new ProfileContainerTabFragment(), transitionData);
            case "PROFILE_CONTAINER":
                return attachArguments(new ProfileContainerFragment(), transitionData);

            case "SERVICES_TAB":
                return attachArguments(new ServicesTabFragment(), transitionData);
            case "SERVICES":
                return attachArguments(new ServicesFragment(), transitionData);

            case "MY_UPGRADE":
                return attachArguments(new MyUpgradeFragment(), transitionData);
            case "MY_BOOKING":
                return attachArguments(new MyBookingFragment(), transitionData);

            case "STOPOVER_PACKAGES":
                return attachArguments(new StopoverPackagesFragment(), transitionData);
            case "STOPOVER_DETAILS":
                return attachArguments(new StopoverDetailsFragment(), transitionData);
            case "STOPOVER_PASSENGERS":
                return attachArguments(new StopoverPassengersFragment(), transitionData);
            case "STOPOVER_HOTEL_DETAILS":
                return attachArguments(new StopoverHotelDetailsFragment(), transitionData);
            case "STOPOVER_TERMS":
                return attachArguments(new StopoverTermsFragment(), transitionData);

            case "HOTELS":
                return attachArguments(new HotelsFragment(), transitionData);
            case "ROOMS":
                return attachArguments(new RoomsFragment(), transitionData);

            case "TIMETABLE":
                return attachArguments(new TimetableFragment(), transitionData);
            case "TIMETABLE_RESULT":
                return attachArguments(new TimetableResultFragment(), transitionData);
            case "TIMETABLE_FLIGHT_INFO":
                return attachArguments(new TimetableFlightInfoFragment(), transitionData);

            case "INFORMATION_AND_HELP":
                return attachArguments(new HelpFragment(), transitionData);
            case "SETTINGS":
                return attachArguments(new SettingsFragment(), transitionData);

            case "VIRTUAL_CARD":
                return attachArguments(new ProfileCardFragment(), transitionData);

            case "ESSENTIAL_INFORMATION":
                return attachArguments(new EssentialInfoFragment(), transitionData);

            case "CLAIM_POINTS_DATE_PICKER":
                return attachArguments(new ClaimPointsDatePickerFragment(), transitionData);

            case "BOOKING_DATES_PICKER":
                return attachArguments(new BookingDatesPickerFragment(), transitionData);

            case "TIMETABLE_DATES_PICKER":
                return attachArguments(new TimetableDatesPickerFragment(), transitionData);

            case "STOPOVER_DATES_PICKER":
                return attachArguments(new StopoverDatesPickerFragment(), transitionData);

            case "PROFILE_LOGIN":
                return attachArguments(new ProfileLoginFragment(), transitionData);

            case "REGIONS":
                return attachArguments(new RegionsFragment(), transitionData);
            case "LANGUAGES":
                return attachArguments(new LanguagesFragment(), transitionData);

            case "WEB_VIEW":
                return attachArguments(new WebViewFragment(), transitionData);

            case "BOOKING_SELECT_CITY_FROM":
                return attachArguments(new BookingSelectCityFromFragment(), transitionData);
            case "BOOKING_SELECT_CITY_TO":
                return attachArguments(new BookingSelectCityToFragment(), transitionData);

            case "TIMETABLE_SELECT_CITY_FROM":
                return attachArguments(new TimetableSelectCityFromFragment(), transitionData);
            case "TIMETABLE_SELECT_CITY_TO":
                return attachArguments(new TimetableSelectCityToFragment(), transitionData);

            case "FLIGHT_STATUS_SELECT_CITY_FROM":
                return attachArguments(new FlightStatusSelectCityFromFragment(), transitionData);
            case "FLIGHT_STATUS_SELECT_CITY_TO":
                return attachArguments(new FlightStatusSelectCityToFragment(), transitionData);

            case "CLAIM_POINTS_SELECT_CITY_FROM":
                return attachArguments(new ClaimPointsSelectCityFromFragment(), transitionData);
            case "CLAIM_POINTS_SELECT_CITY_TO":
                return attachArguments(new ClaimPointsSelectCityToFragment(), transitionData);

            case "RECENT_SEARCH":
                return attachArguments(new RecentSearchFragment(), transitionData);

            case "CLAIM_POINTS":
                return attachArguments(new ClaimPointsFragment(), transitionData);

            case "ACTIVITY":
                return attachArguments(new ActivitiesFragment(), transitionData);

            case "PASSWORD_RECOVERY":
                return attachArguments(new PasswordRecoveryFragment(), transitionData);
            case "PASSWORD_CHANGE":
                return attachArguments(new PasswordChangeFragment(), transitionData);

            case "SAVED_PASSENGERS":
                return attachArguments(new SavedPassengersFragment(), transitionData);
            case "NEW_PASSENGER":
                return attachArguments(new NewPassengerFragment(), transitionData);

            case "FLIGHT_DETAILS_INFO":
                return attachArguments(new FlightDetailsInfoFragment(), transitionData);

            // Unknown keys return null. Callers in this class turn that into a RuntimeException
            // via unknownScreen.
            default:
                return null;
        }
    }

    /**
     * Always throws. The calls in executeReplace and executeForward therefore never fall through
     * with a null fragment.
     */
    @Override
    protected void unknownScreen(final Command command) {
        String commandName = command.toString();
        // Only Replace and Forward carry a screen key and data, so only they add those to the
        // message; other commands show just their toString().
        if (command instanceof Replace) {
            commandName = commandName + ", " + ((Replace)command).getScreenKey() + ", " + ((Replace)command).getTransitionData();
        } else if (command instanceof Forward) {
            commandName = commandName + ", " + ((Forward)command).getScreenKey() + ", " + ((Forward)command).getTransitionData();
        }
        throw new RuntimeException("Can't create a screen for passed screenKey: " + commandName);
    }

    /**
     * Null is allowed and yields null arguments; any other non-Bundle object is rejected.
     */
    private Bundle toBundle(Object transitionData) {
        if (transitionData != null && !(transitionData instanceof Bundle)) {
            throw new IllegalArgumentException("Use Bundle as data to send to fragment");
        }
        return (Bundle) transitionData;
    }

    /**
     * Returns the same fragment so each switch case can stay a single return statement.
     */
    private Fragment attachArguments(Fragment fragment, Bundle data) {
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Checks run in a fixed order and the first matching type wins. For a command of none of these
     * types, the last && yields false. Any handler returning false, including the dialog-free
     * cases where the hierarchy is missing, sends the command to super.applyCommand. The dialog
     * handlers always return true, so dialogs never reach the base class.
     */
    @Override
    public void applyCommand(Command command) {
        boolean flag = command instanceof Replace ? executeReplace((Replace) command) :
                (command instanceof Forward ? executeForward((Forward) command) :
                        (command instanceof Back ? executeBack((Back) command) :
                                (command instanceof ShowDialogCommand ? showDialog((ShowDialogCommand) command) :
                                        (command instanceof CloseDialogCommand ? closeDialog((CloseDialogCommand) command) :
                                                (command instanceof UpdateDialogCommand ? updateDialog((UpdateDialogCommand) command) :
                                                        (command instanceof ClearRootCommand ? clearRoot((ClearRootCommand) command) :
                                                                (command instanceof ClearTabTopCommand && clearTabTop((ClearTabTopCommand) command))))))));
        if (!flag) {
            super.applyCommand(command);
        }
    }

    /**
     * Returns null for every key, so no screen is produced as an activity intent.
     */
    @Override
    protected Intent createActivityIntent(String screenKey, Object transitionData) {
        return null;
    }

    /**
     * Swaps the tab slot of the root fragment and reuses a fragment already registered under the
     * key in the root's child manager. Non-tab screens, or a missing root fragment, return false
     * so the base navigator handles the Replace.
     */
    private boolean executeReplace(Replace command) {
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        if (rootFragment == null) {
            return false;
        }
        String tag = command.getScreenKey();
        Fragment fragment = rootFragment.getChildFragmentManager().findFragmentByTag(tag);
        // A null result never reaches the instanceof check, because unknownScreen throws.
        if (fragment == null) {
            fragment = createFragment(tag, command.getTransitionData());
            if (fragment == null) {
                unknownScreen(command);
            }
            if (!(fragment instanceof TabFragment)) {
                return false;
            }
            logger.debug("fragment cache: create new fragment: " + fragment);
        } else {
            if (!(fragment instanceof TabFragment)) {
                return false;
            }
            logger.debug("fragment cache: show fragment: " + fragment);
        }

        FragmentTransaction transaction = rootFragment.getChildFragmentManager().beginTransaction();
        transaction.setTransitionStyle(-1);
        // Adding the same tag both as fragment tag and back-stack name keeps the tag lookups in
        // getActiveManager and tryPopBackStack working for the tab level.
        transaction.replace(R.id.tab_container, fragment, tag);
        transaction.addToBackStack(tag);
        // commit() is asynchronous. clearTabTop therefore executes pending transactions before it
        // reads tab_container.
        transaction.commit();

        return true;
    }

    /**
     * ChildFragment screens go into the current tab's child_container. Other screens, or the case
     * where no root or tab fragment exists yet, go to root_container. It always returns true, so
     * Forward never reaches the base navigator.
     */
    private boolean executeForward(Forward command) {
        String tag = command.getScreenKey();
        Fragment fragment = createFragment(tag, command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
        }
        if (!(fragment instanceof ChildFragment)) {
            return addToRootContainer(tag, fragment);
        }
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        if (rootFragment == null) {
            return addToRootContainer(tag, fragment);
        }
        Fragment leafFragment = rootFragment.getChildFragmentManager().findFragmentById(R.id.tab_container);
        if (leafFragment == null) {
            return addToRootContainer(tag, fragment);
        }

        // default tabs
        if ("HOME_CONTAINER".equals(tag) ||
                "CHECK_IN".equals(tag) ||
                "SERVICES".equals(tag) ||
                "FLIGHT_STATUS".equals(tag) ||
                "PROFILE_CONTAINER".equals(tag)) {
            // remove all fragments from back stack
            leafFragment.getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // A screen already present under this tag is not added twice; the fragment created above
        // is simply dropped and the command still counts as handled.
        if (leafFragment.getChildFragmentManager().findFragmentByTag(tag) != null) {
            return true;
        }

        // perform transactions
        FragmentTransaction transaction = leafFragment.getChildFragmentManager().beginTransaction();
        // Replace rather than add, so only the top child is attached while earlier ones stay
        // reachable through the back stack.
        transaction.replace(R.id.child_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();

        return true;
    }

    /**
     * Top-level counterpart of the child-slot logic in executeForward: each root screen becomes
     * one entry on the activity's back stack, named by its tag.
     */
    private boolean addToRootContainer(String tag, Fragment fragment) {
        // MAIN pops the whole activity stack at once, so the main content starts as the only root
        // entry.
        if ("MAIN".equals(tag)) {
            //remove all fragments
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Same duplicate guard as in executeForward: an existing tag makes the call a no-op that
        // still returns true.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.root_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();

        return true;
    }

    /**
     * Back is offered in order to the root fragment's listener, then the tab's child stack, then
     * the activity stack, and finally exit(). It returns false only when no root or tab fragment
     * exists, leaving Back to the base navigator.
     */
    private boolean executeBack(Back command) {
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        if (rootFragment == null) {
            return false;
        }

        if (rootFragment instanceof OnBackPressedListener) {
            boolean handled = ((OnBackPressedListener) rootFragment).onBackPressed();
            if (handled) {
                return true;
            }
        }

        Fragment tabFragment = rootFragment.getChildFragmentManager().findFragmentById(R.id.tab_container);
        if (tabFragment == null) {
            return false;
        }

        // tab fragment navigation handler
        FragmentManager childFragmentManager = tabFragment.getChildFragmentManager();
        // Non-forced, so the top child screen's listener gets the event before anything is popped.
        if (tryPopBackStack(childFragmentManager, false)) {
            return true;
        }

        // default navigation handler
        if (tryPopBackStack(fragmentManager, false)) {
            return true;
        }

        // Nothing is left to pop on any level, so the base navigator's exit() runs.
        exit();
        return true;
    }

    /**
     * With force set, the top fragment's OnBackPressedListener is not consulted, so clearRoot can
     * pop even when that screen would normally intercept Back.
     */
    private boolean tryPopBackStack(FragmentManager manager, boolean force) {
        int count = manager.getBackStackEntryCount();
        if (!force && count > 0) {
            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(count - 1);
            Fragment lastFragment = manager.findFragmentByTag(entry.getName());
            if (lastFragment instanceof OnBackPressedListener) {
                boolean handled = ((OnBackPressedListener) lastFragment).onBackPressed();
                if (handled) {
                    return true;
                }
            }
        }
        // Only pops when at least two entries exist, so the bottom entry of each stack stays. For
        // example, a stack of one tab screen returns false, letting the caller move to the next
        // level or exit. The pop is done at once, so that a dialog shown right after Back (claim
        // points' confirmation) goes to the screen below, not to the one that leaves.
        if (count > 1) {
            manager.popBackStackImmediate();
            return true;
        }
        return false;
    }

    /**
     * Reuses a visible AlertDialogFragment with the same tag by pushing the new arguments into it,
     * instead of stacking a second dialog. Otherwise a new one is shown in the deepest active
     * manager.
     */
    private boolean showDialog(ShowDialogCommand command) {
        FragmentManager manager = getActiveManager();
        Fragment fragment = manager.findFragmentByTag(command.getDialogTag());
        if (fragment instanceof AlertDialogFragment) {
            logger.debug("apply updates to already visible fragment " + command.getDialogTag());
            ((AlertDialogFragment) fragment).setDialogArguments(command.getArguments());
        } else {
            new AlertDialogFragment().showFragment(manager, command.getDialogTag(), command.getArguments());
        }
        return true;
    }

    /**
     * Any DialogFragment under the tag is dismissed, not only AlertDialogFragment.
     * dismissAllowingStateLoss avoids the exception a normal dismiss would raise after the state
     * has been saved. A missing dialog is only logged, and the command still counts as handled.
     */
    private boolean closeDialog(CloseDialogCommand command) {
        FragmentManager manager = getActiveManager();
        Fragment fragment = manager.findFragmentByTag(command.getDialogTag());
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else {
            logger.warn("failed to close " + command.getDialogTag() + "; found: " + fragment);
        }
        return true;
    }

    /**
     * Unlike showDialog, this never creates a dialog. Arguments are applied only when an
     * AlertDialogFragment with the tag already exists.
     */
    private boolean updateDialog(UpdateDialogCommand command) {
        FragmentManager manager = getActiveManager();
        Fragment fragment = manager.findFragmentByTag(command.getDialogTag());
        if (fragment instanceof AlertDialogFragment) {
            ((AlertDialogFragment) fragment).setDialogArguments(command.getArguments());
        } else {
            logger.warn("failed to update arguments in " + command.getDialogTag() + "; found: " + fragment);
        }
        return true;
    }

    /**
     * A null message is logged and no toast is shown.
     */
    @Override
    protected void showSystemMessage(String message) {
        if (message == null) {
            logger.error("toast: message is null");
            return;
        }
        WidgetUtils.showToast(activity, message);
    }

    /**
     * Does nothing and reports success when MainContentFragment is already the root. Otherwise it
     * force-pops one entry from the activity stack. Example: stack [MAIN, WEB_VIEW] pops WEB_VIEW
     * and returns true. With one entry or no root, it returns false and the base navigator gets
     * the command.
     */
    private boolean clearRoot(ClearRootCommand command) {
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        return rootFragment != null && (rootFragment instanceof MainContentFragment ||
                tryPopBackStack(fragmentManager, true));
    }

    private boolean clearTabTop(ClearTabTopCommand command) {
        Fragment rootFragment = fragmentManager.findFragmentById(R.id.root_container);
        if (rootFragment == null) {
            return false;
        }

        FragmentManager rootFragmentManager = rootFragment.getChildFragmentManager();
        // Runs pending transactions so that a tab just committed by executeReplace is already in
        // tab_container when it is looked up.
        rootFragmentManager.executePendingTransactions();
        Fragment tabFragment = rootFragmentManager.findFragmentById(R.id.tab_container);
        if (tabFragment == null) {
            return false;
        }

        FragmentManager tabFragmentManager = tabFragment.getChildFragmentManager();
        int count = tabFragmentManager.getBackStackEntryCount();
        // Pops from the second entry upward, inclusive, keeping only the tab's bottom screen.
        // Example: stack [HOME_CONTAINER, A, B] has count 3; popping from entry 1 removes A and B.
        // Unlike tryPopBackStack, this pop is asynchronous.
        if (count > 1) {
            FragmentManager.BackStackEntry entry = tabFragmentManager.getBackStackEntryAt(1);
            tabFragmentManager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return true;
        }
        return false;
    }
}

// Stand-in for Cicerone 2.x (ru.terrakok.cicerone): where an activity sets its navigator while it is resumed.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}

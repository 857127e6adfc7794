// Stand-in for Cicerone 2.x (ru.terrakok.cicerone.commands): open a new screen on top.
package ru.terrakok.cicerone.commands;

public class Forward implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Forward(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}

// Stand-in for Cicerone 2.x (ru.terrakok.cicerone.commands): go back to the screen with this key, or to the root when null.
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}

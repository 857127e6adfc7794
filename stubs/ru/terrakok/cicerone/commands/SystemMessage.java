// Stand-in for Cicerone 2.x (ru.terrakok.cicerone.commands): show a system message.
package ru.terrakok.cicerone.commands;

public class SystemMessage implements Command {
    private final String message;

    public SystemMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
